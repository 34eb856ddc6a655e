/*
 * Retrofit description of the knowledge article endpoints: category and article listing, single
 * article lookup, like and dislike flags with a status lookup, and upload of a dislike reason.
 */
package com.bm.android.thermometer.view.knowledge.network;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PageR2API
{
    @GET("w/category")
    Call<List<CategoryInfo>> getCategoryInfo(@Query("language") int language, @Query("translated") boolean translated);

    /**
     * Both count and the pageNo/pageSize paging values are sent as query parameters, together with
     * the random ordering flag and the user id.
     */
    @GET("w/knowledge")
    Call<List<KnowledgeInfo>> getKnowledgeInfo(
        @Query("category_id") int categoryId,
        @Query("language") int language,
        @Query("count") int count,
        @Query("pageNo") int pageNo,
        @Query("pageSize") int pageSize,
        @Query("random") boolean random,
        @Query("user_id") int userId);

    @GET("w/knowledge/{id}")
    Call<KnowledgeInfo> getSingleKnowledgeInfo(@Path("id") int id);

    /**
     * Like and dislike are POSTs on the article path, and the boolean travels as the flag query
     * parameter, so the same endpoint is called with true or false.
     */
    @POST("w/knowledge/{knowledgeId}/like")
    Call<Void> likeArticle(@Path("knowledgeId") int knowledgeId, @Query("user_id") int userId, @Query("flag") boolean allow);

    @GET("w/knowledge/{knowledgeId}/evaluation")
    Call<KnowledgeEvaluation> getArticleLikeStatus(@Path("knowledgeId") int knowledgeId, @Query("user_id") int userId);

    /**
     * The reason object is sent as the body of a PUT rather than as query parameters.
     */
    @PUT("w/knowledge/disliked_reason")
    Call<Void> uploadDislikeReason(@Body KnowledgeDislikedReason info);

    @POST("w/knowledge/{knowledgeId}/dislike")
    Call<Void> dislikeArticle(@Path("knowledgeId") int knowledgeId, @Query("user_id") int userId, @Query("flag") boolean dislike);
}
