/*
 * Hooks into the skin library's view inflation so each view's context is first wrapped by the
 * language manager; it builds no views itself.
 */
package com.bm.android.thermometer.bmtools.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.basic.controller.LanguageManager;

import skin.support.app.SkinLayoutInflater;
import skin.support.app.SkinWrapper;

public class SkinLanguageWrapper implements SkinLayoutInflater, SkinWrapper {
    @Override
    public Context wrapContext(Context base, View parent, AttributeSet attrs) {
        return LanguageManager.getInstance().onAttach(base);
    }

    @Override
    public View createView(Context context, String name, AttributeSet attr) {
        // Returning null means no view is created here; this class only adds the context wrapping.
        return null;
    }
}
