/*
 * Shows header views, then the inner adapter's rows, then footer views, as one adapter. Positions
 * are split using the header count and the inner count. Headers and footers get view types
 * 100000+index and 200000+index and are wrapped in a FixedViewHolder that is never bound. Every
 * other position is shifted back by the header count and passed to the inner adapter.
 * innerObserver forwards the inner adapter's change events shifted forward by the header count,
 * and setInnerAdapter moves that observer from the old adapter to the new one.
 */
package com.bm.android.thermometer.sys.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装一个 adapter，在它的条目前后加上头部/尾部 View。
 * 内部 adapter 的数据变化会按头部数量偏移后转发。
 */
public class WrapperRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A view type in [100000, 100000+header count) is treated as a header and one in [200000,
     * 200000+footer count) as a footer, so an inner adapter type that falls in these ranges is
     * caught by them.
     */
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER_BASE = 200000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /**
     * May be null, in which case the list has only headers and footers.
     */
    private RecyclerView.Adapter innerAdapter;

    private final RecyclerView.AdapterDataObserver innerObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Example: with 2 headers, an inner change at 0 for 3 items is reported for wrapper
            // rows 2 to 4.
            notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are not shifted; they are reported as a full refresh.
            notifyDataSetChanged();
        }
    };

    /**
     * Unregisters first so the old adapter no longer forwards events into this one.
     */
    public void setInnerAdapter(RecyclerView.Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        if (innerAdapter != null) {
            innerAdapter.registerAdapterDataObserver(innerObserver);
        }
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        // A view already in the list is ignored, since one view can fill only one row.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
        }
    }

    public void removeHeaderView(View view) {
        headerViews.remove(view);
    }

    public void addFootView(View view) {
        if (!footerViews.contains(view)) {
            footerViews.add(view);
        }
    }

    public void removeFooterView(View view) {
        footerViews.remove(view);
    }

    /**
     * 内部 adapter 的条目数（不含头部和尾部）
     */
    public int getRealItemCount() {
        return innerAdapter == null ? 0 : innerAdapter.getItemCount();
    }

    public boolean isHeaderViewPos(int position) {
        return position >= 0 && position < headerViews.size();
    }

    private boolean isFooterViewPos(int position) {
        // Any position at or past the header count plus the inner count is a footer; there is no
        // upper bound check here.
        return position >= headerViews.size() + getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            return TYPE_HEADER_BASE + position;
        }
        if (isFooterViewPos(position)) {
            // Example: with 2 headers and 5 inner rows, position 8 gives 200000+8-2-5 = 200001,
            // the second footer.
            return TYPE_FOOTER_BASE + position - headerViews.size() - getRealItemCount();
        }
        // Only reached when the inner count is above zero, so innerAdapter is not null here.
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each fixed view has its own view type, so the index in the type picks the exact view to
        // wrap.
        if (viewType >= TYPE_FOOTER_BASE && viewType - TYPE_FOOTER_BASE < footerViews.size()) {
            return new FixedViewHolder(detach(footerViews.get(viewType - TYPE_FOOTER_BASE)));
        }
        if (viewType >= TYPE_HEADER_BASE && viewType - TYPE_HEADER_BASE < headerViews.size()) {
            return new FixedViewHolder(detach(headerViews.get(viewType - TYPE_HEADER_BASE)));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        // The same header shift as in getItemViewType converts back to the inner adapter's
        // position.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getRealItemCount() + footerViews.size();
    }

    /**
     * A View can have only one parent, so a fixed view still attached somewhere is removed before
     * it becomes a holder's item view; adding it to the RecyclerView would otherwise throw.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
