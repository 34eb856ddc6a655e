/*
 * Implements IPageRestServer by asking the inherited generator to build a call against
 * RestServerAPI.HOST for the PageR2API method named by a string, then enqueuing it with the
 * caller's callback. Every method follows this same pattern, so the name passed and the order of
 * its arguments must line up with the PageR2API signature of that name. Errors raised while
 * building or enqueuing are logged rather than thrown, so callers get back a handle or null
 * instead of an exception.
 */
package com.bm.android.thermometer.article.network;

import android.content.Context;

import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeDislikedReason;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PageRestServerImpl extends BaseRestServer implements IPageRestServer {
    @Override
    public ICall getCategoryInfo(Context context, int language, boolean includeAll, ICallback<List<CategoryInfo>> callback) {
        // Stays null if generateCall throws, so callers must check the returned handle before
        // using it, for example to cancel it.
        ICall call = null;
        try {
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getCategoryInfo", language, includeAll);
            // If enqueue throws, the call that was already built is still returned even though it
            // was never queued, and this method does not tell the callback about the failure.
            call.enqueue(callback);
        } catch (Throwable e) {
            // Catches Throwable, so errors end up here as well as exceptions, and only the log
            // records them.
            Logger.e(e, "getCategoryInfo error");
        }
        return call;
    }

    @Override
    public ICall getKnowledgeInfo(Context context, int categoryId, int language, int months, int pageNo, int pageSize, boolean read, int userId, ICallback<List<KnowledgeInfo>> callback) {
        ICall call = null;
        try {
            // Arguments follow the PageR2API.getKnowledgeInfo order: categoryId, language, months,
            // pageNo, pageSize, read, userId. Swapping two of the ints would still compile but
            // would send the wrong query values.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getKnowledgeInfo", categoryId, language,months, pageNo, pageSize, read, userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getKnowledgeInfo error");
        }
        return call;
    }

    @Override
    public ICall getSingleKnowledgeInfo(Context context, int id, ICallback<KnowledgeInfo> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getSingleKnowledgeInfo", id);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getSingleKnowledgeInfo error");
        }
        return call;
    }

    @Override
    public ICall likeArticle(Context context, int id,int userId, boolean like, ICallback<Void> callback) {
        ICall call = null;
        try {
            // The order id, userId, like matches the path id, the user_id query and the flag query
            // of PageR2API.likeArticle.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "likeArticle", id,userId,like);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "likeArticle error");
        }
        return call;
    }

    @Override
    public ICall getArticleLikeStatus(Context context,int id,int userId, ICallback<KnowledgeEvaluation> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getArticleLikeStatus", id,userId);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "getArticleLikeStatus error");
        }
        return call;
    }

    @Override
    public ICall dislikeArticle(Context context,int id,int userId,boolean disLike,ICallback<Void> callback) {
        ICall call = null;
        try {
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "dislikeArticle", id,userId,disLike);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "dislikeArticle error");
        }
        return call;
    }


    @Override
    public ICall uploadDislikeReason(Context context, KnowledgeDislikedReason reason,ICallback<Void> callback) {
        ICall call = null;
        try {
            // The reason object is passed whole and becomes the request body.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "uploadDislikeReason", reason);
            call.enqueue(callback);
        } catch (Throwable e) {
            Logger.e(e, "uploadDislikeReason error");
        }
        return call;
    }
}
