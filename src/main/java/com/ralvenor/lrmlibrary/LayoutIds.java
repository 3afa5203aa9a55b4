/*
 * Holds named int constants for layout resources, grouped by name prefix (abc_, crop__, vdo_ and a
 * few without a prefix) and listed in ascending value order. The class has no methods or state.
 * The adapters in this library take a layoutRes int and pass it to LayoutInflater.inflate, and one
 * of these values can be used there. Each field is a static final int set from a literal, so the
 * compiler copies the value into every class that reads it. A changed number therefore only
 * reaches those callers after they are recompiled.
 */
package com.ralvenor.lrmlibrary;

/**
 * Final and holding only constants, the class works as a namespace: values are read as
 * LayoutIds.name and need no instance.
 */
public final class LayoutIds
{
	/**
	 * The 25 abc_ entries take consecutive values from 2130968576 to 2130968600, one per name, so
	 * no two of them share an ID.
	 */
	public final static int abc_action_bar_title_item = 2130968576;
	public final static int abc_action_bar_up_container = 2130968577;
	public final static int abc_action_bar_view_list_nav_layout = 2130968578;
	public final static int abc_action_menu_item_layout = 2130968579;
	public final static int abc_action_menu_layout = 2130968580;
	public final static int abc_action_mode_bar = 2130968581;
	public final static int abc_action_mode_close_item_material = 2130968582;
	public final static int abc_activity_chooser_view = 2130968583;
	public final static int abc_activity_chooser_view_list_item = 2130968584;
	public final static int abc_alert_dialog_material = 2130968585;
	public final static int abc_dialog_title_material = 2130968586;
	public final static int abc_expanded_menu_layout = 2130968587;
	public final static int abc_list_menu_item_checkbox = 2130968588;
	public final static int abc_list_menu_item_icon = 2130968589;
	public final static int abc_list_menu_item_layout = 2130968590;
	public final static int abc_list_menu_item_radio = 2130968591;
	public final static int abc_popup_menu_item_layout = 2130968592;
	public final static int abc_screen_content_include = 2130968593;
	public final static int abc_screen_simple = 2130968594;
	public final static int abc_screen_simple_overlay_action_mode = 2130968595;
	public final static int abc_screen_toolbar = 2130968596;
	public final static int abc_search_dropdown_item_icons_2line = 2130968597;
	public final static int abc_search_view = 2130968598;
	public final static int abc_select_dialog_material = 2130968599;
	public final static int abc_simple_dropdown_hint = 2130968600;
	/**
	 * Values jump here and between several later groups, so an ID cannot be found by adding one to
	 * its neighbour's value; always use the named constant.
	 */
	public final static int crop__activity_crop = 2130968627;
	public final static int crop__layout_done_cancel = 2130968628;
	public final static int item_page = 2130968636;
	public final static int layout_anim_circle_indicator = 2130968638;
	public final static int layout_anim_line_indicator = 2130968639;
	public final static int layout_default_indicator = 2130968640;
	public final static int render_type_default = 2130968661;
	public final static int select_dialog_item_material = 2130968662;
	public final static int select_dialog_multichoice_material = 2130968663;
	public final static int select_dialog_singlechoice_material = 2130968664;
	public final static int support_simple_spinner_dropdown_item = 2130968669;
	/**
	 * The 27 vdo_ entries run consecutively again, 2130968674 through 2130968700, and cover test
	 * screens as well as list, dialog and loading-page layouts.
	 */
	public final static int vdo_activity_main = 2130968674;
	public final static int vdo_custom_list_footer = 2130968675;
	public final static int vdo_expandablelistview_child_item = 2130968676;
	public final static int vdo_expandablelistview_group_item = 2130968677;
	public final static int vdo_generaldialog = 2130968678;
	public final static int vdo_hoverexpandablelistview_child = 2130968679;
	public final static int vdo_hoverexpandablelistview_group = 2130968680;
	public final static int vdo_loading_page_empty = 2130968681;
	public final static int vdo_loading_page_error = 2130968682;
	public final static int vdo_loading_page_loading = 2130968683;
	public final static int vdo_loading_page_neterror = 2130968684;
	public final static int vdo_lrm_main_loadingdialog2 = 2130968685;
	public final static int vdo_refreshlistview = 2130968686;
	public final static int vdo_test_bigpicshow = 2130968687;
	public final static int vdo_test_expandablelistview = 2130968688;
	public final static int vdo_test_expandablelistview_hover = 2130968689;
	public final static int vdo_test_listview_item1 = 2130968690;
	public final static int vdo_test_listview_item_part = 2130968691;
	public final static int vdo_test_listviewstate_item = 2130968692;
	public final static int vdo_test_listviewstateactivity = 2130968693;
	public final static int vdo_test_lunboview = 2130968694;
	public final static int vdo_test_mainfragmentactivity = 2130968695;
	public final static int vdo_test_mainfragmentactivity_bottombar = 2130968696;
	public final static int vdo_test_pageindicatorfragmentactivity = 2130968697;
	public final static int vdo_test_pagertab = 2130968698;
	public final static int vdo_test_popmenu = 2130968699;
	public final static int vdo_test_softkeyboard = 2130968700;
}
