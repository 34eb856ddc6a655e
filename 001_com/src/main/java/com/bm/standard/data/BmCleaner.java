package com.bm.standard.data;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the registered {@link AutoCleanable}s (caching singletons) and clears them all, e.g.
 * after a language switch.
 */
public class BmCleaner {

    private static final Set<AutoCleanable> CLEANABLES = new CopyOnWriteArraySet<>();

    public static void putAutoCleanable(AutoCleanable cleanable) {
        CLEANABLES.add(cleanable);
    }

    /**
     * Clears the in-memory cache and the stored data of every registered cleanable.
     */
    public static void cleanAll(Context context) {
        for (AutoCleanable cleanable : CLEANABLES) {
            cleanable.cleanCache();
            cleanable.cleanStorage(context);
        }
    }
}
