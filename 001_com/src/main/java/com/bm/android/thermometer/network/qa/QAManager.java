/*
 * Gives the app one shared entry point for question-and-answer requests, each delegated to a
 * QARestServerImpl created with the manager. getQACategory and getQA pass the caller's ICallback
 * straight through. The other four wrap a CallBackT in an ICallback adapter, which folds every
 * outcome into a single doCallBack(success, body, message) call. A successful response gives true
 * and the body. An unsuccessful response gives false and the response message. onFailure gives
 * false and the throwable's message. No method returns the underlying call.
 */
package com.bm.android.thermometer.network.qa;

import android.content.Context;

import cn.belvatix.be.model.QA;
import cn.belvatix.be.model.QACategory;
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo;
import cn.belvatix.be.model.QuestionAndAnswerQuestion;
import cn.belvatix.be.model.QuestionAndAnswerTheme;

import com.basic.util.CallBackT;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;

import java.util.List;

public class QAManager {

    /**
     * Built eagerly when the class loads, so every getInstance call returns this same manager.
     */
    private static QAManager instance = new QAManager();

    public static QAManager getInstance() {
        return instance;
    }

    /**
     * Set once in the private constructor and used by every method below.
     */
    private IQARestServer qaRestServer;

    private QAManager() {
        qaRestServer = new QARestServerImpl();
    }

    /**
     * The caller's ICallback goes through untouched, so the caller must check isSuccessful and
     * handle onFailure itself.
     */
    public void getQACategory(Context context, ICallback<List<QACategory>> cb) {
        qaRestServer.getQACategory(context, cb);
    }

    /**
     * Arguments pass in the same order that QAApi.getQA expects them.
     */
    public void getQA(Context context, int categoryId, int pageSize, int pageNo, ICallback<List<QA>> cb) {
        qaRestServer.getQA(context, categoryId, pageSize, pageNo, cb);
    }

    /**
     * 主题列表
     * @param context
     * @param cb
     */
    public void getQAThemeList(Context context, final CallBackT<List<QuestionAndAnswerTheme>> cb) {
        // This adapter lets callers use CallBackT instead of ICallback. The same three branches
        // are repeated in the three methods below.
        qaRestServer.getQAThemeList(context, new ICallback<List<QuestionAndAnswerTheme>>() {
            @Override
            public void onResponse(List<QuestionAndAnswerTheme> body, Response response) {
                // Success is judged only by response.isSuccessful. The body is passed on as is,
                // without a null check.
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    // The body is dropped on this path, and the text comes from the response, so
                    // the caller sees false with a null body.
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Throwable.getMessage can return null, so the message handed to cb may be null.
                cb.doCallBack(false, null, t.getMessage());
            }
        });
    }

    /**
     * Same adapter pattern as getQAThemeList, for the hot-question list.
     */
    public void getQAQuestionHotList(Context context, final CallBackT<List<QuestionAndAnswerQuestion>> cb){
        qaRestServer.getQAQuestionHotList(context, new ICallback<List<QuestionAndAnswerQuestion>>() {
            @Override
            public void onResponse(List<QuestionAndAnswerQuestion> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
    }

    /**
     * Same adapter pattern as above. themeId is passed on unchanged, and the body is a single info
     * object.
     */
    public void getQAQuestionCategoryInfo(Context context, int themeId, final CallBackT<QuestionAndAnswerCategoryInfo> cb){
        qaRestServer.getQAQuestionCategoryInfo(context, themeId, new ICallback<QuestionAndAnswerCategoryInfo>() {
            @Override
            public void onResponse(QuestionAndAnswerCategoryInfo body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
    }

    /**
     * themeId and categoryId both filter the result, and pageSize and pageNo pass through
     * unchanged to the server.
     */
    public void getQACategoryQuestionList(Context context,int themeId, int categoryId, int pageSize, int pageNo, final CallBackT<List<QuestionAndAnswerQuestion>> cb){
        qaRestServer.getQACategoryQuestionList(context,themeId, categoryId, pageSize, pageNo, new ICallback<List<QuestionAndAnswerQuestion>>() {
            @Override
            public void onResponse(List<QuestionAndAnswerQuestion> body, Response response) {
                if (response.isSuccessful()) {
                    cb.doCallBack(true, body, null);
                } else {
                    cb.doCallBack(false, null, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallBack(false, null, t.getMessage());
            }
        });
    }

}
