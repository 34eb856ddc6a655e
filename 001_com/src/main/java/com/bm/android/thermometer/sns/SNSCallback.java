package com.bm.android.thermometer.sns;

/**
 * Result of a sign-in or share through a social platform (null when it failed or was cancelled
 * for sign-in, false for a share).
 */
public interface SNSCallback<T> {

    void doCallback(T result);
}
