/*
 * Wraps the ui_detect_result_recommend layout, whose root is itself a FragmentContainerView, so
 * bind does no child lookups. bind checks the passed view for null, casts it, and stores it twice,
 * as the root and as recommend. Both fields therefore refer to the same object.
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.bm.android.detector.R;

public final class UiDetectResultRecommendBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView recommend;

    private UiDetectResultRecommendBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView recommend) {
        this.rootView = rootView;
        this.recommend = recommend;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static UiDetectResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiDetectResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating with false keeps bind receiving the layout root rather
        // than the parent. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ui_detect_result_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiDetectResultRecommendBinding bind(@NonNull View rootView) {
        // This explicit check exists because no lookup runs that would fail first. A null argument
        // throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in this binding. A root of any other type throws
        // ClassCastException here.
        FragmentContainerView recommend = (FragmentContainerView) rootView;

        return new UiDetectResultRecommendBinding((FragmentContainerView) rootView, recommend);
    }
}
