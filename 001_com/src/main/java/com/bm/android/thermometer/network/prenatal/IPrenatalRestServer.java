/*
 * Declares the prenatal checkup table requests that PrenatalManager forwards to. All four methods
 * take an Android Context and an ICallback typed to the expected body, and return an ICall for the
 * request they start.
 */
package com.bm.android.thermometer.network.prenatal;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.basic.ICall;

import java.util.List;

public interface IPrenatalRestServer {

    /**
     * 创建产检表
     *
     * @param userId
     * @param timestamp
     * @param timezone
     * @param language
     * @param prenatalTimestamp
     * @param cb
     */
    ICall createPrenatalTable(Context context, int userId, int timestamp, String timezone, int language, int prenatalTimestamp, ICallback<PrenatalTestSpecTable> cb);

    /**
     * 获取用户的所有建档表格
     *
     * @param userId
     * @param cb
     */
    ICall getPrenatalTableList(Context context, int userId, ICallback<List<PrenatalTestSpecTable>> cb);
    /**
     * Sends a whole PrenatalTestSpec as the update. The callback is typed Void, so it reports only
     * success or failure.
     */
    ICall updatePrenatalItem(Context context,PrenatalTestSpec prenatalTestSpec,ICallback<Void> cb);
    /**
     * Identifies the table by id and sets its status and update time. Nothing comes back but the
     * outcome.
     */
    ICall updatePrenatalTable(Context context,int id,int status,int updateTimestamp,ICallback<Void> cb);
}
