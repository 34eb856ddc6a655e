/*
 * Declares the Retrofit endpoints of the business server. Each method maps one HTTP verb and
 * relative path to a typed Call: @Path values are put into the path, @Query values are added as
 * URL parameters, and @Body objects are serialized as the request body. The interface is
 * package-private, so code outside this package reaches these endpoints only through
 * BusinessServerImpl, which names each method by string when it builds a call.
 */
package com.bm.android.thermometer.business.network;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * BusinessServerImpl looks these method names up by string and passes arguments in declaration
 * order. Renaming a method or reordering its parameters here must be matched there, or the call
 * will not be built.
 */
interface BusinessR2API {

  /**
   * The id fills the {id} segment. For example, id 42 and type 3 request
   * user/42/upload_info?type=3.
   */
  @GET("user/{id}/upload_info")
  Call<UploadInfo> getUploadInfo(@Path("id") int id,
      @Query("type") int type);

  @GET("app_package/{type}")
  Call<AppPackageInfo> getAppPackageInfo(@Path("type") int type,
      @Query("package_type") int packageType,
      @Query("language") int language,
      @Query("device_type") int deviceType);

  @GET("subscribe/qr")
  Call<WechatSubscribeTicket> getSubscribeQr(@Query("user_id") int userId);

  @GET("subscribe")
  Call<List<WechatSubscriber>> getSubscribers(@Query("user_id") int userId,
      @Query("timestamp") int timestamp);

  /**
   * Call<Void> discards any response body, so the caller learns only whether the request
   * succeeded.
   */
  @DELETE("subscribe")
  Call<Void> deleteSubscriber(@Query("user_id") int userId,
      @Query("open_id") String openId);

  @POST("subscribe/send")
  Call<Void> sendToSubscriber(@Query("user_id") int userId,
      @Body WechatTemplateMessage body);

  @GET("web_access_token")
  Call<WebAccessToken> getWebAccessToken();

  /**
   * All four filters are primitive ints, so Retrofit always sends every one of them, including
   * zeros.
   */
  @GET("task")
  Call<List<Task>> getTasks(@Query("task_type") int taskType,
      @Query("user_type") int userType,
      @Query("stage_type") int stageType,
      @Query("language") int language);

  @GET("tip")
  Call<List<Tip>> getTips(@Query("tip_type") int tipType,
      @Query("user_type") int userType,
      @Query("stage_type") int stageType,
      @Query("language") int language);

  @PUT("journal")
  Call<Void> putJournal(@Body Journal body);

  @POST("tip/{tip_id}/view")
  Call<Void> tipView(@Path("tip_id") int tipId);

  @POST("tip/{tip_id}/like")
  Call<Void> tipLike(@Path("tip_id") int tipId);

  /**
   * hardwareType is the only String query here. Retrofit leaves out a query parameter whose value
   * is null, so the caller passes an empty string instead of null to keep hardware_type in the
   * URL.
   */
  @GET("user/{user_id}/gray")
  Call<GrayReleaseInfo> gray(@Path("user_id") int userId,
      @Query("country_code") int countryCode,
      @Query("platform_type") int platformType,
      @Query("device_type") int deviceType,
      @Query("package_type") int packageType,
      @Query("firmware_type") int firmwareType,
      @Query("hardware_type") String hardwareType);

  @POST("feedback")
  Call<Void> feedback(@Body Feedback body);

  @GET("site_rating")
  Call<SiteRatingInfo> getSiteRatingInfo(@Query("site_type") int siteType,
      @Query("country") String country,
      @Query("device_type") int deviceType);

  /**
   * The user id goes in the path, not in a query parameter, so the path is
   * configuration_setting/7?platform_type=1 for user 7 and platform 1.
   */
  @GET("configuration_setting/{user_id}")
  Call<ConfigurationSetting> getConfigSetting(@Path("user_id") int userId,
      @Query("platform_type") int platformType);

  @GET("google/review")
  Call<GoogleReview> getGoogleReview(@Query("device") String device,
      @Query("android_os_version") int androidOsVersion,
      @Query("app_version_code") int appVersionCode,
      @Query("product_name") String productName,
      @Query("manufacturer") String manufacturer);

  @GET("phabricator/users")
  Call<List<PhabricatorUser>> getPhabricatorUsers(@Query("user_id") int userId);

  @POST("phabricator/task/create")
  Call<Void> createPhabricatorTask(@Query("user_id") int userId,
      @Body PhabricatorTask body);

  /**
   * As with gray, hardwareType is replaced with an empty string by the caller when it is null, but
   * phoneId is passed unchanged and is left out of the URL when null.
   */
  @GET("app_configurations/{user_id}")
  Call<AppConfigurations> getAppConfigurations(@Path("user_id") int userId,
      @Query("app_flag") int appFlag,
      @Query("platform_type") int platformType,
      @Query("device_type") int deviceType,
      @Query("package_type") int packageType,
      @Query("firmware_type") int firmwareType,
      @Query("hardware_type") String hardwareType,
      @Query("phone_id") String phoneId);

  /**
   * Retrofit sends the boolean as the text of the noauth header, for example "true", on this
   * request only.
   */
  @GET("s3/info")
  Call<S3Info> getAWSConfig(@Header("noauth") boolean noauth);
}
