/*
 * Compile-time launcher icon IDs; readers hold copied values and need rebuilding after any edit.
 */
package com.bratedor.panda;

/**
 * Type byte 0x03, entries 0 and 1. Values must match the packaged table.
 */
public final class MipmapResources {
         public static final int app_icon = 0x7f030000;
         public static final int ic_launcher = 0x7f030001;
}
