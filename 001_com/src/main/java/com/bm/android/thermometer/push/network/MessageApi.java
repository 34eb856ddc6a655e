/*
 * Retrofit endpoints for the message center. One is a GET of message_center/messages, paged by
 * page_size and page_no. The other is a POST to message_center/read that sends all its values as
 * query parameters and expects no response body.
 */
package com.bm.android.thermometer.push.network;

import cn.belvatix.be.model.MessageCenterMessage;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface MessageApi {

    @GET("message_center/messages")
    public Call<List<MessageCenterMessage>> getMessageCenterMessageList(@Query("user_id") int userID, @Query("page_size") int pageSize, @Query("page_no") int pageNo, @Query("type") int type);

    @POST("message_center/read")
    public Call<Void> markMessage(@Query("user_id") int userID, @Query("push_id") String jupushID, @Query("msg_id") int msgID);

}
