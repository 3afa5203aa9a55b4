package android.support.v7.appcompat;

/** Resource ids of the appcompat library, by type. */
public final class R {
    /**
     * Every field is a compile-time constant, so Java copies its value into each class that reads it.
     * A changed value only reaches callers rebuilt against this class. Each value is a layout resource
     * ID passed to resource lookups.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 2130968576;
        public static final int abc_action_bar_up_container = 2130968577;
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        public static final int abc_action_menu_item_layout = 2130968579;
        public static final int abc_action_menu_layout = 2130968580;
        public static final int abc_action_mode_bar = 2130968581;
        public static final int abc_action_mode_close_item_material = 2130968582;
        public static final int abc_activity_chooser_view = 2130968583;
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        public static final int abc_alert_dialog_material = 2130968585;
        public static final int abc_dialog_title_material = 2130968586;
        public static final int abc_expanded_menu_layout = 2130968587;
        public static final int abc_list_menu_item_checkbox = 2130968588;
        public static final int abc_list_menu_item_icon = 2130968589;
        public static final int abc_list_menu_item_layout = 2130968590;
        public static final int abc_list_menu_item_radio = 2130968591;
        public static final int abc_popup_menu_item_layout = 2130968592;
        public static final int abc_screen_content_include = 2130968593;
        public static final int abc_screen_simple = 2130968594;
        public static final int abc_screen_simple_overlay_action_mode = 2130968595;
        public static final int abc_screen_toolbar = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int abc_select_dialog_material = 2130968599;
        public static final int abc_simple_dropdown_hint = 2130968600;
        /**
         * IDs are not consecutive: abc_simple_dropdown_hint plus one is 2130968601, not
         * select_dialog_item_material (2130968662), so never derive one ID from another by offset.
         */
        public static final int select_dialog_item_material = 2130968662;
        public static final int select_dialog_multichoice_material = 2130968663;
        public static final int select_dialog_singlechoice_material = 2130968664;
        public static final int support_simple_spinner_dropdown_item = 2130968669;
    }

    /**
     * These are compile-time constants copied into callers, so a changed value needs callers rebuilt.
     * Declaration order does not follow value order: 2131230766 sits between 2131230720 and
     * 2131230721. Refer to each string by field name, never by position.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 2131230720;
        public static final int abc_action_bar_home_description_format = 2131230766;
        public static final int abc_action_bar_home_subtitle_description_format = 2131230767;
        public static final int abc_action_bar_up_description = 2131230721;
        public static final int abc_action_menu_overflow_description = 2131230722;
        public static final int abc_action_mode_done = 2131230723;
        public static final int abc_activity_chooser_view_see_all = 2131230724;
        public static final int abc_activitychooserview_choose_application = 2131230725;
        public static final int abc_search_hint = 2131230768;
        public static final int abc_searchview_description_clear = 2131230726;
        public static final int abc_searchview_description_query = 2131230727;
        public static final int abc_searchview_description_search = 2131230728;
        public static final int abc_searchview_description_submit = 2131230729;
        public static final int abc_searchview_description_voice = 2131230730;
        public static final int abc_shareactionprovider_share_with = 2131230731;
        public static final int abc_shareactionprovider_share_with_application = 2131230732;
        public static final int abc_toolbar_collapse_description = 2131230769;
    }
}
