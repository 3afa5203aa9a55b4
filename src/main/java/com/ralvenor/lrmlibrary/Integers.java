/*
 * Eight int constants with the consecutive values 2131492864 through 2131492871. Each is a
 * compile-time constant that javac inlines into reading classes, so a change here reaches them
 * only after they are recompiled.
 */
package com.ralvenor.lrmlibrary;

public final class Integers {
    public static final int abc_config_activityShortDur = 2131492866;
    public static final int default_title_indicator_line_position = 2131492869;
    public static final int default_circle_indicator_orientation = 2131492867;
    public static final int default_title_indicator_footer_indicator_style = 2131492868;
    public static final int default_underline_indicator_fade_length = 2131492871;
    public static final int abc_max_action_buttons = 2131492864;
    public static final int abc_config_activityDefaultDur = 2131492865;
    public static final int default_underline_indicator_fade_delay = 2131492870;
}
