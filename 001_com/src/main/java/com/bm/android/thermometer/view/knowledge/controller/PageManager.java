/*
 * Singleton facade over one PageRestServerImpl for knowledge articles: categories, paged article
 * lists, single articles, like and dislike actions, like status and dislike reasons. Most methods
 * pass their arguments and the caller's ICallback straight through. getCategoryInfo and
 * getKnowledgeInfo also add the language value from LanguageManager for the context, and
 * getCategoryInfo adds its translation flag as well. uploadDislikeReason instead reduces the
 * result to a Callback that reports only success or failure.
 */
package com.bm.android.thermometer.view.knowledge.controller;

import android.content.Context;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.view.knowledge.network.IPageRestServer;
import com.bm.android.thermometer.view.knowledge.network.PageRestServerImpl;

import java.util.List;

public class PageManager {

    private static PageManager pageInstance = new PageManager();

    private final IPageRestServer pageRestServer;

    public static PageManager getInstance() {
        return pageInstance;
    }

    private PageManager() {
        pageRestServer = new PageRestServerImpl();
    }

    public void getCategoryInfo(Context context, ICallback<List<CategoryInfo>> callback) {
        pageRestServer.getCategoryInfo(context, getLang(context),needTranslated(context), callback);
    }

    /**
     * Every paging and filter argument is forwarded as given; the only value added is the language
     * read for this context.
     */
    public void getKnowledgeInfo(Context context, int categoryId, int count, int pageNo,
                                 int pageSize, boolean random, int userId, ICallback<List<KnowledgeInfo>> callback) {
        pageRestServer.getKnowledgeInfo(context, categoryId, getLang(context), count, pageNo,
                pageSize, random, userId, callback);
    }

    /**
     * Unlike the list requests, no language value is sent for a single article.
     */
    public void getSingleKnowledgeInfo(Context context, int opusId, ICallback<KnowledgeInfo> callback) {
        pageRestServer.getSingleKnowledgeInfo(context, opusId, callback);
    }

    public void likeArticle(Context context, int kpointId, int userId, boolean needLike, ICallback<Void> callback) {
        pageRestServer.likeArticle(context, kpointId, userId, needLike, callback);
    }
    /**
     * Takes the same needLike flag as likeArticle and forwards it unchanged.
     */
    public void dislikeArticle(Context context, int kpointId, int userId, boolean needLike, ICallback<Void> callback) {
        pageRestServer.dislikeArticle(context, kpointId, userId, needLike, callback);
    }

    public void getArticleLikeStatus(Context context, int pkId, int userId, ICallback<KnowledgeEvaluation> callback) {
        pageRestServer.getArticleLikeStatus(context, pkId, userId, callback);
    }

    /**
     * The language is read on every request, so a change in LanguageManager applies from the next
     * call on.
     */
    private int getLang(Context context) {
        return LanguageManager.getInstance().getLanguage(context);
    }


    private boolean needTranslated(Context context) {
        return LanguageManager.getInstance().needTranslated(context);
    }

    /**
     * cb receives response.isSuccessful() with a null result, or false with null on failure, so
     * the Throwable is dropped. cb is called without a null check and must not be null.
     */
    public void uploadDislikeReason(Context context, KnowledgeDislikedReason knowledgeDislikedReason, final Callback cb) {
        pageRestServer.uploadDislikeReason(context, knowledgeDislikedReason, new ICallback<Void>() {
            @Override
            public void onResponse(Void result, Response response) {
                cb.doCallback(response.isSuccessful(),null);
            }

            @Override
            public void onFailure(Throwable t) {
                cb.doCallback(false,null);
            }
        });
    }
}
