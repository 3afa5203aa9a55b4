package com.bratedor.panda;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bratedor.panda";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "channel_anzhi";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "2.1";
}
