package com.basic.util;

/**
 * A typed result callback: whether the work succeeded, its result, and a message (the error
 * text on failure).
 */
public interface CallBackT<T> {

    void doCallBack(Boolean succeed, T t, String msg);
}
