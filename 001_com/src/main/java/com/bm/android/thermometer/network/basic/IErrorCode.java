package com.bm.android.thermometer.network.basic;

/**
 * Maps an HTTP or server error code to the message shown to the user.
 */
public interface IErrorCode {

    String getMessage(int code);
}
