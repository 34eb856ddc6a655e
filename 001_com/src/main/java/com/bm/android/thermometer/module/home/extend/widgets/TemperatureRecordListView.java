/*
 * Shows a user's temperature records in a RecyclerView, with one group per menstrual period.
 * refreshList rebuilds the groups from the periods that PeriodInfoManager returns. For each period
 * it queries TemperatureManager from the period start to the day after the period's last day, may
 * append virtual temperatures, and wraps the rows in a TemperatureGroupData. notifyDataChanged
 * then sorts the groups newest first, gives the same list object to the adapter, and switches
 * between the empty view and the list. The adapter draws each group with a TemperatureTitleView
 * and passes on the current clickable flag.
 */
package com.bm.android.thermometer.module.home.extend.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.home.extend.VirtualAppendUtils;
import com.bm.android.thermometer.module.home.extend.wrapper.TemperatureModelWrapper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.widgets.TemperatureTitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TemperatureRecordListView extends Hilt_TemperatureRecordListView {

    /**
     * Set by TemperatureRecordListView_MembersInjector. refreshList reads the family and member
     * ids from it, so it must be injected before any refresh.
     */
    @Inject
    UserStorage userStorage;

    /**
     * The adapter holds this same object after setList, so clearing or removing here also changes
     * what the adapter shows.
     */
    private List<TemperatureGroupData> list = new ArrayList<>();
    private Context context;
    private TemperatureListAdapter temperatureListAdapter;

    @BindView(R.id.rv_temperature)
    RecyclerView rvTemperature;

    @BindView(R.id.ll_empty)
    View viewEmpty;

    public TemperatureRecordListView(Context context) {
        super(context);
        init(context);
    }

    public TemperatureRecordListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Read only in onBindViewHolder. setItemClickable sends no notify, so a change reaches only
     * rows bound after it.
     */
    private boolean isItemClickable = true;

    public void setItemClickable(boolean clickable) {
        isItemClickable = clickable;
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because bind looks up
     * rv_temperature and ll_empty among the inflated children. Until the first refresh the
     * adapter's list is null and it reports zero rows.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_temperature_record_list, this);
        ButterKnife.bind(this);

        temperatureListAdapter = new TemperatureListAdapter();
        rvTemperature.setAdapter(temperatureListAdapter);
        rvTemperature.setLayoutManager(new LinearLayoutManager(context));
        rvTemperature.addItemDecoration(new MarginDecoration());
    }

    /**
     * One period's group of rows. addOneGroupData appends to the list created here, whereas
     * setData replaces it. isExpanded is set true only on the first group after a refresh.
     */
    public static class TemperatureGroupData {

        /**
         * 某一个月开始的时间戳
         */
        private int startTimestamp;
        /**
         * 某一个月截止的时间戳
         */
        private int endTimestamp;

        private boolean isExpanded;

        private List<TemperatureModelWrapper> data = new ArrayList<>();

        public int getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(int startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public int getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(int endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public void setData(List<TemperatureModelWrapper> data) {
            this.data = data;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public List<TemperatureModelWrapper> getData() {
            return data;
        }
    }

    public void refreshList() {
        refreshList(true);
    }

    /**
     * When needAppend is false, no virtual rows are added, so only periods that have real
     * temperatures produce groups.
     */
    public void refreshList(boolean needAppend) {
        list.clear();
        // 找到最小的体温的日期
        int minTimestamp = TemperatureManager.getInstance().getMinTemperatureTimestamp(userStorage.getInformationFamilyId());
        // 获取所有经期数据，包括虚拟经期
        List<PeriodInfo> virtualPeriodInfList = PeriodInfoManager.Companion.getInstance().getVirtualPeriodInfList(context, minTimestamp);

        // The periods, including virtual ones, are fetched from the earliest temperature's
        // timestamp onward. Each period yields at most one group.
        for (int i = 0; i < virtualPeriodInfList.size(); i++) {
            PeriodInfo periodInfo = virtualPeriodInfList.get(i);
            // 开始时间
            int startTimestamp = periodInfo.getMenstruationStartTime();
            // 结束(句号）时间
            int endTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(startTimestamp), periodInfo.getPeriodDuration() - 1).getTimeInMillis());
            // 结束时间（逗号），结束时间间的逗号，放到下一个月的数据中
            int commaTimestamp = TimeUtil.getTimestamp(
                    TimeUtil.addDays(TimeUtil.getTimeInMillis(endTimestamp), 1).getTimeInMillis()
            );

            // Example: a period that starts on day D and lasts 5 days gives endTimestamp D+4, the
            // group's end, and commaTimestamp D+5, which bounds the query. A 1-day period gives D
            // and D+1.
            List<TemperatureModel> temperatureList = TemperatureManager.getInstance().getTemperaturesValidNoEqualEnd(startTimestamp, commaTimestamp, userStorage.getSelfMemberId());

            // In the virtual branch a group is added even when temperatureList is empty. In the
            // other branch, periods with no temperatures are skipped.
            if (needAppend && PeriodInfoManager.Companion.getInstance().needVirtualAppendDataWithoutPregnancy(periodInfo)) {
                // 需要虚拟 append 数据
                addOneGroupData(temperatureList, periodInfo, startTimestamp, endTimestamp, true);
            } else if (!temperatureList.isEmpty()) {
                // 不需要则有多少体温数据，就添加多少体温数据
                addOneGroupData(temperatureList, periodInfo, startTimestamp, endTimestamp, false);
            }
        }

        // Sorting happens here, so list.get(0) below is the group with the latest start time.
        notifyDataChanged();

        // 默认展开第一组体温数据
        if (list.size() > 0) {
            list.get(0).setExpanded(true);
        }
    }

    /**
     * 每个月的，体温数据，添加一组体温数据
     *
     * @param startTimestamp  月份开始的时间戳
     * @param endTimestamp    月份截止时间戳
     */
    private void addOneGroupData(List<TemperatureModel> temperatureList, PeriodInfo periodInfo, int startTimestamp,
                                 int endTimestamp, boolean needAppendVirtualTemData) {
        // Real records are wrapped in the order the query returned them.
        List<TemperatureModelWrapper> temperatureModerWrappers = new ArrayList<>();

        for (TemperatureModel temperatureModel : temperatureList) {
            TemperatureModelWrapper temperatureModelWrapper = new TemperatureModelWrapper(temperatureModel);
            temperatureModerWrappers.add(temperatureModelWrapper);
        }

        if (needAppendVirtualTemData) {
            // The wrapper list is passed in before it is copied into the group, so anything
            // appendVirtualTem adds to it ends up in the group after the real records.
            int todayTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()));
            VirtualAppendUtils.appendVirtualTem(periodInfo, startTimestamp, todayTimestamp, temperatureModerWrappers);
        }

        TemperatureGroupData temperatureGroupData = new TemperatureGroupData();
        temperatureGroupData.setStartTimestamp(startTimestamp);
        temperatureGroupData.setEndTimestamp(endTimestamp);
        // The wrappers are copied into the group's own list rather than shared with
        // temperatureModerWrappers.
        temperatureGroupData.getData().addAll(temperatureModerWrappers);
        list.add(temperatureGroupData);
    }

    /**
     * Called by refreshList and by adapter.removeData. Each call re-sorts and re-publishes the
     * list, even when it is already the adapter's list, so every change triggers
     * notifyDataSetChanged.
     */
    private void notifyDataChanged() {
        Collections.sort(list, new MonthComparator());
        temperatureListAdapter.setList(list);

        // Exactly one of the empty view and the RecyclerView is visible at a time.
        if (list.isEmpty()) {
            viewEmpty.setVisibility(VISIBLE);
            rvTemperature.setVisibility(GONE);
        } else {
            viewEmpty.setVisibility(GONE);
            rvTemperature.setVisibility(VISIBLE);
        }
    }

    /**
     * Gives every row 10dp on the left, top and right, and a bottom margin only on the last row,
     * so rows are spaced once each. With 3 rows, positions 0 and 1 get bottom 0 and position 2
     * gets bottom 10dp.
     */
    public static class MarginDecoration extends RecyclerView.ItemDecoration {
        /**
         * Converted from dp once, when the class loads.
         */
        private static final int MARGIN = CommonUtil.dpToPx(10);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = MARGIN;
            outRect.top = MARGIN;
            outRect.right = MARGIN;
            outRect.bottom = 0;

            int itemCount = parent.getAdapter().getItemCount();
            // A view is treated as the last row when its layout position equals itemCount - 1.
            if (itemCount - 1 == parent.getChildLayoutPosition(view)) {
                outRect.bottom = MARGIN;
            }
        }
    }

    public class TemperatureListAdapter extends RecyclerView.Adapter<TemperatureListAdapter.ViewHolder> {

        /**
         * After setList this is the outer view's list object, not a copy.
         */
        private List<TemperatureGroupData> list;

        public void setList(List<TemperatureGroupData> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TemperatureTitleView view = new TemperatureTitleView(parent.getContext());
            return new ViewHolder(view);
        }

        /**
         * Removing here also removes the group from the outer list. notifyDataChanged then
         * re-sorts, re-sets the list and updates the empty view.
         */
        public void removeData(TemperatureGroupData temperatureGroupData) {
            list.remove(temperatureGroupData);
            notifyDataChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder always creates a TemperatureTitleView.
            TemperatureTitleView temperatureTitleView = (TemperatureTitleView) holder.itemView;
            temperatureTitleView.setItemClickable(isItemClickable);
            temperatureTitleView.setData(list.get(position));
        }

        @Override
        public int getItemCount() {
            // The list is null before the first setList call, so the adapter shows no rows until
            // then.
            return list == null ? 0 : list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Orders groups by descending start timestamp. For example, starts 100, 300 and 200 sort to
     * 300, 200, 100. It compares values instead of subtracting them, so large ints cannot
     * overflow, and Collections.sort keeps groups with equal starts in their existing order.
     */
    private class MonthComparator implements Comparator<TemperatureRecordListView.TemperatureGroupData> {

        @Override
        public int compare(TemperatureGroupData o1, TemperatureGroupData o2) {
            if (o1.getStartTimestamp() > o2.getStartTimestamp()) {
                return -1;
            } else if (o1.getStartTimestamp() == o2.getStartTimestamp()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}
