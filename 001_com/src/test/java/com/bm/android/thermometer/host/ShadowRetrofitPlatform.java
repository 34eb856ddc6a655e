package com.bm.android.thermometer.host;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Host glue for Retrofit under Robolectric: on a device Retrofit sees the Dalvik VM and hands call results to
 * the main thread; on the host's JVM it would call back on OkHttp's threads. Here the callbacks go to the main
 * looper as on a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
