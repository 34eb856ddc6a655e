/*
 * A RecyclerView that wraps the caller's adapter in a WrapperRecyclerAdapter and calls
 * OnLoadMoreListener when scrolling stops with the last inner item visible. setAdapter stores the
 * given adapter inside the wrapper and installs the wrapper, while getAdapter hands back the inner
 * one. The scroll listener is registered only while the view is attached to a window.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreRecyclerView extends RecyclerView {

    private InnerScrollListener innerScrollListener;

    /**
     * Created once per view and reused, so each setAdapter call only swaps the inner adapter.
     */
    private WrapperRecyclerAdapter wrapperAdapter;

    private OnLoadMoreListener onLoadMoreListener;

    public interface OnLoadMoreListener {

        void onLoadMore();
    }

    public LoadMoreRecyclerView(Context context){
        super(context);
        this.innerScrollListener = new InnerScrollListener();
        this.wrapperAdapter = new WrapperRecyclerAdapter();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.innerScrollListener = new InnerScrollListener();
        this.wrapperAdapter = new WrapperRecyclerAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added here and removed on detach, so a view that is detached and attached again holds
        // exactly one registration.
        addOnScrollListener(this.innerScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeOnScrollListener(this.innerScrollListener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.wrapperAdapter.setInnerAdapter(adapter);
        super.setAdapter(this.wrapperAdapter);
    }

    @Override
    public Adapter getAdapter() {
        // Returns the caller's adapter, not the installed wrapper; code that needs the installed
        // adapter uses getWrapperAdapter.
        return this.wrapperAdapter.getInnerAdapter();
    }

    /**
     * Notifies the wrapper, which is the adapter RecyclerView actually observes.
     */
    public void notifyDataSetChanged(){
        wrapperAdapter.notifyDataSetChanged();
    }

    public WrapperRecyclerAdapter getWrapperAdapter() {
        return wrapperAdapter;
    }

    private class InnerScrollListener extends OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Requires a LinearLayoutManager or a subclass such as GridLayoutManager; any other
            // manager throws ClassCastException.
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // The count is the inner adapter's. With 20 items and the last visible position 19, 19
            // >= 19 fires the callback. It fires on every idle state while the end is visible, so
            // the listener must ignore repeats itself.
            if(newState == RecyclerView.SCROLL_STATE_IDLE && onLoadMoreListener != null &&
                    lastPosition >= getAdapter().getItemCount() - 1){

                onLoadMoreListener.onLoadMore();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }
}
