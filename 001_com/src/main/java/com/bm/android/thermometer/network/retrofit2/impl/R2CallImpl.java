/*
 * Adapts a Retrofit Call to the app's ICall and turns each Retrofit response into the app's
 * Request/Response model. enqueue records timing and byte counts through ResponseAgent and
 * MakeRequestManager, updates HttpCodeStatistic, and then calls the callback; a failure is wrapped
 * in a NetworkException with a localized message. generateResponse copies the headers and the
 * body, and for unsuccessful responses it replaces the message with an ErrorCode lookup. That
 * lookup prefers the error code in the body over the HTTP status.
 */
package com.bm.android.thermometer.network.retrofit2.impl;

import android.content.Context;
import android.text.TextUtils;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Request;
import com.bm.android.thermometer.basic.network.Response;
import cn.belvatix.be.model.BelvatixError;
import com.bm.android.thermometer.network.R;
import com.bm.android.thermometer.network.basic.ContentLengthResponse;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.network.basic.NetworkEvent;
import com.bm.android.thermometer.network.basic.impl.ErrorCode;
import com.bm.android.thermometer.network.exceptions.NetworkException;
import com.bm.android.thermometer.network.retrofit2.ResponseAgent;
import com.bm.android.thermometer.network.retrofit2.interceptor.HttpCodeStatistic;
import com.bm.android.thermometer.network.retrofit2.interceptor.MakeRequestManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class R2CallImpl<T> implements ICall<T> {
    private Call<T> call;
    private Context context;
    private final Gson gson = new Gson();

    /**
     * The constructor is package-private; R2GeneratorImpl creates these objects with the
     * application context.
     */
    R2CallImpl(Context context, Call<T> call) {
        this.call = call;
        this.context = context;
    }

    @Override
    public Response execute() throws IOException {
        // The synchronous path only converts the response; it skips the metric tracking and the
        // status-code update that enqueue performs.
        return generateResponse(call.execute());
    }

    @Override
    public void enqueue(final ICallback<T> callback) {
        // This start time is used only on the failure path, because successes are timed from
        // OkHttp's own sent and received timestamps.
        final long requestStartTime = System.currentTimeMillis();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                // Tracking runs before the callback so the stored byte-count entry for this URL is
                // taken out of ResponseAgent on every response.
                trackResponseLength(call, response);
                HttpCodeStatistic.INSTANCE.updateCode(response.code());
                if (callback != null) {
                    // The callback gets the typed body, which may be null for non-2xx responses,
                    // together with the converted Response.
                    callback.onResponse(response.body(), generateResponse(response));
                }
            }

            private void trackResponseLength(Call<T> call, retrofit2.Response<T> response) {
                // Takes and removes the wrapper that the response-wrapping interceptor stored for
                // this URL; if none is found, no metric is recorded.
                ContentLengthResponse contentLengthResponse = ResponseAgent.getInstance().loadResponse(response.raw().request().url().toString());
                if (contentLengthResponse != null) {
                    long totalLength = 0;
                    try {
                        totalLength = contentLengthResponse.totalBytesRead;
                    } catch (Exception ignore) {
                    }
                    // Elapsed time is the received time minus the sent time; for example, sent at
                    // 1000 ms and received at 1250 ms gives 250 ms.
                    trackRequestTime(call, response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis(), true, totalLength);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Logger.e(call.request().toString() + "\n" + t.toString());
                // The returned value is dropped; the call only clears this URL's stored entry so
                // it does not stay in the map.
                ResponseAgent.getInstance().loadResponse(call.request().url().toString());
                // Elapsed time here is wall-clock time since enqueue; for example, enqueued at
                // 5000 ms and failed at 5800 ms records 800 ms, with a size of 0 and success set
                // to false.
                trackRequestTime(R2CallImpl.this.call, System.currentTimeMillis() - requestStartTime, false, 0);
                // Failures are counted under the fixed code 600 rather than an HTTP status.
                HttpCodeStatistic.INSTANCE.updateCode(600);
                // Without a context the message string cannot be resolved, so the method returns
                // early and the callback gets no onFailure.
                if (context == null) {
                    return;
                }
                NetworkException exception = new NetworkException(context.getString(R.string.remind_network_not_connected),
                        t);
                if (callback != null) {
                    callback.onFailure(exception);
                }
            }
        });
    }

    private void trackRequestTime(Call<T> call, long usedTime, boolean success, long downLoadSize) {
        // This URL string is the key under which MakeRequestManager stores the timing and size.
        final String requestUrl = call.request().url().url().toString();
        MakeRequestManager.getInstance().updateMakeRequestBean(requestUrl, usedTime, downLoadSize, success);
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    private Response generateResponse(retrofit2.Response response) {
        Request request = generateRequest(response.raw().request());
        Map<String, String> headers = new HashMap<>();
        for (String name : response.headers().names()) {
            headers.put(name, response.headers().get(name));
        }
        String body = null;
        // A successful body is serialized back to JSON with Gson. Otherwise the error body is read
        // as a string, which consumes it, and an IOException leaves the body null.
        if (response.body() != null) {
            body = gson.toJson(response.body());
        } else if (response.errorBody() != null) {
            try {
                body = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Unsuccessful responses are always logged; successful ones are logged only when
        // BelvatixNetwork has logs switched on.
        if (!response.isSuccessful()) {
            Logger.e(response.raw().toString());
        } else {
            if (BelvatixNetwork.getInstance().isShowLogs()) {
                Logger.i(response.raw().toString());
            }
        }
        Response result = new Response(request, response.code(), response.message(), headers, body,
                response.raw().sentRequestAtMillis(), response.raw().receivedResponseAtMillis());
        // For example, a 403 whose body carries a mapped error code takes that code's message. If
        // the body has no mapped code, the message for status 403 is used. If that is also empty,
        // the server's HTTP message stays.
        if (!response.isSuccessful()) {
            if (!getCustomErrorMessage(request.getUrl(), result)) {
                String errorMsg = ErrorCode.getInstance(context).getMessage(response.code());
                if (!TextUtils.isEmpty(errorMsg)) {
                    result.setMessage(errorMsg);
                }
            }
            Logger.e("response body : " + result.getBody());
        }
        return result;
    }

    /**
     * Returns true only if the body parses as BelvatixError and its code maps to a non-empty
     * message. For 400 and 403 it also posts a NetworkEvent with that code. Parse errors are
     * swallowed and give false.
     */
    private boolean getCustomErrorMessage(String url, Response response) {
        try {
            // Gson returns null for a null or empty body, so a missing error body leads to false.
            BelvatixError error = gson.fromJson(response.getBody(), BelvatixError.class);
            if (error != null) {
                String errorMsg = ErrorCode.getInstance(context).getMessage(error.getErrorCode());
                if (!TextUtils.isEmpty(errorMsg)) {
                    response.setMessage(errorMsg);
                    if (response.getCode() == 403 || response.getCode() == 400) {
                        BelvatixEventBus.post(new BelvatixEvent<>(new NetworkEvent(error.getErrorCode())));
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private Request generateRequest(okhttp3.Request request) {
        Map<String, String> headers = new HashMap<>();

        for (String name : request.headers().names()) {
            headers.put(name, request.headers().get(name));
        }
        String body = (request.body() != null) ? request.body().toString() : null;
        // The URL, method, headers, body text and tag are carried into the app's Request.
        return new Request(request.url().toString(), request.method(), headers, body, request.tag());
    }
}
