/*
 * Wraps the layout_together_three layout, whose root MotionLayout is also exposed as
 * mlBoughtTogetherThree. Binding needs no child lookups, only a null check and a cast of the root.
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
public final class LayoutTogetherThreeBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    /**
     * mlBoughtTogetherThree is the same object that getRoot returns.
     */
    @NonNull
    public final MotionLayout mlBoughtTogetherThree;

    private LayoutTogetherThreeBinding(@NonNull MotionLayout rootView,
            @NonNull MotionLayout mlBoughtTogetherThree) {
        this.rootView = rootView;
        this.mlBoughtTogetherThree = mlBoughtTogetherThree;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTogetherThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTogetherThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and then adding keeps the returned view as the MotionLayout root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_together_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTogetherThreeBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A non-null root that is not a
        // MotionLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MotionLayout mlBoughtTogetherThree = (MotionLayout) rootView;

        return new LayoutTogetherThreeBinding((MotionLayout) rootView, mlBoughtTogetherThree);
    }
}
