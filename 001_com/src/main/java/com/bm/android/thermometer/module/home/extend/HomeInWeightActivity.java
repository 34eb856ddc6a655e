/*
 * Lists the self member's weight records grouped by calendar month in an expandable list, with the
 * newest entries first inside a group. getDataGroupByMonth loads the records, drops those with
 * empty detail and builds one item per run of same-month records, each headed by a formatted year
 * and month. The first group starts expanded and the rest collapsed. insertBodystatus and
 * deleteBodystatus change items in place; both find a group by checking its first child's month,
 * so every group in items is kept non-empty. loadData and deleteBodystatus switch between the list
 * and the empty view, and the title bar icon opens the weight route.
 */
package com.bm.android.thermometer.module.home.extend;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class HomeInWeightActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_weight)
    RecyclerView rvWeight;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Created in initData before loadData, because grouping notifies it.
     */
    private LollyExpandedAdapter weightAdapter;
    // 由年份&月份分组后的体重信息
    List<ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView>> items = new ArrayList<>();

    /**
     * Sorts newest first: compare with o1 at 100 and o2 at 200 returns 200 - 100 = 100, which is
     * positive, so the record at 200 comes first.
     */
    private Comparator<LollyExpandedAdapter.BodyStatusModelWithView> compar = new Comparator<LollyExpandedAdapter.BodyStatusModelWithView>() {
        @Override
        public int compare(LollyExpandedAdapter.BodyStatusModelWithView o1, LollyExpandedAdapter.BodyStatusModelWithView o2) {
            return o2.getBodyStatusModel().getTimestamp() - o1.getBodyStatusModel().getTimestamp();
        }
    };

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_in_weight;
    }

    @Override
    protected void initData() {
        // loadData runs before setAdapter and setItemList, so items is complete when the adapter
        // receives it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvWeight.setLayoutManager(linearLayoutManager);
        rvWeight.addItemDecoration(new ExpandableRecyclerAdapter.MarginDecoration());
        weightAdapter = new LollyExpandedAdapter(context, userStorage);
        loadData();
        rvWeight.setAdapter(weightAdapter);
        weightAdapter.setItemList(items);
    }

    private void loadData() {
        if (getDataGroupByMonth()) {
            rvWeight.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            rvWeight.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        titleBar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the weight route through ARouter.
                ARouter.getInstance().build("/bodystatus/weight").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The empty-state text is passed through RichTextManager to build a styled string.
        tvEmpty.setText(RichTextManager.getInstance().getSpannableString(context, getString(R.string.null_weight_instruction)));
    }

    @Override
    protected void process() {
    }

    /**
     * Adds or replaces one record. It finds the record's month group, creating one if needed, and
     * updates a child with an equal timestamp in place or else appends a new child. It then sorts
     * the children newest first, inserts a new group at getInsertIndex and expands the group when
     * it is the only one.
     */
    private void insertBodystatus(BodyStatusModel entity, WeightInfo weightInfo) {
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> exist_item = filterTargetMonth(entity.getTimestamp());
        // A new group is not in items yet; it is added only after its first child exists, which
        // keeps groups non-empty.
        boolean isCreate = exist_item == null;
        if (isCreate) {
            exist_item = instanceItem(entity.getTimestamp());
        }
        boolean isExist = true;
        LollyExpandedAdapter.BodyStatusModelWithView exist_data = containBodystatus(exist_item, entity);
        if (exist_data == null) {
            exist_data = new LollyExpandedAdapter.BodyStatusModelWithView();
            isExist = false;
        }
        exist_data.setBodyStatusModel(entity);
        exist_data.setData(weightInfo);
        exist_data.setSupportDelete(true);
        if (!isExist) {
            exist_item.getChildList().add(exist_data);
        }
        Collections.sort(exist_item.getChildList(), compar);

        if (isCreate) {
            items.add(getInsertIndex(entity.getTimestamp()), exist_item);
        }
        // When exactly one group remains, new or not, it is expanded so the only month is open.
        if (items.size() == 1) {
            exist_item.setCollapse(false);
        }

        notifyDataChanged();
    }

    /**
     * Matches by equal timestamp value, so two records with the same timestamp count as one.
     */
    private static LollyExpandedAdapter.BodyStatusModelWithView containBodystatus(ExpandableRecyclerAdapter.Item<String,
            LollyExpandedAdapter.BodyStatusModelWithView> item, BodyStatusModel model) {
        for (LollyExpandedAdapter.BodyStatusModelWithView data : item.getChildList()) {
            if (data.getBodyStatusModel().getTimestamp().equals(model.getTimestamp())) {
                return data;
            }
        }
        return null;
    }

    /**
     * Removes a record and drops its month group once the group has no children, which keeps
     * filterTargetMonth's get(0) valid; with no groups left, the empty view replaces the list. A
     * record whose month has no group is ignored.
     */
    public void deleteBodystatus(BodyStatusModel entity) {
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> exist_item = filterTargetMonth(entity.getTimestamp());
        if (exist_item != null) {
            removeBodystatus(exist_item, entity);

            final boolean isExistData = !exist_item.getChildList().isEmpty();
            if (!isExistData) {
                items.remove(exist_item);
            }

            if (items.isEmpty()) {
                rvWeight.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }

            notifyDataChanged();
        }
    }

    /**
     * Matches by object identity, unlike containBodystatus, so only the exact stored instance is
     * removed, and at most one.
     */
    private void removeBodystatus(ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> exist_item, BodyStatusModel entity) {
        Iterator<LollyExpandedAdapter.BodyStatusModelWithView> iterator = exist_item.getChildList().iterator();
        while (iterator.hasNext()) {
            LollyExpandedAdapter.BodyStatusModelWithView data = iterator.next();
            if (data.getBodyStatusModel() == entity) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Uses each group's first child as the sample for its month, so groups must be non-empty;
     * returns the first matching group, or null.
     */
    private ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> filterTargetMonth(int targetTimestamp) {
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> exist_item = null;
        for (int i = 0; i < items.size(); i++) {
            ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> item = items.get(i);
            LollyExpandedAdapter.BodyStatusModelWithView exist_data = item.getChildList().get(0);
            if (isTheTwoTimestampIsInSameMonth(exist_data.getBodyStatusModel().getTimestamp(), targetTimestamp)) {
                exist_item = item;
                break;
            }
        }
        return exist_item;
    }

    /**
     * Returns 0 when there are no groups, otherwise the index of the first group whose sample
     * passes TimeUtil.isMonthBefore against the target, or the end of the list if none does.
     */
    private int getInsertIndex(int targetTimestamp) {
        if (items.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> item = items.get(i);
            LollyExpandedAdapter.BodyStatusModelWithView exist_data = item.getChildList().get(0);
            if (TimeUtil.isMonthBefore(exist_data.getBodyStatusModel().getTimestamp(), targetTimestamp)) {
                return i;
            }
        }
        return items.size();
    }

    /**
     * Returns false, leaving items empty, when no record with detail remains. Only adjacent
     * records are grouped: stored months A, A, B give groups A and B, while A, B, A give three
     * groups.
     */
    private boolean getDataGroupByMonth() {
        List<BodyStatusModel> list = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.WEIGHT.getValue(), userStorage.getSelfMemberId());
        // Removing through the iterator avoids a concurrent modification error while filtering.
        Iterator it_list = list.iterator();
        while (it_list.hasNext()) {
            BodyStatusModel dbData = (BodyStatusModel) it_list.next();
            if (TextUtils.isEmpty(dbData.getDetail())) {
                it_list.remove();
            }
        }
        if(list.isEmpty()){
            return false;
        }

        // Calendar.MONTH counts from 0.
        int last_year, lastMonth;
        int begin_remember_timestamp = list.get(0).getTimestamp();
        Calendar sd = Calendar.getInstance();
        sd.setTimeInMillis(TimeUtil.getTimeInMillis(begin_remember_timestamp));
        last_year = sd.get(Calendar.YEAR);
        lastMonth = sd.get(Calendar.MONTH);
        // The first group is made from the first record, which the loop then adds to it, so no
        // group is left empty.
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> last = this.instanceItem(begin_remember_timestamp);
        items.add(last);
        for (BodyStatusModel o : list) {
            final LollyExpandedAdapter.BodyStatusModelWithView data = new LollyExpandedAdapter.BodyStatusModelWithView();
            data.setBodyStatusModel(o);
            data.setSupportDelete(true);

            // Compares against the year and month of the current group, which are updated below
            // whenever a new group starts.
            boolean isCreateView = !isTheTwoTimestampIsInSameMonth(last_year, lastMonth, o.getTimestamp());
            if (!isCreateView) {
                // 添加在已存在的组里面
                last.getChildList().add(data);
            } else {
                last = this.instanceItem(o.getTimestamp());
                items.add(last);
                sd.setTimeInMillis(TimeUtil.getTimeInMillis(o.getTimestamp()));
                last_year = sd.get(Calendar.YEAR);
                lastMonth = sd.get(Calendar.MONTH);
                data.setBodyStatusModel(o);
                last.getChildList().add(data);
            }
        }

        // When called from initData the adapter is not attached yet; items is handed to it
        // afterwards.
        notifyDataChanged();

        // Always true here because a group was added above; the first group in stored order is
        // expanded and all others stay collapsed.
        if (items.size() > 0) {
            items.get(0).setCollapse(false);
        }

        return true;
    }

    /**
     * The header text comes from TimeUtil.showYearMonthFormat; a new group starts with an empty
     * child list and collapsed.
     */
    private ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> instanceItem(int timestamp) {
        ExpandableRecyclerAdapter.Item<String, LollyExpandedAdapter.BodyStatusModelWithView> last = new ExpandableRecyclerAdapter.Item<>();
        last.setParent(TimeUtil.showYearMonthFormat(context, timestamp));
        last.setChildList(new ArrayList<>());
        last.setCollapse(true);
        return last;
    }

    private void notifyDataChanged() {
        weightAdapter.notifyDataSetChanged();
    }

    /**
     * 判断targetTimestamp与timestamp是否在同一个月
     * @param targetTimestamp 目标时间戳
     * @param timestamp       时间戳
     * @return true:同一个月
     */
    private boolean isTheTwoTimestampIsInSameMonth(int targetTimestamp, int timestamp) {
        // Converts through TimeUtil.getTimeInMillis, then reads year and month using the device's
        // default time zone and calendar.
        Calendar sd = Calendar.getInstance();
        sd.setTimeInMillis(TimeUtil.getTimeInMillis(targetTimestamp));

        return isTheTwoTimestampIsInSameMonth(sd.get(Calendar.YEAR), sd.get(Calendar.MONTH), timestamp);
    }

    /**
     * The year is checked first because Calendar.MONTH repeats every year: the same month in
     * consecutive years gives false.
     */
    private boolean isTheTwoTimestampIsInSameMonth(int last_year, int lastMonth, int timestamp) {
        Calendar sd = Calendar.getInstance();
        sd.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));

        int currentYear = sd.get(Calendar.YEAR);
        if (currentYear != last_year) {
            // 不在同一年的情况下，一定就不在同一个月
            return false;
        } else {
            int currentMonth = sd.get(Calendar.MONTH);
            if (currentMonth == lastMonth) {
                return true;
            }
            return false;
        }
    }

}
