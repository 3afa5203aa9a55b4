/*
 * Holds the single menu resource ID, which the compiler inlines into each caller.
 */
package com.ralvenor.lrmlibrary;

public final class MenuIds
{
	public final static int menu_main = 2131755008;
}
