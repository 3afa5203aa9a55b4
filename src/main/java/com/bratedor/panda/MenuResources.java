/*
 * Declares a single int constant, 0x7f100000, whose low 16 bits are zero.
 */
package com.bratedor.panda;

public final class MenuResources {
         public static final int menu_main = 0x7f100000;
}
