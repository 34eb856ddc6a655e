/*
 * Declares the Observable-based contract for stories, comments, tags, tribe votes, ads and
 * user-center feeds. DefaultUserStoryRepository implements it by forwarding each method to a
 * remote source. Every method returns an RxJava Observable, so results and failures reach the
 * caller through subscription, not through return values or thrown exceptions. Mutating calls such
 * as likes, uploads, deletions and status updates yield Observable<String>. getLikeStatus yields a
 * ServerResponse. The recommendation cache and the suspend search and tribe functions exist only
 * on the implementation.
 */
package com.bm.android.module.userstory.data

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserLikeInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.UserStoryTopic
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints
import cn.belvatix.be.model.tribe.TribeTag
import cn.belvatix.be.model.tribe.UserTribeDynamicBaseInfo
import cn.belvatix.be.model.tribe.VoteOption

import io.reactivex.Observable

import java.util.ArrayList

interface UserStoryRepository {
    /**
     * Six of the eight parameters are Int. Callers must keep the declared order, because a swapped
     * pair compiles without complaint.
     */
    fun getUserStories(
        pageSize: Int,
        pageNo: Int,
        userType : Int,
        userId : Int,
        topicId: Int,
        isNew : Boolean,
        tagName : String,
        storyId: Int
    ) : Observable<List<UserStory>>

    fun getUserStoryById(
        userStoryId : Int,
        userId: Int
    ) : Observable<UserStory>

    fun getMyStories(userId: Int,timestamp:Int,pageNo: Int,pageSize: Int):Observable<List<InteractiveMessage>>

    fun clickStoryItem(userStoryId : Int,userId: Int) : Observable<String>

    fun likeOrUnlikeStory(userStoryId: Int,userId: Int,flag : Boolean,type : Int) : Observable<String>

    fun getLikeStatus(userStoryId: Int, userId: Int) : Observable<ServerResponse>

    fun getUserStoryTags(userType : Int, top: Int, userId : Int) : Observable<List<UserStoryTag>>

    /**
     * userType is a Short here, while getUserStoryTags and getTribeTopic take it as an Int, so
     * callers convert between them.
     */
    fun getUserStoryTagsNew(userId: Int, userType: Short) : Observable<List<TribeTag>>

    fun uploadUserStory(userStory: UserStory) : Observable<String>

    /**
     * In the default implementation this method and the other comment operations below are served
     * by CommentRemoteSource, not the story source.
     */
    fun getComments(pageSize: Int, pageNo: Int, type: CommentsInfo.Type, resourceId: Int, userId: Int, parentCommentId: Int, timestamp: Int): Observable<List<CommentsInfoBody>>

    fun uploadComment(comment: CommentsInfo): Observable<CommentsInfo>

    fun deleteComment(id: Int,userId: Int) : Observable<String>

    /**
     * Here source is an Int passed through to the request, not a data source.
     */
    fun hideStory(storyId : Int,userId: Int,source : Int): Observable<String>

    fun complaintComment(complaint: Complaints, userId: Int): Observable<String>

    fun likeOrUnlikeComment(commentId : Int, userId : Int,flag: Boolean,type: Int) : Observable<String>

    fun getSingleComment(commentId : Int,userId: Int) : Observable<CommentsInfoBody>

    fun getTargetComments(commentId : Int,userId: Int) : Observable<List<CommentsInfoBody>>

    fun getUserStoryLikes(userId : Int, userStoryId: Int, pageSize : Int, pageNo : Int) : Observable<List<UserLikeInfo>>

    fun putUserStoryTagStatus(userId: Int, body: UserStoryTagJournal) : Observable<String>

    /**
     * Requires an ArrayList, so a plain List must be copied into one first.
     */
    fun putUserStoryTagsStatus(userId : Int, body: ArrayList<UserStoryTagJournal>) : Observable<String>

    fun getTribeTopic(userId : Int,userType: Int) : Observable<List<UserStoryTopic>>

    fun deleteStory(storyId: Int,userId: Int) : Observable<String>

    fun requestTribeVote(userId: Int,tribeId : Int,voteOption: VoteOption) : Observable<String>

    fun getTribeAd(userId : Int,topicId: Int) : Observable<List<Ad>>

    fun getUserCenterTribePost(userId: Int,viewUserId: Int,timestamp: Int,pageSize: Int) : Observable<List<UserStory>>

    fun getUserCenterTribeActivity(userId : Int,viewUserId: Int,timestamp: Int,pageSize: Int) : Observable<List<InteractiveMessage>>

    fun alterUserFlagStatus(userId: Int,followerUserId: Int,flag: Boolean) : Observable<String>

    fun getUserTribeDynamicBaseInfo(userId: Int,viewUserId: Int) : Observable<UserTribeDynamicBaseInfo>
}
