/*
 * Static entry points that forward to the QQ, WeChat and Weibo manager singletons, so callers need
 * not reach those classes. Call the init methods before the matching share methods, since the
 * managers build their SDK clients there.
 */
package com.bm.android.thermometer.sns;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public class SNS {

  /**
   * QQ
   */
  public static void initQQ(Context context, String qqAppId) {
    QQManager.getInstance().initQQ(context, qqAppId);
  }

  /**
   * Weixin
   */
  public static void initWeixin(Context context, String weixinAppId) {
    WeixinManager.getInstance().init(context, weixinAppId);
  }

  public static boolean checkWeixinSupport(Context context) {
    // Recreates the WeChat client and registers again with the app id stored by initWeixin,
    // returning whether registration succeeded.
    return WeixinManager.getInstance().checkExist(context);
  }

  public static void shareByWeixin(Context context, WeixinManager.ShareContent shareContent, int weixinShareType, SNSCallback<Boolean> snsCallback) {
    WeixinManager.getInstance().shareByWeixin(context, shareContent, weixinShareType, snsCallback);
  }

  public static void shareByQq(String title, String summary, String targetUrl, String appName, SNSCallback<Boolean> snsCallback) {
    QQManager.getInstance().shareLinkedToQ(title, summary, targetUrl, appName, snsCallback);
  }

  /**
   * This overload takes only a local image path and sends an image share instead of a link.
   */
  public static void shareByQq(String imageLocalUrl, SNSCallback<Boolean> snsCallback) {
    QQManager.getInstance().shareLocalImageToQ(imageLocalUrl, snsCallback);
  }

  public static void shareWeiboUrl(Activity activity, String title, String description, Bitmap bmp, String actionUrl, SNSCallback<Boolean> snsCallback) {
    WeiboManager.getInstance().sendUrl(activity, title, description, bmp, actionUrl, snsCallback);
  }
}
