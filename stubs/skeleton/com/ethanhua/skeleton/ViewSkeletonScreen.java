// Stand-in for Skeleton 1.1 (com.ethanhua.skeleton, not served by the registry): while shown, the placeholder
// layout stands in the view's place in its parent; hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * Puts the inflated placeholder in the view's place in its parent, at the same index and with the
 * same layout parameters, and swaps it back on hide(). The library shimmers the placeholder by
 * default, tinted by color(); this stub keeps the colour unused.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        if (mSkeletonResID == 0 || !(mActualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (mSkeletonView == null) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
        }
        replace(parent, mActualView, mSkeletonView);
    }

    @Override
    public void hide() {
        if (mSkeletonView != null && mSkeletonView.getParent() instanceof ViewGroup) {
            replace((ViewGroup) mSkeletonView.getParent(), mSkeletonView, mActualView);
        }
    }

    private static void replace(ViewGroup parent, View current, View replacement) {
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeView(current);
        if (replacement.getParent() instanceof ViewGroup) {
            ((ViewGroup) replacement.getParent()).removeView(replacement);
        }
        parent.addView(replacement, index, params);
    }

    public static class Builder {

        private final View mView;
        private int mSkeletonLayoutResID;
        private int mShimmerColor;

        public Builder(View view) {
            mView = view;
        }

        /** The placeholder layout shown in the view's place. */
        public Builder load(@LayoutRes int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder color(@ColorRes int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
