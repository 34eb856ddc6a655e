package com.quanolin.player;

import app.course.ContextInitializer;

public class Landador {
    public static LandadorConfig landadorConfig;

    /**
     * Throws until init() has stored a config.
     */
    public static LandadorConfig getLandadorConfig() {
        if (landadorConfig == null) {
            throw new IllegalArgumentException("you must call init() first");
        }
        return landadorConfig;
    }

    /**
     * SDK 入口初始：
     * 1.上下文appContext
     * 2.SDK Key
     * @see LandadorConfig
     */
    public static void init(LandadorConfig config) {
        // The config is stored before the context is read. A null config leaves landadorConfig null
        // and then throws NullPointerException.
        landadorConfig = config;
        ContextInitializer.init(config.getAppContext());
    }
}
