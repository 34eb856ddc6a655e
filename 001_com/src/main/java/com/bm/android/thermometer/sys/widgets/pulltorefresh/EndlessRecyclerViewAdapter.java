package com.bm.android.thermometer.sys.widgets.pulltorefresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and adds a loading row (the pending view) at its end while appending after is
 * on, and at its start while loading before is on and onDataReadyBefore(true) asked for it. When a
 * loading row is bound, the listener is asked once to load more at that side; onDataReadyAfter /
 * onDataReadyBefore end that wait. Changes of the wrapped adapter are passed on, shifted past the
 * start row.
 */
public class EndlessRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PENDING = Integer.MAX_VALUE;

    private final Context context;
    private final RecyclerView.Adapter wrapped;
    private final RequestToLoadMoreListener requestToLoadMoreListener;
    private final int pendingViewResId;
    private boolean keepOnAppendingAfter;
    private boolean keepOnAppendingBefore;
    private boolean showPendingBefore;
    private boolean dataPendingAfter;
    private boolean dataPendingBefore;
    private RecyclerView.ViewHolder pendingViewHolder;

    public interface RequestToLoadMoreListener {
        void onAfterLoadMoreRequested();

        void onBeforeLoadMoreRequested();
    }

    public EndlessRecyclerViewAdapter(Context context, RecyclerView.Adapter wrapped,
                                      RequestToLoadMoreListener requestToLoadMoreListener,
                                      int pendingViewResId, boolean keepOnAppendingAfter,
                                      boolean keepOnAppendingBefore) {
        this.context = context;
        this.wrapped = wrapped;
        this.requestToLoadMoreListener = requestToLoadMoreListener;
        this.pendingViewResId = pendingViewResId;
        this.keepOnAppendingAfter = keepOnAppendingAfter;
        this.keepOnAppendingBefore = keepOnAppendingBefore;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + startOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + startOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + startOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + startOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setKeepOnAppendingAfter(boolean keepOnAppendingAfter) {
        this.keepOnAppendingAfter = keepOnAppendingAfter;
        notifyDataSetChanged();
    }

    public void setKeepOnAppendingBefore(boolean keepOnAppendingBefore) {
        this.keepOnAppendingBefore = keepOnAppendingBefore;
        notifyDataSetChanged();
    }

    /**
     * Ends the wait for data after the end; keepOnAppending says whether more may follow.
     */
    public void onDataReadyAfter(boolean keepOnAppending) {
        dataPendingAfter = false;
        setKeepOnAppendingAfter(keepOnAppending);
    }

    /**
     * true shows the start loading row (if loading before is on), false removes it and ends the
     * wait for data before the start.
     */
    public void onDataReadyBefore(boolean showPending) {
        dataPendingBefore = false;
        showPendingBefore = showPending;
        notifyDataSetChanged();
    }

    /**
     * The holder of the last loading row created; null before one was shown.
     */
    public RecyclerView.ViewHolder getPendingViewHolder() {
        return pendingViewHolder;
    }

    private boolean hasPendingBefore() {
        return keepOnAppendingBefore && showPendingBefore;
    }

    private int startOffset() {
        return hasPendingBefore() ? 1 : 0;
    }

    private boolean isPendingPosition(int position) {
        if (hasPendingBefore() && position == 0) {
            return true;
        }
        return keepOnAppendingAfter && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() + startOffset() + (keepOnAppendingAfter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isPendingPosition(position)) {
            return TYPE_PENDING;
        }
        return wrapped.getItemViewType(position - startOffset());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PENDING) {
            View view = LayoutInflater.from(context).inflate(pendingViewResId, parent, false);
            pendingViewHolder = new RecyclerView.ViewHolder(view) {
            };
            return pendingViewHolder;
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PENDING) {
            if (hasPendingBefore() && position == 0) {
                if (!dataPendingBefore) {
                    dataPendingBefore = true;
                    requestToLoadMoreListener.onBeforeLoadMoreRequested();
                }
            } else if (!dataPendingAfter) {
                dataPendingAfter = true;
                requestToLoadMoreListener.onAfterLoadMoreRequested();
            }
            return;
        }
        wrapped.onBindViewHolder(holder, position - startOffset());
    }
}
