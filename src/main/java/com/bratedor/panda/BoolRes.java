/*
 * Maps 12 boolean resource names to the ids 2131427328 through 2131427339, each used once. The
 * abc_ entries take 2131427328 to 2131427334 out of field order, while the default_ entries take
 * 2131427335 to 2131427339 in field order.
 */
package com.bratedor.panda;

public final class BoolRes {

    public static final int abc_action_bar_embed_tabs = 2131427330;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131427328;
    /**
     * Writing final static instead of static final changes nothing; the field is still a
     * compile-time constant.
     */
    public final static int abc_action_bar_expanded_action_views_exclusive = 2131427331;
    public static final int abc_config_actionMenuItemAllCaps = 2131427332;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131427329;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131427333;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131427334;
    public static final int default_circle_indicator_centered = 2131427335;
    public static final int default_circle_indicator_snap = 2131427336;
    public static final int default_line_indicator_centered = 2131427337;
    public static final int default_title_indicator_selected_bold = 2131427338;
    public static final int default_underline_indicator_fades = 2131427339;
}
