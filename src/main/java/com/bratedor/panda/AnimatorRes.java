/*
 * Two animator ids in hex, 0x7f060000 and 0x7f060001, one apart.
 */
package com.bratedor.panda;

public final class AnimatorRes {
    public static final int scale_with_alpha = 0x7f060000;
    public static final int translation_and_rotate = 0x7f060001;
}
