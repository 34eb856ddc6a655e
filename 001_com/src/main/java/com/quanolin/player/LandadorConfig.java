/*
 * Carries the app context, key and debug flag for Landador.init, which reads the context from
 * getAppContext. Values are set on the Builder and copied into a new config when build is called.
 * Builder fields that are never set stay null or false.
 */
package com.quanolin.player;

import android.content.Context;

public class LandadorConfig {

    public Context appContext;
    public boolean debug;
    public String key;

    /**
     * Copies the values once, so later Builder changes don't reach this config; a null builder
     * throws NullPointerException.
     */
    public LandadorConfig(Builder builder) {
        appContext = builder.context;
        key = builder.key;
        debug = builder.isDebug;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getKey() {
        return key;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        public Context context;
        public boolean isDebug;

        public String key;

        public Builder() {
        }

        /**
         * The value is stored as given. Whatever is passed here is what Landador.init hands to
         * ContextInitializer.
         */
        public Builder setAppContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder debug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Each call returns a separate config that holds the Builder's values at that moment.
         */
        public LandadorConfig build() {
            return new LandadorConfig(this);
        }
    }


}
