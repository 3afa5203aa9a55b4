/*
 * Holds two int constants with consecutive values that share the high bits 0x7f07.
 */
package com.bratedor.panda;

public final class IdResources {
         public static final int config = 0x7f070000;
         public static final int libsplayer = 0x7f070001;
}
