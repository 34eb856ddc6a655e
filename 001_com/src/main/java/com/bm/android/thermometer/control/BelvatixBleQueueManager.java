/*
 * Delivers BLE temperature readings and strip test results in timed batches. put adds an item to
 * its kind's bounded queue, records the kind in keyQueue, and posts pollRunnable. pollRunnable
 * takes the next kind and drains that whole queue, posting each item on the event bus and to
 * BannerJumpHelper. It then blocks further polling for WAIT_MILLS until waitingRunnable clears
 * isRunning and polls again. Batches of different kinds are therefore delivered in arrival order,
 * at least five seconds apart.
 */
package com.bm.android.thermometer.control;

import android.os.Handler;
import android.util.Log;

import cn.belvatix.be.model.bodystatus.E1GTestResult;
import cn.belvatix.be.model.bodystatus.FSHTestResult;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.TSHTestResult;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.module.home.banner.BannerJumpHelper;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public class BelvatixBleQueueManager {

    private static final String TAG = "BelvatixBleQueueManager";

    /**
     * Capacity of each queue; ArrayBlockingQueue.put waits for space when a queue is full,
     * blocking the caller.
     */
    private static final int LENGTH = 200;
    private static final int WAIT_MILLS = 5000; //5 seconds

    /**
     * True during the wait after a batch; it is only read and written inside runnables posted to
     * handler, so all access runs on one thread.
     */
    private boolean isRunning;

    /**
     * Kinds with pending items, each held at most once because of the contains checks in put.
     */
    private ArrayBlockingQueue<String> keyQueue = new ArrayBlockingQueue<String>(LENGTH);
    private ArrayBlockingQueue<TemperatureModel> tempQueue = new ArrayBlockingQueue<TemperatureModel>(LENGTH);
    private ArrayBlockingQueue<StripTestResult> testQueue = new ArrayBlockingQueue<StripTestResult>(LENGTH);

    /**
     * Created eagerly when the class loads; the Handler field is built at the same moment, so the
     * thread that first uses this class must have a Looper.
     */
    private static BelvatixBleQueueManager instance = new BelvatixBleQueueManager();

    private BelvatixBleQueueManager() {

    }

    public static BelvatixBleQueueManager getInstance() {
        return instance;
    }

    /**
     * Posting while a batch is waiting is harmless: pollRunnable returns early and waitingRunnable
     * posts it again later.
     */
    public void put(TemperatureModel temperatureModel) {
        try {
            tempQueue.put(temperatureModel);
            Log.d(TAG, "Add to Temperature Queue.");
            // Keeps one key per kind; three readings arriving together give one key and one batch.
            // A reading arriving after its key was polled adds the key again.
            if (!keyQueue.contains("TemperatureModel")) {
                keyQueue.put("TemperatureModel");
                Log.d(TAG, "Temperature Queue not in key queue, now add it.");
            }
            handler.post(pollRunnable);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void put(StripTestResult t) {
        try {
            testQueue.put(t);
            Log.d(TAG, "Add to StripTestResult Queue.");
            if (!keyQueue.contains("StripTestResult")) {
                keyQueue.put("StripTestResult");
                Log.d(TAG, "StripTestResult Queue not in key queue, now add it");
            }
            handler.post(pollRunnable);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private Handler handler = new Handler();

    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {

            // Logging only; iterating does not remove keys.
            for (String key : keyQueue) {
                Log.d(TAG, "Key in queue: " + key);
            }

            // During the wait this call returns without polling; pending keys stay queued until
            // waitingRunnable posts this runnable again.
            if (isRunning) {
                return;
            }

            String key = keyQueue.poll();
            if (key != null) {
                isRunning = true;

                Log.d(TAG, "First element in keyQueue: " + key);

                if (key.equals("TemperatureModel")) {
                    poll(tempQueue, BelvatixBleData.Type.TEMP);
                } else if (key.equals("StripTestResult")) {
                    poll(testQueue, BelvatixBleData.Type.LH);
                }

                // Drops extra pollRunnable posts queued by put calls, since the delayed
                // waitingRunnable will post it again.
                handler.removeCallbacks(this);
                handler.postDelayed(waitingRunnable, WAIT_MILLS);
            }
        }
    };

    private Runnable waitingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, String.format("wait %d millions", WAIT_MILLS));
            isRunning = false;
            handler.post(pollRunnable);
        }
    };

    /**
     * Empties the whole queue. Each item is posted as BelvatixBleData on the event bus and to
     * BannerJumpHelper.
     */
    private void poll(Queue queue, BelvatixBleData.Type type) {

        // The passed type is a default: each item's concrete result class overrides it, so
        // temperature items stay TEMP and the strip queue falls back to LH.
        Log.d(TAG, String.format("poll element from %s queue.", type));

        for (Object o : queue) {
            Log.d(TAG, "element: " + o.toString());
        }

        // Polls until empty instead of iterating, so each item is removed as it is sent.
        for (Object o = queue.poll(); o != null; o = queue.poll()) {
            if (o instanceof OvulationTestResult) {
                type = BelvatixBleData.Type.LH;
            } else if (o instanceof PregnancyTestResult) {
                type = BelvatixBleData.Type.HCG;
            } else if (o instanceof FSHTestResult) {
                type = BelvatixBleData.Type.FSH;
            } else if (o instanceof E1GTestResult) {
                type = BelvatixBleData.Type.E1G;
            } else if (o instanceof PDGTestResult) {
                type = BelvatixBleData.Type.PDG;
            } else if (o instanceof TSHTestResult) {
                type = BelvatixBleData.Type.TSH;
            }

            BelvatixBleData data = new BelvatixBleData(type, o);
            BelvatixEventBus.post(new BelvatixEvent<>(data));
            BannerJumpHelper.INSTANCE.sendJumpEvent(data);
        }
    }

}
