/*
 * Spaces, and optionally paints, the gaps between rows of a RecyclerView. The Builder gathers a
 * height and an optional colour; the constructor turns the colour into a Paint, or leaves the
 * paint null when none was set. getItemOffsets reserves the gap under each row, and onDraw fills
 * that gap when a paint exists, using the same rule for which rows get one.
 */
package com.bm.android.thermometer.widgets.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的分隔线：每项下方留 height（px）的间距，设置了颜色时画成该颜色的线（最后一项除外）
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final float height;
    private final Paint paint;

    private DividerDecoration(Builder builder) {
        this.height = builder.height;
        if (builder.hasColor) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(builder.color);
        } else {
            paint = null;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Rows at NO_POSITION, such as ones being removed, get no gap. With 5 items, positions 0
        // to 3 get bottom = Math.round(height), so 1.5f gives 2 px, and position 4 gets none.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = Math.round(height);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int last = adapter == null ? 0 : adapter.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            // Adding translationY keeps the line under its row while the row animates. The bar is
            // the float height tall, so it can fill less than the rounded gap.
            float top = child.getBottom() + child.getTranslationY();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }

    public static class Builder {
        private float height;
        private int color;
        /**
         * A separate flag is needed because every int is a valid colour, 0 included.
         */
        private boolean hasColor = false;

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            this.hasColor = true;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
