/*
 * Binds the ui_smart_empty_view layout, which exposes only its LinearLayout root. inflate creates
 * the tree and passes it to bind, which checks for null and wraps the root; no child lookups are
 * done.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analysis.R;

/**
 * View binding for {@code R.layout.ui_smart_empty_view}.
 *
 */
public final class UiSmartEmptyViewBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The root is the only state held; getRoot returns it unchanged.
     */
    private UiSmartEmptyViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root is returned detached and carries no container layout parameters.
     */
    public static UiSmartEmptyViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiSmartEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does it when asked. attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ui_smart_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to check, null is the only failure reported by message: a null root gives a
     * NullPointerException carrying "rootView". A non-null root that is not a LinearLayout fails
     * at the cast with ClassCastException.
     */
    public static UiSmartEmptyViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new UiSmartEmptyViewBinding((LinearLayout) rootView);
    }
}
