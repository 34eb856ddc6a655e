/*
 * Retrofit description of the article endpoints. Each method becomes an HTTP request relative to
 * the base address the caller supplies, and annotated parameters fill the path, the query string
 * or the JSON body.
 */
package com.bm.android.thermometer.article.network;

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

public interface PageR2API {
    @GET("w/category")
    Call<List<CategoryInfo>> getCategoryInfo(@Query("language") int language, @Query("translated") boolean includeAll);

    @GET("w/knowledge")
    Call<List<KnowledgeInfo>> getKnowledgeInfo(@Query("category_id") int categoryId, @Query("language") int language, @Query("count") int months, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("random") boolean read, @Query("user_id") int unread);

    @GET("w/knowledge/{id}")
    Call<KnowledgeInfo> getSingleKnowledgeInfo(@Path("id") int id);

    @POST("w/knowledge/{knowledgeId}/like")
    Call<Void> likeArticle(@Path("knowledgeId") int knowledgeId,@Query("user_id") int userId, @Query("flag") boolean like);

    @GET("w/knowledge/{knowledgeId}/evaluation")
    Call<KnowledgeEvaluation> getArticleLikeStatus(@Path("knowledgeId") int knowledgeId,@Query("user_id") int userId);

    @POST("w/knowledge/{knowledgeId}/dislike")
    Call<Void> dislikeArticle(@Path("knowledgeId") int knowledgeId,@Query("user_id") int userId, @Query("flag") boolean dislike);

    /**
     * The reason object is serialised as the PUT body, whereas the like and dislike calls carry
     * their flag in the query string.
     */
    @PUT("w/knowledge/disliked_reason")
    Call<Void> uploadDislikeReason(@Body KnowledgeDislikedReason reason);
}
