/*
 * Declares the user story and tribe HTTP endpoints as a Retrofit interface. Retrofit turns each
 * annotated method into a request: @Path arguments fill the braces in the template, @Query
 * arguments are appended as query parameters, and @Body arguments are serialized by the instance's
 * converter. UserStoryRemoteSource calls each Observable method and adds threading to it. The
 * suspend methods instead return the parsed body directly, must be called from a coroutine, and
 * throw on failure rather than emitting an error. No path starts with a slash, so each is resolved
 * against the Retrofit base URL.
 */
package com.bm.android.module.userstory.network

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserLikeInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.UserStoryTagJournal
import cn.belvatix.be.model.UserStoryTopic
import cn.belvatix.be.model.tribe.TribeRequest
import cn.belvatix.be.model.tribe.TribeSearchHotTag
import cn.belvatix.be.model.tribe.TribeTag
import cn.belvatix.be.model.tribe.UserTribeDynamicBaseInfo
import cn.belvatix.be.model.tribe.VoteOption

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query key spelling differs between endpoints, such as pageSize against page_size and userId
 * against user_id. Each key must match what its own endpoint expects, so they cannot be made
 * uniform blindly.
 */
interface UserStoryService {

    /**
     * For example, getUserStories(10, 1, 0, 5, 3, true, "a b", 0) requests
     * user_story?pageSize=10&pageNo=1&userType=0&user_id=5&topic=3&new=true&tag_name=a%20b&story_id=0.
     * The String value is URL-encoded.
     */
    @GET("user_story")
    fun getUserStories(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("userType") userType: Int,
        @Query("user_id") userId: Int,
        @Query("topic") topicId: Int,
        @Query("new") isNew: Boolean,
        @Query("tag_name") tagName: String,
        @Query("story_id") storyId: Int
    ): Observable<List<UserStory>>

    @GET("user_story/{userStoryId}")
    fun getUserStorieById(
        @Path("userStoryId") userStoryId: Int,
        @Query("user_id") userId: Int
    ): Observable<UserStory>

    /**
     * Shares the user_story/ prefix with the by-id lookup. The extra dynamic segment is what tells
     * the two routes apart.
     */
    @GET("user_story/{user_id}/dynamic")
    fun getMyStories(
        @Path("user_id") userId: Int,
        @Query("timestamp") timestamp: Int,
        @Query("page_no") pageNo: Int,
        @Query("page_size") pageSize: Int
    ): Observable<List<InteractiveMessage>>


    /**
     * A POST with no body: both ids travel in the path and query.
     */
    @POST("user_story/{userStoryId}/click")
    fun clickStoryItem(@Path("userStoryId") userStoryId: Int, @Query("user_id") userId: Int): Observable<String>

    /**
     * For example, story 7, user 3, flag false and type 1 produce POST
     * user_story/7/like?user_id=3&flag=false&type=1.
     */
    @POST("user_story/{userStoryId}/like")
    fun likeOrUnlikeStory(
        @Path("userStoryId") userStoryId: Int,
        @Query("user_id") userId: Int,
        @Query("flag") flag: Boolean,
        @Query("type") type: Int
    ): Observable<String>


    @GET("user_story/{userStoryId}/like/status")
    fun getLikeStatus(
        @Path("userStoryId") userStoryId: Int,
        @Query("user_id") userId: Int
    ): Observable<ServerResponse>

    /**
     * The literal tags segment sits where getUserStorieById takes a story id, so the server must
     * treat this fixed word as a route of its own.
     */
    @GET("user_story/tags")
    fun getUserStoryTags(
        @Query("user_type") userType: Int,
        @Query("top") top: Int,
        @Query("user_id") userId: Int
    ): Observable<List<UserStoryTag>>


    /**
     * Takes the user id as a path segment and userType as a Short, while getUserStoryTags sends
     * both as Int query values.
     */
    @GET("tribe/{user_id}/tag")
    fun getUserStoryTagsNew(
        @Path("user_id") userId: Int,
        @Query("user_type") userType: Short
    ): Observable<List<TribeTag>>


    /**
     * Same path as getUserStories. Only the HTTP method, POST with a body instead of GET with
     * queries, separates upload from listing.
     */
    @POST("user_story")
    fun uploadUserStory(@Body userStory: UserStory): Observable<String>

    @GET("user_story/recommend")
    fun getUserStoryRecommend(@Query("user_id") userId: Int): Observable<UserStory>


    /**
     * 点赞信息
     */
    @GET("user_story/{userId}/{userStoryId}/like_list")
    fun getUserStoryLikes(
        @Path("userId") userId: Int, @Path("userStoryId") userStoryId: Int,
        @Query("page_size") pageSize: Int,
        @Query("page_no") pageNo: Int
    ): Observable<List<UserLikeInfo>>

    /**
     * Sends one journal to the singular journal path. The next method sends a list to journals.
     */
    @PUT("user_story/tag/{userId}/journal")
    fun putUserStoryTagStatus(
        @Path("userId") userId: Int,
        @Body body: UserStoryTagJournal
    ): Observable<String>

