/*
 * Maps 179 names to int constants and does nothing else, so other classes can use a name in place
 * of each number. Names are case-sensitive, and several differ only in case or in a trailing
 * digit, so a near-miss name that also exists still compiles and quietly yields a different value.
 * As compile-time constants, the values are inlined into readers and are usable as switch case
 * labels. Related names often hold consecutive values, though the declaration order does not
 * follow them.
 */
package com.ralvenor.lrmlibrary;

public final class ViewIds {
    /**
     * The seven default_*_indicator constants fill 2131689752 to 2131689758 without a gap, in the
     * order center, center bottom, bottom right, bottom left, center top, center top right, center
     * top left.
     */
    public static final int default_bottom_left_indicator = 2131689755;
    /**
     * Distinct from pager (2131689930) and id_viewpager (2131689651); all three names hold
     * different values.
     */
    public static final int view_pager = 2131689751;
    public static final int popup_view_cont = 2131689932;
    /**
     * The tab-bottom constants come in consecutive triples per tab. For tab 1, lin, imv and tv are
     * 2131689654, 2131689655 and 2131689656; tab 2 continues at 2131689657, and tab 3 ends with
     * tv_tabbottom3 at 2131689662.
     */
    public static final int lin_tabbottom1 = 2131689654;
    public static final int default_center_top_left_indicator = 2131689758;
    public static final int imv_state = 2131689925;
    public static final int RelativeLayout1 = 2131689604;
    public static final int pager = 2131689930;
    public static final int textView1 = 2131689922;
    /**
     * name, age and address hold the consecutive values 2131689907, 2131689908 and 2131689909.
     * They come right after dialog_tv1, dialog_line and dialog_tv2 at 2131689904 to 2131689906.
     */
    public static final int name = 2131689907;
    public static final int address = 2131689909;
    public static final int infinite_anim_circle = 2131689711;
    /**
     * Not the same as tv_title (2131689772) or action_bar_title (2131689560); this plain title is
     * 2131689569.
     */
    public static final int title = 2131689569;
    public static final int btn_login = 2131689649;
    public static final int default_center_top_right_indicator = 2131689757;
    /**
     * Differs from listView only in case, yet the values differ too: lowercase listview is
     * 2131689919 and camelCase listView is 2131689933. scrollView1 (2131689605) and scrollView
     * (2131689575) are likewise separate.
     */
    public static final int listview = 2131689919;
    public static final int imv_luyin = 2131689926;
    public static final int tv_tabbottom1 = 2131689656;
    public static final int imageView1 = 2131689714;
    public static final int dialog_line = 2131689905;
    public static final int load_more = 2131689900;
    /**
     * pull_to_refresh_progress, load_more and the three buddy_listview constants run consecutively
     * from 2131689899 to 2131689903.
     */
    public static final int pull_to_refresh_progress = 2131689899;
    public static final int group = 2131689771;
    public static final int default_activity_button = 2131689566;
    /**
     * drawer_layout, button1, frame_1 and navdrawer take 2131689895 through 2131689898, in that
     * order.
     */
    public static final int navdrawer = 2131689898;
    public static final int frame_1 = 2131689897;
    public static final int scrollView1 = 2131689605;
    public static final int imv_back = 2131689644;
    public static final int listView = 2131689933;
    public static final int tv_name = 2131689684;
    public static final int swiperefreshview = 2131689918;
    public static final int indicator = 2131689931;
    public static final int page_iv = 2131689911;
    public static final int dialog_tv1 = 2131689904;
    public static final int buddy_listview_child_nick = 2131689902;
    public static final int test_button = 2131689923;
    public static final int test_progressbar = 2131689924;
    public static final int tv_tabbottom2 = 2131689659;
    public static final int dialog_tv2 = 2131689906;
    public static final int age = 2131689908;
    public static final int img = 2131689916;
    public static final int drawer_layout = 2131689895;
    /**
     * Sits beside collapseActionView (2131689517) and withText (2131689519), while always,
     * changing and never hold 2131689508 to 2131689510.
     */
    public static final int ifRoom = 2131689518;
    public static final int id_viewpager = 2131689651;
    public static final int buddy_listview_child_avatar = 2131689901;
    public static final int always = 2131689508;
    public static final int customPanel = 2131689577;
    public static final int icon = 2131689568;
    public static final int imv_topline = 2131689628;
    /**
     * infinite_anim_default and infinite_anim_line are adjacent (2131689928, 2131689929), but
     * infinite_anim_circle is far off at 2131689711. The indicator_anim_circle,
     * indicator_anim_line and indicator_default trio is a separate run at 2131689511 to
     * 2131689513.
     */
    public static final int infinite_anim_default = 2131689928;
    public static final int default_center_bottom_indicator = 2131689753;
    public static final int rel_error_btn = 2131689913;
    public static final int default_center_indicator = 2131689752;
    public static final int default_bottom_right_indicator = 2131689754;
    public static final int imv_main_line = 2131689653;
    public static final int default_center_top_indicator = 2131689756;
    public static final int lin_tabbottom2 = 2131689657;
    public static final int imv_tabbottom3 = 2131689661;
    public static final int imv_line3 = 2131689633;
    public static final int infinite_anim_line = 2131689929;
    public static final int expand_activities_button = 2131689564;
    public static final int imv_tabbottom1 = 2131689655;
    public static final int imv_bofangluyin = 2131689927;
    public static final int home = 2131689486;
    public static final int tv_title = 2131689772;
    public static final int action_bar = 2131689589;
    public static final int expanded_menu = 2131689580;
    public static final int lin_tabbottom3 = 2131689660;
    public static final int tabs = 2131689713;
    public static final int imv_del = 2131689936;
    public static final int select_dialog_listview = 2131689603;
    public static final int middle = 2131689516;
    public static final int tv_tabbottom3 = 2131689662;
    public static final int rel_neterror_btn = 2131689914;
    public static final int RelativeLayout_title = 2131689637;
    /**
     * From here to the end, the fields are in name order, not value order. This one is 2131689472,
     * and the next is 2131689588.
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689588;
    public static final int action_bar_root = 2131689584;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689561;
    public static final int action_bar_title = 2131689560;
    public static final int action_context_bar = 2131689590;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    /**
     * action_mode_bar_stub (2131689585) is one below action_mode_bar, inside the run from
     * action_bar_root at 2131689584 to action_context_bar at 2131689590.
     */
    public static final int action_mode_bar = 2131689586;
    public static final int action_mode_bar_stub = 2131689585;
    public static final int action_mode_close_button = 2131689562;
    public static final int action_settings = 2131689941;
    public static final int activity_chooser_view_content = 2131689563;
    public static final int alertTitle = 2131689573;
    public static final int beginning = 2131689514;
    public static final int bottom = 2131689529;
    public static final int btn_camera = 2131689920;
    public static final int btn_cancel = 2131689738;
    public static final int btn_done = 2131689739;
    public static final int btn_photo = 2131689921;
    public static final int buddy_listview_group_name = 2131689903;
    public static final int button1 = 2131689896;
    public static final int buttonPanel = 2131689579;
    public static final int changing = 2131689509;
    public static final int checkbox = 2131689581;
    public static final int collapseActionView = 2131689517;
    public static final int contentPanel = 2131689574;
    public static final int crop_image = 2131689737;
    public static final int custom = 2131689578;
    public static final int decor_content_parent = 2131689587;
    public static final int dialog = 2131689520;
    public static final int dialog_view = 2131689915;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo hold the unbroken
     * run 2131689501 to 2131689507.
     */
    public static final int disableHome = 2131689501;
    public static final int done_cancel_bar = 2131689736;
    public static final int dropdown = 2131689521;
    public static final int editText1 = 2131689646;
    public static final int editText2 = 2131689647;
    public static final int edit_query = 2131689591;
    public static final int end = 2131689515;
    public static final int homeAsUp = 2131689502;
    public static final int image = 2131689565;
    public static final int imv_line2 = 2131689626;
    public static final int imv_logo = 2131689645;
    public static final int imv_tabbottom2 = 2131689658;
    public static final int indicator_anim_circle = 2131689511;
    public static final int indicator_anim_line = 2131689512;
    public static final int indicator_default = 2131689513;
    public static final int l2 = 2131689630;
    public static final int listMode = 2131689498;
    public static final int list_item = 2131689567;
    public static final int loading_bar = 2131689800;
    /**
     * The login-screen names run from 2131689642 to 2131689650 in this order:
     * login_soft_status_view, login_layout, imv_back, imv_logo, editText1, editText2,
     * textView_forget, btn_login, tv_register.
     */
    public static final int login_layout = 2131689643;
    public static final int login_soft_status_view = 2131689642;
    public static final int lv_expandable = 2131689759;
    public static final int ly_main_tab_bottom = 2131689652;
    /**
     * multiply, screen, src_atop, src_in and src_over are consecutive, from 2131689555 to
     * 2131689559.
     */
    public static final int multiply = 2131689555;
    public static final int never = 2131689510;
    public static final int none = 2131689503;
    public static final int normal = 2131689499;
    public static final int page_bt = 2131689912;
    /**
     * parentPanel through buttonPanel form the run 2131689570 to 2131689579. The order is
     * parentPanel, topPanel, title_template, alertTitle, contentPanel, scrollView,
     * textSpacerNoButtons, customPanel, custom, buttonPanel.
     */
    public static final int parentPanel = 2131689570;
    public static final int progress_circular = 2131689489;
    public static final int progress_horizontal = 2131689490;
    public static final int radio = 2131689583;
    public static final int rel_empty_btn = 2131689910;
    public static final int screen = 2131689556;
    public static final int scrollView = 2131689575;
    /**
     * The eleven search constants fill 2131689592 to 2131689602 in this order: search_bar, badge,
     * button, edit frame, mag icon, plate, src text, close button, submit_area, go button, then
     * voice button.
     */
    public static final int search_badge = 2131689593;
    public static final int search_bar = 2131689592;
    public static final int search_button = 2131689594;
    public static final int search_close_btn = 2131689599;
    public static final int search_edit_frame = 2131689595;
    public static final int search_go_btn = 2131689601;
    public static final int search_mag_icon = 2131689596;
    public static final int search_plate = 2131689597;
    public static final int search_src_text = 2131689598;
    public static final int search_voice_btn = 2131689602;
    public static final int shortcut = 2131689582;
    public static final int showCustom = 2131689504;
    public static final int showHome = 2131689505;
    public static final int showTitle = 2131689506;
    public static final int slider_image = 2131689799;
    public static final int split_action_bar = 2131689493;
    public static final int src_atop = 2131689557;
    public static final int src_in = 2131689558;
    public static final int src_over = 2131689559;
    public static final int submit_area = 2131689600;
    public static final int tabMode = 2131689500;
    public static final int textSpacerNoButtons = 2131689576;
    public static final int textView_forget = 2131689648;
    public static final int tipTextView = 2131689917;
    public static final int title_template = 2131689572;
    public static final int top = 2131689530;
    public static final int topPanel = 2131689571;
    public static final int triangle = 2131689527;
    /**
     * tv_logo and tv_logo2 are adjacent at 2131689934 and 2131689935, separate from imv_logo at
     * 2131689645.
     */
    public static final int tv_logo = 2131689934;
    public static final int tv_logo2 = 2131689935;
    public static final int tv_register = 2131689650;
    public static final int underline = 2131689528;
    public static final int up = 2131689497;
    public static final int useLogo = 2131689507;
    public static final int withText = 2131689519;
    /**
     * Last in name order; its value of 2131689522 places it next to dropdown (2131689521) and
     * dialog (2131689520).
     */
    public static final int wrap_content = 2131689522;
}
