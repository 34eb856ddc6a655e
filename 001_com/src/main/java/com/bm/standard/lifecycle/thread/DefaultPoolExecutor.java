package com.bm.standard.lifecycle.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool the lifecycle registry scans the dex files with.
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {

    private static final long KEEP_ALIVE_SECONDS = 30L;

    private DefaultPoolExecutor(int poolSize) {
        super(poolSize, poolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
    }

    /**
     * A pool of poolSize threads (at least one); further tasks wait in the queue.
     */
    public static DefaultPoolExecutor newDefaultPoolExecutor(int poolSize) {
        return new DefaultPoolExecutor(Math.max(1, poolSize));
    }
}
