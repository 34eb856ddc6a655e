// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk, old API; not served by the registry): share result callbacks.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
