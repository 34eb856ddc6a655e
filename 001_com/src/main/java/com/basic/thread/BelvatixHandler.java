/*
 * Handler that passes incoming messages on to a BelvatixHandlerInterface through a WeakReference.
 * Holding the target weakly lets it be garbage-collected while messages are still queued; after
 * that, handleMessage drops them silently. The constructors that take no interface leave the
 * reference null, so such a handler ignores every message.
 */
package com.basic.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class BelvatixHandler extends Handler implements com.basic.util.Callback {

    public static final int WHAT_FAIL = -1;
    public static final int WHAT_SUC = 1;

    /**
     * Stays null when one of the first two constructors is used.
     */
    private WeakReference<BelvatixHandlerInterface> weakReference;

    /**
     * Binds to the Looper of the thread that calls it, so that thread must already have a Looper.
     */
    public BelvatixHandler() {
        super();
    }

    public BelvatixHandler(Looper looper) {
        super(looper);
    }

    /**
     * Also binds to the calling thread's Looper.
     */
    public BelvatixHandler(BelvatixHandlerInterface looperInterface) {
        this.weakReference = new WeakReference<>(looperInterface);
    }

    public BelvatixHandler(BelvatixHandlerInterface looperInterface, Looper looper) {
        super(looper);
        this.weakReference = new WeakReference<>(looperInterface);
    }

    /**
     * Forwards the message to the interface while it is still reachable.
     */
    @Override
    public void handleMessage(Message msg) {

        if (weakReference == null) {
            return;
        }

        BelvatixHandlerInterface looperUpdateInterface = weakReference.get();

        if (looperUpdateInterface != null) {
            looperUpdateInterface.handleMessage(msg);
        }
    }

    /**
     * Does nothing with the result, whether or not the operation succeeded.
     */
    @Override // Callback
    public void doCallback(Boolean isSuc, Object returnObj) {

    }
}
