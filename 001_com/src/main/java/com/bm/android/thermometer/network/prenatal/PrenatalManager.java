/*
 * Gives the app one shared entry point for prenatal checkup table requests. Each public method
 * passes its arguments unchanged to a PrenatalRestServerImpl that the manager holds for its whole
 * life. The result reaches the caller only through the given callback. Item updates also post an
 * event on BelvatixEventBus.
 */
package com.bm.android.thermometer.network.prenatal;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.basic.network.ICallback;

import java.util.List;

public class PrenatalManager {

    /**
     * Built eagerly when the class loads, so every getInstance call returns this same object
     * without any locking.
     */
    private static PrenatalManager instance = new PrenatalManager();

    public static PrenatalManager getInstance() {
        return instance;
    }

    /**
     * rest
     */
    private IPrenatalRestServer femometerRestServer;

    /**
     * The constructor is private, so the static field holds the only instance. The REST
     * implementation is fixed here rather than passed in.
     */
    private PrenatalManager() {
        femometerRestServer = new PrenatalRestServerImpl();
    }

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
    public void createPrenatalTable(Context context, int userId, int timestamp, String timezone, int language, int prenatalTimestamp, ICallback<PrenatalTestSpecTable> cb) {
        // The ICall returned by the server is not kept, so callers of this manager get no handle
        // to the request.
        femometerRestServer.createPrenatalTable(context, userId, timestamp, timezone, language, prenatalTimestamp, cb);
    }

    /**
     * 获取用户建档表格
     *
     * @param userId
     * @param cb
     */
    public void getPrenatalTableList(Context context, int userId, ICallback<List<PrenatalTestSpecTable>> cb) {
        femometerRestServer.getPrenatalTableList(context, userId, cb);
    }

    /**
     * The update event is posted unconditionally, right after the request is handed off.
     * Subscribers therefore receive it whether or not the server later accepts the update.
     */
    public void updatePrenatalItem(Context context,PrenatalTestSpec prenatalTestSpec,ICallback<Void> cb){
        femometerRestServer.updatePrenatalItem(context,prenatalTestSpec,cb);
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.UPDATA_PRENATALITEM));
    }

    public void updatePrenatalTable(Context context,int id,int status,int updateTimestamp,ICallback<Void> cb){
        // Unlike updatePrenatalItem, this method posts no event.
        femometerRestServer.updatePrenatalTable(context, id, status, updateTimestamp, cb);
    }
}
