/*
 * Maps 32 animation names to fixed int ids. The values are consecutive and follow field order,
 * from 2131034112 on abc_fade_in to 2131034143 on zoom_out. Each field is a static final int set
 * from a literal, so the compiler copies the value into every class that reads it. A changed value
 * therefore reaches callers only after they are recompiled.
 */
package com.bratedor.panda;

public final class AnimRes {

    public static final int abc_fade_in = 2131034112;
    public static final int abc_fade_out = 2131034113;
    public static final int abc_grow_fade_in_from_bottom = 2131034114;
    public static final int abc_popup_enter = 2131034115;
    public static final int abc_popup_exit = 2131034116;
    public static final int abc_shrink_fade_out_from_bottom = 2131034117;
    public static final int abc_slide_in_bottom = 2131034118;
    public static final int abc_slide_in_top = 2131034119;
    public static final int abc_slide_out_bottom = 2131034120;
    public static final int abc_slide_out_top = 2131034121;
    /**
     * Each name ending in 2 takes the value right after its plain twin, e.g. down_to_up_translate
     * 2131034122 and down_to_up_translate2 2131034123.
     */
    public static final int down_to_up_translate = 2131034122;
    public static final int down_to_up_translate2 = 2131034123;
    public static final int left_to_right_translate = 2131034124;
    public static final int left_to_right_translate2 = 2131034125;
    public static final int right_to_left_translate = 2131034126;
    public static final int right_to_left_translate2 = 2131034127;
    public static final int up_to_down_translate = 2131034128;
    public static final int up_to_down_translate2 = 2131034129;
    /**
     * The vdo_ entries fill 2131034130 to 2131034140 in the alphabetical order of their names.
     */
    public static final int vdo_in_from_bottom = 2131034130;
    public static final int vdo_in_from_left = 2131034131;
    public static final int vdo_in_from_right = 2131034132;
    public static final int vdo_in_from_top = 2131034133;
    public static final int vdo_loading_animation = 2131034134;
    public static final int vdo_out_to_bottom = 2131034135;
    public static final int vdo_out_to_left = 2131034136;
    public static final int vdo_out_to_right = 2131034137;
    public static final int vdo_out_to_top = 2131034138;
    public static final int vdo_push_bottom_in = 2131034139;
    public static final int vdo_push_bottom_out = 2131034140;
    public static final int video_list_fade_from_right = 2131034141;
    public static final int video_list_from_right_in = 2131034142;
    public static final int zoom_out = 2131034143;
}
