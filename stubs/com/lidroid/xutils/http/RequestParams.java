// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers and file parts of a request. With a file part the request is sent as a multipart POST.
 */
public class RequestParams {
    final String charset;
    final Map<String, String> headers = new LinkedHashMap<String, String>();
    final Map<String, File> files = new LinkedHashMap<String, File>();

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addBodyParameter(String key, File file) {
        files.put(key, file);
    }
}
