package com.basic.thread;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Named background threads: get(name) gives the Handler of the thread of that name (see the
 * names in {@link BelvatixThread}), starting the thread on first use.
 */
public class BelvatixThreadPool {

    private static final BelvatixThreadPool INSTANCE = new BelvatixThreadPool();

    private final Map<String, Handler> handlers = new HashMap<>();

    private BelvatixThreadPool() {
    }

    public static BelvatixThreadPool getInstance() {
        return INSTANCE;
    }

    public synchronized Handler get(String name) {
        Handler handler = handlers.get(name);
        if (handler == null) {
            BelvatixThread thread = new BelvatixThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
