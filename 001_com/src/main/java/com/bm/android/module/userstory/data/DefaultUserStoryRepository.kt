/*
 * Serves user-story, tribe, tag and comment requests in two styles. One style is the Observable
 * methods of UserStoryRepository, which delegate to remote sources. The other is suspend functions
 * that call a Retrofit UserStoryService directly. One recommended story is also written to shared
 * preferences as Gson JSON so it can be read back without a request. All three collaborators are
 * built once from the constructor's Context and live as long as the repository. No other state is
 * kept between calls.
 */
package com.bm.android.module.userstory.data

import android.content.Context

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserLikeInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.UserStoryTopic
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import cn.belvatix.be.model.comments.Complaints
import cn.belvatix.be.model.tribe.TribeRequest
import cn.belvatix.be.model.tribe.TribeTag
import cn.belvatix.be.model.tribe.UserTribeDynamicBaseInfo
import cn.belvatix.be.model.tribe.VoteOption

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.module.userstory.network.UserStoryRemoteSource
import com.bm.android.module.userstory.network.UserStoryService
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.network.comment.CommentRemoteSource

import io.reactivex.Observable

import java.util.ArrayList

/**
 * Forwards each UserStoryRepository call unchanged to one of two remote sources. Comment calls
 * (getComments, uploadComment, deleteComment, complaintComment, likeOrUnlikeComment,
 * getSingleComment, getTargetComments) go to commentSource, and everything else goes to source.
 * Apart from the recommended story (saveCache / loadLocalRecommand) nothing is cached, and no
 * argument is rewritten, so results and errors are whatever the source's Observable emits.
 */
class DefaultUserStoryRepository(val context : Context) : UserStoryRepository {
    /**
     * Created from the same Context as commentSource. It serves every non-comment Observable call
     * here and getUserStoryRecommand.
     */
    private  var source = UserStoryRemoteSource(context)
    private  var commentSource = CommentRemoteSource(context)
    /**
     * The Retrofit proxy is created once at construction, so every suspend function of this
     * instance shares the same client. None of the Observable methods use it.
     */
    private val service = BaseRetrofitClient.getRetrofit(context).create(UserStoryService::class.java)

    /**
     * Arguments pass through in the same order. Several adjacent Int parameters mean a positional
     * call that swaps two of them still compiles.
     */
    override fun getUserStories(
        pageSize: Int,
        pageNo: Int,
        userType: Int,
        userId: Int,
        topicId: Int,
        isNew: Boolean,
        tagName : String,
        storyId : Int
    ): Observable<List<UserStory>> {
        return source.getUserStories(pageSize,pageNo,userType,userId,topicId,isNew,tagName,storyId)
    }

    override fun getUserStoryById(userStoryId: Int, userId: Int): Observable<UserStory> {
        // Delegates to the source method spelled getUserStorieById.
        return source.getUserStorieById(userStoryId,userId)
    }

    override fun getMyStories(
        userId: Int,
        timestamp: Int,
        pageNo: Int,
        pageSize: Int
    ): Observable<List<InteractiveMessage>> = this.source.getMyStories(userId, timestamp, pageNo, pageSize)

    override fun clickStoryItem(userStoryId: Int, userId: Int): Observable<String> {
        return source.clickStoryItem(userStoryId,userId)
    }

    override fun likeOrUnlikeStory(
        userStoryId: Int,
        userId: Int,
        flag: Boolean,
        type: Int
    ): Observable<String> {
        return source.likeOrUnlikeStory(userStoryId,userId,flag,type)
    }

    override fun getLikeStatus(userStoryId: Int, userId: Int): Observable<ServerResponse> {
        return source.getLikeStatus(userStoryId,userId)
    }




    override fun getUserStoryTags(userType: Int, top: Int, userId: Int): Observable<List<UserStoryTag>> = source.getUserStoryTags(userType, top,userId)

    override fun getUserStoryTagsNew(userId: Int, userType: Short): Observable<List<TribeTag>> {
        return source.getUserStoryTagsNew(userId,userType)
    }

    override fun uploadUserStory(userStory: UserStory): Observable<String> {
        return source.uploadUserStory(userStory)
    }


    override fun getComments(
        pageSize: Int,
        pageNo: Int,
        type: CommentsInfo.Type,
        resourceId: Int,
        userId: Int,
        parentCommentId: Int,
        timestamp: Int
    ): Observable<List<CommentsInfoBody>> = this.commentSource.getComments(pageSize, pageNo, type, resourceId, userId, parentCommentId, timestamp)

    override fun uploadComment(comment: CommentsInfo): Observable<CommentsInfo> {
        return commentSource.uploadComment(comment)
    }

    override fun deleteComment(id: Int, userId: Int): Observable<String> {
        return commentSource.deleteComment(id,userId)
    }

    /**
     * The Int parameter named source shadows the remote-source field, so the field has to be
     * reached as this.source.
     */
    override fun hideStory(storyId: Int, userId: Int, source: Int): Observable<String> = this.source.hideStory(storyId,userId,source)

    override fun complaintComment(complaint: Complaints, userId: Int): Observable<String> {
        return commentSource.complaintComment(complaint,userId)
    }

