/*
 * Maps each question-and-answer request to a Retrofit GET on a path relative to the base URL the
 * Retrofit instance was built with. Every int parameter is sent as a query parameter.
 */
package com.bm.android.thermometer.network.qa;

import cn.belvatix.be.model.QA;
import cn.belvatix.be.model.QACategory;
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo;
import cn.belvatix.be.model.QuestionAndAnswerQuestion;
import cn.belvatix.be.model.QuestionAndAnswerTheme;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 问答
 */

public interface QAApi {

    /**
     * The three ints become query parameters. For example, categoryId 3, pageSize 20 and pageNo 1
     * give qa?category_id=3&page_size=20&page_no=1.
     */
    @GET("qa")
    Call<List<QA>> getQA(@Query("category_id") int categoryId,
                         @Query("page_size") int pageSize,
                         @Query("page_no") int pageNo);

    /**
     * 各种分类
     *
     * @return
     */
    @GET("qa/category")
    Call<List<QACategory>> getQACategory();

    /**
     * 主题列表
     * @return
     */
    @GET("qa/theme")
    Call<List<QuestionAndAnswerTheme>> getQAThemeList();

    /**
     * Sends no query parameters.
     */
    @GET("qa/hot")
    Call<List<QuestionAndAnswerQuestion>> getQAQuestionHotList();

    /**
     * Sends only theme_id. The reply is one object, not a list.
     */
    @GET("qa/theme/category")
    Call<QuestionAndAnswerCategoryInfo> getQAQuestionCategoryInfo(@Query("theme_id") int themeId);

    /**
     * Adds theme_id to the same category and paging parameters that getQA sends, so both filters
     * apply in one request.
     */
    @GET("qa/qas")
    Call<List<QuestionAndAnswerQuestion>> getQACategoryQuestionList(@Query("theme_id") int themeId,@Query("category_id") int categoryId, @Query("page_size") int pageSize, @Query("page_no") int pageNo);


}
