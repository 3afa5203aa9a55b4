// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.exception;

/**
 * A failed request: no connection, an HTTP status of 300 or more, or a read error.
 */
public class HttpException extends Exception {

    /**
     * No HTTP status code is kept; a failed status shows only in the message text, which
     * HttpHandler builds from the exception, for example "java.io.IOException: HTTP 404 Not
     * Found". xUtils 2's HttpException also keeps the code.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
