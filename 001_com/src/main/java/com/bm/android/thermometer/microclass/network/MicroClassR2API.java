/*
 * Declares the micro-class HTTP calls: class lists and details, history and deleted messages,
 * registering, entering and leaving a room, rewards, upload tokens for voice and images, slide
 * lists, sharing, and the WeChat ticket and invited friends. Each method returns a Retrofit Call,
 * so nothing is sent until the caller executes or enqueues it.
 */
package com.bm.android.thermometer.microclass.network;

import cn.belvatix.be.model.MicroClassAudioUploadInfo;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassMessage;
import cn.belvatix.be.model.microclass.MicroClassPpt;
import cn.belvatix.be.model.microclass.MicroClassRequest;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface. MicroClassRestServerImpl selects these methods by name string and passes the
 * arguments in the order declared here.
 */
interface MicroClassR2API {

    /**
     * Paged by pageNo and pageSize, filtered by type.
     */
    @GET("micro_class/list")
    Call<List<MicroClassInformation>> getClassList(@Query("type") int type,
                                                   @Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize);

    /**
     * cid fills the {cid} path segment, the other arguments become query parameters under the
     * names shown, and limit is sent as true or false.
     */
    @GET("micro_class/{cid}/messages")
    Call<List<MicroClassMessage>> getHistoricMessageList(@Path("cid") int cid,
                                                         @Query("user_id") int uid,
                                                         @Query("pageNo") int pageNo,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("mas_id") int masId,
                                                         @Query("admin_id") int adminId,
                                                         @Query("limit") boolean limit);

    @GET("micro_class/{cid}/deleted_messages")
    Call<List<MicroClassMessage>> getDeletedMessageList(@Path("cid") int cid, @Query("user_id") int uid);

    /**
     * The Call<Void> methods ignore the response body; the caller learns only success or failure
     * from the status.
     */
    @POST("micro_class/register")
    Call<Void> registerClass(@Body MicroClassRequest request);

    /**
     * awardTag is placed in the path, so Retrofit URL-encodes it as one path segment.
     */
    @POST("micro_class/award/{award_tag}")
    Call<Void> award(@Path("award_tag") String awardTag, @Body MicroClassRequest request);

    @POST("micro_class/enter")
    Call<Void> enterClass(@Body MicroClassRequest request);

    @POST("micro_class/leave")
    Call<Void> leaveClass(@Body MicroClassRequest request);

    @GET("micro_class/{cid}")
    Call<MicroClassInformation> getClass(@Path("cid") int cid);

    @GET("micro_class/{cid}/authorized")
    Call<MicroClassInformation> getClassAuthorized(@Path("cid") int cid, @Query("user_id") int uid);

    @GET
    Call<ResponseBody> getAudio(@Url String url);

    @GET("micro_class/voice_upload_token")
    Call<MicroClassAudioUploadInfo> getVoiceUploadToken(@Query("user_id") int uid, @Query("cid") int cid);

    @POST("micro_class/{cid}/share")
    Call<Void> share(@Path("cid") int cid);

    @GET("micro_class/image_upload_token")
    Call<UploadInfo> getImageUploadToken(@Query("user_id") int uid, @Query("cid") int cid);

    @GET("micro_class/ppt")
    Call<List<MicroClassPpt>> getPptList(@Query("user_id") int uid, @Query("cid") int cid);

    /**
     * Sends the whole slide list as the request body, on the same path the GET above reads from.
     */
    @POST("micro_class/ppt")
    Call<Void> uploadPptList(@Query("user_id") int uid, @Query("cid") int cid, @Body List<MicroClassPpt> info);

    @GET("micro_class/newest")
    Call<MicroClassInformation> getNewestClass();

    @GET("micro_class/{cid}/wechat_qr_ticket")
    Call<WechatSubscribeTicket> getWechatQRTicket(@Path("cid") int cid, @Query("user_id") int uid);

    /**
     * Paged by pageNo only; no page size is sent.
     */
    @GET("micro_class/invited_friends")
    Call<List<WechatSubscriber>> getInvitedFriends(@Query("pageNo") int pageNo, @Query("user_id") int uid);
}
