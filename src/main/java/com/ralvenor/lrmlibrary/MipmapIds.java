/*
 * Library copy of the launcher icon ID, read as a plain int constant.
 */
package com.ralvenor.lrmlibrary;

/**
 * This is a compile-time constant, so callers hold a copied value and must be recompiled to see an
 * edit.
 */
public final class MipmapIds
{
	public final static int ic_launcher = 2130903041;
}
