/*
 * Implements each knowledge page request with the same pattern. The inherited generator builds a
 * call from the PageR2API interface, the API host, the interface method's name and the arguments
 * in declaration order. The call is then queued with the caller's callback and returned so the
 * caller can keep it. Failures while building or queueing are logged and swallowed.
 */
package com.bm.android.thermometer.view.knowledge.network;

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

public class PageRestServerImpl extends BaseRestServer implements IPageRestServer
{
    @Override
    public ICall getCategoryInfo(Context context, int language, boolean online, ICallback<List<CategoryInfo>> callback)
    {
        // Stays null if generation throws, so callers must accept a null return; the callback is
        // not invoked from the catch below.
        ICall call = null;
        try
        {
            // The online argument fills the translated query parameter of getCategoryInfo.
            call = generator.generateCall(
                context, PageR2API.class, RestServerAPI.HOST, "getCategoryInfo", language, online);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "getCategoryInfo error");
        }

        return call;
    }

    @Override
    public ICall getKnowledgeInfo(
        Context context, int categoryId, int language, int count, int pageNo, int pageSize, boolean random, int userId,
        ICallback<List<KnowledgeInfo>> callback)
    {
        ICall call = null;
        try
        {
            // Arguments must stay in the order of the PageR2API parameters: category, language,
            // count, page number, page size, random flag, user id.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getKnowledgeInfo",
                categoryId, language, count, pageNo, pageSize, random, userId);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "getKnowledgeInfo error");
        }

        return call;
    }

    @Override
    public ICall getSingleKnowledgeInfo(Context context, int id, ICallback<KnowledgeInfo> callback)
    {
        ICall call = null;
        try
        {
            // The id fills the {id} path segment of w/knowledge/{id}.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getSingleKnowledgeInfo", id);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "getSingleKnowledgeInfo error");
        }

        return call;
    }

    @Override
    public ICall likeArticle(Context context, int articleId, int userId, boolean allow, ICallback<Void> callback)
    {
        ICall call = null;
        try
        {
            // The allow flag becomes the flag query parameter of the like POST.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "likeArticle",
                articleId, userId, allow);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "likeArticle error");
        }

        return call;
    }

    @Override
    public ICall getArticleLikeStatus(Context context, int articleId, int userId, ICallback<KnowledgeEvaluation> callback)
    {
        ICall call = null;
        try
        {
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "getArticleLikeStatus",
                articleId, userId);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "getArticleLikeStatus error");
        }

        return call;
    }

    @Override
    public ICall dislikeArticle(Context context, int articleId, int userId, boolean dislike, ICallback<Void> callback)
    {
        ICall call = null;
        try
        {
            // The dislike flag becomes the flag query parameter of the dislike POST, mirroring
            // likeArticle.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "dislikeArticle",
                articleId, userId, dislike);

            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "dislikeArticle error");
        }

        return call;
    }

    @Override
    public ICall uploadDislikeReason(Context context, KnowledgeDislikedReason info, ICallback<Void> callback)
    {
        ICall call = null;
        try
        {
            // The reason object is passed whole and sent as the PUT body.
            call = generator.generateCall(context, PageR2API.class, RestServerAPI.HOST, "uploadDislikeReason", info);
            call.enqueue(callback);
        }
        catch (Throwable t)
        {
            Logger.e(t, "uploadDislikeReason error");
        }

        return call;
    }
}
