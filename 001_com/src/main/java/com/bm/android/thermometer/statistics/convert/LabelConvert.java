/*
 * Resolves an activity's label from its manifest entry through the PackageManager, keeping up to
 * 20 results in one shared least-recently-used cache keyed by class name.
 */
package com.bm.android.thermometer.statistics.convert;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.LruCache;

public class LabelConvert implements ActivityConvert {

    private static final int CACHE_MAX = 20;

    /**
     * Single shared instance, so every caller uses the same cache.
     */
    private static LabelConvert INSTANCE = new LabelConvert();
    private LruCache<String, String> activityClass2LabelCache = new LruCache<>(CACHE_MAX);

    private LabelConvert() {
    }

    public static LabelConvert getInstance() {
        return INSTANCE;
    }

    @Override
    public String convert(Context context, ComponentName name) {

        // 从缓存中取
        if(activityClass2LabelCache.get(name.getClassName()) != null) {
            return activityClass2LabelCache.get(name.getClassName());
        }

        // 获取 label 值
        PackageManager manager = context.getPackageManager();

        try {
            ActivityInfo info = manager.getActivityInfo(name, 0);
            String label = null;

            // Only a non-empty label is cached; otherwise null is returned and the lookup runs
            // again on the next call.
            if(!TextUtils.isEmpty(info.nonLocalizedLabel)) {
                label = info.nonLocalizedLabel.toString();
                activityClass2LabelCache.put(name.getClassName(), label);
            }
            return label;

        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component yields an empty string rather than null.
            return "";
        }
    }
}
