// Stand-in for Android-PullToRefresh 2.1 (com.handmark.pulltorefresh.library, not served by the registry): the header or footer
// shown while pulling: an optional image and a label that reads "pull", "release" or "refreshing".
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ImageView mImage;
    private final TextView mLabel;
    private CharSequence mPullLabel = "Pull to refresh";
    private CharSequence mReleaseLabel = "Release to refresh";
    private CharSequence mRefreshingLabel = "Loading…";

    LoadingLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mImage = new ImageView(context);
        // The image stays hidden until setLoadingDrawable supplies one, unlike the library, whose
        // header and footer show a default rotating or flipping image and turn it as the pull goes
        // on.
        mImage.setVisibility(GONE);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLabel = new TextView(context);
        mLabel.setText(mPullLabel);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void showPull() {
        mLabel.setText(mPullLabel);
    }

    void showRelease() {
        mLabel.setText(mReleaseLabel);
    }

    void showRefreshing() {
        mLabel.setText(mRefreshingLabel);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
        showPull();
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        mImage.setImageDrawable(drawable);
        mImage.setVisibility(drawable != null ? VISIBLE : GONE);
    }
}
