package com.ralvenor.lrmlibrary.callback;

/**
 * 本接口用于返回结果
 */
public interface Callback {
   <T> void onResult(T t);
}
