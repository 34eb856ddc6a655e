/*
 * After the rows are drawn, the header of the section that holds the first visible row is built
 * from the adapter and drawn over the top. It is cached until that section changes, and its
 * vertical offset depends on where the next section's header row sits.
 */
package com.bm.android.thermometer.sys.widgets.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A ListView whose adapter, when it is a SectionIndexer, keeps the header row of the topmost section
 * pinned at the top; the next section's header pushes it up as it scrolls in.
 */
public class PinnedSectionListView extends ListView {
    private View pinnedView;
    /**
     * Adapter position of the cached header, or -1 before any has been built.
     */
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer) || getChildCount() == 0) {
            return;
        }
        SectionIndexer indexer = (SectionIndexer) adapter;
        int first = getFirstVisiblePosition();
        int section = indexer.getSectionForPosition(first);
        int position = indexer.getPositionForSection(section);
        if (pinnedView == null || position != pinnedPosition) {
            // This is a fresh view that is never attached to the list; it is only measured, laid
            // out and drawn by hand here.
            pinnedView = adapter.getView(position, null, this);
            pinnedPosition = position;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, width, pinnedView.getMeasuredHeight());
        }
        int offset = 0;
        int next = indexer.getPositionForSection(section + 1);
        // Only a next header among the visible rows can push; next - first is then its child
        // index.
        if (next > first && next <= getLastVisiblePosition()) {
            // For example, a header 40 px high and a next header 30 px below the top padding give
            // -10, so the pinned header moves up; min keeps it from moving down.
            offset = Math.min(0, getChildAt(next - first).getTop() - getPaddingTop() - pinnedView.getHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }
}
