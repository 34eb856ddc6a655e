/*
 * An eagerly created singleton that fronts the article REST calls: each public method forwards to
 * one PageRestServerImpl held for the life of the process. Category requests add the current
 * language and LanguageManager's translation flag, and knowledge lists add only the language.
 * Single-article, like, dislike and like-status calls pass their arguments unchanged. Results
 * reach the caller through the ICallback it supplies, except in uploadDislikeReason, which adapts
 * the network callback to a plain Callback.
 */
package com.bm.android.thermometer.article.controller;

import android.content.Context;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.article.network.IPageRestServer;
import com.bm.android.thermometer.article.network.PageRestServerImpl;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;

import java.util.List;

public class PageManager {

    /**
     * Built when the class is first loaded, so every getInstance call returns this same object and
     * its single rest server.
     */
    private static PageManager pageInstance = new PageManager();
    private final IPageRestServer pageRestServer = new PageRestServerImpl();

    private PageManager() {
    }

    public static PageManager getInstance() {
        return pageInstance;
    }

    public void getCategoryInfo(Context context, ICallback<List<CategoryInfo>> iCallback) {
        pageRestServer.getCategoryInfo(context, getLang(context), needTranslated(context), iCallback);
    }

    public void getKnowledgeInfo(Context context, int catType, int page, int pageSize, int sortId, boolean isAll, int clientType, ICallback<List<KnowledgeInfo>> iCallback) {
        pageRestServer.getKnowledgeInfo(context, catType, getLang(context), page, pageSize, sortId, isAll, clientType, iCallback);
    }

    public void getSingleKnowledgeInfo(Context context, int infoId, ICallback<KnowledgeInfo> iCallback) {
        pageRestServer.getSingleKnowledgeInfo(context, infoId, iCallback);
    }

    public void likeArticle(Context context, int infoId, int userId, boolean isWhole, ICallback<Void> iCallback) {
        pageRestServer.likeArticle(context, infoId, userId, isWhole, iCallback);
    }

    public void dislikeArticle(Context context, int infoId, int userId, boolean isWhole, ICallback<Void> iCallback) {
        pageRestServer.dislikeArticle(context, infoId, userId, isWhole, iCallback);
    }

    public void getArticleLikeStatus(Context context, int infoId, int userId, ICallback<KnowledgeEvaluation> iCallback) {
        pageRestServer.getArticleLikeStatus(context, infoId, userId, iCallback);
    }

    /**
     * The language id as LanguageManager reports it for this context, read on each request so a
     * language change applies from the next call.
     */
    private int getLang(Context context) {
        return LanguageManager.getInstance().getLanguage(context);
    }

    private boolean needTranslated(Context context) {
        return LanguageManager.getInstance().needTranslated(context);
    }

    public void uploadDislikeReason(Context context, KnowledgeDislikedReason reason, Callback callback) {
        // Maps the result onto a success flag with null data: a response counts as success only
        // when response.isSuccessful() is true, and a thrown failure always reports false.
        pageRestServer.uploadDislikeReason(context, reason, new ICallback<Void>() {
            @Override
            public void onResponse(Void aVoid, Response response) {
                callback.doCallback(response.isSuccessful(), null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.doCallback(false, null);
            }
        });
    }
}
