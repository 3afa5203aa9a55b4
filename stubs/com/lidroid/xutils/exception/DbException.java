// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.exception;

/**
 * A failed database operation (checked: callers catch it).
 */
public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
