/*
 * Holds 268 int constants, one per drawable, running without gaps from 2130837504 (0x7F020000) to
 * 2130837771 (0x7F02010B). The class has no methods, no mutable state and no required call order;
 * callers name a field instead of writing the raw number. Each value is exactly one more than the
 * value on the field above, so every field is distinct from every other and all of them can serve
 * together as switch labels or map keys without collision. Because each field is a static final
 * int set from a constant, the Java compiler copies the value into every class that reads it, so a
 * changed value reaches those readers only after they are recompiled.
 */
package com.bratedor.panda;

/** Resource ids of the application's drawables. */
public final class DrawableResources {

  /**
   * Base of the sequence: 2130837504 is 0x7F020000 in hex. Every field below keeps the same upper
   * 16 bits, 0x7F02, and only the low 16 bits grow, here starting from 0. The largest value in the
   * class, 2130837771, is still below Integer.MAX_VALUE (2147483647), so every id is a positive
   * int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;

  /**
   * Offset 1, since 2130837505 − 2130837504 = 1. Declaration position and value move together, so
   * any field's value is 2130837504 plus the number of fields declared above it.
   */
  public static final int abc_btn_borderless_material = 2130837505;

  public static final int abc_btn_check_material = 2130837506;

  public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;

  public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;

  public static final int abc_btn_default_mtrl_shape = 2130837509;

  public static final int abc_btn_radio_material = 2130837510;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;

  public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;

  public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;

  public static final int abc_cab_background_internal_bg = 2130837517;

  public static final int abc_cab_background_top_material = 2130837518;

  public static final int abc_cab_background_top_mtrl_alpha = 2130837519;

  public static final int abc_dialog_material_background_dark = 2130837520;

  public static final int abc_dialog_material_background_light = 2130837521;

  public static final int abc_edit_text_material = 2130837522;

  public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;

  public static final int abc_ic_clear_mtrl_alpha = 2130837524;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;

  public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;

  public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;

  public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;

  public static final int abc_ic_search_api_mtrl_alpha = 2130837533;

  public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;

  public static final int abc_item_background_holo_dark = 2130837535;

  public static final int abc_item_background_holo_light = 2130837536;

  public static final int abc_list_divider_mtrl_alpha = 2130837537;

  public static final int abc_list_focused_holo = 2130837538;

  public static final int abc_list_longpressed_holo = 2130837539;

  public static final int abc_list_pressed_holo_dark = 2130837540;

  public static final int abc_list_pressed_holo_light = 2130837541;

  public static final int abc_list_selector_background_transition_holo_dark = 2130837542;

  public static final int abc_list_selector_background_transition_holo_light = 2130837543;

  public static final int abc_list_selector_disabled_holo_dark = 2130837544;

  public static final int abc_list_selector_disabled_holo_light = 2130837545;

  public static final int abc_list_selector_holo_dark = 2130837546;

  public static final int abc_list_selector_holo_light = 2130837547;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;

  public static final int abc_popup_background_mtrl_mult = 2130837549;

  public static final int abc_ratingbar_full_material = 2130837550;

  public static final int abc_spinner_mtrl_am_alpha = 2130837551;

  public static final int abc_spinner_textfield_background_material = 2130837552;

  public static final int abc_switch_thumb_material = 2130837553;

  public static final int abc_switch_track_mtrl_alpha = 2130837554;

  public static final int abc_tab_indicator_material = 2130837555;

  public static final int abc_tab_indicator_mtrl_alpha = 2130837556;

  public static final int abc_text_cursor_mtrl_alpha = 2130837557;

  public static final int abc_textfield_activated_mtrl_alpha = 2130837558;

  public static final int abc_textfield_default_mtrl_alpha = 2130837559;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;

  public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;

  /**
   * Offset 58 (2130837562), the last of the 59 abc_ fields at offsets 0 through 58. They form one
   * unbroken block only because names with the same prefix sort next to each other and the values
   * follow that sort order.
   */
  public static final int abc_textfield_search_material = 2130837562;

  /**
   * Offset 59, which is 0x3B, so the value is 0x7F02003B. ad_silent_normal, ad_silent_press and
   * ad_silent_selcetor take offsets 59, 60 and 61 purely by name order; the numbers carry no other
   * link between the three drawables.
   */
  public static final int ad_silent_normal = 2130837563;

  public static final int ad_silent_press = 2130837564;

  public static final int ad_silent_selcetor = 2130837565;

  public static final int audio_stop = 2130837566;

  public static final int audition_image_selector = 2130837567;

  public static final int avatar_default = 2130837568;

  public static final int balck_radius_square = 2130837569;

  public static final int bg_newjijing_left_checked = 2130837570;

  public static final int bg_newjijing_left_unchecked = 2130837571;

