/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.bratedor.panda;

public final class EmptyConstants {
}
