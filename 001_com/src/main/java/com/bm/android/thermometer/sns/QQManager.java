/*
 * Wraps the QQ SDK behind one shared instance to share either a link or a local image. initQQ must
 * run first, because it builds the client that both share methods use. Each share method fills a
 * parameter bundle on the caller's thread. It then posts the SDK call to a named pool thread,
 * which looks up the top activity. The callback gets true on completion and false on error or
 * cancel.
 */
package com.bm.android.thermometer.sns;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.basic.application.ActivityStackManager;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.ToastManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

class QQManager {

  /**
   * Created eagerly, but the client inside stays null until initQQ is called.
   */
  private static QQManager ourInstance = new QQManager();
  private Tencent          tencent;

  public static QQManager getInstance() {
    return ourInstance;
  }

  private QQManager() {
  }

  void initQQ(Context context, String qqAppId) {
    // Passes the application context rather than the one given, so an activity passed in is not
    // kept by the client.
    tencent = Tencent.createInstance(qqAppId, context.getApplicationContext(),
        context.getApplicationInfo().packageName + "/" + "shareqq");
  }

  public void shareLinkedToQ(String title, String summary, String targetUrl, String appName, final SNSCallback<Boolean> cb) {
    final Bundle shareParams = new Bundle();
    // req_type 1 asks the SDK for a link share built from title, summary and target URL.
    shareParams.putInt("req_type", 1);
    shareParams.putString("title", title);
    shareParams.putString("summary", summary);
    shareParams.putString("targetUrl", targetUrl);
    shareParams.putString("appName", appName);
    BelvatixThreadPool.getInstance().get("shareQq").post(new Runnable() {
      @Override
      public void run() {
        final Context context = ActivityStackManager.getTopActivityContext();
        // With no activity on top, nothing is shared and the callback is never invoked.
        if (context != null) {
          tencent.shareToQQ((Activity) context, shareParams, new IUiListener() {
            @Override
            public void onComplete(Object o) {
              cb.doCallback(true);
            }

            @Override
            public void onError(UiError uiError) {
              // An error also shows the SDK's message as a long toast before reporting false.
              ToastManager.showToastLong(context, uiError.errorMessage);
              cb.doCallback(false);
            }

            @Override
            public void onCancel() {
              cb.doCallback(false);
            }
          });
        }
      }
    });
  }

  public void shareLocalImageToQ(String imageLocalUrl, final SNSCallback<Boolean> cb) {
    final Bundle shareParams = new Bundle();
    // req_type 5 selects an image-only share, which carries just the local file path.
    shareParams.putInt("req_type", 5);
    shareParams.putString("imageLocalUrl", imageLocalUrl);
    BelvatixThreadPool.getInstance().get("shareQq").post(new Runnable() {
      @Override
      public void run() {
        final Context context = ActivityStackManager.getTopActivityContext();
        if (context != null) {
          tencent.shareToQQ((Activity) context, shareParams, new IUiListener() {
            @Override
            public void onComplete(Object o) {
              cb.doCallback(true);
            }

            @Override
            public void onError(UiError uiError) {
              ToastManager.showToastLong(context, uiError.errorMessage);
              cb.doCallback(false);
            }

            @Override
            public void onCancel() {
              cb.doCallback(false);
            }
          });
        }
      }
    });
  }
}
