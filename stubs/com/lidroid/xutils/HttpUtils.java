// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests and downloads files on a thread pool; see HttpHandler.
 */
public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final int timeout;

    public HttpUtils(int connTimeout) {
        this.timeout = connTimeout;
    }

    /**
     * GET url (a multipart POST when params carry files); the body reaches onSuccess as a String.
     */
    public HttpHandler<String> send(String url, RequestParams params, RequestCallBack<String> callBack) {
        HttpHandler<String> handler = new HttpHandler<String>(url, params, null, timeout, callBack);
        EXECUTOR.execute(handler);
        return handler;
    }

    /**
     * Downloads url into the file target, which reaches onSuccess; a failed download leaves none.
     */
    public HttpHandler<File> download(String url, String target, RequestCallBack<File> callBack) {
        HttpHandler<File> handler = new HttpHandler<File>(url, null, target, timeout, callBack);
        EXECUTOR.execute(handler);
        return handler;
    }
}
