/*
 * Wraps a PullToRefreshRecyclerView in a FrameLayout and runs its paging in one of two schemes
 * chosen by setMode: the library's pull gestures, or an EndlessRecyclerViewAdapter that wraps the
 * caller's adapter and asks for more data through loading rows. Both schemes report load requests
 * to the single OnRefreshListener. Callers call setMode first; in the endless scheme they then
 * call setReady, which turns on appending according to the stored Mode. After each load,
 * onRefreshCompletePullUp or onRefreshCompletePullDown either narrows the library Mode or tells
 * the adapter whether more data follows. A scroll listener tells the optional ViewStatusListener
 * whether the last item is fully shown, and in the endless scheme it also watches for the list
 * reaching its top after an upward scroll.
 */
package com.bm.android.thermometer.sys.widgets.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

public class BelvatixRefreshRecyclerView extends FrameLayout {

    private static final String TAG = "BelvatixRefreshRecycler";
    /**
     * Created with no Looper argument, so it posts to the thread that built the view; only the
     * endless scheme's delayed load callbacks use it.
     */
    private Handler handler = new Handler();
    private EndlessRecyclerViewAdapter endlessRecyclerViewAdapter;
    private OnRefreshListener onRefreshListener;
    private LinearLayoutManager layoutManager;
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private Mode mode;
    private boolean pullToRefresh;
    /**
     * Set by setReady and cleared by onRefreshCompletePullDown(true); while false the scroll
     * listener never calls onDataReadyBefore.
     */
    private boolean keepOnBefore;

    public BelvatixRefreshRecyclerView(Context context) {
        super(context);
        initRecyclerView(context, null);
    }

