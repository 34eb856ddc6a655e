/*
 * Declares the two asynchronous red-point timestamp requests, one for every type of a user type
 * and one for a single type, each returning an ICall handle and reporting through its callback.
 */
package com.bm.android.thermometer.network.redpoint;

import android.content.Context;

import cn.belvatix.be.model.LastVersion;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IRedPointServer {
    ICall getAllRedPointTimeStamp(Context context, int userType, ICallback<List<LastVersion>> callback);

    ICall getSimpleTypeRedPointTimeStamp(Context context, int systemCourseType, int userType, ICallback<LastVersion> callback);

}
