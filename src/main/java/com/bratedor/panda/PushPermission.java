/*
 * Holds the custom JPush message permission name, prefixed with the application id
 * com.bratedor.panda.
 */
package com.bratedor.panda;

public final class PushPermission {
    public static final String JPUSH_MESSAGE_PERMISSION = "com.bratedor.panda.permission.JPUSH_MESSAGE";
}
