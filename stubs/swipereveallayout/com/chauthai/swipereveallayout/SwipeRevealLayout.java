// Stand-in for SwipeRevealLayout 1.4 (com.chauthai.swipereveallayout, not served by the registry):
// a layout of two children, the menu (first child) lying at the right edge under the main view
// (second child). Dragging the main view to the left reveals the menu; close/open move it back or
// fully aside, animated or at once.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Unlike the library, the attributes are never read, so its dragEdge, mode and flingVelocity
 * options do not apply: the menu always sits at the right edge and opens by moving the main view
 * left. No swipe listener can be set either.
 */
public class SwipeRevealLayout extends ViewGroup {

    private View mMainView;
    private View mSecondaryView;
    private final ViewDragHelper mDragHelper;
    private int mMainLeft;
    private boolean mIsOpen;
    private boolean mLockDrag;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mSecondaryView = null;
            mMainView = getChildAt(0);
        }
    }

    /** Slides the main view back over the menu. */
    public void close(boolean animation) {
        mIsOpen = false;
        moveMainTo(0, animation);
    }

    /** Slides the main view aside so the whole menu shows. */
    public void open(boolean animation) {
        mIsOpen = true;
        moveMainTo(-secondaryWidth(), animation);
    }

    public boolean isOpened() {
        return mIsOpen;
    }

    public boolean isClosed() {
        return !mIsOpen;
    }

    /** While locked, the main view cannot be dragged. */
    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    private void moveMainTo(int left, boolean animation) {
        if (mMainView == null) {
            mMainLeft = left;
            return;
        }
        if (animation && isLaidOut()) {
            if (mDragHelper.smoothSlideViewTo(mMainView, getPaddingLeft() + left, mMainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            mDragHelper.abort();
            mMainLeft = left;
            requestLayout();
        }
    }

    private int secondaryWidth() {
        return mSecondaryView != null ? mSecondaryView.getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        if (mSecondaryView != null) {
            int secondaryWidth = mSecondaryView.getMeasuredWidth();
            int right = width - getPaddingRight();
            mSecondaryView.layout(right - secondaryWidth, top, right, top + mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            if (mIsOpen && mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                mMainLeft = -secondaryWidth();
            }
            int left = getPaddingLeft() + mMainLeft;
            mMainView.layout(left, top, left + mMainView.getMeasuredWidth(), top + mMainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !mLockDrag && child == mMainView && mSecondaryView != null;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft() - secondaryWidth();
            return Math.max(min, Math.min(left, getPaddingLeft()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return secondaryWidth();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mMainLeft = left - getPaddingLeft();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any leftward velocity opens and any rightward velocity closes. The library first
            // compares the speed with its minimum fling velocity, and only then decides by how far
            // the view has moved.
            boolean open = xvel < 0 || (xvel == 0 && mMainLeft < -secondaryWidth() / 2);
            mIsOpen = open;
            int target = getPaddingLeft() + (open ? -secondaryWidth() : 0);
            if (mDragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        }
    }
}
