/*
 * Implements IBusinessRestServer by turning each call into an asynchronous request on the
 * BusinessR2API endpoints. Every method follows the same steps. It asks the inherited generator
 * for a call bound to BusinessR2API and RestServerAPI.HOST, naming the endpoint method by string
 * and passing its arguments in declaration order. It then enqueues the caller's callback and
 * returns the call handle. Any Throwable raised while building or enqueuing is logged instead of
 * thrown. The subscriber methods read the user id from AuthorizationManager themselves, while the
 * others take ids as parameters.
 */
package com.bm.android.thermometer.business.network;

import android.content.Context;

import cn.belvatix.be.model.AppConfigurations;
import cn.belvatix.be.model.AppPackageInfo;
import cn.belvatix.be.model.ConfigurationSetting;
import cn.belvatix.be.model.GoogleReview;
import cn.belvatix.be.model.GrayReleaseInfo;
import cn.belvatix.be.model.Journal;
import cn.belvatix.be.model.S3Info;
import cn.belvatix.be.model.Task;
import cn.belvatix.be.model.Tip;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.WebAccessToken;
import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.WechatTemplateMessage;
import cn.belvatix.be.model.phabricator.PhabricatorTask;
import cn.belvatix.be.model.phabricator.PhabricatorUser;
import cn.belvatix.be.model.web.Feedback;
import cn.belvatix.be.model.web.SiteRatingInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Declares no fields of its own and relies only on the generator inherited from BaseRestServer.
 */
public class BusinessServerImpl extends BaseRestServer implements IBusinessRestServer {

  @Override
  public ICall getUploadInfo(Context context, int id, int type, ICallback<UploadInfo> callback) {
    // call starts as null, so if generateCall throws, the method returns null; callers must check
    // the result before using it.
    ICall call = null;
    try {
      // "getUploadInfo" must match the BusinessR2API method name exactly. id and type follow the
      // order of that method's @Path and @Query parameters.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getUploadInfo", id, type);
      // If enqueue throws after the call was built, the catch logs it and the non-null call is
      // still returned.
      call.enqueue(callback);
    } catch (Throwable throwable) {
      // The failure is only logged: this code does not invoke the callback, so a caller waiting on
      // it gets no failure notice from this path.
      Logger.e(throwable, "getUploadInfo error");
    }
    return call;
  }

