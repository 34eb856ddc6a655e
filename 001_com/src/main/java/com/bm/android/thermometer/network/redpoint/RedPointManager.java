/*
 * Process-wide entry point that passes red-point timestamp requests unchanged to one
 * RedPointServerImpl; because the singleton is created eagerly, every caller shares that server
 * instance.
 */
package com.bm.android.thermometer.network.redpoint;

import android.content.Context;

import cn.belvatix.be.model.LastVersion;

import com.bm.android.thermometer.basic.network.ICallback;

import java.util.List;

public class RedPointManager {
    private static final RedPointManager ourInstance = new RedPointManager();
    private IRedPointServer courseServer = new RedPointServerImpl();

    private RedPointManager() {
    }

    public static RedPointManager getInstance() {
        return ourInstance;
    }

    /**
     * The ICall returned by the server is dropped here, so callers of this method cannot cancel
     * the request and learn of its outcome only through the callback.
     */
    public void getAllRedPointTimeStamp(Context context, int userType, ICallback<List<LastVersion>> callback) {
        courseServer.getAllRedPointTimeStamp(context, userType ,callback);
    }

    public void getSimpleTypeRedPointTimeStamp(Context context, int systemCourseType, int userType, ICallback<LastVersion> callback) {
        courseServer.getSimpleTypeRedPointTimeStamp(context, systemCourseType,userType, callback);
    }
}
