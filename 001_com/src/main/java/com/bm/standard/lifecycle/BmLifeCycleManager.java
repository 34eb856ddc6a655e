/*
 * Forwards each activity lifecycle event of an Application to a list of BmLifeCycle observers.
 * init loads that list by reflection from BmLifeCycle_Impl, then registers one
 * ActivityLifecycleCallbacks whose callbacks call the matching onActivity methods, each looping
 * the list in order. The list is only set in init, so those methods throw NullPointerException if
 * called before it.
 */
package com.bm.standard.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BmLifeCycleManager {

    public static final String PACKAGE_NAME = "com.bm.standard";
    public static final String CLASS_NAME = "BmLifeCycle_Impl";
    public static final String BM_LIFE_CYCLE_IMPL_CLASS = PACKAGE_NAME + ".BmLifeCycle_Impl";

    public static final String GET_BM_LIFE_CYCLE_LIST = "getBmLifeCycleList";
    private static BmLifeCycleManager instance;

    private static final String TAG = "LifeCycleManager";

    /**
     * Never null once init has run, even if loading failed.
     */
    private List<BmLifeCycle> bmLifeCycleList;


    private BmLifeCycleManager() {

    }


    /**
     * The second null check inside the lock stops two racing threads from each constructing an
     * instance.
     */
    public static BmLifeCycleManager getInstance() {
        if (instance == null) {
            synchronized (BmLifeCycleManager.class) {
                if (instance == null) {
                    instance = new BmLifeCycleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Any loading error is logged and leaves an empty list, so registration still happens.
     */
    public void init(Application app) {
        try {
            Class<?> clazz = Class.forName(BM_LIFE_CYCLE_IMPL_CLASS);
            Method method = clazz.getMethod(GET_BM_LIFE_CYCLE_LIST);
            // getBmLifeCycleList is static, so invoke ignores this object; creating it still needs
            // an accessible no-arg constructor, or the catch runs.
            Object instance = clazz.newInstance();

            // Unchecked cast: elements are only checked as BmLifeCycle when a loop reads them.
            bmLifeCycleList = (List<BmLifeCycle>) method.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();

            Log.e(TAG, "初始化失败!", e);
        } finally {
            if (bmLifeCycleList == null) {
                bmLifeCycleList = new ArrayList<>();
            }

            // Runs in finally, so callbacks are registered even when loading fails; calling init
            // twice registers a second set and doubles every dispatch.
            registerLifeCycle(app);
        }
    }


    private void registerLifeCycle(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onActivityCreate(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onActivityStart(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                onActivityResume(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {
                onActivityPause(activity);

            }

            @Override
            public void onActivityStopped(Activity activity) {
                onActivityStop(activity);

            }

            // Not forwarded; BmLifeCycle has no save-state method.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                onActivityDestroy(activity);

            }
        });
    }

    /**
     * An exception from one observer skips the rest of the list for that event.
     */
    public void onActivityCreate(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onCreate(activity);
        }
    }

    public void onActivityStart(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onStart(activity);
        }
    }

    public void onActivityResume(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onResume(activity);
        }
    }

    public void onActivityPause(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onPause(activity);
        }
    }

    public void onActivityStop(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onStop(activity);
        }
    }

    public void onActivityDestroy(Activity activity) {
        for (BmLifeCycle bmLifeCycle : bmLifeCycleList) {
            bmLifeCycle.onDestroy(activity);
        }
    }

}
