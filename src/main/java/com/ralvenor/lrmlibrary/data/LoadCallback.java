/*
 * Callback contract for one load: start, progress, the raw JSON string, the parsed result, and
 * network or flagged failures.
 */
package com.ralvenor.lrmlibrary.data;

public interface LoadCallback<T> {
    public void onNetworkError();

    public void onLoading(long total, long current, boolean isUploading);

    public void onFailure(Exception error, String msg, int flag);

    public void onSuccess(T data);

    public void onParseResult(String jsonData);

    public void onStart();

}
