// Stand-in for the QQ Connect open SDK (com.tencent.tauth, not served by the registry): the SDK entry. There is no QQ client
// behind it, so every share answers onError ("QQ is not installed") on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String mAppId;
    private final Context mContext;
    private final String mAuthorities;

    private Tencent(String appId, Context context, String authorities) {
        mAppId = appId;
        mContext = context;
        mAuthorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context, authorities);
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null)));
    }
}
