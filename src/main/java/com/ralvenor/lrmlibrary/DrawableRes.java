/*
 * Gathers 92 named int constants with no behaviour of their own, letting other classes refer to
 * each number by name. Every field is a compile-time constant, so its value is copied into each
 * reading class at compile time and can serve directly as a switch case label. The values are all
 * distinct and lie between 2130837504 and 2130837770. Not every number in that span is used, and
 * the fields appear in no numeric order.
 */
package com.ralvenor.lrmlibrary;

public final class DrawableRes {
    /**
     * In every dark/light pair in this class the dark value is one below the light one. Here light
     * is 2130837536 and abc_item_background_holo_dark is 2130837535, and the list selector and
     * dialog background pairs follow the same step.
     */
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_item_background_holo_dark = 2130837535;
    /**
     * The seven vpi__ constants are consecutive, from vpi__tab_indicator at 2130837763 to
     * vpi__tab_unselected_pressed_holo at 2130837769. Only white_radius, at 2130837770, lies above
     * them.
     */
    public static final int vpi__tab_selected_focused_holo = 2130837764;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    /**
     * The fifteen vdo_ constants form the unbroken run 2130837737 to 2130837751, with
     * vdo_background_tab lowest and vdo_test_record_image_selector highest.
     */
    public static final int vdo_loading_bg = 2130837745;
    /**
     * ic_drawer (2130837603) and ic_launcher (2130837604) are adjacent values, apart from the abc_
     * block that ends at 2130837562.
     */
    public static final int ic_drawer = 2130837603;
    public static final int vpi__tab_selected_holo = 2130837765;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int vpi__tab_selected_pressed_holo = 2130837766;
    public static final int vdo_test_play_image_selector = 2130837750;
    /**
     * Digits at the end of a name belong to the identifier only. This _000 constant is 2130837511
     * and its _015 sibling is 2130837512, just as the two abc_btn_switch_to_on_mtrl constants are
     * 2130837515 and 2130837516.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int vpi__tab_indicator = 2130837763;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_edit_text_material = 2130837522;
    /**
     * Referring code must use this exact spelling. It is the only field whose value, 2130837569,
     * falls between the abc_ block ending at 2130837562 and the crop__ block starting at
     * 2130837584.
     */
    public static final int balck_radius_square = 2130837569;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int vdo_jiantou_up = 2130837744;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_cab_background_internal_bg = 2130837517;
    /**
     * The six crop__ constants, each with a double underscore, run from this divider at 2130837584
     * to crop__tile at 2130837589.
     */
    public static final int crop__divider = 2130837584;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int vdo_test_audio_stop = 2130837748;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int crop__ic_cancel = 2130837585;
    public static final int vdo_hoverexpandablelistview_selector_group = 2130837741;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int ic_launcher = 2130837604;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    /**
     * At 2130837651, this value stands alone, well away from both the ic_ pair and the vdo_ run.
     */
    public static final int pic_default = 2130837651;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int crop__ic_done = 2130837586;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int vpi__tab_unselected_focused_holo = 2130837767;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int vpi__tab_unselected_pressed_holo = 2130837769;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int white_radius = 2130837770;
    public static final int vpi__tab_unselected_holo = 2130837768;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    /**
     * Paired with vdo_jiantou_up: down is 2130837743 and up is one higher at 2130837744.
     */
    public static final int vdo_jiantou_down = 2130837743;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int vdo_hoverexpandablelistview_selector_item = 2130837742;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int vdo_dot_focused = 2130837738;
    public static final int crop__selectable_background = 2130837587;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int vdo_hoverexpandablelistview_child_bg = 2130837740;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int crop__texture = 2130837588;
    public static final int vdo_publicloading5 = 2130837747;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int vdo_dot_normal = 2130837739;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int vdo_popmenu_bg = 2130837746;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_textfield_search_material = 2130837562;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int crop__tile = 2130837589;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int vdo_test_audition_image_selector = 2130837749;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int vdo_background_tab = 2130837737;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_btn_check_material = 2130837506;
    /**
     * The last declared field also holds the top vdo_ value, 2130837751.
     */
    public static final int vdo_test_record_image_selector = 2130837751;
}
