// Stand-in for skin-support 4.0.x (not served by the registry): registers loader strategies and view inflaters, loads a skin (by
// strategy) into SkinCompatResources, remembers it, and tells registered observers (the activities' skin delegates)
// to re-apply the skin. Loading runs on the calling thread.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.app.SkinActivityLifecycle;
import skin.support.app.SkinLayoutInflater;
import skin.support.app.SkinWrapper;
import skin.support.content.res.SkinCompatResources;

/**
 * Holds the skin loader strategies, inflaters and observers, and loads a skin by strategy number.
 * On success it saves the skin's name and strategy in the "meta-data" preferences and asks each
 * observer to re-skin.
 */
public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;

    private static final String PREFS_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final Map<Integer, SkinLoaderStrategy> mStrategyMap = new HashMap<>();
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final List<SkinWrapper> mWrappers = new ArrayList<>();
    private final List<SkinObserver> mObservers = new ArrayList<>();

    /** A way of finding a skin's resources. */
    public interface SkinLoaderStrategy {

        /** Sets up SkinCompatResources for the skin; returns the skin name, or null when it can't be loaded. */
        String loadSkinInBackground(Context context, String skinName);

        /** The entry name to look up in the skin's resources for resId (null: the same name). */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        /** A colour chosen by the strategy itself, or null to look it up by entry name. */
        ColorStateList getColor(Context context, String skinName, int resId);

        ColorStateList getColorStateList(Context context, String skinName, int resId);

        Drawable getDrawable(Context context, String skinName, int resId);

        int getType();
    }

    public interface SkinLoaderListener {

        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** Told when the skin changes. */
    public interface SkinObserver {

        void updateSkin();
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /** Sets up the manager and skins every activity through activity lifecycle callbacks. */
    public static SkinCompatManager withoutActivity(Application application) {
        init(application);
        SkinActivityLifecycle.init(application);
        return sInstance;
    }

    /**
     * The library's constructor registers its assets, build-in and prefix build-in loaders. This
     * stub starts with no strategies, so a strategy type not passed to addStrategy fails to load.
     */
    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
        SkinCompatResources.init(mAppContext);
    }

    public Context getContext() {
        return mAppContext;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategyMap.put(strategy.getType(), strategy);
        return this;
    }

    public Map<Integer, SkinLoaderStrategy> getStrategies() {
        return mStrategyMap;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        if (inflater instanceof SkinWrapper) {
            mWrappers.add((SkinWrapper) inflater);
        }
        mInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return mInflaters;
    }

    public List<SkinWrapper> getWrappers() {
        return mWrappers;
    }

    public void addObserver(SkinObserver observer) {
        synchronized (mObservers) {
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    public void deleteObserver(SkinObserver observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    public void notifyUpdateSkin() {
        SkinObserver[] observers;
        synchronized (mObservers) {
            observers = mObservers.toArray(new SkinObserver[0]);
        }
        for (SkinObserver observer : observers) {
            observer.updateSkin();
        }
    }

    public String getCurSkinName() {
        return prefs().getString(KEY_SKIN_NAME, "");
    }

    /** Loads the skin saved by the last successful load (nothing for the default skin). */
    public void loadSkin() {
        String skin = prefs().getString(KEY_SKIN_NAME, "");
        int strategy = prefs().getInt(KEY_SKIN_STRATEGY, SKIN_LOADER_STRATEGY_NONE);
        if (TextUtils.isEmpty(skin) || strategy == SKIN_LOADER_STRATEGY_NONE) {
            return;
        }
        loadSkin(skin, null, strategy);
    }

    public void loadSkin(String skinName, int strategy) {
        loadSkin(skinName, null, strategy);
    }

    /**
     * The library calls the listener only from a background task it starts when the strategy
     * exists. This stub calls onStart first and reports a missing strategy through onFailed.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (TextUtils.isEmpty(skinName) || strategy == SKIN_LOADER_STRATEGY_NONE) {
            restoreDefaultTheme();
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        SkinLoaderStrategy loader = mStrategyMap.get(strategy);
        if (loader == null) {
            if (listener != null) {
                listener.onFailed("No skin loader strategy of type " + strategy);
            }
            return;
        }
        String loaded;
        try {
            loaded = loader.loadSkinInBackground(mAppContext, skinName);
        } catch (Exception e) {
            loaded = null;
        }
        // When a load fails, the library also clears the saved skin name and strategy. This stub
        // keeps the values saved by the last successful load.
        if (loaded == null) {
            SkinCompatResources.getInstance().reset();
            notifyUpdateSkin();
            if (listener != null) {
                listener.onFailed("Failed to load the skin " + skinName);
            }
            return;
        }
        prefs().edit().putString(KEY_SKIN_NAME, skinName).putInt(KEY_SKIN_STRATEGY, strategy).apply();
        notifyUpdateSkin();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset();
        prefs().edit().putString(KEY_SKIN_NAME, "").putInt(KEY_SKIN_STRATEGY, SKIN_LOADER_STRATEGY_NONE).apply();
        notifyUpdateSkin();
    }

    /** Package name of a skin apk, or null. */
    public String getSkinPackageName(String skinPkgPath) {
        PackageManager mPm = mAppContext.getPackageManager();
        PackageInfo info = mPm.getPackageArchiveInfo(skinPkgPath, PackageManager.GET_ACTIVITIES);
        return info == null ? null : info.packageName;
    }

    /** Resources of a skin apk, or null. */
    public Resources getSkinResources(String skinPkgPath) {
        try {
            PackageInfo packageInfo = mAppContext.getPackageManager().getPackageArchiveInfo(skinPkgPath, 0);
            if (packageInfo == null) {
                return null;
            }
            packageInfo.applicationInfo.sourceDir = skinPkgPath;
            packageInfo.applicationInfo.publicSourceDir = skinPkgPath;
            Resources res = mAppContext.getPackageManager().getResourcesForApplication(packageInfo.applicationInfo);
            Resources superRes = mAppContext.getResources();
            return new Resources(res.getAssets(), superRes.getDisplayMetrics(), superRes.getConfiguration());
        } catch (Exception e) {
            return null;
        }
    }

    private SharedPreferences prefs() {
        return mAppContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
