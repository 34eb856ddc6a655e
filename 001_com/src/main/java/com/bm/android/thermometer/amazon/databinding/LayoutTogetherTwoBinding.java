/*
 * Wraps the layout_together_two layout. Its root MotionLayout serves both as getRoot and as the
 * mlBoughtTogetherTwo field, so bind only checks the root for null and casts it.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class LayoutTogetherTwoBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    /**
     * mlBoughtTogetherTwo is the same object that getRoot returns.
     */
    @NonNull
    public final MotionLayout mlBoughtTogetherTwo;

    private LayoutTogetherTwoBinding(@NonNull MotionLayout rootView,
            @NonNull MotionLayout mlBoughtTogetherTwo) {
        this.rootView = rootView;
        this.mlBoughtTogetherTwo = mlBoughtTogetherTwo;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTogetherTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTogetherTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the inflater returns the MotionLayout root rather than parent, and
        // addView then attaches it when asked. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_together_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTogetherTwoBinding bind(@NonNull View rootView) {
        // A null root produces an exception whose message is "rootView". A root of another type
        // fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MotionLayout mlBoughtTogetherTwo = (MotionLayout) rootView;

        return new LayoutTogetherTwoBinding((MotionLayout) rootView, mlBoughtTogetherTwo);
    }
}
