// Stand-in for skin-support 4.0.x (not served by the registry): installs a SkinCompatDelegate as every activity's inflater factory and
// re-skins the activity's views (and the activity, when skinnable) when the skin changes.
package skin.support.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.view.LayoutInflaterCompat;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.widget.SkinCompatSupportable;

public class SkinActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    private static volatile SkinActivityLifecycle sInstance;

    private final Map<Activity, SkinCompatDelegate> mSkinDelegateMap = new WeakHashMap<>();
    private final Map<Activity, SkinCompatManager.SkinObserver> mObserverMap = new WeakHashMap<>();

    public static SkinActivityLifecycle init(Application application) {
        if (sInstance == null) {
            synchronized (SkinActivityLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new SkinActivityLifecycle(application);
                }
            }
        }
        return sInstance;
    }

    public static SkinActivityLifecycle getInstance() {
        return sInstance;
    }

    private SkinActivityLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity's skin delegate (made on first use). */
    public SkinCompatDelegate getSkinDelegate(Activity activity) {
        SkinCompatDelegate delegate = mSkinDelegateMap.get(activity);
        if (delegate == null) {
            delegate = SkinCompatDelegate.create(activity);
            mSkinDelegateMap.put(activity, delegate);
        }
        return delegate;
    }

    private void installLayoutFactory(Activity activity) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        SkinCompatDelegate delegate = getSkinDelegate(activity);
        if (layoutInflater.getFactory2() == delegate) {
            return;
        }
        try {
            if (layoutInflater.getFactory() != null) {
                // A factory may be set only once; clearing the flag lets ours go in front of the existing one.
                Field field = LayoutInflater.class.getDeclaredField("mFactorySet");
                field.setAccessible(true);
                field.setBoolean(layoutInflater, false);
            }
            LayoutInflaterCompat.setFactory2(layoutInflater, delegate);
        } catch (Throwable e) {
            // the inflater keeps its factory; views it creates are not re-skinned
        }
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
        // Every activity gets the factory and a skin observer here with no check, while
        // skin-support does this only when skinning of all activities is enabled or the activity
        // is marked skinnable.
        installLayoutFactory(activity);
        SkinCompatManager.SkinObserver observer = new SkinCompatManager.SkinObserver() {
            @Override
            public void updateSkin() {
                getSkinDelegate(activity).applySkin();
                if (activity instanceof SkinCompatSupportable) {
                    ((SkinCompatSupportable) activity).applySkin();
                }
            }
        };
        mObserverMap.put(activity, observer);
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager != null) {
            manager.addObserver(observer);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Empty in this stub, so the observer above re-skins at once even in the background;
     * skin-support holds back a skin change for an activity that is not in front and applies it
     * when the activity resumes.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SkinCompatManager.SkinObserver observer = mObserverMap.remove(activity);
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (observer != null && manager != null) {
            manager.deleteObserver(observer);
        }
        mSkinDelegateMap.remove(activity);
    }
}
