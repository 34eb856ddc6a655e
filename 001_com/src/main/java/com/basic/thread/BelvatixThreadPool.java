package com.basic.thread;


import java.util.HashMap;
import java.util.Map;

/**
 * Named background threads: get(name) gives the BelvatixHandler of the thread of that name (see the
 * names in {@link BelvatixThread}), starting the thread on first use.
 */
public class BelvatixThreadPool {

    private static final BelvatixThreadPool INSTANCE = new BelvatixThreadPool();

    private final Map<String, BelvatixHandler> handlers = new HashMap<>();

    private BelvatixThreadPool() {
    }

    public static BelvatixThreadPool getInstance() {
        return INSTANCE;
    }

    public synchronized BelvatixHandler get(String name) {
        BelvatixHandler handler = handlers.get(name);
        if (handler == null) {
            BelvatixThread thread = new BelvatixThread(name);
            thread.start();
            handler = new BelvatixHandler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
