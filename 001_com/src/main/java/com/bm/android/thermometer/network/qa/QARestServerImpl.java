/*
 * Issues the question-and-answer requests. It asks the inherited generator for a call built from
 * QAApi on RestServerAPI.HOST, then enqueues that call with the caller's callback. The string
 * given to generateCall equals a QAApi method name, and the values after it follow that method's
 * parameters in order. If building or enqueueing throws, the error is only logged. The method
 * returns null when building failed, or the built call when enqueueing threw. The catch block
 * never invokes cb.
 */
package com.bm.android.thermometer.network.qa;

import android.content.Context;

import cn.belvatix.be.model.QA;
import cn.belvatix.be.model.QACategory;
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo;
import cn.belvatix.be.model.QuestionAndAnswerQuestion;
import cn.belvatix.be.model.QuestionAndAnswerTheme;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class QARestServerImpl extends BaseRestServer implements IQARestServer {
    @Override
    public ICall getQACategory(Context context, ICallback<List<QACategory>> cb) {
        // Stays null if generateCall throws, and that null is then returned to the caller.
        ICall call = null;
        try {
            // QAApi.getQACategory has no parameters, so only the name string is passed.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQACategory");
            call.enqueue(cb);
        } catch (Throwable t) {
            // Catching Throwable covers errors as well as exceptions. cb gets no call from this
            // block.
            Logger.e(t, "getQACategory error");
        }
        return call;
    }

    @Override
    public ICall getQA(Context context, int categoryId, int pageSize, int pageNo, ICallback<List<QA>> cb) {
        ICall call = null;
        try {
            // The order categoryId, pageSize, pageNo must match category_id, page_size, page_no in
            // QAApi.getQA.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQA", categoryId, pageSize, pageNo);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getQA error");
        }
        return call;
    }

    @Override
    public ICall getQAThemeList(Context context, ICallback<List<QuestionAndAnswerTheme>> cb) {
        ICall call = null;
        try {
            // No values follow the name, matching the parameterless QAApi.getQAThemeList.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQAThemeList");
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getQAThemeList error");
        }
        return call;
    }

    @Override
    public ICall getQAQuestionHotList(Context context, ICallback<List<QuestionAndAnswerQuestion>> cb) {
        ICall call = null;
        try {
            // No values follow the name, matching the parameterless QAApi.getQAQuestionHotList.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQAQuestionHotList");
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getQAQuestionHotList error");
        }
        return call;
    }

    @Override
    public ICall getQAQuestionCategoryInfo(Context context, int themeId, ICallback<QuestionAndAnswerCategoryInfo> cb) {
        ICall call = null;
        try {
            // themeId becomes the theme_id query parameter.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQAQuestionCategoryInfo", themeId);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getQAQuestionCategoryInfo error");
        }
        return call;
    }

    @Override
    public ICall getQACategoryQuestionList(Context context,int themeId,int categoryId, int pageSize, int pageNo, ICallback<List<QuestionAndAnswerQuestion>> cb) {
        ICall call = null;
        try {
            // The four values follow QAApi's order: theme_id, category_id, page_size, page_no.
            // Because all are int, swapping themeId and categoryId would still compile but query
            // the wrong filters.
            call = generator.generateCall(context, QAApi.class, RestServerAPI.HOST, "getQACategoryQuestionList",themeId, categoryId, pageSize, pageNo);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getQACategoryQuestionList error");
        }
        // May be null, as in every other method of this class.
        return call;
    }
}
