/*
 * Single style ID constant named loading_dialog, read wherever that style is needed.
 */
package com.ralvenor.lrmlibrary;

/**
 * Style ids as compile-time int constants, equal to the app's R.style values (pinned in public.xml).
 */
public final class StyleIds {
    public static final int loading_dialog = 2131361792;
}
