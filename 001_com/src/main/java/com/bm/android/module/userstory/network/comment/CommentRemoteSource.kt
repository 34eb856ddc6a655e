/*
 * Wraps a Retrofit comment service so callers can fetch, post, delete, report and like comments
 * through suspend functions. Each method forwards its arguments to the service obtained from
 * BaseRetrofitClient with the stored context.
 */
package com.bm.android.module.userstory.network.comment

import android.content.Context

import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.Complaints

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

class CommentRemoteSource(val context: Context) {

    /**
     * A getter rather than a stored value, so every call below asks BaseRetrofitClient for the
     * service again.
     */
    private val commentService: CommentService
        get() = BaseRetrofitClient.getApiClass(context, CommentService::class.java)

    /**
     * The only mapping in this class: type is sent as type.value, and all other arguments pass
     * through as given.
     */
    suspend fun getComments(pageSize: Int, pageNo: Int, type: CommentsInfo.Type, resourceId: Int, userId: Int, parentCommentId: Int, timestamp: Int, isHot: Boolean)
            = commentService.getComments(pageSize, pageNo, type.value, resourceId, userId, parentCommentId, timestamp, isHot)

    suspend fun uploadComment(comment: CommentsInfo)
            = commentService.uploadComment(comment)

    suspend fun deleteComment(id: Int, userId: Int)
            = commentService.deleteComment(id, userId)

    suspend fun complaintComment(complaint: Complaints, userId: Int)
            = commentService.complaintComment(complaint, userId)

    suspend fun likeOrUnlikeComment(commentId: Int, userId: Int, flag: Boolean, type: Int)
            = commentService.likeOrUnlikeComment(commentId, userId, flag, type)

    suspend fun getSingleComment(commentId: Int, userId: Int)
            = commentService.getSingleComment(commentId, userId)

    suspend fun getTargetComments(commentId: Int, userId: Int)
            = commentService.getTargetComments(commentId, userId)
}
