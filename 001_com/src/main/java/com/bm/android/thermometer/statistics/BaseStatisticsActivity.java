/*
 * Base activity that applies the app's language and skin delegate and reports each page view to
 * the analytics manager. attachBaseContext wraps the context through LanguageManager, and onStart
 * applies the language again. onPostCreate tracks the screen unless a subclass returns false from
 * autoTrackScreen. Subclasses must supply getPageName, and the default label comes from
 * LabelConvert.
 */
package com.bm.android.thermometer.statistics;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.statistics.convert.LabelConvert;

/**
 * 基底Activity
 */
public abstract class BaseStatisticsActivity extends AppCompatActivity {

    /**
     * Empty hooks that subclasses can override with their own progress UI.
     */
    public void dismissProgressDialog() {
    }

    public void showProgressDialog() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageManager.getInstance().onAttach(newBase));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate has set the content view, so the content root passed to
        // the tracker already holds the subclass's layout.
        if (autoTrackScreen()) {
            trackViewScreen();
        }
    }

    /**
     * Pages that report themselves under their own label (trackViewScreen(String)) return false.
     */
    protected boolean autoTrackScreen() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        LanguageManager.getInstance().onAttach(this);
    }


    protected abstract String getPageName();

    public void trackViewScreen() {
        String activityLabel = getActivityLabel();
        // A null or empty label skips tracking, so an activity that LabelConvert gives no label
        // sends no page view.
        if (activityLabel != null && !activityLabel.equals("")) {
            SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), getPageName(), activityLabel);
        }
    }

    /**
     * Tracks this screen under the given label instead of the converted component label.
     */
    public void trackViewScreen(String activityLabel) {
        // Unlike the no-argument form, this tracks even when the given label is null or empty.
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), getPageName(), activityLabel);
    }

    /**
     * Activity名取得
     * @return Activity名
     */
    protected String getActivityLabel() {
        return LabelConvert.getInstance().convert(this, getComponentName());
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Replaces AppCompat's default delegate with the one from SkinAppCompatDelegateImpl on
        // every call.
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    /**
     * Android 5.x では設定の上書きを行わない
     * @param overrideConfig 上書きする設定
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfig) {
        // On API 21 and 22 the override configuration is dropped entirely; below 21 and from 23
        // on, it is passed to super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfig);
    }
}