  public static final int bg_newjijing_right_checked = 2130837572;

  public static final int bg_newjijing_right_unchecked = 2130837573;

  public static final int bg_video = 2130837574;

  public static final int bg_video_todayupdate = 2130837575;

  public static final int btn_retry_play = 2130837576;

  public static final int close_tip = 2130837577;

  public static final int color_btn_click_register = 2130837578;

  public static final int color_double_list_jijing_bg = 2130837579;

  public static final int color_double_list_jijing_bg_item = 2130837580;

  public static final int color_mine_item = 2130837581;

  public static final int color_newjijing_singlecheck_title_left_checked = 2130837582;

  public static final int color_newjijing_singlecheck_title_left_unchecked = 2130837583;

  /**
   * The double underscore is part of each crop__ identifier as written. These six fields take
   * offsets 80 through 85, values 2130837584 to 2130837589, or 0x50 to 0x55 in the low byte.
   */
  public static final int crop__divider = 2130837584;

  public static final int crop__ic_cancel = 2130837585;

  public static final int crop__ic_done = 2130837586;

  public static final int crop__selectable_background = 2130837587;

  public static final int crop__texture = 2130837588;

  public static final int crop__tile = 2130837589;

  public static final int decoding_setting = 2130837590;

  public static final int default_video_poster = 2130837591;

  public static final int definition_select_bg = 2130837592;

  public static final int dlna_icon = 2130837593;

  public static final int dlna_list_bg = 2130837594;

  public static final int dlna_unable_icon = 2130837595;

  public static final int drawable_cardripple = 2130837596;

  public static final int drawable_longbuttonclickripple = 2130837597;

  public static final int drawable_snsbuttonclickripple = 2130837598;

  public static final int drawable_viewclickripple = 2130837599;

  public static final int flag_hard = 2130837600;

  public static final int gestrue_brightness = 2130837601;

  public static final int highscoreword_left = 2130837602;

  public static final int ic_drawer = 2130837603;

  /**
   * Offset exactly 100: 2130837604 − 2130837504 = 100, which is 0x64, so the full value in hex is
   * 0x7F020064.
   */
  public static final int ic_launcher = 2130837604;

  public static final int ic_richpush_actionbar_back = 2130837605;

  public static final int ic_richpush_actionbar_divider = 2130837606;

  public static final int icon_login_phone = 2130837607;

  public static final int icon_login_pwd = 2130837608;

  public static final int icon_show = 2130837609;

  public static final int image_progress = 2130837610;

  public static final int img_right_tag = 2130837611;

  public static final int imv_back = 2130837612;

  public static final int imv_back_normal = 2130837613;

  public static final int imv_back_pressed = 2130837614;

  public static final int indicater_brightness = 2130837615;

  public static final int indicater_progress = 2130837616;

  public static final int indicater_sound = 2130837617;

  public static final int item_track = 2130837618;

  public static final int light_high = 2130837619;

  public static final int light_low = 2130837620;

  public static final int line_xuxian = 2130837621;

  public static final int loading_iamge_progress = 2130837622;

  public static final int login_delete = 2130837623;

  public static final int main_bottom_book_normal = 2130837624;

  public static final int main_bottom_book_pressed = 2130837625;

  public static final int main_bottom_mine_normal = 2130837626;

  public static final int main_bottom_mine_pressed = 2130837627;

  public static final int main_bottom_video_normal = 2130837628;

  public static final int main_bottom_video_pressed = 2130837629;

  public static final int mine_guankanshipin = 2130837630;

  public static final int mine_lianxudenglu = 2130837631;

  public static final int mine_setting = 2130837632;

  public static final int mine_xuexijijing = 2130837633;

  public static final int more = 2130837634;

  public static final int net_tip_icon = 2130837635;

  public static final int orientation_lock_close = 2130837636;

  public static final int orientation_lock_open = 2130837637;

  /**
   * Offsets 134, 135 and 136 go to the unsuffixed, _normal and _pressed names. The same three-step
   * pattern repeats for p3 (137 to 139), video (140 to 142) and word (143 to 145). Each trio is
   * adjacent because of sort order alone.
   */
  public static final int part1content_bottom_answer = 2130837638;

  public static final int part1content_bottom_answer_normal = 2130837639;

  public static final int part1content_bottom_answer_pressed = 2130837640;

  public static final int part1content_bottom_p3 = 2130837641;

  public static final int part1content_bottom_p3_normal = 2130837642;

  public static final int part1content_bottom_p3_pressed = 2130837643;

  public static final int part1content_bottom_video = 2130837644;

  public static final int part1content_bottom_video_normal = 2130837645;

  public static final int part1content_bottom_video_pressed = 2130837646;

  public static final int part1content_bottom_word = 2130837647;