    public BelvatixRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context, attrs);
    }

    public BelvatixRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecyclerView(context, attrs);
    }

    private void initRecyclerView(Context context, AttributeSet attrs) {
        // The same attributes go to the inner view, and the fixed id lets the framework match it
        // to its saved view state.
        pullToRefreshRecyclerView = new PullToRefreshRecyclerView(context, attrs);
        pullToRefreshRecyclerView.setId(R.id.belvatix_refresh_recycler_view);
        pullToRefreshRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(pullToRefreshRecyclerView);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pullToRefreshRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes never resize the RecyclerView itself, so it can
        // skip requesting a full layout of its parent.
        pullToRefreshRecyclerView.getRefreshableView().setHasFixedSize(true);

        pullToRefreshRecyclerView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by any upward scroll and cleared only when the top check below fires, so
            // onDataReadyBefore(true) runs at most once per run of upward scrolling.
            private boolean scrollFlag;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 20 items, a last fully visible position of 19 reports true and 18
                    // reports false; the cast relies on the LinearLayoutManager installed above.
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) pullToRefreshRecyclerView.getRefreshableView().getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    int itemCount = pullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount();
                    if (lastCompletelyVisibleItemPosition == itemCount - 1) {
                        if (viewStatusListener != null) {
                            viewStatusListener.onViewPullUpCompletely(true);
                        }
                    } else {
                        if (viewStatusListener != null) {
                            viewStatusListener.onViewPullUpCompletely(false);
                        }
                    }
                    // Fires only when scrolling stops after an upward scroll, with the before side
                    // enabled and position 0 at least partly visible.
                    if (keepOnBefore && scrollFlag) {
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition == 0) {
                            scrollFlag = false;
                            endlessRecyclerViewAdapter.onDataReadyBefore(true);
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the content moved toward its start, that is, the user
                // scrolled up.
                if (dy < 0) {
                    scrollFlag = true;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void addDefaultDecoration(Context context) {
        CustomDecoration customDecoration = new CustomDecoration(context, LinearLayoutManager.VERTICAL);
        // 设置分割线距离两侧的距离
        customDecoration.setMarginLeftDP(16);
        customDecoration.setMarginRightDP(16);
        pullToRefreshRecyclerView.getRefreshableView().addItemDecoration(customDecoration);
    }

    public void setMode(boolean pullToRefresh, Mode mode, RecyclerView.Adapter adapter, OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        this.pullToRefresh = pullToRefresh;
        this.mode = mode;
        // In the gesture scheme the caller's adapter is installed directly; otherwise gestures are
        // disabled and the adapter is wrapped, so endlessRecyclerViewAdapter exists only in that
        // case.
        if (pullToRefresh) {
            pullToRefreshRecyclerView.setMode(mode);
            pullToRefreshRecyclerView.getRefreshableView().setAdapter(adapter);
            pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    // Reads the listener field at call time, so a later setMode call redirects
                    // these callbacks too.
                    BelvatixRefreshRecyclerView.this.onRefreshListener.onPullDownToRefresh();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                    BelvatixRefreshRecyclerView.this.onRefreshListener.onPullUpToRefresh();
                }
            });

        } else {
            pullToRefreshRecyclerView.setMode(Mode.DISABLED);
            // Wraps the caller's adapter and uses the item_loading layout for its loading rows.
            endlessRecyclerViewAdapter = new EndlessRecyclerViewAdapter(getContext(), adapter, new EndlessRecyclerViewAdapter.RequestToLoadMoreListener() {

                @Override
                public void onAfterLoadMoreRequested() {
                    // The request reaches the listener 200 ms later as a separate message on the
                    // handler's thread, not inside the adapter's callback.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BelvatixRefreshRecyclerView.this.onRefreshListener.onPullUpToRefresh();
                        }
                    }, 200);
                }

                @Override
                public void onBeforeLoadMoreRequested() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Calls onDataReadyBefore(false) on the adapter before asking the
                            // listener for the earlier data.
                            endlessRecyclerViewAdapter.onDataReadyBefore(false);
                            BelvatixRefreshRecyclerView.this.onRefreshListener.onPullDownToRefresh();
                        }
                    }, 200);
                }

            }, R.layout.item_loading, false, false);
            pullToRefreshRecyclerView.getRefreshableView().setAdapter(endlessRecyclerViewAdapter);
        }
    }

    /**
     * Derives both flags from the Mode stored by setMode: BOTH gives true and true, PULL_FROM_END
     * gives after only, PULL_FROM_START gives before only, and DISABLED gives neither. The adapter
     * it uses exists only after setMode(false, ...).
     */
    public void setReady() {
        boolean keepOnAfter = (this.mode == Mode.PULL_FROM_END | this.mode == Mode.BOTH);
        endlessRecyclerViewAdapter.setKeepOnAppendingAfter(keepOnAfter);
        keepOnBefore = this.mode == Mode.PULL_FROM_START | this.mode == Mode.BOTH;
        endlessRecyclerViewAdapter.setKeepOnAppendingBefore(keepOnBefore);
    }

    /**
     * A true setLastSize means no more data follows: gestures lose the end side (BOTH becomes
     * PULL_FROM_START, anything else DISABLED), or the adapter gets onDataReadyAfter(false). A
     * false value stops the indicator, or passes true, and leaves paging on.
     */
    public void onRefreshCompletePullUp(boolean setLastSize) {
        if (pullToRefresh) {
            pullToRefreshRecyclerView.onRefreshComplete();
            if (setLastSize) {
                if (pullToRefreshRecyclerView.getMode() == Mode.BOTH) {
                    pullToRefreshRecyclerView.setMode(Mode.PULL_FROM_START);
                } else {
                    pullToRefreshRecyclerView.setMode(Mode.DISABLED);
                }
            }

        } else {
            if (setLastSize) {
                endlessRecyclerViewAdapter.onDataReadyAfter(false);
            } else {
                endlessRecyclerViewAdapter.onDataReadyAfter(true);
            }

        }
    }

    /**
     * A true pullDownEnd means no earlier data is left: BOTH becomes PULL_FROM_END and any other
     * Mode becomes DISABLED, or, in the endless scheme, keepOnBefore is cleared so the scroll
     * listener stops calling onDataReadyBefore.
     */
    public void onRefreshCompletePullDown(boolean pullDownEnd) {
        if (pullToRefresh) {
            pullToRefreshRecyclerView.onRefreshComplete();
            if (pullDownEnd) {
                if (pullToRefreshRecyclerView.getMode() == Mode.BOTH) {
                    pullToRefreshRecyclerView.setMode(Mode.PULL_FROM_END);
                } else {
                    pullToRefreshRecyclerView.setMode(Mode.DISABLED);
                }
            }

        } else {
            if (pullDownEnd) {
                keepOnBefore = false;
            }
        }
    }

    /**
     * Endless scheme only: places the item at position below the top by the height of the
     * adapter's pending view holder, so with a 48px loading row item 10 ends up 48px from the top.
     */
    public void afterInsertItemOffset(int position) {
        if (!pullToRefresh) {
            Log.d(TAG, "afterInsertItemOffset : " + position);
            RecyclerView.ViewHolder pendingViewHolder = endlessRecyclerViewAdapter.getPendingViewHolder();
            int offset = pendingViewHolder.itemView.getHeight();
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    public void setSelection(int position) {
        layoutManager.scrollToPosition(position);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return pullToRefreshRecyclerView.getRefreshableView().getLayoutManager();
    }


    public PullToRefreshRecyclerView getPullToRefreshRecyclerView() {
        return pullToRefreshRecyclerView;
    }

    /**
     * Stops the library's refresh indicator without changing its Mode, unlike the two
     * onRefreshComplete methods above.
     */
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    public void setViewStatusListener(ViewStatusListener viewStatusListener) {
        this.viewStatusListener = viewStatusListener;
    }

    /**
     * May stay null; every use in the scroll listener checks it first.
     */
    private ViewStatusListener viewStatusListener;

    public interface ViewStatusListener {

        /**
         * Called each time scrolling stops, with true when the adapter's last item is completely
         * visible.
         */
        void onViewPullUpCompletely(boolean completely);
    }

    /**
     * Pull-down and earlier-data requests both go to onPullDownToRefresh, and pull-up and
     * later-data requests go to onPullUpToRefresh.
     */
    public interface OnRefreshListener {
        void onPullDownToRefresh();
        void onPullUpToRefresh();
    }
}
