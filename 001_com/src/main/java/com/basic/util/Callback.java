package com.basic.util;

/**
 * The app's general result callback: whether the work succeeded, and what it returned.
 */
public interface Callback {

    void doCallback(Boolean result, Object obj);
}