  public static final int part1content_bottom_word_normal = 2130837648;

  public static final int part1content_bottom_word_pressed = 2130837649;

  public static final int pausebutton = 2130837650;

  public static final int pic_default = 2130837651;

  /**
   * First of the 34 play_ fields, at offsets 148 through 181 (2130837652 to 2130837685). They all
   * come before playbutton because the underscore character (0x5F) sorts lower than the letter b
   * (0x62).
   */
  public static final int play_ctrl_back = 2130837652;

  public static final int play_ctrl_back_bg = 2130837653;

  public static final int play_ctrl_back_press_bg = 2130837654;

  public static final int play_ctrl_bottom_bg = 2130837655;

  public static final int play_ctrl_fullscreen = 2130837656;

  public static final int play_ctrl_fullscreen_bg = 2130837657;

  public static final int play_ctrl_fullscreen_press_bg = 2130837658;

  public static final int play_ctrl_pause = 2130837659;

  public static final int play_ctrl_pause_bg = 2130837660;

  public static final int play_ctrl_pause_press_bg = 2130837661;

  public static final int play_ctrl_play = 2130837662;

  public static final int play_ctrl_play_bg = 2130837663;

  public static final int play_ctrl_play_press_bg = 2130837664;

  public static final int play_ctrl_seek_backward = 2130837665;

  public static final int play_ctrl_seek_forward = 2130837666;

  public static final int play_ctrl_sound_ball = 2130837667;

  public static final int play_ctrl_sound_gestrue = 2130837668;

  public static final int play_ctrl_sound_gestrue_silent = 2130837669;

  public static final int play_ctrl_title_bg = 2130837670;

  public static final int play_ctrl_video_list = 2130837671;

  public static final int play_ctrl_video_list_bg = 2130837672;

  public static final int play_ctrl_video_list_item_bg = 2130837673;

  public static final int play_ctrl_video_list_press_bg = 2130837674;

  public static final int play_ctrl_volume = 2130837675;

  public static final int play_ctrl_volume_bg = 2130837676;

  public static final int play_ctrl_volume_mute = 2130837677;

  public static final int play_ctrl_volume_press_bg = 2130837678;

  public static final int play_ctrl_volume_progressbar_bg = 2130837679;

  public static final int play_error_tip = 2130837680;

  public static final int play_image_selector = 2130837681;

  public static final int play_seek_flag_bg = 2130837682;

  public static final int play_seekbar_background = 2130837683;

  public static final int play_seekbar_color_bg = 2130837684;

  public static final int play_soundseekbar_background = 2130837685;

  /**
   * Offset 182 (2130837686). This field and its _default and _press variants at 183 and 184 come
   * after every play_ name for the character-order reason given at play_ctrl_back.
   * player_right_panel_bg follows at 185 because e sorts after b.
   */
  public static final int playbutton = 2130837686;

  public static final int playbutton_default = 2130837687;

  public static final int playbutton_press = 2130837688;

  public static final int player_right_panel_bg = 2130837689;

  public static final int quality_bg = 2130837690;

  public static final int quality_bg_normal = 2130837691;

  public static final int quality_bg_press = 2130837692;

  public static final int record_image_selector = 2130837693;

  public static final int register_password2 = 2130837694;

  public static final int register_tel = 2130837695;

  public static final int register_warn = 2130837696;

  public static final int register_xieyi_normal = 2130837697;

  public static final int register_xieyi_pressed = 2130837698;

  public static final int register_yanzhengma = 2130837699;

  public static final int resolution_textcolor = 2130837700;

  public static final int richpush_btn_selector = 2130837701;

  public static final int roundbutton_gray = 2130837702;

  public static final int roundbutton_idea_bg = 2130837703;

  public static final int roundbutton_kongxin_gray = 2130837704;

  public static final int roundbutton_kongxin_red = 2130837705;

  public static final int roundbutton_kongxin_white_noclick = 2130837706;

  public static final int roundbutton_red_bg = 2130837707;

  public static final int roundbutton_red_normal = 2130837708;

  public static final int roundbutton_red_pressed = 2130837709;

  public static final int tb_munion_icon = 2130837710;

  public static final int tb_munion_item_selector = 2130837711;

  public static final int tvicon = 2130837712;

  /**
   * This field and the 23 below it, through offset 232 (2130837736), share one name prefix and so
   * occupy one unbroken run of 24 values starting at offset 209.
   */
  public static final int umeng_common_gradient_green = 2130837713;

  public static final int umeng_common_gradient_orange = 2130837714;

  public static final int umeng_common_gradient_red = 2130837715;

  public static final int umeng_update_btn_check_off_focused_holo_light = 2130837716;

  public static final int umeng_update_btn_check_off_holo_light = 2130837717;

  public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837718;