  @Override
  public ICall getAppPackageInfo(Context context, int type, int packageType, int language,
      int deviceType, ICallback<AppPackageInfo> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getAppPackageInfo", type, packageType, language, deviceType);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getAppPackageInfo error");
    }
    return call;
  }

  @Override
  public ICall getSubscribeQr(Context context, ICallback<WechatSubscribeTicket> callback) {
    ICall call = null;
    try {
      // The user id is read from AuthorizationManager at the moment of the call. If the current
      // user is 42, the request is subscribe/qr?user_id=42.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getSubscribeQr",
          AuthorizationManager.getInstance(context).getUserId());
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getSubscribeQr error");
    }
    return call;
  }

  @Override
  public ICall getSubscribers(Context context, int timestamp,
      ICallback<List<WechatSubscriber>> callback) {
    ICall call = null;
    try {
      // Argument order is user id first, then timestamp, matching the user_id and timestamp query
      // parameters.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getSubscribers",
          AuthorizationManager.getInstance(context).getUserId(), timestamp);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getSubscribers error");
    }
    return call;
  }

  @Override
  public ICall deleteSubscriber(Context context, String openId, ICallback<Void> callback) {
    ICall call = null;
    try {
      // openId is passed as is. Under Retrofit, a null openId drops open_id from the URL while
      // user_id is still sent.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "deleteSubscriber",
          AuthorizationManager.getInstance(context).getUserId(), openId);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "deleteSubscriber error");
    }
    return call;
  }

  @Override
  public ICall sendToSubscriber(Context context, WechatTemplateMessage message,
      ICallback<Void> callback) {
    ICall call = null;
    try {
      // The current user id goes in the query and the message is serialized as the request body.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "sendToSubscriber",
          AuthorizationManager.getInstance(context).getUserId(), message);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "sendToSubscriber error");
    }
    return call;
  }

  @Override
  public ICall getWebAccessToken(Context context, int type, ICallback<WebAccessToken> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getWebAccessToken");
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getWebAccessToken error");
    }
    return call;
  }

  @Override
  public ICall getTasks(Context context, int taskType, int userType, int stageType, int language,
      ICallback<List<Task>> callback) {
    ICall call = null;
    try {
      // The four filters are forwarded unchanged in the order taskType, userType, stageType,
      // language. Swapping two ints here would not fail to compile, but it would send wrong
      // values.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "getTasks",
          taskType, userType, stageType, language);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getTasks error");
    }
    return call;
  }

  @Override
  public ICall getTips(Context context, int tipType, int userType, int stageType, int language,
      ICallback<List<Tip>> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "getTips",
          tipType, userType, stageType, language);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getTips error");
    }
    return call;
  }

  @Override
  public ICall putJournal(Context context, Journal data, ICallback<Void> callback) {
    ICall call = null;
    try {
      // The journal object becomes the PUT body.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "putJournal",
          data);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "putJournal error");
    }
    return call;
  }

  @Override
  public ICall tipView(Context context, int tipId, ICallback<Void> callback) {
    ICall call = null;
    try {
      // tipView and tipLike differ only in the endpoint name string, which selects the view or
      // like path for the same tipId.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "tipView",
          tipId);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "tipView error");
    }
    return call;
  }

  @Override
  public ICall tipLike(Context context, int tipId, ICallback<Void> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "tipLike",
          tipId);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "tipLike error");
    }
    return call;
  }

  @Override
  public ICall gray(Context context, int userId, int countryCode, int platformType, int deviceType,
      int packageType, int firmwareType, String hardwareType, ICallback<GrayReleaseInfo> callback) {
    ICall call = null;
    try {
      // A null hardwareType is replaced with "" so hardware_type always appears, because Retrofit
      // leaves out null query values. A null hardwareType yields ...&hardware_type= at the end of
      // the URL.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "gray",
          userId, countryCode, platformType, deviceType, packageType, firmwareType,
          hardwareType == null ? "" : hardwareType);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "gray error");
    }
    return call;
  }

  @Override
  public ICall feedback(Context context, Feedback data, ICallback<Void> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST, "feedback",
          data);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "feedback error");
    }
    return call;
  }

  @Override
  public ICall getSiteRatingInfo(Context context, int siteType, String country, int deviceType,
      ICallback<SiteRatingInfo> callback) {
    ICall call = null;
    try {
      // country is passed unchanged, unlike hardwareType in gray, so a null country leaves the
      // country parameter out.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getSiteRatingInfo", siteType, country, deviceType);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getSiteRatingInfo error");
    }
    return call;
  }

  @Override
  public ICall getConfigSetting(Context context, int userId, int platformType,
      ICallback<ConfigurationSetting> callback) {
    ICall call = null;
    try {
      // userId comes from the caller here, not from AuthorizationManager, so it may differ from
      // the signed-in user.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getConfigSetting", userId, platformType);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getConfigSetting error");
    }
    return call;
  }

  @Override
  public ICall getGoogleReview(Context context, String device, int androidOsVersion,
      int appVersionCode, String productName, String manufacturer,
      ICallback<GoogleReview> callback) {
    ICall call = null;
    try {
      // The three String arguments are passed without null substitution, so any of them that is
      // null is left out of the query.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getGoogleReview", device, androidOsVersion, appVersionCode, productName, manufacturer);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getGoogleReview error");
    }
    return call;
  }

  @Override
  public ICall getPhabricatorUsers(Context context, int userId,
      ICallback<List<PhabricatorUser>> callback) {
    ICall call = null;
    try {
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getPhabricatorUsers", userId);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getPhabricatorUsers error");
    }
    return call;
  }

  @Override
  public ICall createPhabricatorTask(Context context, int userId, PhabricatorTask body,
      ICallback<Void> callback) {
    ICall call = null;
    try {
      // userId goes in the query and body is serialized as the POST body.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "createPhabricatorTask", userId, body);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "createPhabricatorTask error");
    }
    return call;
  }

  @Override
  public ICall getAppConfigurations(Context context, int userId, int appFlag, int platformType,
      int deviceType, int packageType, int firmwareType, String hardwareType, String phoneId,
      ICallback<AppConfigurations> callback) {
    ICall call = null;
    try {
      // hardwareType gets the same empty-string substitution as in gray, while phoneId does not
      // and is left out when null.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getAppConfigurations", userId, appFlag, platformType, deviceType, packageType,
          firmwareType, hardwareType == null ? "" : hardwareType, phoneId);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getAppConfigurations error");
    }
    return call;
  }

  @Override
  public ICall getAWSConfig(Context context, ICallback<S3Info> callback) {
    ICall call = null;
    try {
      // The constant true fills the noauth header. No user id is involved in this request.
      call = generator.generateCall(context, BusinessR2API.class, RestServerAPI.HOST,
          "getAWSConfig", true);
      call.enqueue(callback);
    } catch (Throwable throwable) {
      Logger.e(throwable, "getAWSConfig error");
    }
    return call;
  }
}
