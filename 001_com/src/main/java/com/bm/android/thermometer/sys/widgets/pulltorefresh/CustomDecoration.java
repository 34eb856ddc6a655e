package com.bm.android.thermometer.sys.widgets.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分隔线（同 DividerItemDecoration），可设置分隔线距两侧的距离，以及最后一项下面是否画分隔线。
 * 默认分隔线为主题的 android:listDivider。
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Context context;
    private Drawable divider;
    private int marginLeft = 0;
    private int marginRight = 0;
    private boolean showLastItemDecoration = true;
    private final Rect bounds = new Rect();

    public CustomDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * 分隔线左侧（竖直列表）或上方（水平列表）空出的距离，单位 dp
     */
    public void setMarginLeftDP(int marginLeftDp) {
        this.marginLeft = dpToPx(marginLeftDp);
    }

    /**
     * 分隔线右侧（竖直列表）或下方（水平列表）空出的距离，单位 dp
     */
    public void setMarginRightDP(int marginRightDp) {
        this.marginRight = dpToPx(marginRightDp);
    }

    public void setIsShowLastItemDecoration(boolean show) {
        this.showLastItemDecoration = show;
    }

    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    private boolean hasDecoration(View view, RecyclerView parent) {
        if (showLastItemDecoration) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDecoration(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(parent.getPaddingLeft() + marginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - marginRight, bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, parent.getPaddingTop() + marginLeft, right,
                        parent.getHeight() - parent.getPaddingBottom() - marginRight);
            }
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (divider == null || !hasDecoration(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
