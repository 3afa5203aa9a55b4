/*
 * Gives names to int constants that are fixed at compile time, so any class that reads them gets
 * the literal value copied into its own code instead of reading a field at run time. Nothing here
 * is computed or mutable. The class is only a namespace of 129 names whose values run from
 * 0x7f040000 to 0x7f040080 with no gap, in the same order as they are declared. Every value shares
 * the upper 16 bits 0x7f04, so only the low 16 bits tell the entries apart.
 */
package com.bratedor.panda;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance would carry
 * no state, since every member is static. The final modifier only blocks subclassing; it does not
 * stop instantiation.
 */
public final class LayoutResources {
         /**
          * The first entry takes low index 0x0000, and each following line adds exactly one. An
          * entry's index therefore equals its position counted from zero: activity_about at
          * 0x7f040019 is decimal 25 and sits 25 lines below this one, and activity_welcome at
          * 0x7f040030 is 48 and sits 48 lines below.
          */
         public static final int abc_action_bar_title_item = 0x7f040000;
         public static final int abc_action_bar_up_container = 0x7f040001;
         public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
         public static final int abc_action_menu_item_layout = 0x7f040003;
         public static final int abc_action_menu_layout = 0x7f040004;
         public static final int abc_action_mode_bar = 0x7f040005;
         public static final int abc_action_mode_close_item_material = 0x7f040006;
         public static final int abc_activity_chooser_view = 0x7f040007;
         public static final int abc_activity_chooser_view_list_item = 0x7f040008;
         public static final int abc_alert_dialog_material = 0x7f040009;
         public static final int abc_dialog_title_material = 0x7f04000a;
         public static final int abc_expanded_menu_layout = 0x7f04000b;
         public static final int abc_list_menu_item_checkbox = 0x7f04000c;
         public static final int abc_list_menu_item_icon = 0x7f04000d;
         public static final int abc_list_menu_item_layout = 0x7f04000e;
         public static final int abc_list_menu_item_radio = 0x7f04000f;
         public static final int abc_popup_menu_item_layout = 0x7f040010;
         public static final int abc_screen_content_include = 0x7f040011;
         public static final int abc_screen_simple = 0x7f040012;
         public static final int abc_screen_simple_overlay_action_mode = 0x7f040013;
         public static final int abc_screen_toolbar = 0x7f040014;
         public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
         public static final int abc_search_view = 0x7f040016;
         public static final int abc_select_dialog_material = 0x7f040017;
         public static final int abc_simple_dropdown_hint = 0x7f040018;
         /**
          * A quick check that no entry was skipped or doubled is to compare an entry's hex index
          * with its distance from the first line. Here 0x19 = 1×16 + 9 = 25, and 25 declarations
          * precede this one.
          */
         public static final int activity_about = 0x7f040019;
         public static final int activity_findpwd1 = 0x7f04001a;
         public static final int activity_findpwd3 = 0x7f04001b;
         public static final int activity_idea = 0x7f04001c;
         public static final int activity_jijinghighscoreword = 0x7f04001d;
         public static final int activity_jijingpage2 = 0x7f04001e;
         public static final int activity_jijingpart1content = 0x7f04001f;
         public static final int activity_jijingpart2content = 0x7f040020;
         public static final int activity_login = 0x7f040021;
         public static final int activity_main = 0x7f040022;
         public static final int activity_main_bottomtab = 0x7f040023;
         public static final int activity_newjijing = 0x7f040024;
         public static final int activity_newjijing_fragment = 0x7f040025;
         public static final int activity_part3 = 0x7f040026;
         public static final int activity_register = 0x7f040027;
         public static final int activity_setting = 0x7f040028;
         public static final int activity_userinfo = 0x7f040029;
         public static final int activity_userinfoavatar = 0x7f04002a;
         public static final int activity_userinfoedit = 0x7f04002b;
         public static final int activity_video = 0x7f04002c;
         public static final int activity_videofragment = 0x7f04002d;
         public static final int activity_videomore_titlelist = 0x7f04002e;
         public static final int activity_videomorelist = 0x7f04002f;
         public static final int activity_welcome = 0x7f040030;
         /**
          * Inserting a new name in the middle while keeping the run gapless would shift every
          * later value up by one. Classes compiled against the old numbers keep the old literals
          * until they are rebuilt, because constant fields are inlined where they are read.
          * Appending at the end avoids renumbering anything already in use.
          */
         public static final int control_layer = 0x7f040031;
         public static final int control_layer_horizon = 0x7f040032;
         public static final int crop__activity_crop = 0x7f040033;
         public static final int crop__layout_done_cancel = 0x7f040034;
         public static final int custom_screen = 0x7f040035;
         public static final int declare_layout = 0x7f040036;
         public static final int default_decodingtype_adapter = 0x7f040037;
         public static final int dlna_connection_layout_include = 0x7f040038;
         public static final int dlna_device_list_item = 0x7f040039;
         public static final int dlna_list_layout_include = 0x7f04003a;
         public static final int indicater_layer_include = 0x7f04003b;
         public static final int item_page = 0x7f04003c;
         public static final int jpush_webview_layout = 0x7f04003d;
         public static final int layout_anim_circle_indicator = 0x7f04003e;
         public static final int layout_anim_line_indicator = 0x7f04003f;
         public static final int layout_default_indicator = 0x7f040040;
         public static final int layout_fragment_jijing = 0x7f040041;
         public static final int layout_fragment_mine = 0x7f040042;
         public static final int layout_hoverexpandablelv_child = 0x7f040043;
         public static final int layout_hoverexpandablelv_group = 0x7f040044;
         public static final int layout_jijinghighscoreword_item = 0x7f040045;
         public static final int layout_jijinghighscorewordchild_item = 0x7f040046;
         public static final int layout_jijingpart1content_item = 0x7f040047;
         public static final int layout_jijingpart2content_head = 0x7f040048;
         public static final int layout_jijingpart2content_item = 0x7f040049;
         public static final int layout_jijingpart3_item = 0x7f04004a;
         public static final int layout_lunbo_item = 0x7f04004b;
         public static final int layout_newjijing_item = 0x7f04004c;
         public static final int layout_part1content_bottom = 0x7f04004d;
         public static final int layout_part2content_bottom = 0x7f04004e;
         public static final int layout_title = 0x7f04004f;
         public static final int layout_video_jijing_answer = 0x7f040050;
         public static final int layout_video_list_item = 0x7f040051;
         public static final int layout_video_more_seemore = 0x7f040052;
         public static final int layout_video_teacher_answer = 0x7f040053;
         public static final int layout_video_today_update = 0x7f040054;
         /**
          * Every value in this class is distinct, so these constants can serve together as case
          * labels in one switch. Two names given the same value would make such a switch fail to
          * compile with a duplicate label, and a lookup from number back to name would no longer
          * be one-to-one.
          */
         public static final int render_type_default = 0x7f040055;
         public static final int select_dialog_item_material = 0x7f040056;
         public static final int select_dialog_multichoice_material = 0x7f040057;
         public static final int select_dialog_singlechoice_material = 0x7f040058;
         public static final int simple_ui_ad_layer = 0x7f040059;
         public static final int simple_ui_ad_layer_horizon = 0x7f04005a;
         public static final int simple_ui_control_layer = 0x7f04005b;
         public static final int simple_ui_control_layer_horizon = 0x7f04005c;
         public static final int support_simple_spinner_dropdown_item = 0x7f04005d;
         public static final int tb_munion_aditem = 0x7f04005e;
         public static final int tip_layout = 0x7f04005f;
         public static final int umeng_common_download_notification = 0x7f040060;
         public static final int umeng_update_dialog = 0x7f040061;
         /**
          * Index 0x62 is 6×16 + 2 = 98, and this line is 98 entries after the first, so the
          * one-step sequence still holds this far down. Because the values ascend in declaration
          * order, a search by number can rely on this sorted order.
          */
         public static final int vdo_activity_main = 0x7f040062;
         public static final int vdo_custom_list_footer = 0x7f040063;
         public static final int vdo_expandablelistview_child_item = 0x7f040064;
         public static final int vdo_expandablelistview_group_item = 0x7f040065;
         public static final int vdo_generaldialog = 0x7f040066;
         public static final int vdo_hoverexpandablelistview_child = 0x7f040067;
         public static final int vdo_hoverexpandablelistview_group = 0x7f040068;
         public static final int vdo_loading_page_empty = 0x7f040069;
         public static final int vdo_loading_page_error = 0x7f04006a;
         public static final int vdo_loading_page_loading = 0x7f04006b;
         public static final int vdo_loading_page_neterror = 0x7f04006c;
         public static final int vdo_lrm_main_loadingdialog2 = 0x7f04006d;
         public static final int vdo_refreshlistview = 0x7f04006e;
         public static final int vdo_test_bigpicshow = 0x7f04006f;
         public static final int vdo_test_expandablelistview = 0x7f040070;
         public static final int vdo_test_expandablelistview_hover = 0x7f040071;
         public static final int vdo_test_listview_item1 = 0x7f040072;
         public static final int vdo_test_listview_item_part = 0x7f040073;
         public static final int vdo_test_listviewstate_item = 0x7f040074;
         public static final int vdo_test_listviewstateactivity = 0x7f040075;
         public static final int vdo_test_lunboview = 0x7f040076;
         public static final int vdo_test_mainfragmentactivity = 0x7f040077;
         public static final int vdo_test_mainfragmentactivity_bottombar = 0x7f040078;
         public static final int vdo_test_pageindicatorfragmentactivity = 0x7f040079;
         public static final int vdo_test_pagertab = 0x7f04007a;
         public static final int vdo_test_popmenu = 0x7f04007b;
         public static final int vdo_test_softkeyboard = 0x7f04007c;
         public static final int video_layout = 0x7f04007d;
         public static final int video_list_sport = 0x7f04007e;
         public static final int video_loading_progress = 0x7f04007f;
         /**
          * Last entry: 0x7f040080 is index 128, so the class holds 129 names, matching the range
          * 0x0000 through 0x0080 inclusive. A name appended after it would take 0x7f040081 to keep
          * the sequence unbroken.
          */
         public static final int video_play_error_layout = 0x7f040080;
}
