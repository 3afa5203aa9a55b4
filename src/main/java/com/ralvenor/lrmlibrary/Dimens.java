/*
 * Holds 94 named int constants and nothing else, so other code can use a name in place of each
 * number. Each field is a static final int with a literal initializer, which makes it a
 * compile-time constant. javac copies the value into every class that reads it, so editing a
 * number here reaches those classes only once they are recompiled. The values are all distinct and
 * run from 2131296256 to 2131296402 with gaps, so any of them can appear together as case labels
 * in one switch without a duplicate-label error.
 */
package com.ralvenor.lrmlibrary;

/**
 * Final, so it cannot be subclassed; it declares no constructor and carries no instance state.
 */
public final class Dimens {
    /**
     * Declaration order does not follow numeric order. This first field is 2131296269, while
     * abc_alert_dialog_button_bar_height further down is 2131296256, the lowest here, so finding a
     * name from its value means scanning every field.
     */
    public static final int abc_action_bar_content_inset_material = 2131296269;
    /**
     * Pairs with default_circle_indicator_stroke_width below, whose value 2131296373 is exactly
     * one above this one's 2131296372.
     */
    public static final int default_circle_indicator_radius = 2131296372;
    public static final int abc_action_bar_stacked_max_height = 2131296276;
    public static final int abc_dropdownitem_icon_width = 2131296297;
    public static final int abc_control_padding_material = 2131296289;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296278;
    public static final int abc_text_size_menu_material = 2131296318;
    public static final int abc_floating_window_z = 2131296303;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296279;
    public static final int abc_text_size_caption_material = 2131296310;
    public static final int abc_dialog_padding_top_material = 2131296294;
    public static final int abc_text_size_small_material = 2131296319;
    public static final int abc_action_bar_progress_bar_size = 2131296259;
    public static final int abc_button_padding_vertical_material = 2131296286;
    public static final int abc_search_view_preferred_width = 2131296306;
    public static final int abc_action_bar_default_padding_material = 2131296258;
    public static final int abc_dialog_min_width_major = 2131296291;
    public static final int abc_action_button_min_width_overflow_material = 2131296282;
    public static final int default_circle_indicator_stroke_width = 2131296373;
    public static final int abc_list_item_padding_horizontal_material = 2131296304;
    public static final int abc_text_size_subhead_material = 2131296320;
    /**
     * The three vdo_generalpopwindow constants hold the three highest values in the class: width
     * 2131296400, then xoff 2131296401 and yoff 2131296402.
     */
    public static final int vdo_generalpopwindow_xoff = 2131296401;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296271;
    public static final int abc_edit_text_inset_bottom_material = 2131296300;
    public static final int abc_text_size_large_material = 2131296316;
    public static final int vdo_generalpopwindow_width = 2131296400;
    /**
     * Separate from abc_disabled_alpha_material_light further down (2131296296). The two names
     * differ only by their prefix and carry unrelated values, so swapping one for the other still
     * compiles but yields a different number.
     */
    public static final int disabled_alpha_material_light = 2131296386;
    public static final int abc_dialog_min_width_minor = 2131296292;
    public static final int abc_text_size_body_2_material = 2131296308;
    /**
     * The three default_line_indicator constants are consecutive: gap width 2131296374, line width
     * 2131296375 and stroke width 2131296376.
     */
    public static final int default_line_indicator_gap_width = 2131296374;
    public static final int abc_text_size_body_1_material = 2131296307;
    public static final int activity_horizontal_margin = 2131296273;
    public static final int abc_text_size_display_1_material = 2131296311;
    public static final int vdo_generalpopwindow_yoff = 2131296402;
    public static final int crop__bar_height = 2131296262;
    public static final int abc_control_inset_material = 2131296288;
    /**
     * The eight default_title_indicator constants fill 2131296377 to 2131296384 without a gap;
     * this top padding is the last of them.
     */
    public static final int default_title_indicator_top_padding = 2131296384;
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_action_bar_navigation_padding_start_material = 2131296270;
    public static final int navdrawer_width = 2131296398;
    /**
     * The four dialog_fixed constants run from 2131296265 to 2131296268 in the order height major,
     * height minor, width major, width minor, so this one is the highest of the set.
     */
    public static final int dialog_fixed_width_minor = 2131296268;
    public static final int abc_text_size_headline_material = 2131296315;
    public static final int abc_dropdownitem_text_padding_left = 2131296298;
    public static final int default_title_indicator_footer_padding = 2131296381;
    public static final int abc_dialog_padding_material = 2131296293;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296277;
    public static final int abc_action_button_min_height_material = 2131296280;
    public static final int abc_button_padding_horizontal_material = 2131296285;
    public static final int abc_config_prefDialogWidth = 2131296263;
    public static final int abc_edit_text_inset_top_material = 2131296302;
    public static final int abc_button_inset_vertical_material = 2131296284;
    public static final int disabled_alpha_material_dark = 2131296385;
    public static final int default_title_indicator_clip_padding = 2131296377;
    public static final int default_title_indicator_text_size = 2131296382;
    public static final int abc_panel_menu_list_width = 2131296305;
    /**
     * The toolbar sizes (subtitle 2131296260, title 2131296261) are distinct from
     * abc_text_size_title_material at 2131296321, despite the words their names share.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131296260;
    public static final int abc_text_size_title_material_toolbar = 2131296261;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296274;
    /**
     * The four display text sizes are consecutive, from display_1 at 2131296311 up to this
     * display_4 at 2131296314.
     */
    public static final int abc_text_size_display_4_material = 2131296314;
    public static final int anim_circle_indicator_height = 2131296324;
    public static final int activity_vertical_margin = 2131296323;
    public static final int abc_text_size_medium_material = 2131296317;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296275;
    /**
     * The six ldrawer constants occupy 2131296389 through 2131296394. Their names mix camelCase
     * with the underscore style used elsewhere, and every reference must match that case exactly
     * to compile.
     */
    public static final int ldrawer_gapBetweenBars = 2131296391;
    public static final int abc_switch_padding = 2131296272;
    public static final int abc_action_button_min_width_material = 2131296281;
    public static final int dialog_fixed_width_major = 2131296267;
    public static final int page_margin = 2131296399;
    public static final int ldrawer_barSize = 2131296389;
    public static final int default_title_indicator_footer_indicator_height = 2131296378;
    public static final int dialog_fixed_height_major = 2131296265;
    public static final int ldrawer_drawableSize = 2131296390;
    public static final int abc_text_size_title_material = 2131296321;
    public static final int ldrawer_thickness = 2131296393;
    public static final int ldrawer_middleBarArrowSize = 2131296392;
    public static final int abc_text_size_button_material = 2131296309;
    public static final int ldrawer_topBottomBarArrowSize = 2131296394;
    public static final int abc_dropdownitem_text_padding_right = 2131296299;
    public static final int default_line_indicator_line_width = 2131296375;
    public static final int default_line_indicator_stroke_width = 2131296376;
    public static final int abc_button_inset_horizontal_material = 2131296283;
    public static final int abc_control_corner_material = 2131296287;
    public static final int abc_dialog_list_padding_vertical_material = 2131296290;
    public static final int abc_disabled_alpha_material_dark = 2131296295;
    public static final int abc_disabled_alpha_material_light = 2131296296;
    public static final int abc_edit_text_inset_horizontal_material = 2131296301;
    public static final int abc_search_view_text_min_width = 2131296264;
    public static final int abc_text_size_display_2_material = 2131296312;
    public static final int abc_text_size_display_3_material = 2131296313;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131296379;
    public static final int default_title_indicator_footer_line_height = 2131296380;
    public static final int default_title_indicator_title_padding = 2131296383;
    /**
     * The last field is 2131296266, which places it numerically between dialog_fixed_height_major
     * and dialog_fixed_width_major, although it is declared well after both.
     */
    public static final int dialog_fixed_height_minor = 2131296266;
}
