// Stand-in for Android-PullToRefresh 2.1 (com.handmark.pulltorefresh.library, not served by the
// registry): the base of the app's pull-to-refresh views. The subclass makes the inner view and
// says when it is scrolled to its start or end; dragging further there pulls a header (start) or
// footer (end) into view, and letting go past its size starts a refresh, reported to the
// listener, until onRefreshComplete(). Attributes of the library's own styleable are not read.
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    private static final float FRICTION = 2.0f;
    private static final int SMOOTH_SCROLL_DURATION_MS = 200;

    public enum Mode {
        DISABLED,
        PULL_FROM_START,
        PULL_FROM_END,
        BOTH,
        MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum AnimationStyle {
        ROTATE,
        FLIP
    }

    public enum Orientation {
        VERTICAL,
        HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {

        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private int mTouchSlop;
    private float mInitialMotion;
    private float mLastMotion;
    private float mLastMotionOther;
    private boolean mIsBeingDragged;
    private boolean mReleaseReady;
    private boolean mRefreshing;
    private OnRefreshListener<? super T> mOnRefreshListener;
    private OnRefreshListener2<? super T> mOnRefreshListener2;
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        mMode = mode;
        init(context, null);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        super(context);
        mMode = mode;
        // animStyle is ignored here, and the same plain LoadingLayout is always built; the library
        // uses it to choose rotating or flipping header and footer layouts.
        init(context, null);
    }

    /** The direction the inner view scrolls, and so the direction of the pull. */
    public abstract Orientation getPullToRefreshScrollDirection();

    /** Makes the inner view. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the inner view is at its end, so that a pull from the end can start. */
    protected abstract boolean isReadyForPullEnd();

    /** Whether the inner view is at its start, so that a pull from the start can start. */
    protected abstract boolean isReadyForPullStart();

    private boolean isVertical() {
        return getPullToRefreshScrollDirection() == Orientation.VERTICAL;
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(isVertical() ? VERTICAL : HORIZONTAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mHeaderLayout = new LoadingLayout(context);
        mFooterLayout = new LoadingLayout(context);
        LayoutParams loadingParams = isVertical()
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        super.addView(mHeaderLayout, -1, loadingParams);
        super.addView(mRefreshableViewWrapper, -1,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(mFooterLayout, -1, new LayoutParams(loadingParams));
        updateUIForMode();
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /** A child from the layout goes into the inner view (the pull's own parts are added past this). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(mRefreshableView instanceof ViewGroup)) {
            throw new UnsupportedOperationException("The inner view holds no children");
        }
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setOnRefreshListener(OnRefreshListener<? super T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<? super T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** The header (start) and/or footer (end) texts and image, changed together. */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (includeStart) {
                    mHeaderLayout.setPullLabel(pullLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setPullLabel(pullLabel);
                }
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (includeStart) {
                    mHeaderLayout.setRefreshingLabel(refreshingLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setRefreshingLabel(refreshingLabel);
                }
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (includeStart) {
                    mHeaderLayout.setReleaseLabel(releaseLabel);
                }
                if (includeEnd) {
                    mFooterLayout.setReleaseLabel(releaseLabel);
                }
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                if (includeStart) {
                    mHeaderLayout.setLoadingDrawable(drawable);
                }
                if (includeEnd) {
                    mFooterLayout.setLoadingDrawable(drawable);
                }
            }
        };
    }

    /** Ends a refresh: the header or footer slides away. */
    public final void onRefreshComplete() {
        if (mRefreshing) {
            mRefreshing = false;
            mReleaseReady = false;
            mHeaderLayout.showPull();
            mFooterLayout.showPull();
            smoothScrollTo(0);
        }
    }

    private void updateUIForMode() {
        mHeaderLayout.setVisibility(mMode.showHeaderLoadingLayout() ? VISIBLE : GONE);
        mFooterLayout.setVisibility(mMode.showFooterLoadingLayout() ? VISIBLE : GONE);
        refreshLoadingViewsSize();
        if (!mRefreshing) {
            setHeaderScroll(0);
        }
    }

    private int loadingSize(LoadingLayout layout) {
        if (layout.getVisibility() == GONE) {
            return 0;
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactly = isVertical()
                ? MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(Math.max(getHeight(), 0), MeasureSpec.AT_MOST);
        if (isVertical()) {
            layout.measure(getWidth() > 0 ? exactly : unspecified, unspecified);
            return layout.getMeasuredHeight();
        }
        layout.measure(unspecified, getHeight() > 0 ? exactly : unspecified);
        return layout.getMeasuredWidth();
    }

    /** Hides the header and footer by pulling them outside this view with negative padding. */
    private void refreshLoadingViewsSize() {
        int header = loadingSize(mHeaderLayout);
        int footer = loadingSize(mFooterLayout);
        if (isVertical()) {
            setPadding(getPaddingLeft(), -header, getPaddingRight(), -footer);
        } else {
            setPadding(-header, getPaddingTop(), -footer, getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(() -> {
            refreshLoadingViewsSize();
            ViewGroup.LayoutParams params = mRefreshableViewWrapper.getLayoutParams();
            if (isVertical()) {
                params.height = h;
            } else {
                params.width = w;
            }
            mRefreshableViewWrapper.setLayoutParams(params);
        });
    }

    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                return false;
        }
    }

    private float along(MotionEvent event) {
        return isVertical() ? event.getY() : event.getX();
    }

    private float across(MotionEvent event) {
        return isVertical() ? event.getX() : event.getY();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            if (isReadyForPull()) {
                mInitialMotion = mLastMotion = along(event);
                mLastMotionOther = across(event);
                mIsBeingDragged = false;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (mRefreshing) {
                return true;
            }
            if (isReadyForPull()) {
                float position = along(event);
                float diff = position - mLastMotion;
                float oppositeDiff = across(event) - mLastMotionOther;
                if (Math.abs(diff) > mTouchSlop && Math.abs(diff) > Math.abs(oppositeDiff)) {
                    if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                        mLastMotion = position;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_START;
                    } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                        mLastMotion = position;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_END;
                    }
                }
            }
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        if (mRefreshing) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getEdgeFlags() == 0 && isReadyForPull()) {
                    mInitialMotion = mLastMotion = along(event);
                    mLastMotionOther = across(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotion = along(event);
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mReleaseReady && (mOnRefreshListener != null || mOnRefreshListener2 != null)) {
                        startRefreshing();
                    } else {
                        mReleaseReady = false;
                        smoothScrollTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void pullEvent() {
        int newScrollValue;
        int itemDimension;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            newScrollValue = Math.round(Math.max(mInitialMotion - mLastMotion, 0) / FRICTION);
            itemDimension = loadingSize(mFooterLayout);
        } else {
            newScrollValue = Math.round(Math.min(mInitialMotion - mLastMotion, 0) / FRICTION);
            itemDimension = loadingSize(mHeaderLayout);
        }
        setHeaderScroll(newScrollValue);
        if (newScrollValue != 0) {
            LoadingLayout layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
            mReleaseReady = Math.abs(newScrollValue) > itemDimension;
            if (mReleaseReady) {
                layout.showRelease();
            } else {
                layout.showPull();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startRefreshing() {
        mRefreshing = true;
        LoadingLayout layout = mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
        layout.showRefreshing();
        int size = loadingSize(layout);
        smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? size : -size);
        // The listener is called at once, while the slide to the header or footer size is still
        // running; the library calls it only after that smooth scroll has finished.
        if (mOnRefreshListener != null) {
            ((OnRefreshListener<T>) mOnRefreshListener).onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                ((OnRefreshListener2<T>) mOnRefreshListener2).onPullUpToRefresh(this);
            } else {
                ((OnRefreshListener2<T>) mOnRefreshListener2).onPullDownToRefresh(this);
            }
        }
    }

    /** Moves the header (negative) or footer (positive) into view by the given amount. */
    protected final void setHeaderScroll(int value) {
        int maximumPull = Math.round((isVertical() ? getHeight() : getWidth()) / FRICTION);
        if (maximumPull > 0) {
            value = Math.min(maximumPull, Math.max(-maximumPull, value));
        }
        if (isVertical()) {
            scrollTo(0, value);
        } else {
            scrollTo(value, 0);
        }
    }

    /** Animates the header scroll to the given value. */
    protected final void smoothScrollTo(int scrollValue) {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        int current = isVertical() ? getScrollY() : getScrollX();
        if (current == scrollValue) {
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(current, scrollValue);
        mScrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        mScrollAnimator.setInterpolator(new DecelerateInterpolator());
        mScrollAnimator.addUpdateListener(animation -> setHeaderScroll((Integer) animation.getAnimatedValue()));
        mScrollAnimator.start();
    }
}
