/*
 * Defines the asynchronous business-server operations the app calls. Each takes a Context, the
 * request values and an ICallback typed to the expected response, and returns an ICall handle for
 * the request. BusinessServerImpl implements each one by building and enqueuing the BusinessR2API
 * endpoint of the same name. There the returned handle is null when the request could not be
 * built, so callers should check it before use.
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
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Operations typed ICallback<Void> report only success or failure, because their endpoints return
 * no body.
 */
public interface IBusinessRestServer {

  ICall getUploadInfo(Context context, int id, int type, ICallback<UploadInfo> callback);

  ICall getAppPackageInfo(Context context, int type, int packageType, int language, int deviceType,
      ICallback<AppPackageInfo> callback);

  /**
   * No user id parameter: the implementation reads the current user's id from
   * AuthorizationManager, as the other subscriber operations below also do.
   */
  ICall getSubscribeQr(Context context, ICallback<WechatSubscribeTicket> callback);

  ICall getSubscribers(Context context, int timestamp,
      ICallback<List<WechatSubscriber>> callback);

  ICall deleteSubscriber(Context context, String openId, ICallback<Void> callback);

  ICall sendToSubscriber(Context context, WechatTemplateMessage message, ICallback<Void> callback);

  ICall getWebAccessToken(Context context, int type, ICallback<WebAccessToken> callback);

  /**
   * language and the type filters are plain ints passed straight to the server as query values.
   */
  ICall getTasks(Context context, int taskType, int userType, int stageType,
      int language, ICallback<List<Task>> callback);

  ICall getTips(Context context, int tipType, int userType, int stageType,
      int language, ICallback<List<Tip>> callback);

  ICall putJournal(Context context, Journal data, ICallback<Void> callback);

  ICall tipView(Context context, int tipId, ICallback<Void> callback);

  ICall tipLike(Context context, int tipId, ICallback<Void> callback);

  /**
   * hardwareType may be null; the implementation sends it as an empty value so hardware_type is
   * still present.
   */
  ICall gray(Context context, int userId, int countryCode, int platformType, int deviceType,
      int packageType, int firmwareType, String hardwareType,
      ICallback<GrayReleaseInfo> callback);

  ICall feedback(Context context, Feedback data, ICallback<Void> callback);

  ICall getSiteRatingInfo(Context context, int siteType, String country, int deviceType,
      ICallback<SiteRatingInfo> callback);

  /**
   * Here, as in the Phabricator operations, the caller supplies userId explicitly.
   */
  ICall getConfigSetting(Context context, int userId, int platformType,
      ICallback<ConfigurationSetting> callback);

  ICall getGoogleReview(Context context, String device, int androidOsVersion, int appVersionCode,
      String productName, String manufacturer, ICallback<GoogleReview> callback);

  ICall getPhabricatorUsers(Context context, int userId, ICallback<List<PhabricatorUser>> callback);

  ICall createPhabricatorTask(Context context, int userId, PhabricatorTask body,
      ICallback<Void> callback);

  /**
   * hardwareType may be null and is sent as empty, while a null phoneId is left out of the
   * request.
   */
  ICall getAppConfigurations(Context context, int userId, int appFlag, int platformType,
      int deviceType, int packageType, int firmwareType, String hardwareType, String phoneId,
      ICallback<AppConfigurations> callback);

  /**
   * Takes no identifying values; the implementation sends the request with the noauth header set
   * to true.
   */
  ICall getAWSConfig(Context context, ICallback<S3Info> callback);
}
