/*
 * Holds named int constants for string resources, listed alphabetically by name. Like the layout
 * and menu ID classes, it stores only static final literals. The compiler copies these into each
 * class that reads them, so a changed value needs those classes recompiled. Prefixes such as abc_,
 * crop__ and vdo_p2refresh_ group related entries.
 */
package com.ralvenor.lrmlibrary;

public final class StringIds
{
	public final static int abc_action_bar_home_description = 2131230720;
	/**
	 * Name order does not follow value order: the entry above is 2131230720, this one is
	 * 2131230766, and abc_action_bar_up_description goes back to 2131230721, so IDs can't be
	 * derived from position in the list.
	 */
	public final static int abc_action_bar_home_description_format = 2131230766;
	public final static int abc_action_bar_home_subtitle_description_format = 2131230767;
	public final static int abc_action_bar_up_description = 2131230721;
	public final static int abc_action_menu_overflow_description = 2131230722;
	public final static int abc_action_mode_done = 2131230723;
	public final static int abc_activity_chooser_view_see_all = 2131230724;
	public final static int abc_activitychooserview_choose_application = 2131230725;
	public final static int abc_search_hint = 2131230768;
	public final static int abc_searchview_description_clear = 2131230726;
	public final static int abc_searchview_description_query = 2131230727;
	public final static int abc_searchview_description_search = 2131230728;
	public final static int abc_searchview_description_submit = 2131230729;
	public final static int abc_searchview_description_voice = 2131230730;
	public final static int abc_shareactionprovider_share_with = 2131230731;
	public final static int abc_shareactionprovider_share_with_application = 2131230732;
	public final static int abc_toolbar_collapse_description = 2131230769;
	public final static int action_settings = 2131230770;
	public final static int app_name = 2131230772;
	/**
	 * The five crop__ entries are consecutive, 2131230733 through 2131230737.
	 */
	public final static int crop__cancel = 2131230733;
	public final static int crop__done = 2131230734;
	public final static int crop__pick_error = 2131230735;
	public final static int crop__saving = 2131230736;
	public final static int crop__wait = 2131230737;
	public final static int drawer_close = 2131230781;
	public final static int drawer_open = 2131230782;
	public final static int hello_world = 2131230789;
	/**
	 * The eight vdo_p2refresh_ entries run from 2131230813 to 2131230820, and vdo_version_unknown
	 * follows at 2131230821.
	 */
	public final static int vdo_p2refresh_doing_end_refresh = 2131230813;
	public final static int vdo_p2refresh_doing_head_refresh = 2131230814;
	public final static int vdo_p2refresh_end_click_load_more = 2131230815;
	public final static int vdo_p2refresh_end_load_more = 2131230816;
	public final static int vdo_p2refresh_head_load_more = 2131230817;
	public final static int vdo_p2refresh_pull_to_refresh = 2131230818;
	public final static int vdo_p2refresh_refresh_lasttime = 2131230819;
	public final static int vdo_p2refresh_release_refresh = 2131230820;
	public final static int vdo_version_unknown = 2131230821;
}
