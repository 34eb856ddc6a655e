/*
 * Exposes the user story and tribe endpoints of UserStoryService as RxJava Observables that
 * already have their threads set. The constructor builds the service once from the Retrofit
 * instance that BaseRetrofitClient returns for the given Context. Each method passes its arguments
 * in the same order to the matching service call, and only getTribeAb adds a value of its own.
 * Each method then adds subscribeOn(Schedulers.io()) so the request runs off the main thread, and
 * observeOn(AndroidSchedulers.mainThread()) so results and errors reach subscribers where views
 * can be touched. No errors are caught here, so a subscriber without an error handler sends
 * failures to RxJavaPlugins' global handler.
 */
package com.bm.android.module.userstory.network

import android.content.Context

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserLikeInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.UserStoryTopic
import cn.belvatix.be.model.tribe.TribeTag
import cn.belvatix.be.model.tribe.UserTribeDynamicBaseInfo
import cn.belvatix.be.model.tribe.VoteOption

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The context is kept as a public property for as long as this object lives, not only while the
 * service is being built.
 */
class UserStoryRemoteSource(val context: Context) {
    /**
     * Built once per instance, at construction. Every method below shares this one proxy, so each
     * new UserStoryRemoteSource creates its own proxy.
     */
    private var userStoryService: UserStoryService = BaseRetrofitClient.getRetrofit(context).create(UserStoryService::class.java)


    /**
     * No parameter is nullable, so all eight always go out as query keys. To mean "no topic, tag
     * or story filter", a caller must pass some concrete value.
     */
    fun getUserStories(pageSize: Int,
                       pageNo: Int,
                       userType: Int,
                       userId: Int,
                       topicId: Int,
                       isNew: Boolean,
                       tagName: String,
                       storyId: Int): Observable<List<UserStory>> {
        // subscribeOn moves the HTTP call to the io pool wherever it sits in the chain. observeOn
        // only moves later emissions to the main thread, so any operators a caller appends also
        // run on the main thread.
        return userStoryService.getUserStories(pageSize, pageNo, userType, userId, topicId, isNew, tagName, storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserStorieById(userStoryId: Int, userId: Int): Observable<UserStory> {
        return userStoryService.getUserStorieById(userStoryId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both timestamp and pageNo are forwarded unchanged, so the caller must keep track of both
     * between pages.
     */
    fun getMyStories(userId: Int, timestamp: Int, pageNo: Int, pageSize: Int): Observable<List<InteractiveMessage>> {
        return userStoryService.getMyStories(userId, timestamp, pageNo, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The result is the raw response body as a String. Nothing here parses it, so callers must
     * read it themselves.
     */
    fun clickStoryItem(userStoryId: Int, userId: Int): Observable<String> {
        return userStoryService.clickStoryItem(userStoryId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * One call covers both directions: flag goes out as the query value true or false. type is
     * forwarded with no range check.
     */
    fun likeOrUnlikeStory(userStoryId: Int, userId: Int, flag: Boolean, type: Int): Observable<String> {
        return userStoryService.likeOrUnlikeStory(userStoryId, userId, flag, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the like call itself, this returns a parsed ServerResponse rather than a String.
     */
    fun getLikeStatus(userStoryId: Int, userId: Int): Observable<ServerResponse> {
        return userStoryService.getLikeStatus(userStoryId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserStoryTags(userType: Int, top: Int, userId: Int): Observable<List<UserStoryTag>> {
        return userStoryService.getUserStoryTags(userType, top, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * userType is a Short here but an Int in getUserStoryTags. A caller holding an Int must use
     * toShort(), which keeps only the low 16 bits, so 65537 becomes 1.
     */
    fun getUserStoryTagsNew(userId: Int, userType: Short): Observable<List<TribeTag>> {
        return userStoryService.getUserStoryTagsNew(userId, userType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The whole UserStory becomes the request body, serialized by whatever converter the Retrofit
     * instance was built with.
     */
    fun uploadUserStory(userStory: UserStory): Observable<String> {
        return userStoryService.uploadUserStory(userStory)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Delegates to getUserStoryRecommend and emits one UserStory, not a list.
     */
    fun getUserStoryRecommand(userId: Int): Observable<UserStory> {
        return userStoryService.getUserStoryRecommend(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * The argument order here matches the service, so userId fills the first path segment and
     * userStoryId the second.
     */
    fun getUserStoryLikes(userId: Int, userStoryId: Int, pageSize: Int, pageNo: Int): Observable<List<UserLikeInfo>> {
        return userStoryService.getUserStoryLikes(userId, userStoryId, pageSize, pageNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun putUserStoryTagStatus(userId: Int, body: UserStoryTagJournal): Observable<String> {
        return userStoryService.putUserStoryTagStatus(userId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the whole list as one request body to the plural journals endpoint.
     * putUserStoryTagStatus sends a single journal.
     */
    fun putUserStoryTagsStatus(userId: Int, body: ArrayList<UserStoryTagJournal>): Observable<String> {
        return userStoryService.putUserStoryTagsStatus(userId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun getTribeTopic(userId: Int, userType: Int): Observable<List<UserStoryTopic>> {
        return userStoryService.getTribeTopic(userId, userType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Uses HTTP DELETE. hideStory below uses a POST and adds a source value.
     */
    fun deleteStory(storyId: Int, userId: Int): Observable<String> {
        return userStoryService.deleteStory(storyId, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun hideStory(storyId: Int, userId: Int, source: Int): Observable<String> {
        return userStoryService.hideStory(storyId, userId, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The vote choice travels as a JSON-style body in a PUT, while the user and tribe ids fill
     * path segments.
     */
    fun requestTribeVote(userId: Int, tribeId: Int, voteOption: VoteOption): Observable<String> {
        return userStoryService.requestTribeVote(userId, tribeId, voteOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The only method that adds a value: it fixes the ad type to Ad.Type.TRIBE.value. As a result,
     * this source can only request that one ad type.
     */
    fun getTribeAb(userId: Int, topicId: Int): Observable<List<Ad>> {
        return userStoryService.getTribeAd(userId, Ad.Type.TRIBE.value, topicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Pages by timestamp and pageSize, with no page number. userId and viewUserId fill two
     * separate path segments.
     */
    fun getUserCenterTribePost(userId: Int, viewUserId: Int, timestamp: Int, pageSize: Int): Observable<List<UserStory>> {
        return userStoryService.getUserCenterTribePost(userId, viewUserId, timestamp, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserCenterTribeActivity(userId: Int, viewUserId: Int, timestamp: Int, pageSize: Int): Observable<List<InteractiveMessage>> {
        return userStoryService.getUserCenterTribeActivity(userId, viewUserId, timestamp, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * followerUserId fills the follower_user path segment, and flag is sent as a true or false
     * query value.
     */
    fun alterUserFlagStatus(userId: Int, followerUserId: Int, flag: Boolean): Observable<String> {
        return userStoryService.alterUserFlagStatus(userId, followerUserId, flag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits a single UserTribeDynamicBaseInfo for the pair of user ids.
     */
    fun getUserTribeDynamicBaseInfo(userId: Int, viewUserId: Int): Observable<UserTribeDynamicBaseInfo> {
        return userStoryService.getUserTribeDynamicBaseInfo(userId, viewUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
