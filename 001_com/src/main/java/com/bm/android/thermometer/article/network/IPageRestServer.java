/*
 * Declares the article and category requests this module makes. Each method starts an asynchronous
 * request, hands its result to the given callback, and returns an ICall handle for that request.
 * PageRestServerImpl fulfils it by mapping each method onto the PageR2API endpoint with the same
 * name.
 */
package com.bm.android.thermometer.article.network;

import android.content.Context;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IPageRestServer {

    ICall getCategoryInfo(Context context, int language, boolean includeAll, ICallback<List<CategoryInfo>> callback);

    /**
     * months, read and userId go through unchanged as query values, and pageNo with pageSize
     * select one page of the list.
     */
    ICall getKnowledgeInfo(Context context, int categoryId, int language, int months, int pageNo, int pageSize, boolean read, int userId, ICallback<List<KnowledgeInfo>> callback);

    ICall getSingleKnowledgeInfo(Context context,int id,ICallback<KnowledgeInfo> callback);

    ICall likeArticle(Context context,int id,int userId, boolean like, ICallback<Void> callback);

    ICall getArticleLikeStatus(Context context,int id,int userId, ICallback<KnowledgeEvaluation> callback);

    ICall dislikeArticle(Context context,int id,int userId,boolean dislike,ICallback<Void> callback);

    ICall uploadDislikeReason(Context context, KnowledgeDislikedReason reason, ICallback<Void> callback);
}
