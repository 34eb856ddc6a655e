/*
 * Decorates a RecyclerView with dashed horizontal separators. getItemOffsets reserves a strip
 * lineHeight pixels tall under every row. onDraw strokes one dashed path across the padded width
 * in the strip below each attached child except the last.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.skinres.R;

/**
 * Draws a dashed line in the divider colour below every item of a list except the last.
 */
public class DashlineItemDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Clamped to at least one pixel, so the gap and the stroke still appear when dpToPx(1) returns
     * 0.
     */
    private final int lineHeight = Math.max(1, CommonUtil.dpToPx(1));

    private final Path path = new Path();

    public DashlineItemDivider(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.divider));
        paint.setStrokeWidth(lineHeight);
        // Each dash is 4dp long and each gap 2dp, with the pattern starting at phase 0 on the left
        // edge.
        paint.setPathEffect(new DashPathEffect(new float[]{CommonUtil.dpToPx(4), CommonUtil.dpToPx(2)}, 0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, lineHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The loop stops one short of childCount, so zero or one attached child draws nothing,
        // while the last row still keeps its reserved strip.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            // A stroke is centred on its path, so the half-width shift fills the strip: with
            // lineHeight 3 the path sits at bottom + 1.5 and the stroke covers bottom to bottom +
            // 3.
            float y = child.getBottom() + lineHeight / 2f;
            path.reset();
            path.moveTo(left, y);
            path.lineTo(right, y);
            c.drawPath(path, paint);
        }
    }
}
