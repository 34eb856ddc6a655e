package com.bm.android.module.userstory.network.comment

import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface whose paths are relative to the client's base URL. Because these are suspend
 * functions returning a body type, non-2xx responses are thrown as exceptions rather than
 * returned.
 */
interface CommentService {
    /*******************************************
     * 用户评论
     *******************************************/

    /**
     * 获取评论列表
     * @param pageSize 					int(必选) 每页大小
     * @param pageNo 					int(必选) 页码
     * @param type 						int(必选) CommentType
     * @param resourceId 			int(必选) 资源id
     * @param userId 					int(必选) 用户id
     * @param parentCommentId int(必选) 父评论id
     * @param timestamp       int(必选) 时间戳
     * @param hot             boolean(必选) 是否获取热榜评论
     */
    @GET("comment")
    suspend fun getComments(
        @Query("page_size") pageSize: Int,
        @Query("page_no") pageNo: Int,
        @Query("type") type: Int,
        @Query("resource_id") resourceId: Int,
        @Query("user_id") userId: Int,
        @Query("parent_comment_id") parentCommentId: Int,
        @Query("timestamp") timestamp: Int,
        @Query("hot") hot: Boolean,
    ): List<CommentsInfoBody>

    /**
     * 上传评论
     * @param comment 评论
     */
    @POST("comment")
    suspend fun uploadComment(@Body comment: CommentsInfo): CommentsInfo

    /**
     * 删除评论
     * @param userId 操作的用户编号
     * @param id 评论id
     */
    @DELETE("comment/{id}")
    suspend fun deleteComment(@Path("id") id: Int, @Query("user_id") userId: Int): String

    /**
     * 投诉评论
     * @param complaint 投诉
     */
    @POST("comment/{user_id}/complaints")
    suspend fun complaintComment(@Body complaint: Complaints, @Path("user_id") userId: Int): String

    /**
     * 点赞or取消评论
     * @userId 用户id
     * @commentId 评论id
     * @type 评论类型
     * @flag true：点赞 false：取消点赞
     */
    @POST("comment/{comment_id}/like")
    suspend fun likeOrUnlikeComment(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int, @Query("flag") flag: Boolean, @Query("type") type: Int): String

    /**
     * 获取单个评论
     * @userId 用户id
     * @commentId 评论id
     */
    @GET("comment/{comment_id}/display")
    suspend fun getSingleComment(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int): CommentsInfoBody

    /**
     * 获取查看指定评论内容及所有子评论
     * @userId 用户id
     * @commentId 评论id
     */
    @GET("comment/{comment_id}/display/list")
    suspend fun getTargetComments(@Path("comment_id") commentId: Int, @Query("user_id") userId: Int): List<CommentsInfoBody>
}
