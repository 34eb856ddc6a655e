/*
 * Wraps the comment endpoints so that each request runs on the RxJava IO scheduler and its result
 * is delivered on the Android main thread. The service proxy comes from the shared Retrofit in
 * BaseRetrofitClient and is created once, when the instance is built. Every method passes its
 * arguments through unchanged except getComments, which sends the enum's value field rather than
 * the enum. Nothing reaches the network until the returned Observable is subscribed, and each new
 * subscription repeats the request.
 */
package com.bm.android.thermometer.network.comment

import android.content.Context

import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentRemoteSource(val context: Context) {

    /**
     * Built only at construction, so if BaseRetrofitClient later rebuilds its Retrofit for a new
     * host, this proxy keeps the old base URL until a new CommentRemoteSource is created.
     */
    private var commentService: CommentService = BaseRetrofitClient.getRetrofit(context).create(CommentService::class.java)

    fun getComments(pageSize: Int, pageNo: Int, type: CommentsInfo.Type, resourceId: Int,
                    userId: Int, parentCommentId: Int, timestamp: Int): Observable<List<CommentsInfoBody>> {
        // The server receives the type as its integer value field, not as the enum name.
        return commentService.getComments(pageSize, pageNo, type.value, resourceId,
                userId, parentCommentId, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadComment(comment: CommentsInfo): Observable<CommentsInfo> {
        return commentService.uploadComment(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteComment(id: Int, userId: Int): Observable<String> {
        return commentService.deleteComment(id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun complaintComment(complaint: Complaints, userId: Int): Observable<String> {
        return commentService.complaintComment(complaint, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun likeOrUnlikeComment(commentId: Int, userId: Int, flag: Boolean, type: Int): Observable<String> {
        return commentService.likeOrUnlikeComment(commentId, userId, flag, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSingleComment(commentId: Int, userId: Int): Observable<CommentsInfoBody> {
        return commentService.getSingleComment(commentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getTargetComments(commentId: Int, userId: Int): Observable<List<CommentsInfoBody>> {
        return commentService.getTargetComments(commentId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
