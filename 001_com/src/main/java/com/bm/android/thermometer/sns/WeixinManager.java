/*
 * Singleton wrapper over the WeChat SDK for login and for sharing text, images and web pages. init
 * creates and registers the API client once. shareByWeixin stores the share callback, then picks a
 * builder by the content's share way; the builder fills a media message and sends a request.
 * Results come back later: doShareCallback passes a share outcome to the stored callback, and
 * getLoginCallback exposes the stored login callback. Only one share callback and one login
 * callback are held at a time, so each new request replaces the previous one.
 */
package com.bm.android.thermometer.sns;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WeixinManager {

  /**
   * Share types are copied into the request's scene field; per the Javadoc below, 1 targets the
   * friends feed and 0 a chat.
   */
  public static final  int WEIXIN_SHARE_TYPE_FRENDS = 1;
  public static final  int WEIXIN_SHARE_TYPE_TALK   = 0;
  /**
   * Each ShareContent returns one of these share ways from getShareWay to choose the builder.
   */
  public static final  int WEIXIN_SHARE_WAY_TEXT    = 1;
  public static final  int WEIXIN_SHARE_WAY_PIC     = 2;
  public static final  int WEIXIN_SHARE_WAY_WEBPAGE     = 3;

  /**
   * Longest thumbnail side, in pixels, for picture shares.
   */
  private static final int          THUMB_SIZE    = 80;

  private              IWXAPI            wxApi;
  private static WeixinManager instance = new WeixinManager();

  /**
   * Result of the last registerApp call, written by both init and checkExist.
   */
  private              boolean                       registerFlag;

  //登录回调接口
  private              SNSCallback<AccessTokenInfo>  loginCallback;

  //分享回调接口
  private SNSCallback<Boolean>    shareCallback;
  private String                  appId;

  private WeixinManager() {
  }

  public static WeixinManager getInstance() {
    return instance;
  }

  /**
   * 注册到微信
   */
  public void init(Context context, String appId) {
    // Only the first call creates and registers the client. Later calls just overwrite appId, so a
    // different id is not registered.
    if (wxApi == null) {
      wxApi = WXAPIFactory.createWXAPI(context, appId, true);
      try {
        // An exception here leaves registerFlag unchanged and is only logged.
        registerFlag = wxApi.registerApp(appId);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    this.appId = appId;
  }

  public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
    // Intents that arrive before init are ignored without any callback.
    if (wxApi != null) {
      wxApi.handleIntent(intent, handler);
    }
  }


  /**
   * 按分享内容的分享方式分享到微信
   * shareWay
   * {@link #WEIXIN_SHARE_WAY_TEXT} 分享文字
   * {@link #WEIXIN_SHARE_WAY_PIC} 分享图片
   * {@link #WEIXIN_SHARE_WAY_WEBPAGE} 分享网页
   * weixinShareType
   * {@link #WEIXIN_SHARE_TYPE_FRENDS}分享到朋友圈,{@link #WEIXIN_SHARE_TYPE_TALK}分享到聊天界面
   */
  void shareByWeixin(Context context, ShareContent shareContent, int weixinShareType, SNSCallback<Boolean> shareCallback) {
    // Stored before dispatch so that doShareCallback can report the result when it comes back.
    this.shareCallback = shareCallback;
    switch (shareContent.getShareWay()) {
      case WEIXIN_SHARE_WAY_TEXT:
        shareText(weixinShareType, shareContent);
        break;
      case WEIXIN_SHARE_WAY_PIC:
        // A picture share whose content is not a ShareContentPic sends nothing and never calls
        // back; an unknown share way does the same.
        if(shareContent instanceof ShareContentPic){
          sharePicture(context, weixinShareType, (ShareContentPic) shareContent, shareCallback);
        }
        break;
      case WEIXIN_SHARE_WAY_WEBPAGE:
        shareWebPage(context, weixinShareType, shareContent);
        break;
    }

  }

  public void doShareCallback(boolean isSuccess) {
    if (shareCallback != null) {
      shareCallback.doCallback(isSuccess);
    }
  }

  boolean checkExist(Context context) {
    // Unlike init, this always replaces wxApi and registers again with the stored appId, which is
    // null until init runs.
    wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    return registerFlag = wxApi.registerApp(appId);
  }

  /**
   * These are inner, non-static classes, so instances must be created through a WeixinManager
   * instance, e.g. manager.new ShareContentPic(path).
   */
  public abstract class ShareContent {
    protected abstract String getContent();

    protected abstract String getTitle();

    protected abstract String getURL();

    protected abstract int getPicResource();

    protected abstract Bitmap getThumbBitmap();

    protected abstract int getShareWay();
  }

  public class ShareContentPic extends ShareContent {
    private int picResource;
    private Bitmap picBmp;
    private String picPath;

    /**
     * Each constructor sets only a path or a bitmap. picResource stays 0, so sharePicture uses the
     * bitmap first and then the path.
     */
    public ShareContentPic(String picPath) {
      this.picPath = picPath;
    }

    public ShareContentPic(Bitmap picBmp) {
      this.picBmp = picBmp;
    }

    protected String getContent() {
      return null;
    }

    protected String getTitle() {
      return null;
    }

    protected String getURL() {
      return null;
    }

    protected int getPicResource() {
      return picResource;
    }

    protected Bitmap getPicBmp() {
      return picBmp;
    }

    protected String getPicPath() {
      return picPath;
    }

    protected Bitmap getThumbBitmap() {
      return null;
    }

    protected int getShareWay() {
      return WEIXIN_SHARE_WAY_PIC;
    }
  }

  public class ShareContentWebPage extends ShareContent{
    private String title;
    private String content;
    private String url;
    private Bitmap thumbBitmap;
    private int picResource;

    /**
     * thumbBitmap is never set in this class, so shareWebPage decodes picResource for its
     * thumbnail.
     */
    public ShareContentWebPage(String title, String content, String url, int picResource) {
      this.title = title;
      this.content = content;
      this.url = url;
      this.picResource = picResource;
    }

    @Override protected String getContent() {
      return content;
    }

    @Override protected String getTitle() {
      return title;
    }

    @Override protected String getURL() {
      return url;
    }

    @Override protected Bitmap getThumbBitmap() {
      return thumbBitmap;
    }

    @Override protected int getPicResource() {
      return picResource;
    }

    @Override protected int getShareWay() {
      return WEIXIN_SHARE_WAY_WEBPAGE;
    }
  }

  private void shareText(int weixinShareType, ShareContent shareContent) {
    String text = shareContent.getContent();

    // 初始化一个WXTextObject对象
    WXTextObject textObj = new WXTextObject();
    textObj.text = text;

    // 用WXTextObject对象初始化一个WXMediaMessage对象
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = textObj;
    msg.description = text;

    // 构造一个Req
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("textshare"); // transaction字段用于唯一标识一个请求
    req.message = msg;
    req.scene = weixinShareType;

    // 调用api接口发送数据到微信
    wxApi.sendReq(req);
  }

  private void sharePicture(Context context, int weixinShareType, ShareContentPic shareContent, SNSCallback<Boolean> shareCallback) {

    Bitmap srcBitmap;
    // Source order: a resource id above 0, then a supplied bitmap, then decoding the file path.
    if (shareContent.getPicResource() > 0) {
      srcBitmap = BitmapFactory.decodeResource(context.getResources(), shareContent.getPicResource());
    } else if (shareContent.getPicBmp() != null) {
      srcBitmap = shareContent.getPicBmp();
    } else {
      srcBitmap = BitmapFactory.decodeFile(shareContent.getPicPath());
    }
    WXImageObject imgObj = null;
    if (srcBitmap != null) {
      imgObj = new WXImageObject(srcBitmap);
    } else {
      imgObj = new WXImageObject();
      imgObj.setImagePath(shareContent.picPath);
    }
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = imgObj;
    Bitmap thumb;
    if (srcBitmap == null) {
      thumb = null;
    } else if ((srcBitmap.getWidth() > 0) && (srcBitmap.getHeight() > 0)) {
      int tempWidth = THUMB_SIZE;
      int tempHeight = THUMB_SIZE;
      // Limits the longer side to 80 pixels and keeps the aspect ratio. Example: 400x200 gives
      // 80x40, while 50x30 stays 50x30.
      if (srcBitmap.getWidth() > srcBitmap.getHeight()) {
        if (srcBitmap.getWidth() < THUMB_SIZE) {
          tempWidth = srcBitmap.getWidth();
        }
        tempHeight = tempWidth * srcBitmap.getHeight() / srcBitmap.getWidth();
      } else {
        if (srcBitmap.getHeight() < THUMB_SIZE) {
          tempHeight = srcBitmap.getHeight();
        }
        tempWidth = tempHeight * srcBitmap.getWidth() / srcBitmap.getHeight();
      }
      thumb = Util.createThumb(srcBitmap, tempWidth, tempHeight, 32, Bitmap.CompressFormat.JPEG);
    } else {
      // A bitmap with zero width or height falls back to an 80x80 thumbnail request.
      thumb = Util.createThumb(srcBitmap, THUMB_SIZE, THUMB_SIZE, 32, Bitmap.CompressFormat.JPEG);
    }
    if (thumb != null && !thumb.isRecycled()) {
      // Converting recycles the thumbnail. If the JPEG bytes still exceed 32 kb by integer
      // kilobytes, the share stops with a toast and a false result.
      msg.thumbData = Util.bmpToByteArray(thumb, true, Bitmap.CompressFormat.JPEG);
      if ((msg.thumbData.length / 1024) > 32) {
        Toast.makeText(context, "分享出错啦，请重试~", Toast.LENGTH_SHORT).show();
        shareCallback.doCallback(false);
        return;
      }
    }

    // 构造一个Req
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("imgshareappdata"); // transaction字段用于唯一标识一个请求
    req.message = msg;
    req.scene = weixinShareType;
    // userOpenId is filled with the stored app id.
    req.userOpenId = getAppId();

    // 调用api接口发送数据到微信
    wxApi.sendReq(req);
    //回收Bitmap
    if (srcBitmap != null && srcBitmap != shareContent.getPicBmp()) {
      srcBitmap.recycle();
    }
  }

  private void shareWebPage(Context context, int weixinShareType, ShareContent templateShareContent) {
    WXWebpageObject webpage = new WXWebpageObject();
    webpage.webpageUrl = templateShareContent.getURL();
    WXMediaMessage msg = new WXMediaMessage(webpage);
    msg.title = templateShareContent.getTitle();
    msg.description = templateShareContent.getContent();
    Bitmap bitmap = templateShareContent.getThumbBitmap();
    if (bitmap == null) {
      // With no thumbnail bitmap given, decodes the resource instead; if that yields null, the
      // message is sent without thumbData.
      bitmap = BitmapFactory.decodeResource(context.getResources(), templateShareContent.getPicResource());
    }
    if (bitmap != null) {
      // The thumbnail is encoded as full-quality PNG with no size check, unlike picture shares.
      Bitmap thumbBmp = Bitmap.createBitmap(bitmap);
      msg.thumbData = Util.bmpToByteArray(thumbBmp, true, Bitmap.CompressFormat.PNG);
    }
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    req.scene = weixinShareType;
    wxApi.sendReq(req);
  }

  private String buildTransaction(final String type) {
    // Appends the current time in milliseconds to the type, e.g. "webpage" plus the timestamp. A
    // null type yields just the timestamp.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  public String getAppId() {
    return appId;
  }

  public SNSCallback<AccessTokenInfo> getLoginCallback() {
    return loginCallback;
  }

  public boolean isWeixinAvailible(Context context) {
    // Scans every installed package for WeChat's package name and returns true on the first match.
    final PackageManager packageManager = context.getPackageManager();          // 获取packagemanager
    List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);          // 获取所有已安装程序的包信息
    if (pinfo != null) {
      for (int i = 0; i < pinfo.size(); i++) {
        String pn = pinfo.get(i).packageName;
        if (pn.equals("com.tencent.mm"))
          return true;
      }
    }
    return false;
  }

  public void sendAuthReq(SNSCallback<AccessTokenInfo> loginCallback) {
    // Stores the login callback for getLoginCallback, then requests authorization with the
    // user-info scope and a fixed state string.
    this.loginCallback = loginCallback;
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "wechat_auth_req";
    wxApi.sendReq(req);
  }
}
