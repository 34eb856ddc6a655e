package com.bm.android.thermometer.sys.widgets.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.OverScroller;
import android.widget.SpinnerAdapter;

/**
 * 竖直滚动的选择列表：adapter 的各项上下排列，选中项停在控件竖直中间。
 * 手指拖动/快速滑动后自动对齐到最近的一项，停下时回调 {@link OnEndFlingListener}。
 * 离中间越远的项越透明，最远为 unselectedAlpha。
 */
public class TosGallery extends ViewGroup {

    static final int INVALID_POSITION = -1;
    static final long INVALID_ROW_ID = Long.MIN_VALUE;

    private static final int SNAP_DURATION = 200;

    /**
     * 当前选中位置
     */
    int selectedPosition = INVALID_POSITION;
    long selectedRowId = INVALID_ROW_ID;
    /**
     * 上次通知选中变化时的位置
     */
    int oldSelectedPosition = INVALID_POSITION;
    long oldSelectedRowId = INVALID_ROW_ID;
    /**
     * 下一次布局要选中的位置
     */
    int nextSelectedPosition = INVALID_POSITION;
    /**
     * 为 true 时忽略 requestLayout
     */
    boolean blockLayoutRequests = false;

    private SpinnerAdapter adapter;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadViews();
        }

        @Override
        public void onInvalidated() {
            reloadViews();
        }
    };
    private OnEndFlingListener onEndFlingListener;
    private float unselectedAlpha = 0.5f;
    private int itemHeight = 0;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private float lastMotionY;
    private float downMotionY;
    private boolean isDragging = false;
    private boolean isFlinging = false;

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TosGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setClipChildren(true);
    }

    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        selectedPosition = INVALID_POSITION;
        oldSelectedPosition = INVALID_POSITION;
        reloadViews();
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    public void setOnEndFlingListener(OnEndFlingListener listener) {
        this.onEndFlingListener = listener;
    }

    /**
     * 未选中项的透明度
     */
    public void setUnselectedAlpha(float unselectedAlpha) {
        this.unselectedAlpha = unselectedAlpha;
        updateChildrenAlpha();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public Object getSelectedItem() {
        if (adapter == null || selectedPosition < 0 || selectedPosition >= adapter.getCount()) {
            return null;
        }
        return adapter.getItem(selectedPosition);
    }

    public void setSelection(int position) {
        setSelection(position, false);
    }

    public void setSelection(int position, boolean animate) {
        int count = getCount();
        if (count == 0) {
            nextSelectedPosition = position;
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        if (position != selectedPosition) {
            setSelectionInt(position, animate);
        }
    }

    void setSelectionInt(int position, boolean animate) {
        blockLayoutRequests = true;
        int offset = position - selectedPosition;
        setNextSelectedPositionInt(position);
        layout(offset, animate);
        blockLayoutRequests = false;
    }

    void setNextSelectedPositionInt(int position) {
        nextSelectedPosition = position;
    }

    /**
     * 滚到 nextSelectedPosition
     *
     * @param delta 距当前选中位置的项数
     */
    void layout(int delta, boolean animate) {
        if (getCount() == 0 || nextSelectedPosition == INVALID_POSITION) {
            return;
        }
        int target = Math.max(0, Math.min(nextSelectedPosition, getCount() - 1));
        selectedPosition = target;
        selectedRowId = adapter.getItemId(target);
        if (itemHeight == 0) {
            // 还没测量：记下位置，第一次布局时再滚过去
            nextSelectedPosition = target;
            checkSelectionChanged();
            return;
        }
        nextSelectedPosition = INVALID_POSITION;
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        int targetScrollY = target * itemHeight;
        if (animate && itemHeight > 0) {
            scroller.startScroll(0, getScrollY(), 0, targetScrollY - getScrollY(), SNAP_DURATION);
            postInvalidateOnAnimation();
        } else {
            scrollTo(0, targetScrollY);
        }
        updateChildrenAlpha();
        checkSelectionChanged();
    }

    void checkSelectionChanged() {
        if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
            selectionChanged();
            oldSelectedPosition = selectedPosition;
            oldSelectedRowId = selectedRowId;
        }
    }

    void selectionChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void reloadViews() {
        removeAllViewsInLayout();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(child, i, params, true);
        }
        if (count == 0) {
            selectedPosition = INVALID_POSITION;
        } else {
            int position = nextSelectedPosition != INVALID_POSITION ? nextSelectedPosition
                    : (selectedPosition == INVALID_POSITION ? 0 : selectedPosition);
            nextSelectedPosition = Math.max(0, Math.min(position, count - 1));
            selectedPosition = nextSelectedPosition;
            selectedRowId = adapter.getItemId(selectedPosition);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void requestLayout() {
        if (!blockLayoutRequests) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        itemHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            itemHeight = Math.max(itemHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // 默认显示 5 项
        int height = resolveSize(itemHeight * 5 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = (getHeight() - itemHeight) / 2;
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = Math.min(child.getMeasuredWidth(), right - left);
            int childLeft = left + (right - left - childWidth) / 2;
            int childTop = top + i * itemHeight + (itemHeight - child.getMeasuredHeight()) / 2;
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + child.getMeasuredHeight());
        }
        if (nextSelectedPosition != INVALID_POSITION && getCount() > 0 && itemHeight > 0) {
            boolean block = blockLayoutRequests;
            blockLayoutRequests = true;
            layout(nextSelectedPosition - selectedPosition, false);
            blockLayoutRequests = block;
        } else if (selectedPosition != INVALID_POSITION && scroller.isFinished() && !isDragging) {
            scrollTo(0, selectedPosition * itemHeight);
        }
        updateChildrenAlpha();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMotionY = ev.getY();
                lastMotionY = downMotionY;
                isDragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downMotionY) > touchSlop) {
                    isDragging = true;
                }
                break;
            default:
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0 || itemHeight == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                isFlinging = false;
                downMotionY = event.getY();
                lastMotionY = downMotionY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!isDragging && Math.abs(y - downMotionY) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    int dy = Math.round(lastMotionY - y);
                    int newScrollY = Math.max(-itemHeight, Math.min(getScrollY() + dy, getMaxScroll() + itemHeight));
                    scrollTo(0, newScrollY);
                    updateChildrenAlpha();
                }
                lastMotionY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (isDragging && Math.abs(velocityY) > minimumVelocity) {
                    isFlinging = true;
                    scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, getMaxScroll(), 0, itemHeight);
                    postInvalidateOnAnimation();
                } else if (isDragging) {
                    snapToNearest();
                } else {
                    // 点击某一项：滚动选中它
                    float offset = event.getY() - getHeight() / 2f;
                    int clicked = Math.round((getScrollY() + offset) / itemHeight);
                    scrollToPosition(clicked);
                }
                endTouch();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                snapToNearest();
                endTouch();
                return true;
            default:
                return true;
        }
    }

    private void endTouch() {
        isDragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int getMaxScroll() {
        return Math.max(0, (getCount() - 1) * itemHeight);
    }

    private void snapToNearest() {
        scrollToPosition(Math.round((float) getScrollY() / itemHeight));
    }

    private void scrollToPosition(int position) {
        position = Math.max(0, Math.min(position, getCount() - 1));
        isFlinging = true;
        scroller.startScroll(0, getScrollY(), 0, position * itemHeight - getScrollY(), SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            updateChildrenAlpha();
            postInvalidateOnAnimation();
            return;
        }
        if (isFlinging && !isDragging) {
            int position = Math.round((float) getScrollY() / itemHeight);
            position = Math.max(0, Math.min(position, getCount() - 1));
            if (getScrollY() != position * itemHeight) {
                // 惯性滑动停在两项之间：再对齐一次
                scrollToPosition(position);
                return;
            }
            isFlinging = false;
            selectedPosition = position;
            selectedRowId = adapter.getItemId(position);
            updateChildrenAlpha();
            checkSelectionChanged();
            if (onEndFlingListener != null) {
                onEndFlingListener.onEndFling(this);
            }
        }
    }

    private void updateChildrenAlpha() {
        if (itemHeight == 0) {
            return;
        }
        float center = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            float distance = Math.abs(i * itemHeight - center) / itemHeight;
            float alpha = distance >= 1f ? unselectedAlpha : 1f - (1f - unselectedAlpha) * distance;
            getChildAt(i).setAlpha(alpha);
        }
    }

    /**
     * 滑动停止（已对齐到某一项）时回调
     */
    public interface OnEndFlingListener {
        void onEndFling(TosGallery v);
    }
}