  public static final int umeng_update_btn_check_on_focused_holo_light = 2130837719;

  public static final int umeng_update_btn_check_on_holo_light = 2130837720;

  public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837721;

  public static final int umeng_update_button_cancel_bg_focused = 2130837722;

  public static final int umeng_update_button_cancel_bg_normal = 2130837723;

  public static final int umeng_update_button_cancel_bg_selector = 2130837724;

  public static final int umeng_update_button_cancel_bg_tap = 2130837725;

  public static final int umeng_update_button_check_selector = 2130837726;

  public static final int umeng_update_button_close_bg_selector = 2130837727;

  public static final int umeng_update_button_ok_bg_focused = 2130837728;

  public static final int umeng_update_button_ok_bg_normal = 2130837729;

  public static final int umeng_update_button_ok_bg_selector = 2130837730;

  public static final int umeng_update_button_ok_bg_tap = 2130837731;

  public static final int umeng_update_close_bg_normal = 2130837732;

  public static final int umeng_update_close_bg_tap = 2130837733;

  public static final int umeng_update_dialog_bg = 2130837734;

  public static final int umeng_update_title_bg = 2130837735;

  public static final int umeng_update_wifi_disable = 2130837736;

  /**
   * The 15 vdo_ fields take offsets 233 through 247, values 2130837737 to 2130837751. The four
   * vdo_test_ names near the end of this block hold ids distinct from audio_stop and the three
   * image selectors near the top of the class, despite sharing name tails with them.
   */
  public static final int vdo_background_tab = 2130837737;

  public static final int vdo_dot_focused = 2130837738;

  public static final int vdo_dot_normal = 2130837739;

  public static final int vdo_hoverexpandablelistview_child_bg = 2130837740;

  public static final int vdo_hoverexpandablelistview_selector_group = 2130837741;

  public static final int vdo_hoverexpandablelistview_selector_item = 2130837742;

  public static final int vdo_jiantou_down = 2130837743;

  public static final int vdo_jiantou_up = 2130837744;

  public static final int vdo_loading_bg = 2130837745;

  public static final int vdo_popmenu_bg = 2130837746;

  public static final int vdo_publicloading5 = 2130837747;

  public static final int vdo_test_audio_stop = 2130837748;

  public static final int vdo_test_audition_image_selector = 2130837749;

  public static final int vdo_test_play_image_selector = 2130837750;

  public static final int vdo_test_record_image_selector = 2130837751;

  /**
   * The 11 video_ fields run from offset 248 to 258, values 2130837752 to 2130837762.
   */
  public static final int video_btn_pause = 2130837752;

  public static final int video_btn_play = 2130837753;

  public static final int video_fullscreen = 2130837754;

  public static final int video_other_about = 2130837755;

  public static final int video_pause = 2130837756;

  public static final int video_play = 2130837757;

  public static final int video_play_big = 2130837758;

  /**
   * Offset 255 (2130837759), which is 0x7F0200FF. This is the last value whose entry part fits in
   * one byte; the next field carries into the second byte.
   */
  public static final int video_seekbar_thumb = 2130837759;

  /**
   * Offset 256, giving 0x7F020100. The carry out of 0xFF changes only the low 16 bits, so the
   * upper 0x7F02 is untouched. Those low 16 bits allow 65536 entries, and this class uses 268 of
   * them.
   */
  public static final int video_tag_part1 = 2130837760;

  public static final int video_tag_part2 = 2130837761;

  public static final int video_title_leftimg = 2130837762;

  /**
   * The double underscore is part of the name as written. The seven vpi__ fields take offsets 259
   * through 265, values 2130837763 to 2130837769.
   */
  public static final int vpi__tab_indicator = 2130837763;

  public static final int vpi__tab_selected_focused_holo = 2130837764;

  public static final int vpi__tab_selected_holo = 2130837765;

  public static final int vpi__tab_selected_pressed_holo = 2130837766;

  public static final int vpi__tab_unselected_focused_holo = 2130837767;

  public static final int vpi__tab_unselected_holo = 2130837768;

  public static final int vpi__tab_unselected_pressed_holo = 2130837769;

  /**
   * Offset 266 (2130837770). This is the last field whose value still agrees with name order. From
   * the first field down to this one, a higher value always means a name that sorts later.
   */
  public static final int white_radius = 2130837770;

  /**
   * Offset 267, which is 2130837771 or 0x7F02010B, the highest value in the class. Unlike every
   * other field, its value does not follow name order. By name, translate falls between
   * tb_munion_item_selector (offset 207) and tvicon (offset 208), yet it holds the value after
   * white_radius. Code therefore cannot derive an id from a name's alphabetical rank or sort names
   * by comparing ids.
   */
  public static final int translate = 2130837771;
}
