package com.bm.android.thermometer.network.exceptions;

/**
 * Checked exception, so any method that throws it must declare it and callers must catch or
 * rethrow it.
 */
public class NetworkException extends Exception {

    /**
     * Message and cause are both null.
     */
    public NetworkException() {
        super();
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified detail message.
     */
    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace, the
     * specified detail message and the specified cause.
     *
     * @param detailMessage the detail message for this exception.
     * @param throwable     the cause of this exception.
     */
    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Constructs a new {@code Exception} with the current stack trace and the
     * specified cause.
     *
     * @param throwable the cause of this exception.
     */
    public NetworkException(Throwable throwable) {
        super(throwable);
    }
}
