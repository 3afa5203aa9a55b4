/*
 * Animation IDs copied into readers at compile time; BaseGeneralActivity and BaseFragment use
 * vdo_in_from_top to slide new screens in.
 */
package com.ralvenor.lrmlibrary;

/**
 * Anim ids as compile-time int constants, equal to the app's R.anim values (pinned in public.xml).
 */
public final class AnimRes {
    public static final int vdo_in_from_top = 2131034133;
    public static final int vdo_loading_animation = 2131034134;
    public static final int vdo_out_to_top = 2131034138;
}
