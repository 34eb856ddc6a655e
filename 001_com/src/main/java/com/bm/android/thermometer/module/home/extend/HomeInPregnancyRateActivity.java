/*
 * Shows conception rates grouped by menstrual period. Each period from PeriodInfoManager becomes
 * an expandable group whose children are one unit row plus one row per day, with the days fetched
 * from the server. initData reads the intent extras, builds the groups through loadData and wires
 * the adapter. loadData fetches days for the newest period when no highlight timestamp is passed,
 * or else for the period containing it. Tapping an unloaded group's header fetches that group.
 * Each reply is merged and sorted newest first by updateConception, after which the list scrolls
 * toward the highlighted day.
 */
package com.bm.android.thermometer.module.home.extend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.analyze.AnalyzeCurrentActivity;
import com.bm.android.thermometer.module.home.extend.wrapper.ConceptionRateWrapper;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeInPregnancyRateActivity extends BaseActivity {
    @BindView(R.id.layout_cycle)
    View layoutCycle;
    @BindView(R.id.tv_text)
    TextView textBanner;
    @BindView(R.id.rv_rate)
    RecyclerView rvRate;
    @BindView(R.id.ll_empty)
    View viewEmpty;
    static String Pregnancy_Rate_TTC_Text_Result = "Normal";


    /**
     * Maps each period's start timestamp to its group, so header clicks and server replies keyed
     * by start time reach the right group. Two periods with the same start would leave only the
     * later group here.
     */
    Map<Integer, ExpandableRecyclerAdapter.Item<String, ConceptionRateWrapper>> itemIndexes = new HashMap<>();
    /**
     * Groups in the order PeriodInfoManager returns the periods. Position 0 is treated as the
     * newest and is expanded when no highlight timestamp was passed.
     */
    private List<ExpandableRecyclerAdapter.Item<String, ConceptionRateWrapper>> itemList = new ArrayList<>();
    private int needAnimItemTimeStamp; // 需要动画标记的item时间戳
    /**
     * Left at 0 when no period contains the highlight timestamp.
     */
    private int needAnimItemParentPosition; // 动画每天所在的int类型的position,定位第一个受孕结果
    private String sexInfo;

    /**
     * The unit row's timestamp is Integer.MAX_VALUE, so it sorts first. For example, o2 =
     * MAX_VALUE and o1 = 19000 give a positive result, placing o2 ahead. With non-negative
     * timestamps the difference cannot overflow.
     */
    private Comparator<ConceptionRateWrapper> comparator = new Comparator<ConceptionRateWrapper>() {
        @Override
        public int compare(ConceptionRateWrapper o1, ConceptionRateWrapper o2) {
            return o2.getTimestamp() - o1.getTimestamp(); // 按时间戳倒序
        }
    };

    /**
     * Per-timestamp flags written by addSexCache and read by getSexCache. A timestamp never added
     * reads back as null.
     */
    private Map<Integer, Boolean> sexCache = new HashMap<>();
    private PregnancyRateAdapter pregnancyRateAdapter;
    private BelvatixProgressDialog progressDialog;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_int_pregnancy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A value of 0, which is also the default when the extra is absent, means no day is
        // highlighted. In that case the first group is expanded and fetched instead.
        needAnimItemTimeStamp = getIntent().getIntExtra("timeInMills", 0);
        sexInfo = getIntent().getStringExtra("data");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvRate.setLayoutManager(linearLayoutManager);
        pregnancyRateAdapter = new PregnancyRateAdapter(context);
        progressDialog = new BelvatixProgressDialog(context);
        // loadData must run after the dialog and the adapter exist, because it may start a request
        // that shows the dialog and later notifies the adapter.
        boolean isEmpty = loadData();
        rvRate.setAdapter(pregnancyRateAdapter);
        rvRate.addItemDecoration(new ExpandableRecyclerAdapter.MarginDecoration());
        pregnancyRateAdapter.setItemList(itemList);
        pregnancyRateAdapter.setSexInfo(sexInfo);
        pregnancyRateAdapter.setNeedAnimItemTimeStamp(needAnimItemTimeStamp);
        pregnancyRateAdapter.setOnParentClickListener(new PregnancyRateAdapter.OnParentClickListener() {
            @Override
            public void onParentClick(PeriodInfo periodInfo) {
                // A group whose only child is the unit row has not been loaded yet, so only such a
                // group is fetched; a loaded group is never refetched here. The unit row keeps the
                // untruncated duration, so it is capped at today here. For example, a 5-day period
                // that started 3 days ago gives daysToToday 3 + 1 = 4, and 4 days are requested.
                if (itemIndexes.get(periodInfo.getMenstruationStartTime()).getChildList().size() == 1) {
                    int daysToToday = TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), TimeUtil.getTimestamp(System.currentTimeMillis())) + 1;
                    getConceptionFromServer(periodInfo.getMenstruationStartTime(), Math.min(periodInfo.getPeriodDuration(), daysToToday));
                }
            }
        });
        // The empty view replaces the list only when there are no periods at all. Groups whose
        // rates fail to load are still shown.
        if (isEmpty) {
            viewEmpty.setVisibility(View.VISIBLE);
            rvRate.setVisibility(View.GONE);
        } else {
            pregnancyRateAdapter.notifyDataSetChanged();
            viewEmpty.setVisibility(View.GONE);
            rvRate.setVisibility(View.VISIBLE);
        }

        // Only conception users get the alternate banner text; for anyone else the layout's own
        // text stays.
        if (userStorage.getType() == UserType.CONCEPTION.getValue())
            textBanner.setText(getResources().getText(R.string.conceptionrate_test6));
    }

    /**
     * loadData
     *
     * @return true if no periods
     */
    private boolean loadData() {
        List<PeriodInfo> periodInfoList = PeriodInfoManager.Companion.getInstance().getHistoryAndCurrentPeriods(context);
        // Copies of start and duration are kept here, so truncating the duration to today leaves
        // untouched the PeriodInfo objects that the unit rows hold.
        List<PeriodInfo> pinfoList = new ArrayList<>();
        for (int i = 0; i < periodInfoList.size(); i++) {
            PeriodInfo p = periodInfoList.get(i);
            PeriodInfo pi = new PeriodInfo();
            pi.setMenstruationStartTime(p.getMenstruationStartTime());
            pi.setPeriodDuration(p.getPeriodDuration());
            pinfoList.add(pi);

            ExpandableRecyclerAdapter.Item<String, ConceptionRateWrapper> item = new ExpandableRecyclerAdapter.Item<>();
            item.setCollapse(true);
            item.setChildList(new ArrayList<>());
            insertUnitView(item, p);
            int startTimestamp = pi.getMenstruationStartTime();
            // The end is the period's last day, that is start plus duration minus one day. For
            // example, a duration of 5 starting on day d ends on d + 4, and both bounds count as
            // inside the period.
            int endTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(startTimestamp), pi.getPeriodDuration() - 1).getTimeInMillis());
            String title = FeoTimeUtil.getPeriodTitle(context, startTimestamp, endTimestamp);
            item.setParent(title);

            if (needAnimItemTimeStamp >= startTimestamp && needAnimItemTimeStamp <= endTimestamp) { // 在此周期有动画
                needAnimItemParentPosition = i;
                item.setCollapse(false); // 当前展开
            }

            // For a period still running, the duration sent to the server is cut to the days
            // elapsed through today, inclusive.
            if (endTimestamp > TimeUtil.getTimestamp(System.currentTimeMillis())) { // 截断
                pi.setPeriodDuration(TimeUtil.daysBetween(startTimestamp, TimeUtil.getTimestamp(System.currentTimeMillis())) + 1);
            }
            itemIndexes.put(pi.getMenstruationStartTime(), item);

            itemList.add(item);
            // With a highlight timestamp, only the group that contains it is fetched. If no group
            // contains it, nothing is fetched on load.
            if ((i == 0 && needAnimItemTimeStamp == 0) || !item.isCollapse()) { // 直接取最新经期情况 or 不塌缩状态才直接取经期完整数据
                getConceptionFromServer(pi.getMenstruationStartTime(), pi.getPeriodDuration());
            }
        }

        // This runs after the loop, so whether the first group was fetched was decided by the i ==
        // 0 test above, not by this expansion.
        if (!itemList.isEmpty() && needAnimItemTimeStamp == 0) {
            itemList.get(0).setCollapse(false);
        }

        // pinfoList gets one entry per period, so this is true exactly when the manager returned
        // no periods.
        return pinfoList.isEmpty();
    }

    /**
     * Adds the unit child carrying the original PeriodInfo. Its MAX_VALUE timestamp keeps it first
     * after sorting, and its presence as the sole child is what marks a group as not yet loaded.
     */
    private void insertUnitView(ExpandableRecyclerAdapter.Item<String, ConceptionRateWrapper> item, PeriodInfo p) {
        ConceptionRateWrapper conceptionRateWrapper = new ConceptionRateWrapper();
        conceptionRateWrapper.setTimestamp(Integer.MAX_VALUE);
        conceptionRateWrapper.setPeriodInfo(p);
        conceptionRateWrapper.setOnlyShowUnit(true);
        item.getChildList().add(conceptionRateWrapper);
    }

    /**
     * Requests periodDuration daily rates starting at timestamp for the stored information user
     * and family. On success the rates are merged, the whole list is refreshed and then scrolled.
     * On an unsuccessful response or a failure, the dialog is dismissed and the message is shown
     * as a short toast.
     */
    private void getConceptionFromServer(final int timestamp, final int periodDuration) {
        progressDialog.show();
        FemometerBusinessManager.getInstance().getConceptionRate(context, userStorage.getInformationUserId(), userStorage.getInformationFamilyId(), timestamp, periodDuration, new ICallback<List<ConceptionRate>>() {
            @Override
            public void onResponse(List<ConceptionRate> body, Response response) {
                if (response.isSuccessful()) {
                    updateConception(timestamp, body);
                    progressDialog.dismiss();
                    pregnancyRateAdapter.notifyDataSetChanged();
                    // The group is looked up by the start timestamp captured for this request, so
                    // the reply lands on the group it was asked for.
                    scrollToAnimPosition(itemIndexes.get(timestamp).getChildList());
                } else {
                    progressDialog.dismiss();
                    ToastManager.showToastShort(context, response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                progressDialog.dismiss();
                ToastManager.showToastShort(context, t.getMessage());
            }
        });
    }

    /**
     * 按天填充该周期的受孕率并倒序排列
     */
    private void updateConception(int markTimestamp, List<ConceptionRate> conceptionRateList) {
        // Rate i is assigned to day start + i, stepping with Calendar so month ends roll over; a
        // start on the 30th of a 31-day month gives the 30th, the 31st, then the 1st. A reply for
        // a start with no group is ignored. The sort covers the whole child list, unit row
        // included.
        ExpandableRecyclerAdapter.Item<String, ConceptionRateWrapper> item = itemIndexes.get(markTimestamp);
        if (item != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(markTimestamp));
            for (int i = 0; i < conceptionRateList.size(); i++) {
                int timestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                ConceptionRateWrapper conceptionRateWrapper = new ConceptionRateWrapper(timestamp, conceptionRateList.get(i));
                item.getChildList().add(conceptionRateWrapper);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            Collections.sort(item.getChildList(), comparator);
        }
    }

    /**
     * 精准定位动画启动item位置
     */
    private void scrollToAnimPosition(List<ConceptionRateWrapper> childList) {
        if (needAnimItemTimeStamp != 0) { // 外部没传timestamp为0
            for (ConceptionRateWrapper childDTO : childList) {
                if (childDTO.getTimestamp() == needAnimItemTimeStamp) {
                    int index = childList.indexOf(childDTO);
                    // The target position adds the child's index to the group's index in itemList.
                    int scrollChildPosition = index + needAnimItemParentPosition;
                    // With 50 adapter items, target 12 scrolls to 22. Target 45 exceeds 40, so the
                    // list scrolls to the last item, 49.
                    scrollChildPosition = scrollChildPosition > pregnancyRateAdapter.getItemCount() - 10 ?
                            pregnancyRateAdapter.getItemCount() - 1
                            : scrollChildPosition + 10; // 预留出自定义的范围
                    rvRate.scrollToPosition(scrollChildPosition);
                    break;
                }
            }
        }
    }

    @Override
    protected void process() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing for a pending request, so it does not
        // outlive the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        layoutCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry channel this screen was opened with, defaulting to Unknown, is
                // forwarded both to the next screen and to the tracking event.
                int enterCenterChannel = getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Unknown.getValue());
                Intent intent = new Intent(context, AnalyzeCurrentActivity.class);
                intent.putExtra("extra_location_to_conception_rate", true);
                intent.putExtra("enter_center_channel", enterCenterChannel);
                startActivity(intent);
                sendBuriedPoint(enterCenterChannel);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void sendBuriedPoint(int source) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The channel number is mapped back to its enum constant, whose name is sent as
            // source. A JSONException from put is only printed, and the event is then not sent.
            ClientSaNames.EnterPrimeCenterChannel channel = ClientSaNames.EnterPrimeCenterChannel.fromValue(source);
            jsonObject.put("source", channel.name());
            SensorsDataManager.getInstance().track("ClickConceptionRateBanner", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A later call for the same timestamp overwrites the earlier flag.
     */
    public void addSexCache(int timestamp, boolean isBoy) {
        sexCache.put(timestamp, isBoy);
    }

    public Boolean getSexCache(int timestamp) {
        return sexCache.get(timestamp);
    }
}