    override fun likeOrUnlikeComment(
        commentId: Int,
        userId: Int,
        flag: Boolean,
        type: Int
    ): Observable<String> {
        return commentSource.likeOrUnlikeComment(commentId,userId,flag,type)
    }

    override fun getSingleComment(commentId: Int, userId: Int): Observable<CommentsInfoBody> = commentSource.getSingleComment(commentId,userId)

    override fun getTargetComments(
        commentId: Int,
        userId: Int
    ): Observable<List<CommentsInfoBody>> = this.commentSource.getTargetComments(commentId, userId)


    override fun getUserStoryLikes(
        userId: Int,
        userStoryId: Int,
        pageSize: Int,
        pageNo: Int
    ): Observable<List<UserLikeInfo>> = source.getUserStoryLikes(userId, userStoryId, pageSize, pageNo)


    override fun putUserStoryTagStatus(userId: Int, body: UserStoryTagJournal): Observable<String> = source.putUserStoryTagStatus(userId,body)
    override fun putUserStoryTagsStatus(userId: Int, body: ArrayList<UserStoryTagJournal>): Observable<String> {
        return source.putUserStoryTagsStatus(userId,body)
    }

    override fun getTribeTopic(userId: Int,userType: Int): Observable<List<UserStoryTopic>> = source.getTribeTopic(userId,userType)

    override fun deleteStory(storyId: Int, userId: Int): Observable<String> {
        return source.deleteStory(storyId,userId)
    }

    override fun requestTribeVote(
        userId: Int,
        tribeId: Int,
        voteOption: VoteOption
    ): Observable<String> {
        return source.requestTribeVote(userId,tribeId,voteOption)
    }

    override fun getTribeAd(userId: Int, topicId: Int): Observable<List<Ad>> {
        // The interface's getTribeAd maps onto the source method named getTribeAb.
        return source.getTribeAb(userId, topicId)
    }

    override fun getUserCenterTribePost(
        userId: Int,
        viewUserId: Int,
        timestamp: Int,
        pageSize: Int
    ): Observable<List<UserStory>> {
        return source.getUserCenterTribePost(userId, viewUserId, timestamp, pageSize)
    }

    override fun getUserCenterTribeActivity(
        userId: Int,
        viewUserId: Int,
        timestamp: Int,
        pageSize: Int
    ): Observable<List<InteractiveMessage>> {
        return source.getUserCenterTribeActivity(userId, viewUserId, timestamp, pageSize)
    }

    override fun alterUserFlagStatus(
        userId: Int,
        followerUserId: Int,
        flag: Boolean
    ): Observable<String> {
        return source.alterUserFlagStatus(userId,followerUserId,flag)
    }

    override fun getUserTribeDynamicBaseInfo(
        userId: Int,
        viewUserId: Int
    ): Observable<UserTribeDynamicBaseInfo> {
        return source.getUserTribeDynamicBaseInfo(userId,viewUserId)
    }

    /**
     * Not part of UserStoryRepository, so callers need this concrete type. The result is not
     * stored here: saveCache must be called separately before loadLocalRecommand can return it.
     */
    fun getUserStoryRecommand(userId: Int): Observable<UserStory> = source.getUserStoryRecommand(userId)

    /**
     * Keeps the last recommended story, which loadLocalRecommand returns when a later request fails.
     */
    fun saveCache(userStory: UserStory) {
        // Each call overwrites the one entry under CACHE_RECOMMEND_STORY, so only the latest story
        // survives.
        SharePrefsWithCacheUtil.getInstance().setString(CACHE_RECOMMEND_STORY,
                GsonUtil.getGson().toJson(userStory))
    }

    /**
     * The story kept by saveCache, or null when none was kept.
     */
    fun loadLocalRecommand(): UserStory? {
        // The null default makes a missing key return null before Gson is involved.
        val json = SharePrefsWithCacheUtil.getInstance().getString(CACHE_RECOMMEND_STORY, null) ?: return null
        // Nothing here catches parse errors, so a stored string that is not valid JSON for
        // UserStory reaches the caller as Gson's JsonSyntaxException.
        return GsonUtil.getGson().fromJson(json, UserStory::class.java)
    }

    /**
     * These suspend functions must run in a coroutine. Their results are whatever UserStoryService
     * declares. Network failures are thrown to the calling coroutine rather than delivered as an
     * Observable error.
     */
    suspend fun getDefaultKeyAndHotResearch(userId: Int, userType: Int) = service.getDefaultKeyAndHotResearch(userId, userType)

    suspend fun searchTagRelatedPosts(request: SearchRequest) = service.searchTagRelatedPosts(request)

    suspend fun getTribeList(request: TribeRequest) = service.getTribeList(request)

    suspend fun getTribeTag(userId: Int, isRecommend: Boolean) = service.getTribeTag(userId, isRecommend)

    suspend fun followTribeTag(userId: Int, tagId: Int, isFollow: Boolean) = service.followTribeTag(userId, tagId, isFollow)

    suspend fun getTagFollowStatus(userId: Int, tagId: Int) = service.getTagFollowStatus(userId, tagId)

    companion object {
        // saveCache and loadLocalRecommand share this key. Changing its value leaves a previously
        // stored story unreadable.
        const val CACHE_RECOMMEND_STORY = "CACHE_RECOMMEND_STORY"
    }
}
