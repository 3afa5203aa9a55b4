/*
 * Holds eight named int constants that other code can refer to by name; the final class has no
 * methods.
 */
package com.bratedor.panda;

public final class IntegerValues {
	/** android integer value define */
	public static final int abc_config_activityDefaultDur = 2131492865;
	public static final int abc_config_activityShortDur = 2131492866;
	/**
	 * The eight values together run from 2131492864 to 2131492871, each used exactly once.
	 */
	public static final int abc_max_action_buttons = 2131492864;
	public static final int default_circle_indicator_orientation = 2131492867;
	public static final int default_title_indicator_footer_indicator_style = 2131492868;
	public static final int default_title_indicator_line_position = 2131492869;
	public static final int default_underline_indicator_fade_delay = 2131492870;
	public static final int default_underline_indicator_fade_length = 2131492871;
}
