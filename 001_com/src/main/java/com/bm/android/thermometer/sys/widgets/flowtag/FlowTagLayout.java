/*
 * Lays out adapter-supplied views left to right, wrapping to a new row when the next child would
 * overflow the width, and tracks which positions are selected. Any adapter change rebuilds every
 * child and clears the selection, seeding it again from OnInitSelectedPosition when the adapter
 * implements it. Clicks go through onTagClick, which updates the selected views and selectedIndex
 * according to the check mode and then notifies the select and click listeners. onMeasure and
 * onLayout apply the same wrapping rule, so the measured height matches the rows that are actually
 * placed.
 */
package com.bm.android.thermometer.sys.widgets.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子 View 由 adapter 提供，一行放不下时换行。
 * 选择模式：{@link #FLOW_TAG_CHECKED_NONE} 只回调点击，{@link #FLOW_TAG_CHECKED_SINGLE} 单选，
 * {@link #FLOW_TAG_CHECKED_MULTI} 多选；选中的标签 View 处于 selected 状态。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Mode values are compared by equality, not as bit flags. onTagClick changes the selection
     * only for SINGLE and MULTI.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 1;
    public static final int FLOW_TAG_CHECKED_SINGLE = 2;
    public static final int FLOW_TAG_CHECKED_MULTI = 4;

    private ListAdapter adapter;
    /**
     * Rebuilding on both change and invalidation discards every child and the current selection.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * 为 true 时不能把选中项全部取消
     */
    private boolean notNull = false;
    /**
     * Positions kept in ascending order: SINGLE holds at most one, and MULTI re-sorts after each
     * addition.
     */
    private final List<Integer> selectedIndex = new ArrayList<>();
    private OnTagSelectListener onTagSelectListener;
    private OnTagClickListener onTagClickListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Not applied to existing children; it takes effect on the next rebuild or click.
     */
    public void setTagCheckedMode(int tagMode) {
        this.tagCheckMode = tagMode;
    }

    /**
     * 同 setTagCheckedMode
     */
    public void setSelectedMode(int selectedMode) {
        setTagCheckedMode(selectedMode);
    }

    /**
     * 至少保留一个选中项
     */
    public void setNotNull() {
        this.notNull = true;
    }

    /**
     * 允许一个都不选
     */
    public void setCanNone() {
        this.notNull = false;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        // The old adapter's views are removed even when the new adapter is null.
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            reloadData();
        }
    }

    /**
     * 当前选中的位置，从小到大
     */
    public List<Integer> getSelectedIndex() {
        // A copy, so callers and listeners cannot change the internal list.
        return new ArrayList<>(selectedIndex);
    }

    private void reloadData() {
        removeAllViews();
        selectedIndex.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView makes the adapter create a fresh view for every position.
            final View childView = adapter.getView(i, null, this);
            boolean selected = adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i);
            // In SINGLE mode only the first position the adapter reports as selected is kept.
            if (selected && tagCheckMode == FLOW_TAG_CHECKED_SINGLE && !selectedIndex.isEmpty()) {
                selected = false;
            }
            if (selected && tagCheckMode != FLOW_TAG_CHECKED_NONE) {
                selectedIndex.add(i);
            }
            // In NONE mode no view is marked selected, even if the adapter reports it.
            childView.setSelected(selected && tagCheckMode != FLOW_TAG_CHECKED_NONE);
            addView(childView, childView.getLayoutParams() == null
                    ? new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : childView.getLayoutParams());
            // Replaces any click listener the adapter set on the row view, so taps are handled
            // only through onTagClick.
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(childView, position);
                }
            });
        }
    }

    private void onTagClick(View childView, int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            if (selectedIndex.contains(position)) {
                // With notNull, tapping the only selected tag leaves it selected and fires only
                // the click listener, not the select listener.
                if (notNull) {
                    // 已选中且不能为空：保持不变
                    notifyClick(childView, position);
                    return;
                }
                selectedIndex.clear();
                childView.setSelected(false);
            } else {
                // Deselects the previous tags by looking them up as child indices, which match
                // adapter positions because reloadData adds one child per position in order.
                for (int index : selectedIndex) {
                    View old = getChildAt(index);
                    if (old != null) {
                        old.setSelected(false);
                    }
                }
                selectedIndex.clear();
                selectedIndex.add(position);
                childView.setSelected(true);
            }
            notifySelect();
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (selectedIndex.contains(position)) {
                // In MULTI mode the last remaining selection cannot be removed while notNull is
                // set.
                if (notNull && selectedIndex.size() == 1) {
                    notifyClick(childView, position);
                    return;
                }
                // Boxed so that List.remove removes the value rather than the element at that
                // index.
                selectedIndex.remove(Integer.valueOf(position));
                childView.setSelected(false);
            } else {
                selectedIndex.add(position);
                java.util.Collections.sort(selectedIndex);
                childView.setSelected(true);
            }
            notifySelect();
        }
        // Runs in every mode, after the select listener in SINGLE and MULTI.
        notifyClick(childView, position);
    }

    private void notifySelect() {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, getSelectedIndex());
        }
    }

    private void notifyClick(View childView, int position) {
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, childView, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified width means no wrapping limit, so every child stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec with no space counted as used,
            // so each child is sized as if it were alone.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds something, so a child wider than the limit
            // still gets a row of its own. With a limit of 300 and widths of 120, 120 and 100, the
            // third wraps because 340 > 300, giving a used width of 240 over two rows.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        // EXACTLY takes the given size, while AT_MOST uses the content size capped by the limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : usedHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same wrapping test as onMeasure, so the children land on the rows that were
            // measured.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // These overrides ensure children carry MarginLayoutParams, which onMeasure and onLayout
        // cast to.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
