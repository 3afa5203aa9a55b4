/*
 * Gives 110 names int constants from 0x7f080000 through 0x7f08006d, each value used exactly once
 * and each inlined at compile time into the classes that read it. Unlike a gapless table declared
 * in value order, the numbers here do not follow the declaration order. They form two ascending
 * runs in the low half, 0x0000–0x002c and 0x002d–0x006d, interleaved among the names. Code that
 * walks these names must not assume that a later name holds a larger value.
 */
package com.bratedor.panda;

/**
 * Only static constants live here, so the implicit public constructor would produce an empty
 * object. The class serves purely as a holder of names.
 */
public final class StringResources {
         /**
          * The first run starts partway through the list. This value is index 0x12 = 18, because
          * indices 0x00–0x11 belong to names declared further down.
          */
         public static final int UMAppUpdate = 0x7f080012;
         public static final int UMBreak_Network = 0x7f080013;
         public static final int UMDialog_InstallAPK = 0x7f080014;
         public static final int UMGprsCondition = 0x7f080015;
         public static final int UMIgnore = 0x7f080016;
         public static final int UMNewVersion = 0x7f080017;
         public static final int UMNotNow = 0x7f080018;
         public static final int UMTargetSize = 0x7f080019;
         public static final int UMToast_IsUpdating = 0x7f08001a;
         /**
          * Index 0x2d = 45 opens the second run, so its value falls outside its neighbours' 0x1a
          * and 0x1b. The whole first run, 45 values from 0x00 to 0x2c, is spread over the names
          * around it.
          */
         public static final int UMUpdateCheck = 0x7f08002d;
         public static final int UMUpdateContent = 0x7f08001b;
         public static final int UMUpdateNow = 0x7f08001c;
         public static final int UMUpdateSize = 0x7f08001d;
         public static final int UMUpdateTitle = 0x7f08001e;
         /**
          * This group of names takes indices 0x00 through 0x0c from the first run, but four of its
          * members (0x2e, 0x2f, 0x30 and 0x31) come from the second run. The group is therefore
          * split across both runs.
          */
         public static final int abc_action_bar_home_description = 0x7f080000;
         public static final int abc_action_bar_home_description_format = 0x7f08002e;
         public static final int abc_action_bar_home_subtitle_description_format = 0x7f08002f;
         public static final int abc_action_bar_up_description = 0x7f080001;
         public static final int abc_action_menu_overflow_description = 0x7f080002;
         public static final int abc_action_mode_done = 0x7f080003;
         public static final int abc_activity_chooser_view_see_all = 0x7f080004;
         public static final int abc_activitychooserview_choose_application = 0x7f080005;
         public static final int abc_search_hint = 0x7f080030;
         public static final int abc_searchview_description_clear = 0x7f080006;
         public static final int abc_searchview_description_query = 0x7f080007;
         public static final int abc_searchview_description_search = 0x7f080008;
         public static final int abc_searchview_description_submit = 0x7f080009;
         public static final int abc_searchview_description_voice = 0x7f08000a;
         public static final int abc_shareactionprovider_share_with = 0x7f08000b;
         public static final int abc_shareactionprovider_share_with_application = 0x7f08000c;
         public static final int abc_toolbar_collapse_description = 0x7f080031;
         /**
          * The second run rises by one for each second-run entry from here on. The 19 first-run
          * names between here and the end (0x0d–0x11 and 0x1f–0x2c) explain why the last value,
          * 0x6d, sits 78 lines below this 0x32 yet only 109 − 50 = 59 steps above it.
          */
         public static final int action_settings = 0x7f080032;
         public static final int alias_hint = 0x7f080033;
         public static final int app_name = 0x7f080034;
         public static final int base_definition = 0x7f080035;
         public static final int buffer_percent_text = 0x7f080036;
         public static final int cannot_switch_player = 0x7f080037;
         public static final int cif_definition = 0x7f080038;
         /**
          * Indices 0x0d–0x11 continue the first run directly after the 0x0c used above, giving
          * five consecutive values to five names.
          */
         public static final int crop__cancel = 0x7f08000d;
         public static final int crop__done = 0x7f08000e;
         public static final int crop__pick_error = 0x7f08000f;
         public static final int crop__saving = 0x7f080010;
         public static final int crop__wait = 0x7f080011;
         public static final int dlna = 0x7f080039;
         public static final int dlna_connect_to_device = 0x7f08003a;
         public static final int dlna_please_select_device = 0x7f08003b;
         public static final int dlna_switch_to_mobile = 0x7f08003c;
         public static final int drawer_close = 0x7f08003d;
         public static final int drawer_open = 0x7f08003e;
         public static final int error_alias_empty = 0x7f08003f;
         public static final int error_network = 0x7f080040;
         public static final int error_style_empty = 0x7f080041;
         public static final int error_tag_empty = 0x7f080042;
         public static final int error_tag_gs_empty = 0x7f080043;
         public static final int hard_player = 0x7f080044;
         public static final int hello_world = 0x7f080045;
         public static final int high_definition = 0x7f080046;
         public static final int live = 0x7f080047;
         public static final int logining = 0x7f080048;
         public static final int mediacontroller_play_pause = 0x7f080049;
         public static final int net_error_check_net = 0x7f08004a;
         public static final int net_exp_check_and_retry = 0x7f08004b;
         public static final int net_no_good_retry = 0x7f08004c;
         public static final int network_exception = 0x7f08004d;
         public static final int network_exist_exception = 0x7f08004e;
         public static final int network_timeout = 0x7f08004f;
         public static final int play_list = 0x7f080050;
         public static final int setting_su = 0x7f080051;
         public static final int soft_player = 0x7f080052;
         public static final int sorry_cannot_switch_player = 0x7f080053;
         public static final int sorry_video_cannot_play = 0x7f080054;
         public static final int style_hint = 0x7f080055;
         public static final int super_definition = 0x7f080056;
         public static final int switch_player = 0x7f080057;
         public static final int tag_hint = 0x7f080058;
         public static final int tb_munion_tip_download_prefix = 0x7f080059;
         public static final int threed_definition = 0x7f08005a;
         public static final int tip_click_to_replay = 0x7f08005b;
         /**
          * This block resumes the first run at 0x1f, picking up after 0x1e and ending at 0x2c,
          * just before the second run's 0x2d. One entry inside the block, at 0x5c, belongs to the
          * second run instead.
          */
         public static final int umeng_common_action_cancel = 0x7f08001f;
         public static final int umeng_common_action_continue = 0x7f080020;
         public static final int umeng_common_action_info_exist = 0x7f080021;
         public static final int umeng_common_action_pause = 0x7f080022;
         public static final int umeng_common_download_failed = 0x7f080023;
         public static final int umeng_common_download_finish = 0x7f080024;
         public static final int umeng_common_download_notification_prefix = 0x7f080025;
         public static final int umeng_common_icon = 0x7f08005c;
         public static final int umeng_common_info_interrupt = 0x7f080026;
         public static final int umeng_common_network_break_alert = 0x7f080027;
         public static final int umeng_common_patch_finish = 0x7f080028;
         public static final int umeng_common_pause_notification_prefix = 0x7f080029;
         public static final int umeng_common_silent_download_finish = 0x7f08002a;
         public static final int umeng_common_start_download_notification = 0x7f08002b;
         public static final int umeng_common_start_patch_notification = 0x7f08002c;
         public static final int vdo_p2refresh_doing_end_refresh = 0x7f08005d;
         public static final int vdo_p2refresh_doing_head_refresh = 0x7f08005e;
         public static final int vdo_p2refresh_end_click_load_more = 0x7f08005f;
         public static final int vdo_p2refresh_end_load_more = 0x7f080060;
         public static final int vdo_p2refresh_head_load_more = 0x7f080061;
         public static final int vdo_p2refresh_pull_to_refresh = 0x7f080062;
         public static final int vdo_p2refresh_refresh_lasttime = 0x7f080063;
         public static final int vdo_p2refresh_release_refresh = 0x7f080064;
         public static final int vdo_version_unknown = 0x7f080065;
         public static final int video_cannot_play = 0x7f080066;
         public static final int video_loading = 0x7f080067;
         public static final int vitamio_init_decoders = 0x7f080068;
         public static final int vitamio_videoview_error_button = 0x7f080069;
         public static final int vitamio_videoview_error_text_invalid_progressive_playback = 0x7f08006a;
         public static final int vitamio_videoview_error_text_unknown = 0x7f08006b;
         public static final int vitamio_videoview_error_title = 0x7f08006c;
         /**
          * This is the highest value in the class. A new name that kept every value distinct would
          * take 0x7f08006e, because every index from 0x00 to 0x6d is already assigned. Reusing one
          * would give two names the same number and break any switch that lists both.
          */
         public static final int your_net_is_no_good = 0x7f08006d;
}
