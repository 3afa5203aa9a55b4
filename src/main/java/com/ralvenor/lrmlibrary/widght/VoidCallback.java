package com.ralvenor.lrmlibrary.widght;

/**
 * Declares a callback with no arguments and no result.
 */
public interface VoidCallback {
    void execute();
}
