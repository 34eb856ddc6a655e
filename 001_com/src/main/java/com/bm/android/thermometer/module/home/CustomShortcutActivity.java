/*
 * Shows the home shortcut editor. initData splits the shortcuts from HomeViewManager into the
 * selected and unselected groups of one CustomShortcutList, and initView hands that list to a
 * RecyclerView adapter with the search bar hidden. Each toggle arrives as a CustomShortcutItem
 * event on BelvatixEventBus; the handler moves the item between groups, redraws the list and saves
 * the selected class names as a JSON array. The listener registered in initData stays on the bus
 * until onDestroy.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.web.Feedback;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.recentinfo.HomeViewManager;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutAdapter;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutItem;
import com.bm.android.thermometer.module.home.shortcut.other.CustomShortcutList;
import com.bm.android.thermometer.sys.widgets.animator.BmItemAnimator;
import com.bm.android.thermometer.sys.widgets.layoutmanager.DirtyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomShortcutActivity extends BaseActivity {
    @BindView(R.id.fl_search)
    ViewGroup groupSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    public final static int CUSTOM_SHORT = 555;
    private CustomShortcutAdapter adapter;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_custom_shortcut;
    }

    /**
     * Single model, filled in initData, passed to the adapter and changed in place by the event
     * handler, which then calls notifyDataSetChanged.
     */
    private CustomShortcutList customList=new CustomShortcutList();

    @Override
    protected void process() {
    }

    @Override
    protected void initData() {
        Map<String,CustomShortcutItem> data=HomeViewManager.getShowShortCut();
        for (String s : data.keySet()) {
            CustomShortcutItem item=data.get(s);
            customList.addItem(item.isSelected(),item);
        }
        // Map iteration order is not fixed, so both groups are sorted after filling to get a
        // stable display order.
        customList.sortSelected();
        customList.sortUnSelected();
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void initView() {
        groupSearch.setVisibility(View.GONE);
        adapter=new CustomShortcutAdapter();
        rv.setAdapter(adapter);
        rv.setLayoutManager(new DirtyLinearLayoutManager(this,rv));
        rv.setItemAnimator(new BmItemAnimator());
        adapter.setFeedbackSource(Feedback.Source.HOME_SPECIAL_REMINDER);
        rv.addItemDecoration(new CustomShortcutAdapter.Decoration(this,adapter));
        adapter.setData(customList);

    }
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Events of other types on the shared bus are ignored.
            if (event.getEvent() instanceof CustomShortcutItem) {
                CustomShortcutItem item=(CustomShortcutItem)event.getEvent();
                customList.moveData(item);
                adapter.notifyDataSetChanged();
                saveSelectedShortView();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    public void saveSelectedShortView(){
        // Overwrites the stored value on every move, so the saved array follows the selected
        // group's current order.
        SharePrefsWithCacheUtil.getInstance().setString(HomeViewManager.shortcutListKey,getSelectListClassNames());
    }
    public String getSelectListClassNames(){
        List<String> classNames=new ArrayList<>();
        for (CustomShortcutItem customShortcutItem : customList.getSelectedList()) {
            // Items without a class name are left out, so the array can be shorter than the group;
            // e.g. three selected items with one null name save two entries.
            if(customShortcutItem.getClassName()!=null){
                classNames.add(customShortcutItem.getClassName());
            }
        }
        return GsonUtil.customGson.toJson(classNames);
    }
}
