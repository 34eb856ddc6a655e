/*
 * Declares the question-and-answer requests that QAManager forwards to QARestServerImpl. Every
 * method takes a Context and an ICallback typed to the expected body, and returns the ICall it
 * starts.
 */
package com.bm.android.thermometer.network.qa;

import android.content.Context;

import cn.belvatix.be.model.QA;
import cn.belvatix.be.model.QACategory;
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo;
import cn.belvatix.be.model.QuestionAndAnswerQuestion;
import cn.belvatix.be.model.QuestionAndAnswerTheme;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IQARestServer {

    /**
     * categoryId picks the category. pageSize and pageNo then select one page of QA entries from
     * it.
     */
    ICall getQA(Context context, int categoryId, int pageSize, int pageNo, ICallback<List<QA>> cb);

    /**
     * 各个分类
     *
     * @param cb
     */
    ICall getQACategory(Context context, ICallback<List<QACategory>> cb);

    /**
     * 主题列表
     * @param context
     * @param cb
     * @return
     */
    ICall getQAThemeList(Context context, ICallback<List<QuestionAndAnswerTheme>> cb);

    /**
     * Takes no filter and yields a list of questions.
     */
    ICall getQAQuestionHotList(Context context, ICallback<List<QuestionAndAnswerQuestion>> cb);
    /**
     * Fetches a single category-info object for one theme.
     */
    ICall getQAQuestionCategoryInfo(Context context, int themeId, ICallback<QuestionAndAnswerCategoryInfo> cb);
    /**
     * Filters by both theme and category, and pages the result with pageSize and pageNo.
     */
    ICall getQACategoryQuestionList(Context context, int themeId,int categoryId, int pageSize, int pageNo, ICallback<List<QuestionAndAnswerQuestion>> cb);
}
