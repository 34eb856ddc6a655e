/*
 * Contract for a request typed by its callback result T. It can run synchronously and return a
 * Response, or run asynchronously and report to an ICallback. It can also be cancelled and report
 * whether it was executed or cancelled.
 */
package com.bm.android.thermometer.network.basic;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;

import java.io.IOException;

public interface ICall<T> {

    Response execute() throws IOException;

    void enqueue(ICallback<T> callback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

}
