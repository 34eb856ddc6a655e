/*
 * Declares the comment REST endpoints as a Retrofit interface whose paths are relative to the base
 * URL set in BaseRetrofitClient, so "comment" resolves to HOST plus "/comment". The return types
 * are produced by the call adapters and converters registered there. For the calls that return
 * String, the registered scalars converter supplies the raw response body.
 */
package com.bm.android.thermometer.network.comment

import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every query parameter is a non-null Int or Boolean, so each one is always sent. A value of 0 is
 * sent as "0" and is not left out.
 */
interface CommentService {
    /* GET COMMENTS */
    @GET("comment")
    fun getComments(@Query("page_size") pageSize: Int, @Query("page_no") pageNo: Int,
                    @Query("type") type: Int, @Query("resource_id") resourceId: Int,
                    @Query("user_id") userId: Int, @Query("parent_comment_id") parentCommentId: Int,
                    @Query("timestamp") timestamp : Int): Observable<List<CommentsInfoBody>>

    /*  POST COMMENT*/
    @POST("comment")
    fun uploadComment(@Body comment: CommentsInfo?): Observable<CommentsInfo>

    /* DELETE COMMENT*/
    @DELETE("comment/{id}")
    fun deleteComment(@Path("id") id: Int, @Query("user_id") userId: Int): Observable<String>

    /* POST COMPLAINTS*/
    @POST("comment/{user_id}/complaints")
    fun complaintComment(@Body complaint: Complaints?, @Path("user_id") userId: Int): Observable<String>

    /* POST LIKE OR UNLIKE*/
    @POST("comment/{comment_id}/like")
    fun likeOrUnlikeComment(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int,
                            @Query("flag") flag: Boolean, @Query("type") type: Int): Observable<String>

    /* GET A SINGLE COMMENT*/
    @GET("comment/{comment_id}/display")
    fun getSingleComment(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int): Observable<CommentsInfoBody>

    /* GET TARGET COMMENTS*/
    @GET("comment/{comment_id}/display/list")
    fun getTargetComments(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int): Observable<List<CommentsInfoBody>>
}
