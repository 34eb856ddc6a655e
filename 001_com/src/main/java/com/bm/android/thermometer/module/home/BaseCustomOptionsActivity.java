/*
 * Base screen for picking and ordering shortcut items. A subclass supplies the items, the feedback
 * source and the way to store the chosen ones. This class splits the items into a selected and an
 * unselected group and shows them in a RecyclerView with drag reordering and a search filter.
 * initData must run before initView, because the adapter and the drag callback are built over the
 * groups that initData fills. Items posted on the event bus are moved between groups by the
 * handler, which then refreshes the list and passes the new selected list to saveSelectedList, as
 * a finished drag also does.
 */
package com.bm.android.thermometer.module.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.web.Feedback;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackActivity;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutAdapter;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutList;
import com.bm.android.thermometer.module.home.shortcut.other.BelvatixItemTouchHelperCallback;
import com.bm.android.thermometer.sys.widgets.animator.BmItemAnimator;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.bm.android.thermometer.sys.widgets.layoutmanager.DirtyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseCustomOptionsActivity extends BaseActivity {
    /**
     * NORMAL shows the whole grouped list; SEARCH shows the filtered searchList and is active
     * whenever the search text is not empty.
     */
    enum Mode {
        NORMAL,
        SEARCH
    }

    private Mode mode = Mode.NORMAL;
    private CustomShortcutList customList = new CustomShortcutList();
    /**
     * Latest search result, rebuilt on every text change while in SEARCH mode.
     */
    private List<CustomShortcutItem> searchList;
    /**
     * Orders items by ascending selected priority; it is built in initData and shared by moveData,
     * the search results and sort.
     */
    protected Comparator<CustomShortcutItem> comparator;
    /**
     * A subclass can clear this before initData runs to keep the selected group in its incoming
     * order and skip sortSelected.
     */
    protected boolean setSelectedSort = true;

    @BindView(R.id.fl_search)
    protected ViewGroup groupSearch;

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.ll_empty)
    SearchEmptyView searchEmptyView;

    protected CustomShortcutAdapter adapter;

    /**
     * Runs for every bus event, but acts only on events that carry a CustomShortcutItem.
     */
    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() instanceof CustomShortcutItem) {
                // Holds the activity's monitor so that a move, its notifications and the save are
                // not interleaved with another event's handling.
                synchronized (BaseCustomOptionsActivity.this) {
                    CustomShortcutItem item = (CustomShortcutItem) event.getEvent();
                    // moveData returns a pair of adapter positions, from and to, in the order that
                    // notifyItemMoved below takes them.
                    int[] positions = customList.moveData(item, comparator);
                    if (mode == Mode.SEARCH) {
                        // In search mode the rows come from searchList, so positions from
                        // customList do not match them and the whole list is redrawn.
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemMoved(positions[0], positions[1]);
                        rv.scrollToPosition(positions[0]);
                        // Rebinds every row between the two positions inclusive, since the rows in
                        // between shift by one; for example, a move from 7 to 2 refreshes 6 rows
                        // starting at 2.
                        if (positions[0] > positions[1]) {
                            adapter.notifyItemRangeChanged(positions[1], positions[0] - positions[1] + 1);
                        } else {
                            adapter.notifyItemRangeChanged(positions[0], positions[1] - positions[0] + 1);
                        }
                    }

                    // Saves after every move, in either mode.
                    saveSelectedList(customList.getSelectedList());
                }
            }
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_custom_shortcut;
    }

    @Override
    protected void initData() {
        comparator = new Comparator<CustomShortcutItem>() {
            @Override
            public int compare(CustomShortcutItem o1, CustomShortcutItem o2) {
                // Lower selectedPriority sorts first.
                return o1.getSelectedPriority() - o2.getSelectedPriority();
            }
        };

        // Each item goes into the selected or unselected group by its own isSelected flag.
        for (CustomShortcutItem item : getCustomsList()) {
            customList.addItem(item.isSelected(), item);
        }

        if (setSelectedSort)
            customList.sortSelected();

        customList.sortUnSelected();

        // Registered here and unregistered in onDestroy, so moves are handled only while the
        // activity exists.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void initView() {
        // The empty-search view's feedback action opens the feedback screen; the lambda returns
        // null as the listener's result.
        searchEmptyView.setOnFeedbackListener(() -> {
            onClick();
            return null;
        });
        ivClear.setVisibility(View.GONE);

        adapter = new CustomShortcutAdapter();
        adapter.setFeedbackSource(getFeedbackSource());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new DirtyLinearLayoutManager(this, rv));
        // Dragging works on the selected list only, and each finished drag saves that list.
        ItemTouchHelper.Callback callback = new BelvatixItemTouchHelperCallback<>(adapter, customList.getSelectedList());
        ((BelvatixItemTouchHelperCallback) callback).setMoveFinishListener(new BelvatixItemTouchHelperCallback.MoveFinishListener() {
            @Override
            public void moveSuccessful(int swapPosition1, int swapPosition2) {
                saveSelectedList(customList.getSelectedList());
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rv);
        rv.setItemAnimator(new BmItemAnimator());
        rv.addItemDecoration(new CustomShortcutAdapter.Decoration(this, adapter));

        // The screen starts in NORMAL mode with the full grouped list.
        adapter.setData(customList);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, which the clear button also produces, restores the full list and
                // hides the empty view.
                if (s.length() == 0) {
                    mode = Mode.NORMAL;

                    ivClear.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    searchEmptyView.setVisibility(View.GONE);

                    adapter.setData(customList);
                } else {
                    mode = Mode.SEARCH;

                    ivClear.setVisibility(View.VISIBLE);
                    searchList = getSearchList(s.toString());
                    // When nothing matches, the list is hidden and the empty view with its
                    // feedback action is shown instead.
                    if (searchList == null || searchList.isEmpty()) {
                        searchEmptyView.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        searchEmptyView.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);

                        adapter.setSearchData(searchList);
                    }
                }
            }
        });
    }

    /**
     * Matches each item's localized name against the text as a case-insensitive substring,
     * scanning selected items first, then sorts the result by priority; for example, "CON" matches
     * any name that contains "con". An empty result means no match.
     */
    private List<CustomShortcutItem> getSearchList(String search) {
        List<CustomShortcutItem> list = new ArrayList<>();
        search = search.toLowerCase();
        for (CustomShortcutItem item : customList.getSelectedList()) {
            boolean isResultContain = context.getString(item.getNameSource()).toLowerCase().contains(search);
            if (isResultContain) {
                list.add(item);
            }
        }

        for (CustomShortcutItem item : customList.getUnSelectedList()) {
            boolean isResultContain = context.getString(item.getNameSource()).toLowerCase().contains(search);
            if (isResultContain) {
                list.add(item);
            }
        }
        Collections.sort(list, comparator);

        return list;
    }

    @Override
    protected void process() {
        // Re-sorts the unselected group by priority once data and views are set up; subclasses may
        // override sort.
        sort(customList);
    }

    @OnClick(R.id.iv_clear)
    void clear() {
        edtSearch.setText("");
    }

    protected void sort(CustomShortcutList customList) {
        Collections.sort(customList.getUnSelectedList(), comparator);
    }

    protected abstract List<CustomShortcutItem> getCustomsList();

    protected abstract void saveSelectedList(List<CustomShortcutItem> selectedList);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    protected abstract Feedback.Source getFeedbackSource();

    /**
     * Opens the feedback screen and passes the subclass's feedback source value as the "source"
     * extra.
     */
    void onClick() {
        Intent intent = new Intent(context, BodyStatusFeedbackActivity.class);
        intent.putExtra("source", getFeedbackSource().getValue());
        context.startActivity(intent);
    }
}
