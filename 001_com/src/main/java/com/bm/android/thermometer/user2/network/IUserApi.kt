/*
 * Declares the Retrofit suspend endpoints for user accounts: locating and checking users by phone
 * or third-party ids, verification codes, sign-up, login, password reset, family members, app
 * configuration, detail info, region and partner lookup. Many methods send a noauth header that
 * defaults to true, while getUserByServiceAccessToken sends an authorization header of OAuth2
 * instead. Methods that return Response<Void> let callers read the status code. The others return
 * the decoded body and throw on an HTTP error status.
 */
package com.bm.android.thermometer.user2.network

import cn.belvatix.be.model.AppConfigurations
import cn.belvatix.be.model.CreateUserResult
import cn.belvatix.be.model.FamilyMember
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LoginRequest
import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.ResetPasswordRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.ServiceAccessToken
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IUserApi {

    /**
     * Country code and phone number are non-null, so they are always sent. Retrofit leaves out any
     * nullable id that is null, so callers pass only the identifiers they have.
     */
    @GET("user_location")
    suspend fun getUserLocation(
        @Query("country_code") country_code: Int,
        @Query("phone_no") phoneNo: Long,
        @Query("weixin_id") weixinId: String?,
        @Query("google_id") googleId: String?,
        @Query("weibo_id") weiboId: String?,
        @Query("qq_id") qqId: String?,
        @Query("email") email: String?,
        @Query("temporary_id") temporaryId: String?,
        @Header("noauth") noAuth: Boolean = true
    ): GetUserLocationResult

    /**
     * All four query values are non-null, so every call sends them. The provider token is passed
     * as query parameters, not as a header.
     */
    @GET("oauth2/service_access_token")
    suspend fun getServiceAccessToken(
        @Query("app_id") appId: String,
        @Query("access_token") accessToken: String,
        @Query("provider") provider: String,
        @Query("open_id") openId: String,
        @Header("noauth") noAuth: Boolean = true
    ): ServiceAccessToken

    /**
     * The header holds the literal OAuth2, and the service access token goes in the query string
     * rather than in that header.
     */
    @GET("user/{user_id}")
    suspend fun getUserByServiceAccessToken(
        @Path("user_id") userId: Int,
        @Query("service_access_token") serviceAccessToken: String,
        @Header("authorization") authorization: String = "OAuth2"
    ): User

    /**
     * A HEAD request to the fixed path user/0 returns no body, so the answer lies only in the
     * Response status. Unlike getUserLocation, it takes no google_id.
     */
    @HEAD("user/0")
    suspend fun checkUserExist(
        @Query("country_code") country_code: Int,
        @Query("phone_no") phoneNo: Long,
        @Query("weixin_id") weixinId: String?,
        @Query("weibo_id") weiboId: String?,
        @Query("qq_id") qqId: String?,
        @Query("email") email: String?,
        @Query("temporary_id") temporaryId: String?,
        @Header("noauth") noAuth: Boolean = true
    ): Response<Void>

    /**
     * The phone number fills the phone_id path segment.
     */
    @GET("sms_verify_code/{country_code}/{phone_id}")
    suspend fun sendSmsVerifyCode(
        @Path("country_code") countryCode: Int,
        @Path("phone_id") phoneNo: Long,
        @Header("noauth") noAuth: Boolean = true
    ): Response<Void>

    @POST("user")
    suspend fun createUser(@Body user: User, @Header("noauth") noAuth: Boolean = true): CreateUserResult

    @POST("login")
    suspend fun login(@Body loginRequest: LoginRequest, @Header("noauth") noAuth: Boolean = true): User

    /**
     * There is no noauth header, and the return type is Unit, so a failing status reaches the
     * caller only as a thrown exception.
     */
    @PUT("user/{user_id}/temporary/bind")
    suspend fun bindTemporaryUser(
        @Path("user_id") userId: Int,
        @Body body: TemporaryUserBindRequest
    )

    @PUT("password/phone")
    suspend fun resetPhonePassword(@Body request: ResetPasswordRequest, @Header("noauth") noAuth: Boolean = true): Response<Void>

    @PUT("password")
    suspend fun resetEmailPassword(@Body request: ResetPasswordRequest, @Header("noauth") noAuth: Boolean = true): Response<Void>

    /**
     * The path placeholder is named id, and userId fills it.
     */
    @GET("family_member/list/{id}")
    suspend fun getFamilyMemberList(@Path("id") userId:Int):List<FamilyMember>

    /**
     * hardwareType and phoneId are nullable and are left out when null. The integer filters are
     * always sent.
     */
    @GET("app_configurations/{user_id}")
    suspend fun getAppConfigurations(@Path("user_id") userId:Int, @Query("app_flag")appFlag:Int, @Query("platform_type")platformType:Int, @Query("device_type")deviceType:Int, @Query("package_type")packageType:Int, @Query("firmware_type")firmwareType:Int, @Query("hardware_type")hardwareType:String?, @Query("phone_id")phoneId:String?):AppConfigurations

    @GET("user/{user_id}/detail")
    suspend fun getUserDetailInfo(@Path("user_id")user_id:Int,@Query("check_device")checkDevice:Boolean):UserDetailInfo

    @POST("user/{user_id}/user_app_info")
    suspend fun updateUserAppInfo(@Path("user_id")user_id:Int,@Body userAppInfo:UserAppInfo):Response<Void>

    /**
     * Sends the noauth header even though the path carries a user id.
     */
    @GET("user/{user_id}/user_region")
    suspend fun getUserRegion(
        @Path("user_id") userId:Int,
        @Header("noauth") noAuth: Boolean = true
    ):ServerResponse

    @GET("partner/{user_id}")
    suspend fun getPartnerInfo(@Path("user_id")userId:Int,@Query("master_user_id")masterUserId:Int,@Query("partner_user_id")partnerUserId:Int):Partner

    /**
     * newFlag is a Long written straight into the path. Like bindTemporaryUser, this method
     * returns Unit.
     */
    @PUT("user/{user_id}/user_app_info/new_flag/{new_flag}")
    suspend fun updateNewFlag(@Path("user_id")userId: Int,@Path("new_flag")newFlag:Long)
}
