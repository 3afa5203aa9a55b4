/*
 * Five int ids for view and control layers, consecutive from 2131623936 to 2131623940 in field
 * order.
 */
package com.bratedor.panda;

public final class IdRes {

    public static final int simple_ui_ad_controllayer = 2131623936;
    public static final int simple_ui_layer_controllayer = 2131623937;
    public static final int sv_videoview_layer_controllayer = 2131623938;
    public static final int sv_videoview_layers = 2131623939;
    public static final int sv_videoview_layers2 = 2131623940;
}
