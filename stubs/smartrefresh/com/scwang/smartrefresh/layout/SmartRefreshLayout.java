// Stand-in for SmartRefreshLayout 1.0.x (not served by the registry): a layout around one content view that refreshes when pulled down (header above the content) and loads more
// when pulled up or scrolled to the end (footer below the content).
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * The library also acts as a nested-scrolling parent and child. This stub does neither, so a pull
 * starts only when onInterceptTouchEvent or onTouchEvent sees the finger move past the touch slop.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadmoreListener mLoadmoreListener;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadmore = false;
    protected boolean mEnableAutoLoadmore = true;
    protected boolean mLoadmoreFinished = false;

    protected RefreshState mState = RefreshState.None;

    /** Content offset in pixels: positive while the header shows, negative while the footer shows. */
    protected int mSpinner = 0;
    protected int mHeaderHeight;
    protected int mFooterHeight;

    private final int mTouchSlop;
    private float mTouchY;
    private float mDragStartY;
    private boolean mIsBeingDragged;
    private ValueAnimator mReboundAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            animSpinnerTo(endSpinner, null);
            return this;
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (mEnableLoadmore && mEnableAutoLoadmore && !mLoadmoreFinished && mState == RefreshState.None
                    && mRefreshContent != null && mRefreshContent.canScrollVertically(-1)
                    && !mRefreshContent.canScrollVertically(1)) {
                setStateLoading();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = DensityUtil.dp2px(100);
        mFooterHeight = DensityUtil.dp2px(60);
        setClipToPadding(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The library throws when it holds more than three children. This stub accepts any number:
        // it takes the first header, the first footer and the first other child as content, and
        // never measures or lays out the rest.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    mRefreshContent = child;
                    break;
                }
            }
        }
        // When none is declared, the library builds its default header and footer from static
        // creators that an app can replace. This stub adds a plain progress spinner whose
        // callbacks all do nothing and whose onFinish asks for no delay.
        if (mRefreshHeader == null) {
            mRefreshHeader = new DefaultSpinner(getContext());
            addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = new DefaultSpinner(getContext());
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
            mReboundAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);

        int contentHeight = 0;
        if (mRefreshContent != null) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                mRefreshContent.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                mRefreshContent.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(
                        Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
            }
            contentHeight = mRefreshContent.getMeasuredHeight();
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (header.getMeasuredHeight() > 0) {
                mHeaderHeight = header.getMeasuredHeight();
            }
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (footer.getMeasuredHeight() > 0) {
                mFooterHeight = footer.getMeasuredHeight();
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * 1.5f));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * 1.5f));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l;
        int height = b - t;
        if (mRefreshContent != null) {
            mRefreshContent.layout(left, top + mSpinner, left + mRefreshContent.getMeasuredWidth(),
                    top + mSpinner + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int headerBottom = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate ? top + mSpinner : top + Math.max(mSpinner, 0);
            header.layout(left, headerBottom - mHeaderHeight, left + header.getMeasuredWidth(), headerBottom);
            header.setVisibility(mSpinner > 0 || mState.isHeader() ? VISIBLE : INVISIBLE);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = height - getPaddingBottom() + mSpinner;
            footer.layout(left, footerTop, left + footer.getMeasuredWidth(), footerTop + mFooterHeight);
            footer.setVisibility(mEnableLoadmore && (mSpinner < 0 || mState.isFooter()) ? VISIBLE : INVISIBLE);
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        return mEnableRefresh && mRefreshContent != null && !mRefreshContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadmore && !mLoadmoreFinished && mRefreshContent != null && !mRefreshContent.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || (mState != RefreshState.None && !mState.isHeader() && !mState.isFooter())) {
            return false;
        }
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading
                || mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mIsBeingDragged && ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp()))) {
                    mIsBeingDragged = true;
                    mDragStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    float dy = ev.getY() - mTouchY;
                    if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                        mIsBeingDragged = true;
                        mDragStartY = ev.getY();
                    }
                }
                if (mIsBeingDragged) {
                    // The library damps the pull, so the offset only approaches its maximum (2.5
                    // header or footer heights by default) as the finger goes on. This stub takes
                    // half the finger travel linearly and clamps it hard in moveSpinnerByDrag.
                    // Example: a 100 px header and 600 px of travel give 300, clamped to 250.
                    int spinner = (int) ((ev.getY() - mDragStartY) * DRAG_RATE);
                    if (spinner > 0 && !mEnableRefresh) {
                        spinner = 0;
                    }
                    if (spinner < 0 && !(mEnableLoadmore && !mLoadmoreFinished)) {
                        spinner = 0;
                    }
                    moveSpinnerByDrag(spinner);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    overSpinner();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void moveSpinnerByDrag(int spinner) {
        int maxDown = (int) (mHeaderHeight * 2.5f);
        int maxUp = (int) (mFooterHeight * 2.5f);
        spinner = Math.max(-maxUp, Math.min(maxDown, spinner));
        if (spinner > 0) {
            setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (spinner < 0) {
            setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
        }
        moveSpinner(spinner, true);
    }

    /** Finishes a drag: starts refreshing/loading when pulled far enough, else springs back. */
    private void overSpinner() {
        if (mState == RefreshState.ReleaseToRefresh) {
            setStateRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            setStateLoading();
        } else if (mState == RefreshState.PullDownToRefresh) {
            setState(RefreshState.PullDownCanceled);
            animSpinnerTo(0, RefreshState.None);
        } else if (mState == RefreshState.PullToUpLoad) {
            setState(RefreshState.PullUpCanceled);
            animSpinnerTo(0, RefreshState.None);
        } else {
            animSpinnerTo(0, null);
        }
    }

    protected void moveSpinner(int spinner, boolean isDragging) {
        if (mSpinner == spinner) {
            return;
        }
        mSpinner = spinner;
        if (spinner >= 0 && mRefreshHeader != null) {
            float percent = mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight;
            int extendHeight = (int) (mHeaderHeight * 1.5f);
            if (isDragging) {
                mRefreshHeader.onPullingDown(percent, spinner, mHeaderHeight, extendHeight);
            } else {
                mRefreshHeader.onReleasing(percent, spinner, mHeaderHeight, extendHeight);
            }
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            float percent = mFooterHeight == 0 ? 0 : -spinner * 1f / mFooterHeight;
            int extendHeight = (int) (mFooterHeight * 1.5f);
            if (isDragging) {
                mRefreshFooter.onPullingUp(percent, -spinner, mFooterHeight, extendHeight);
            } else {
                mRefreshFooter.onPullReleasing(percent, -spinner, mFooterHeight, extendHeight);
            }
        }
        requestLayout();
        invalidate();
    }

    protected void animSpinnerTo(int endSpinner, final RefreshState endState) {
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        if (mSpinner == endSpinner) {
            mReboundAnimator = null;
            if (endState != null) {
                setState(endState);
            }
            return;
        }
        // The library runs these rebounds with its own viscous-fluid interpolator. This stub keeps
        // ValueAnimator's default curve over the same 250 ms.
        mReboundAnimator = ValueAnimator.ofInt(mSpinner, endSpinner);
        mReboundAnimator.setDuration(ANIMATION_DURATION);
        mReboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mReboundAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    mReboundAnimator = null;
                    if (endState != null) {
                        setState(endState);
                    }
                }
            }
        });
        mReboundAnimator.start();
    }

    // ---- states ----

    protected void setState(RefreshState state) {
        final RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        // The library passes every state change to both the header and the footer. This stub tells
        // the header only when the old or new state is a header state or the new state is None,
        // and tells the footer only when the old or new state is a footer state.
        if (mRefreshHeader != null && (state.isHeader() || oldState.isHeader() || state == RefreshState.None)) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null && (state.isFooter() || oldState.isFooter())) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    protected void setStateRefreshing() {
        setState(RefreshState.Refreshing);
        animSpinnerTo(mHeaderHeight, null);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * 1.5f));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    protected void setStateLoading() {
        setState(RefreshState.Loading);
        animSpinnerTo(-mFooterHeight, null);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * 1.5f));
        }
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
        return this;
    }

    @Override
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public boolean isEnableLoadmore() {
        return mEnableLoadmore;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also enables loading more. */
    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        mEnableLoadmore = mEnableLoadmore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadmoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        if (mRefreshFooter != null) {
            mRefreshFooter.setLoadmoreFinished(finished);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library's no-argument finishRefresh waits until about one second has passed since
        // refreshing began, so the header stays in view at least that long. This stub finishes at
        // once, as a success.
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            int delay = 0;
            if (mRefreshHeader != null) {
                delay = mRefreshHeader.onFinish(this, success);
            }
            setState(RefreshState.RefreshFinish);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.RefreshFinish) {
                        animSpinnerTo(0, RefreshState.None);
                    }
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        // As with finishRefresh(), the library waits here until about one second has passed since
        // loading began. This stub finishes at once, as a success.
        return finishLoadmore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (mState == RefreshState.Loading) {
            int delay = 0;
            if (mRefreshFooter != null) {
                delay = mRefreshFooter.onFinish(this, success);
            }
            setState(RefreshState.LoadFinish);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.LoadFinish) {
                        animSpinnerTo(0, RefreshState.None);
                    }
                }
            }, Math.max(0, delay));
        }
        return this;
    }

    /** Shows the header and starts refreshing as if pulled; false when refreshing is off or busy. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        // As in the library, the header animates down first, so the listener is called after this
        // call returns (a listener set right after autoRefresh() is the one called).
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.ReleaseToRefresh) {
                    setStateRefreshing();
                }
            }
        });
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout getLayout() {
        return this;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The library returns its own MarginLayoutParams subclass, which adds spinner-style and
        // background attributes, and honours margins when laying out. Here the margins are parsed
        // but onLayout never reads them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /** Header/footer used when the layout declares none: a small progress spinner. */
    private static final class DefaultSpinner extends FrameLayout implements RefreshHeader, RefreshFooter {

        DefaultSpinner(Context context) {
            super(context);
            ProgressBar progressBar = new ProgressBar(context);
            int size = DensityUtil.dp2px(30);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
            lp.topMargin = DensityUtil.dp2px(15);
            lp.bottomMargin = DensityUtil.dp2px(15);
            addView(progressBar, lp);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {
        }

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        }

        @Override
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        }

        @Override
        public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        }

        @Override
        public int onFinish(RefreshLayout layout, boolean success) {
            return 0;
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        }

        @Override
        public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        }

        @Override
        public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
        }

        @Override
        public void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight) {
        }

        @Override
        public boolean setLoadmoreFinished(boolean finished) {
            return false;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        }
    }
}