    @PUT("user_story/tag/{userId}/journals")
    fun putUserStoryTagsStatus(
        @Path("userId") userId: Int,
        @Body body: ArrayList<UserStoryTagJournal>
    ): Observable<String>

    /**
     * 获取部落话题
     */
    @GET("user_story/{userId}/topic")
    fun getTribeTopic(
        @Path("userId") userId: Int,
        @Query("user_type") userType: Int
    ): Observable<List<UserStoryTopic>>

    /**
     * 删除部落动态
     */
    @DELETE("user_story/{story_id}")
    fun deleteStory(@Path("story_id") storyId: Int, @Query("user_id") userId: Int): Observable<String>


    /**
     * @param userId 用户id
     * @param storyId 动态id
     * @param source 来源
     * 将动态隐藏
     */
    @POST("user_story/{userStoryId}/hide")
    fun hideStory(
        @Path("userStoryId") storyId: Int,
        @Query("user_id") userId: Int,
        @Query("source") source: Int
    ): Observable<String>

    /*
    投票
     */
    @PUT("tribe/{user_id}/{tribe_id}/vote")
    fun requestTribeVote(
        @Path("user_id") userId: Int,
        @Path("tribe_id") tribeId: Int,
        @Body voteOption: VoteOption
    ): Observable<String>

    /**
     * The only endpoint here whose user key is userId rather than user_id. The type value is
     * supplied by the caller, which UserStoryRemoteSource fixes to the tribe ad type.
     */
    @GET("ad")
    fun getTribeAd(
        @Query("userId") userId: Int,
        @Query("type") type: Int,
        @Query("topic") topic: Int
    ): Observable<List<Ad>>


    /**
     * 获取个人页面部落动态
     */
    @GET("tribe/{user_id}/{view_user_id}/self")
    fun getUserCenterTribePost(
        @Path("user_id") userId: Int,
        @Path("view_user_id") viewUserId: Int,
        @Query("timestamp") timestamp: Int,
        @Query("page_size") pageSize: Int
    ): Observable<List<UserStory>>

    /**
     * 获取个人页面部落活动信息
     */
    @GET("tribe/{user_id}/{view_user_id}/activity/self")
    fun getUserCenterTribeActivity(
        @Path("user_id") userId: Int,
        @Path("view_user_id") viewUserId: Int,
        @Query("timestamp") timestamp: Int,
        @Query("page_size") pageSize: Int
    ): Observable<List<InteractiveMessage>>

    /**
     * follower_user in the template is filled from followerUserId, and flag is sent as true or
     * false.
     */
    @POST("tribe/{user_id}/{follower_user}/follow")
    fun alterUserFlagStatus(
        @Path("user_id") userId: Int,
        @Path("follower_user") followerUserId: Int,
        @Query("flag") flag: Boolean
    ): Observable<String>


    /**
     * 获取用户首页部落动态基本信息
     */
    @GET("tribe/{user_id}/{view_user_id}/dynamic_base_info")
    fun getUserTribeDynamicBaseInfo(
        @Path("user_id") userId: Int,
        @Path("view_user_id") viewUserId: Int
    ): Observable<UserTribeDynamicBaseInfo>


    /**
     * 部落搜索默认词与热门搜索
     */
    @GET("tribe/{user_id}/search")
    suspend fun getDefaultKeyAndHotResearch(
        @Path("user_id") userId: Int,
        @Query("user_type") userType: Int
    ): TribeSearchHotTag

    /**
     * The suspend endpoints start here. Each returns the parsed body itself, so a non-2xx reply
     * surfaces as a thrown exception that the calling coroutine must catch.
     */
    @POST("search")
    suspend fun searchTagRelatedPosts(@Body request: SearchRequest): List<UserStory>

    /**
     * Filters travel in the TribeRequest body rather than as query parameters.
     */
    @POST("tribe/list")
    suspend fun getTribeList(@Body request: TribeRequest): List<UserStory>

    /**
     * isRecommend is sent under the key recommend as true or false.
     */
    @GET("tribe/{user_id}/topic_tag")
    suspend fun getTribeTag(
        @Path("user_id") userId: Int,
        @Query("recommend") isRecommend: Boolean
    ): List<UserStoryTag>

    /**
     * Returns the raw body as a String, matching the Observable-based follow call above.
     */
    @POST("tribe/{user_id}/{tag_id}/tag_follow")
    suspend fun followTribeTag(
        @Path("user_id") userId: Int,
        @Path("tag_id") tagId: Int,
        @Query("flag") isFollow: Boolean
    ): String

    /**
     * Pairs with followTribeTag: it reads back the state for the same user and tag path as a
     * ServerResponse.
     */
    @GET("tribe/{user_id}/{tag_id}/tag_follow/status")
    suspend fun getTagFollowStatus(
        @Path("user_id") userId: Int,
        @Path("tag_id") tagId: Int
    ): ServerResponse

}
