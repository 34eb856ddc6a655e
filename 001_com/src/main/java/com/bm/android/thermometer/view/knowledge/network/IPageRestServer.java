package com.bm.android.thermometer.view.knowledge.network;

import android.content.Context;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

/**
 * Knowledge page requests. Each method enqueues its request and returns the ICall. The return is
 * null when the call could not be built.
 */
public interface IPageRestServer
{
    /**
     * Get category info.
     */ 
    ICall getCategoryInfo(Context context, int language, boolean online, ICallback<List<CategoryInfo>> callback);

    /**
     * Get knowledge info.
     * @param categoryId category id
     * @param language language info
     * @param count count
     * @param pageNo page no
     * @param pageSize page size
     * @param random random order
     * @param userId user id
     */
    ICall getKnowledgeInfo(
        Context context, int categoryId, int language, int count, int pageNo, int pageSize, boolean random, int userId,
        ICallback<List<KnowledgeInfo>> callback);

    /**
     * Get the single knowledge info.
     * @param id knowledge id
     * @param callback callback
     */ 
    ICall getSingleKnowledgeInfo(Context context, int id, ICallback<KnowledgeInfo> callback);

    /**
     * Like one article.
     */ 
    ICall likeArticle(Context context, int articleId, int userId, boolean allow, ICallback<Void> callback);

    /**
     * Get like status for one article
     */
    ICall getArticleLikeStatus(Context context, int articleId, int userId, ICallback<KnowledgeEvaluation> callback);

    /**
     * Dislike one article.
     */ 
    ICall dislikeArticle(Context context, int articleId, int userId, boolean dislike, ICallback<Void> callback);

    /**
     * Upload one article's dislike reason.
     */ 
    ICall uploadDislikeReason(Context context, KnowledgeDislikedReason info, ICallback<Void> callback);
}
