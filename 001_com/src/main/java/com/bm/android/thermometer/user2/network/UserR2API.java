/*
 * Declares the user service's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request: its annotation gives the verb and relative path, and its arguments fill {placeholders},
 * query parameters, headers or a serialized body. Retrofit.create turns the interface into an
 * implementation, and the base URL and converters come from that Retrofit instance. No request
 * runs until a caller executes or enqueues the returned Call. Methods returning Call<Void> report
 * their outcome only through the HTTP status.
 */
package com.bm.android.thermometer.user2.network;

import cn.belvatix.be.model.AppTheme;
import cn.belvatix.be.model.AvatarDownloadAddress;
import cn.belvatix.be.model.AvatarUploadInfo;
import cn.belvatix.be.model.CreateFamilyMemberResult;
import cn.belvatix.be.model.CreateUserResult;
import cn.belvatix.be.model.EmailSendRequest;
import cn.belvatix.be.model.EmailVerifyCodeInfo;
import cn.belvatix.be.model.EmailVerifyRequest;
import cn.belvatix.be.model.FamilyMember;
import cn.belvatix.be.model.GetUidResult;
import cn.belvatix.be.model.GetUserLocationResult;
import cn.belvatix.be.model.LoginRequest;
import cn.belvatix.be.model.RegistrationLog;
import cn.belvatix.be.model.ResetPasswordRequest;
import cn.belvatix.be.model.ServerResponse;
import cn.belvatix.be.model.ServiceAccessToken;
import cn.belvatix.be.model.SmsVerifyInfo;
import cn.belvatix.be.model.TemporaryUserBindRequest;
import cn.belvatix.be.model.UpdatePasswordRequest;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAndPartnerInfo;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.UserDetailInfo;
import cn.belvatix.be.model.UserLogUploadInfo;
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface UserR2API {

    /**
     * Every argument is a primitive int. Retrofit omits a query key only when its value is null,
     * which cannot happen here, so all seven keys are always appended.
     */
    @GET("uid")
    Call<GetUidResult> getUserId(@Query("country_code") int countryCode,
                         @Query("phone_no") int phoneNO,
                         @Query("weixin_id") int weixinId,
                         @Query("qq_id") int qqId,
                         @Query("weibo_id") int weiboId,
                         @Query("email") int email,
                         @Query("webOpenUid") int webOpenUid);

    /**
     * Retrofit requires a Void response type for HEAD, so the caller reads the answer from the
     * status code alone. The fixed id 0 means the account is found through the query values
     * instead. String arguments passed as null are left out of the URL, while country_code and
     * phone_no are always sent.
     */
    @HEAD("user/0")
    Call<Void> checkUserExist(@Query("country_code") int countryCode,
                              @Query("phone_no") long phoneNO,
                              @Query("weixin_id") String weixinId,
                              @Query("weibo_id") String weiboId,
                              @Query("qq_id") String qqId,
                              @Query("email") String email,
                              @Query("temporary_id") String temporaryId);

    /**
     * The boolean is written into the noauth header as the text "true" or "false". The same header
     * appears on getUploadLogToken, getUserLocation and login.
     */
    @POST("user")
    Call<CreateUserResult> createUser(@Body User user, @Header("noauth") boolean noAuth);

    @GET("app_theme")
    Call<List<AppTheme>> getAppThemeList(@Query("userId") int userId,
                                         @Query("platformType") int platform_type,
                                         @Query("appVersion") String app_version);

    @GET("user/{id}")
    Call<User> getUser(@Path("id") int id);

    /**
     * Shares the DELETE user/{id} route with deleteAccount and deleteSocialAccount. The three
     * differ only in which query flags go with the id, and each flag is always sent as true or
     * false.
     */
    @DELETE("user/{id}")
    Call<Void> deleteUser(@Path("id") int id,
                          @Query("qq") boolean qq,
                          @Query("weibo") boolean weibo,
                          @Query("weixin") boolean weixin);

    @PUT("user/{id}")
    Call<Void> updateUser(@Path("id") int id, @Body User user);

    @GET("user/{id}/avatar")
    Call<AvatarDownloadAddress> getAvatarAddress(@Path("id") int id);

    /**
     * Unlike the other per-user routes, this path has no user/ prefix, so it resolves as
     * {id}/avatar_upload_info directly under the base URL.
     */
    @GET("{id}/avatar_upload_info")
    Call<AvatarUploadInfo> getAvatarUploadInfo(@Path("id") int id);

    @PUT("user/{id}/email")
    Call<Void> requestSendEmail(@Path("id") int id, @Body EmailSendRequest request);

    @DELETE("user/{user_id}")
    Call<Void> deleteAccount(@Path("user_id") int user_id, @Query("all") boolean all);

    @GET("family_member/list/{id}")
    Call<List<FamilyMember>> getFamilyMemberList(@Path("id") int id);

    /**
     * This POST goes to {id}/family_member with no user/ prefix, while the list and update calls
     * use family_member/... paths.
     */
    @POST("{id}/family_member")
    Call<CreateFamilyMemberResult> addFamilyMember(@Path("id") int id, @Body FamilyMember familyMember);

    @PUT("family_member/{id}")
    Call<Void> updateFamilyMember(@Path("id") int id, @Body FamilyMember familyMember);

    /**
     * A null type is dropped from the query string; noauth is always sent.
     */
    @GET("user/{id}/log")
    Call<UserLogUploadInfo> getUploadLogToken(@Path("id") int id, @Query("type") String type, @Header("noauth") boolean noauth);

    /**
     * The phone number is a long, so numbers beyond the int range still fit in the path segment.
     */
    @GET("sms_verify_code/{country_code}/{phone_id}")
    Call<Void> sendSmsVerifyCode(@Path("country_code") int countryCode, @Path("phone_id") long phoneId);

    /**
     * Same path shape as sendSmsVerifyCode, but as a PUT with a body, so the verb alone separates
     * sending a code from checking one.
     */
    @PUT("sms_verify_code/{country_code}/{phone_no}")
    Call<Void> checkSmsVerifyCode(@Path("country_code") int countryCode, @Path("phone_no") long phoneId,
                                  @Body SmsVerifyInfo info);

    /**
     * GET and PUT on the same email path map to two different methods; sendValidateEmailLinked is
     * the PUT.
     */
    @GET("email")
    Call<Void> checkValidateEmail(@Query("email") String email);

    @PUT("sms_verify_code/email")
    Call<Void> checkEmailCode(@Body EmailVerifyCodeInfo info);

    @PUT("email/code")
    Call<Void> sendValidateEmail(@Body EmailVerifyRequest request);

    @PUT("email")
    Call<Void> sendValidateEmailLinked(@Body EmailVerifyRequest request);

    @GET("kol/{user_id}")
    Call<KolExchangeExperienceCodeRecord> getKolGoods(@Path("user_id") int user_id);

    @GET("kol")
    Call<Void> checkInvitationCode(@Query("invitation_code") String invitationCode);

    /**
     * Unlike checkUserExist, this lookup also takes google_id. Null strings are skipped, but
     * country_code and phone_no always appear because they are primitives.
     */
    @GET("user_location")
    Call<GetUserLocationResult> getUserLocation(
            @Query("country_code") int countryCode,
            @Query("phone_no") long phoneNO,
            @Query("weixin_id") String weixinId,
            @Query("google_id") String googleId,
            @Query("weibo_id") String weiboId,
            @Query("qq_id") String qqId,
            @Query("email") String email,
            @Query("temporary_id") String temporaryId,
            @Header("noauth") boolean noAuth);

    @PUT("password")
    Call<Void> resetEmailPassword(@Body ResetPasswordRequest request);

    @PUT("password/phone")
    Call<Void> resetPhonePassword(@Body ResetPasswordRequest request);

    @POST("login")
    Call<User> login(@Body LoginRequest request, @Header("noauth") boolean noAuth);

    /**
     * The three provider flags are booleans, so each goes out as weixin=true or weixin=false, for
     * example, and is never left off.
     */
    @GET("oauth2/check")
    Call<ServerResponse> checkAccountIsBindThird(@Query("country_code") int countryCode,
                                                 @Query("phone_no") long phone_no,
                                                 @Query("email") String email,

                                                 @Query("weixin") boolean weixinOpenId,
                                                 @Query("weibo") boolean weiboOpenId,
                                                 @Query("qq") boolean qqOpenId);

    /**
     * The key sent is the annotation's string, not the Java parameter name. The first argument
     * goes out as app_id, the second as access_token and the fourth as open_id.
     */
    @GET("oauth2/service_access_token")
    Call<ServiceAccessToken> getServiceAccessToken(@Query("app_id") String weixinId,
                                                   @Query("access_token") String googleUid,
                                                   @Query("provider") String provider,
                                                   @Query("open_id") String weiboUid
    );

    //获取手机或邮箱注册账号的service_access_token
    @GET("verify_code_access_token")
    Call<ServiceAccessToken> getServiceAccessTokenByVerifyCode(@Query("country_code") int country_code,
                                                               @Query("phone_no") long phone_no,
                                                               @Query("email") String email,
                                                               @Query("verify_code") int verify_code);


    /**
     * Hits the same GET user/{id} path as getUser, adding the token as a query value and an
     * explicit authorization header. Retrofit leaves out the header if that string is null.
     */
    @GET("user/{user_id}")
    Call<User> getUserByServiceAccessToken(@Path("user_id") int user_id, @Query("service_access_token") String service_access_token,
                                           @Header("authorization") String authorization);

    @PUT("user/{id}/password")
    Call<Void> changePassword(@Path("id") int user_id, @Body UpdatePasswordRequest request);

    /**
     * Addresses the account as user/0 plus a phone_no query, so it works without knowing the
     * numeric user id.
     */
    @PUT("user/0")
    Call<Void> updateUserUnLoad(@Query("phone_no") long phone_no, @Body User user);

    /**
     * Same route as deleteUser, with the weixin, weibo and qq flags in a different parameter
     * order. The query keys, not the argument order, decide what the server receives.
     */
    @DELETE("user/{user_id}")
    Call<Void> deleteSocialAccount(@Path("user_id") int user_id,
                                   @Query("weixin") boolean weixinId,
                                   @Query("weibo") boolean weiboId,
                                   @Query("qq") boolean qqId
    );

    @PUT("user/{user_id}/temporary/bind")
    Call<Void> bindTemporaryUser(@Path("user_id") int user_id, @Body TemporaryUserBindRequest request);

    @POST("user/{user_id}/user_app_info")
    Call<Void> updateUserAppInfo(@Path("user_id") int user_id, @Body UserAppInfo userAppInfo);

    @GET("user/{user_id}/partner")
    Call<UserAndPartnerInfo> getUserPartnerInfo(@Path("user_id") int user_id);

    /**
     * check_device is always sent, as true or false.
     */
    @GET("user/{user_id}/detail")
    Call<UserDetailInfo> getUserDetailInfo(@Path("user_id") int user_id, @Query("check_device") boolean checkDevice);

    /**
     * Reading the detail is a GET on this path and writing it is a POST with the full
     * UserDetailInfo body.
     */
    @POST("user/{user_id}/detail")
    Call<Void> modifyUserDetailInfo(@Path("user_id") int user_id, @Body UserDetailInfo userDetailInfo);

    /**
     * Builds a request identical to putUserAppInfoFlag: same verb, path and query key. Either
     * method produces the same HTTP call.
     */
    @PUT("user/{user_id}/user_app_info/flag/{flag}")
    Call<Void> saveUserAppInfoFlag(@Path("user_id") int user_id, @Path("flag") int app_flag, @Query("all") boolean bool);

    @GET("user/{user_id}/login_log")
    Call<RegistrationLog> getUserContinueLoginDays(@Path("user_id") int user_id);

    @PUT("user/{user_id}/user_app_info/flag/{flag}")
    Call<Void> putUserAppInfoFlag(@Path("user_id") int user_id, @Path("flag") int app_flag, @Query("all") boolean bool);

    /**
     * The flag travels as a path segment, so user 7 with flag 3 becomes PUT user/7/flag/3. No body
     * is sent.
     */
    @PUT("user/{user_id}/flag/{flag}")
    Call<Void> putUserFlag(@Path("user_id") int user_id, @Path("flag") int flag);
}
