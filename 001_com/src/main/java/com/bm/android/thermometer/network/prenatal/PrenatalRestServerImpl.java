/*
 * Carries out the prenatal table requests. The inherited generator builds a call against
 * PrenatalApi on RestServerAPI.HOST, and the call is then enqueued with the caller's callback.
 * Each method passes a method-name string followed by its own arguments in the order they arrive,
 * then returns the call. Any Throwable from building or enqueueing is only logged. The method
 * returns null when building failed, or the built call when enqueueing threw. The catch block
 * never invokes cb.
 */
package com.bm.android.thermometer.network.prenatal;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestSpec;
import cn.belvatix.be.model.PrenatalTestSpecTable;

import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.ICall;
import com.bm.android.thermometer.network.retrofit2.BaseRestServer;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PrenatalRestServerImpl extends BaseRestServer implements IPrenatalRestServer {

    @Override
    public ICall createPrenatalTable(Context context, int userId, int timestamp, String timezone, int language, int prenatalTimestamp, ICallback<PrenatalTestSpecTable> cb) {
        // Stays null if generateCall throws, and that null is what the caller receives.
        ICall call = null;
        try {
            // The values follow the parameter order of this method: userId, timestamp, timezone,
            // language, prenatalTimestamp.
            call = generator.generateCall(context, PrenatalApi.class, RestServerAPI.HOST, "createPrenatalTable", userId, timestamp, timezone, language, prenatalTimestamp);
            call.enqueue(cb);
        } catch (Throwable t) {
            // Catching Throwable covers errors as well as exceptions. The failure goes only to the
            // log.
            Logger.e(t, "createPrenatalTable error");
        }
        return call;
    }

    @Override
    public ICall getPrenatalTableList(Context context, int userId, ICallback<List<PrenatalTestSpecTable>> cb) {
        ICall call = null;
        try {
            // Only userId follows the name string.
            call = generator.generateCall(context, PrenatalApi.class, RestServerAPI.HOST, "getPrenatalTableList", userId);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "getPrenatalTableList error");
        }
        return call;
    }

    @Override
    public ICall updatePrenatalItem(Context context, PrenatalTestSpec prenatalTestSpec, ICallback<Void> cb) {
        ICall call = null;
        try {
            // The whole spec object is passed as the single argument.
            call = generator.generateCall(context, PrenatalApi.class, RestServerAPI.HOST, "updatePrenatalItem", prenatalTestSpec);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "updatePrenatalItem error");
        }
        return call;
    }

    @Override
    public ICall updatePrenatalTable(Context context, int id, int status, int updateTimestamp, ICallback<Void> cb) {
        ICall call = null;
        try {
            // The three ints go in the order id, status, updateTimestamp. All are int, so swapping
            // them would still compile but send the wrong values.
            call = generator.generateCall(context, PrenatalApi.class, RestServerAPI.HOST, "updatePrenatalTable", id, status, updateTimestamp);
            call.enqueue(cb);
        } catch (Throwable t) {
            Logger.e(t, "updatePrenatalTable error");
        }
        // May be null, as in the other methods of this class.
        return call;
    }
}
