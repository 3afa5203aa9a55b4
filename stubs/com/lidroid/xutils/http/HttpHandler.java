// A small replacement for xUtils 2 (com.lidroid.xutils), which is not to be had: only what this project calls.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One request run off the main thread with HttpURLConnection: a GET (a multipart POST when the
 * params carry files) whose body becomes a String, or a download into a file (written beside it
 * first, so the file appears only when complete). Its callback hears of it on the main thread,
 * until the request is cancelled.
 */
public class HttpHandler<T> implements Runnable, Handler.Callback {
    private static final int START = 0, LOADING = 1, SUCCESS = 2, FAILURE = 3;

    private final String url;
    private final RequestParams params;
    private final String target;
    private final int timeout;
    private final RequestCallBack<T> callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), this);
    private volatile boolean cancelled;

    public HttpHandler(String url, RequestParams params, String target, int timeout, RequestCallBack<T> callBack) {
        this.url = url;
        this.params = params == null ? new RequestParams() : params;
        this.target = target;
        this.timeout = timeout;
        this.callBack = callBack;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Only sets the flag. handleMessage then drops every later message, so the callback hears
     * nothing more, and run stops after its current read and then deletes a partly downloaded
     * temporary file. xUtils 2 also tells the callback through onCancelled.
     */
    public void cancel() {
        cancelled = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        mainHandler.obtainMessage(START).sendToTarget();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            String boundary = "----xutils" + System.nanoTime();
            if (!params.files.isEmpty()) {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            }
            for (Map.Entry<String, String> header : params.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (!params.files.isEmpty()) {
                writeFiles(conn.getOutputStream(), boundary);
            }
            int code = conn.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage());
            }
            long total = conn.getContentLength();
            OutputStream out = target == null ? new ByteArrayOutputStream() : new FileOutputStream(target + ".tmp");
            try {
                InputStream in = conn.getInputStream();
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int n; !cancelled && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    mainHandler.obtainMessage(LOADING, new long[]{total, current, 0}).sendToTarget();
                }
                in.close();
            } finally {
                out.close();
            }
            if (cancelled) {
                throw new IOException("cancelled");
            }
            if (target != null && !new File(target + ".tmp").renameTo(new File(target))) {
                throw new IOException("cannot write " + target);
            }
            Object result = target == null
                    ? new String(((ByteArrayOutputStream) out).toByteArray(), params.charset)
                    : new File(target);
            mainHandler.obtainMessage(SUCCESS, new ResponseInfo<T>((T) result)).sendToTarget();
        } catch (IOException | RuntimeException e) {
            if (target != null) {
                new File(target + ".tmp").delete();
            }
            mainHandler.obtainMessage(FAILURE, new HttpException(e.toString(), e)).sendToTarget();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void writeFiles(OutputStream out, String boundary) throws IOException {
        long total = 0, current = 0;
        for (File file : params.files.values()) {
            total += file.length();
        }
        for (Map.Entry<String, File> part : params.files.entrySet()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                    + "\"; filename=\"" + part.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(part.getValue());
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                current += n;
                mainHandler.obtainMessage(LOADING, new long[]{total, current, 1}).sendToTarget();
            }
            in.close();
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        if (cancelled) {
            return true;
        }
        switch (msg.what) {
            case START:
                callBack.onStart();
                break;
            case LOADING:
                long[] progress = (long[]) msg.obj;
                callBack.onLoading(progress[0], progress[1], progress[2] == 1);
                break;
            case SUCCESS:
                callBack.onSuccess((ResponseInfo<T>) msg.obj);
                break;
            default:
                HttpException error = (HttpException) msg.obj;
                callBack.onFailure(error, error.getMessage());
                break;
        }
        return true;
    }
}
