/*
 * Provides a full-screen calendar editor where the user adds, drags and deletes menstruation days
 * and deletes pregnancy ranges, then saves those edits. Touches are observed in
 * dispatchTouchEvent. A press on a period's first or last day, or on today inside a period, starts
 * a drag. Each later move repaints cells through changeStatus, and lifting the finger unlocks
 * scrolling. Every status change goes to MonthAdapter and is also recorded in
 * modifyMenstruationDate or modifyPregnantDate, which are the only record of pending edits. Save,
 * close and deleteCurrentPregnant compare those collections with stored records, write through
 * BodyStatusManager and PregnantManager, upload in one batch and then finish the host Activity.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.basic.util.RangeState;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.bm.android.thermometer.widgets.CalendarWeekView;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CalendarEditView extends Hilt_CalendarEditView {

    /**
     * initView reads this field during construction, so it must already be set by the time
     * super(context) returns.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Created on first use by showPd and reused for later saves; the save paths dismiss it on
     * failure or completion.
     */
    private BelvatixLoadingDialog pd;
    //待修改的经期
    private final Map<Long, Boolean> modifyMenstruationDate = new HashMap<>();
    //待修改的孕期
    private final ArrayList<Long> modifyPregnantDate = new ArrayList<>();

    /**
     * Distance in dp used by showDeleteGuide1: if the first highlighted cell is closer than this
     * to rlHint, the guide arrow is flipped to point up.
     */
    private static int SPACE_GUIDE = 20;

    private static final String TAG = "CalendarEditView";

    @BindView(R.id.title_bar)
    View titleBar;

    @BindView(R.id.btn_choose)
    View chooseBtn;

    @BindView(R.id.btn_cancel)
    View closeBtn;

    @BindView(R.id.months)
    RecyclerView recyclerView;

    @BindView(R.id.select_year)
    TextView tvSelectYear;

    @BindView(R.id.rl_hint)
    View rlHint;

    @BindView(R.id.week_title_bar)
    View weekTitleBar;

    @BindView(R.id.calendar_week)
    CalendarWeekView calendarWeekView;

    protected MonthAdapter monthAdapter;
    /**
     * Kept so that actionDown and actionUpOrCancel can lock and unlock list scrolling during a
     * drag; assigned in initView from the RecyclerView's own manager.
     */
    private ScrollLayoutManager layoutManager;

    /**
     * Menstruation state of the cell under the initial press; actionMove only acts for FIRST or
     * LAST. It is not reset on release, and it is only used while editFlag is true.
     */
    private RangeState downRangeState = RangeState.NONE;
    /**
     * Holds the start and end bounds returned by CalendarUtils.findMenstruationStart; moves of the
     * first day within these bounds repaint cells, and moves outside them only show toasts.
     */
    private RangeDate startRangeDate; // 开始的红色区间
    private RangeDate endRangeDate;//结束的红色区间
    /**
     * Set in actionDown and cleared in actionUpOrCancel; while true, scrolling is disabled and
     * actionMove applies changes.
     */
    private boolean editFlag;// 是否处于拖动编辑中
    /**
     * Last day processed by actionMove, so repeated move events over the same cell are handled
     * only once; not cleared on release.
     */
    private CellDescriptor moveCellDescriptor;//移动到的cell

    /**
     * Set when a save started by deleteCurrentPregnant succeeds; saveSuc shows the saved toast
     * only while it is true and then resets it.
     */
    public boolean deleteCurrentPregnantWithHistoryModify = false;

    /**
     * Only this one-argument constructor is declared, so the view is built in code rather than
     * from XML attributes.
     */
    public CalendarEditView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The layout must be inflated before ButterKnife.bind, because bind resolves every
        // @BindView field by id inside this view's children.
        inflate(getContext(), R.layout.calendar_edit_view, this);
        ButterKnife.bind(this);
        monthAdapter = new MonthAdapter(userStorage);
        recyclerView.setLayoutManager(new ScrollLayoutManager(getContext()));
        recyclerView.setAdapter(monthAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The year label is updated only when scrolling settles. The first visible adapter
                // position is used as an index into CalendarManager's month list, so adapter order
                // must match that list; "%tY" formats the four-digit year.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (CalendarManager.getInstance().getMonthDescriptors().size() > 0) {
                        String year = String.format("%tY", CalendarManager.getInstance().getMonthDescriptors().get(layoutManager.findFirstVisibleItemPosition()).getDate().getTime());
                        tvSelectYear.setText(year);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        layoutManager = (ScrollLayoutManager) recyclerView.getLayoutManager();
        // Until the first scroll settles, the label shows the current year rather than the year of
        // the month actually shown.
        tvSelectYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        calendarWeekView.refreshWeek();
    }

    /**
     * Takes an adapter position directly, with no lookup.
     */
    public void show(int position) {
        recyclerView.scrollToPosition(position);
    }

    /**
     * Builds a probe MonthDescriptor from the month and year of the given time and finds its
     * position with indexOf, so this depends on MonthDescriptor.equals matching on month and year.
     */
    public void show(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        MonthDescriptor monthDescriptor = new MonthDescriptor(month, year, calendar.getTime(), "");
        int position = CalendarManager.getInstance().getMonthDescriptors().indexOf(monthDescriptor);
        recyclerView.scrollToPosition(position);
    }

    /**
     * A non-delete event adds a full period from the event date only if CalendarUtils allows a new
     * period there and no pending period day is too close. A delete event sets every day of the
     * period containing that date to NONE, which records each of them as false in
     * modifyMenstruationDate.
     */
    public void changeMenstruation(CalendarEditEvent editEvent) {
        if (!editEvent.isDelete()) {
            if (CalendarUtils.canCreateNewMenstruation(getContext(), userStorage, editEvent.getDate())) {
                // 判断是否有冲突
                if (!isConflict(editEvent.getDate())) {
                    addModels(editEvent.getDate());
                }
            }
        } else {
            List<Date> dates = CalendarUtils.getMenstruationDates(getContext(), userStorage, editEvent.getDate());
            for (Date date : dates) {
                changeStatus(date, RangeState.NONE);
            }
        }
    }

    /**
     * 判断是否有冲突
     *
     * @param date
     */
    private boolean isConflict(Date date) {
        // Only pending edits are checked here, not periods already stored; entries marked false
        // (removed days) are ignored.
        Set<Map.Entry<Long, Boolean>> entries = modifyMenstruationDate.entrySet();
        //上下两个月经期都不能在5天之内
        User user = userStorage.getUserModel();
        // Without a user model the period length falls back to 5 days.
        int duration = user == null ? 5 : user.getMenstruationDays();
        Date startDate = date;
        // Example: duration 5 and date June 10 give endDate June 14. A pending true day within 5
        // days of either end (June 5 to June 19) conflicts, shows the tip toast, and stops at the
        // first match.
        Date endDate = new Date(date.getTime() + (duration - 1) * 24 * 60 * 60 * 1000L);

        for (Map.Entry<Long, Boolean> entry : entries) {
            if (entry.getValue() == true) {
                if (Math.abs(entry.getKey() - startDate.getTime()) <= 5 * 24 * 60 * 60 * 1000L
                        || Math.abs(entry.getKey() - endDate.getTime()) <= 5 * 24 * 60 * 60 * 1000L) {
                    Toast.makeText(getContext(), R.string.calendaredit_text_tip2, Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        }
        return false;
    }

    public void deleteHistoryPregnant(CalendarEditEvent editEvent) {
        // CalendarUtils.deletePregnant returns the pregnancy days to clear; each is painted NONE
        // and appended to modifyPregnantDate, so hasPregnantChanged becomes true.
        List<Date> pregnantDates = CalendarUtils.deletePregnant(getContext(), userStorage, editEvent.getDate());
        for (Date date : pregnantDates) {
            changePregnantStatus(date, RangeState.NONE);
        }
        if (!pregnantDates.isEmpty()) {
            // The guide appears until the preference flag is set, which happens only when the
            // second guide step is tapped; closing after the first step lets it show again.
            boolean deleteHistoryPregnant = SharePrefsNoCacheUtil.getInstance().getBoolean("cache_guide_calendar_delete_history_pregnant", false);
            if (!deleteHistoryPregnant) {
                //引导显示删除历史孕期
                List<Date> monstrationDayDates = CalendarUtils.getMenstruationDates(getContext(), userStorage, editEvent.getDate());
                showDeleteHistoryPregnantGuide(monstrationDayDates);
            }
        }
    }

    /**
     * Finds the cells for the first and last menstruation dates by view holder item id
     * year*100+month, with Calendar.MONTH counted from zero (March 2024 gives 202402). The adapter
     * must report item ids in this form, and both months must currently be laid out.
     */
    private void showDeleteHistoryPregnantGuide(List<Date> monstrationDayDates) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(monstrationDayDates.get(0));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        View cell = ((MonthAdapter.MonthViewHolder) recyclerView.findViewHolderForItemId(year * 100 + month)).getCellEditView(monstrationDayDates.get(0));
        calendar.setTime(monstrationDayDates.get(monstrationDayDates.size() - 1));
        int aimYear = calendar.get(Calendar.YEAR);
        int aimMonth = calendar.get(Calendar.MONTH);
        View aimCell = ((MonthAdapter.MonthViewHolder) recyclerView.findViewHolderForItemId(aimYear * 100 + aimMonth)).getCellEditView(monstrationDayDates.get(monstrationDayDates.size() - 1));
        // If either month is laid out but lacks a cell view for its date, no guide is shown.
        if (cell == null || aimCell == null) {
            //异常数据 正常情况下不会出现
            return;
        }
        showDeleteGuide1(cell, aimCell);
    }

    /**
     * Compares window y positions of the first period cell, the last period cell and rlHint to
     * decide where the guide is placed and which way its arrow points. The bottom multiple is a
     * distance measured in cell heights.
     */
    private void showDeleteGuide1(View cell, View aimCell) {
        int[] cellLocationPair = new int[2];
        int[] aimLocationPair = new int[2];
        cell.getLocationInWindow(cellLocationPair);
        aimCell.getLocationInWindow(aimLocationPair);
        int[] rlHintLocation = new int[2];
        rlHint.getLocationInWindow(rlHintLocation);
        GuideView.Direction direction = GuideView.Direction.BOTTOM;
        double bottomHighMultiple;
        // Example: cell y 600, height 60, aim y 720, hint y 900. The aim cell is above the hint,
        // so the multiple is (720-600)/60 = 2.0, and the 300 px gap keeps the arrow at BOTTOM
        // unless 20 dp is larger than that.
        if (aimLocationPair[1] > rlHintLocation[1]) {
            // showGuide2 指引出现在指引一之上
            bottomHighMultiple = (rlHintLocation[1] - cellLocationPair[1]) * 1.0 / cell.getHeight();
            direction = GuideView.Direction.TOP;
        } else {
            // showGuide2 指引出现在指引一之下
            bottomHighMultiple = (aimLocationPair[1] - cellLocationPair[1]) * 1.0 / cell.getHeight();
            // 空间不够时指引箭头改成向上
            if (rlHintLocation[1] - cellLocationPair[1] < CommonUtil.dp2px(getContext(), SPACE_GUIDE)) {
                direction = GuideView.Direction.TOP;
            }
        }

        View view = GuideViewUtils.getCenterGuideView(getContext(), R.string.calendar_delete_history_pregnancy_tips2);
        GuideView.newInstance(getContext())
                .setTargetView(cell)
                .setCustomGuideView(view)
                .setShape(GuideView.MyShape.RECTANGULAR_FILL_SCREEN)
                .setDirection(direction)
                .setBottomHighMultiple(bottomHighMultiple)
                .setOnClickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView(GuideView guideView) {
                        guideView.hide();
                        // Tapping the first step hides it and chains straight into the second step
                        // on the save button.
                        showDeleteGuide2();
                    }
                }).build().show();
    }

    private void showDeleteGuide2() {
        View view = GuideViewUtils.getRightGuideView(getContext(), R.string.calendar_delete_history_pregnancy_tips3);
        GuideView.newInstance(getContext())
                .setTargetView(chooseBtn)
                .setCustomGuideView(view)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setDirection(GuideView.Direction.ALIGN_RIGHT_BOTTOM)
                .setOnClickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView(GuideView guideView) {
                        guideView.hide();
                        // The flag is only written here, so the pair of guides counts as seen only
                        // once both steps have been tapped.
                        SharePrefsNoCacheUtil.getInstance().setBoolean("cache_guide_calendar_delete_history_pregnant", true);
                    }
                }).build().show();
    }

    /**
     * With no pending edits it goes straight to PersonInfoActivity. Otherwise it saves first and
     * navigates only when the callback reports success; on failure the user stays on this page
     * with the edits still pending.
     */
    public void deleteCurrentPregnant() {
        boolean menstruationChanged = hasMenstruationChanged();
        boolean pregnantChanged = hasPregnantChanged();
        if (!menstruationChanged && !pregnantChanged) {
            // The unchanged checks run first; hasMenstruationChanged may itself write
            // not-in-period records for days that have no stored record.
            gotoChangeTarget();
        } else {
            showPdAndSave(menstruationChanged, pregnantChanged, new Callback() {
                @Override
                public void doCallback(Boolean result, Object object) {
                    pd.dismiss();
                    if (result) {
                        deleteCurrentPregnantWithHistoryModify = true;
                        gotoChangeTarget();
                    }
                }
            });
        }
    }

    private void gotoChangeTarget() {
        // The "need_guide" extra is set to true for the PersonInfoActivity started here. The host
        // is then finished, which requires this view's context to be an Activity because of the
        // cast.
        Intent intent = new Intent(getContext(), PersonInfoActivity.class);
        intent.putExtra("need_guide", true);
        getContext().startActivity(intent);
        ((Activity) getContext()).finish();
    }

    /**
     * 从给定日期起添加一次经期
     */
    private void addModels(Date date) {
        Calendar calendar = Calendar.getInstance();
        // The start is moved to the beginning of the day, so the keys that changeStatus records
        // line up with day boundaries.
        calendar.setTimeInMillis(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        int days = userStorage.getMenstruationDays();
        for (int i = 0; i < days; i++) {
            if (i == 0) {// 第一天
                changeStatus(calendar.getTime(), RangeState.FIRST);
            } else if (i == days - 1) {
                changeStatus(calendar.getTime(), RangeState.LAST);
            } else {
                changeStatus(calendar.getTime(), RangeState.MIDDLE);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Touches are only observed here and always passed on to super, so the list and cells still
     * receive every event; during a drag, scrolling is stopped by the layout manager flag, not by
     * consuming events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                actionMove(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                actionUpOrCancel();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 经期结束间隔1天以上、怀孕期间日期不能进行拖动
     *
     * @param event
     */
    private void actionDown(MotionEvent event) {
        CellEditView cell = getCellByEvent(event);
        if (cell == null) return;
        //未拖人记时选中到每天的cell
        CellDescriptor cellDescriptor = cell.cellDescriptor;
        if (cellDescriptor == null) return;
        //未拖人记时选中怀孕期间到每天的cell
        if (cellDescriptor.isInPregnantCycle()) return;
        //超过今天
        if (TimeUtil.getDateBeginTimeInMillis(cellDescriptor.getDate().getTime()) > TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
            return;
        }
        Log.d(TAG, " actionDown select date : " + cellDescriptor.getDate());
        // Recorded before the FUTURE check below, but that path returns without setting editFlag,
        // so later moves are ignored.
        downRangeState = cellDescriptor.getMenstruationState();
        if (cellDescriptor.getMenstruationState() == RangeState.FIRST || cellDescriptor.getMenstruationState() == RangeState.LAST) {
            if (cellDescriptor.getMenstruationState() == RangeState.FIRST) {
                startRangeDate = CalendarUtils.findMenstruationStart(getContext(), userStorage, cellDescriptor.getDate());
                Log.d(TAG, "RangeDate start : " + startRangeDate.getStart());
                Log.d(TAG, "RangeDate end: " + startRangeDate.getEnd());
            } else {
                //大姨未来的一天或几天，开启拖人记，弹toast文案“无法记录未来的月经”
                // 大姨预测的一周后的日期支持记录，即只有到预测日才匹配大姨视觉，否则当做Middle
                if (cellDescriptor.getPositionType() == PeriodInfo.PositionType.FUTURE) {
                    return;
                }
                endRangeDate = CalendarUtils.findMenstruationEnd(getContext(), userStorage, cellDescriptor.getDate());
                Log.d(TAG, "RangeDate start : " + endRangeDate.getStart());
                Log.d(TAG, "RangeDate end: " + endRangeDate.getEnd());
            }

            // This loop only logs the pending entries and changes nothing.
            for (long date : modifyMenstruationDate.keySet()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);
                Log.d(TAG, "modifyProperty date: " + calendar.getTime() + ", " + modifyMenstruationDate.get(date));
            }
            // Locking scrolling makes finger movement drag the boundary instead of scrolling the
            // month list.
            editFlag = true;
            layoutManager.setScrollEnabled(false);
        } else if (cellDescriptor.getMenstruationState() == RangeState.MIDDLE && TimeUtil.isTheSameDay(new Date(), cellDescriptor.getDate())) {
            // 今天处于经期中间时，按经期最后一天拖动
            downRangeState = RangeState.LAST;
            // The range end is pulled back to today, so dragging the end onto a later day falls
            // into the out-of-range branch of actionMove, which refuses future days.
            endRangeDate = CalendarUtils.findMenstruationEnd(getContext(), userStorage, cellDescriptor.getDate());
            endRangeDate.setEnd(cellDescriptor.getDate());
            Log.d(TAG, "RangeDate start : " + endRangeDate.getStart());
            Log.d(TAG, "RangeDate end: " + endRangeDate.getEnd());
            editFlag = true;
            layoutManager.setScrollEnabled(false);
        }
    }

    private void actionMove(MotionEvent event) {
        // Moves do nothing unless actionDown started a drag.
        if (!editFlag) return;
        CellEditView cell = getCellByEvent(event);
        if (cell == null || cell.cellDescriptor == null) return;
        // Skips moves that stay on the last handled day, so each day crossed is processed once.
        if (moveCellDescriptor != null && cell.cellDescriptor.getDate().compareTo(moveCellDescriptor.getDate()) == 0) {
            return;
        }
        // 记录当前划到的cell
        moveCellDescriptor = cell.cellDescriptor;
        Log.d(TAG, "actionMove select date : " + moveCellDescriptor.getDate());

        if (downRangeState == RangeState.FIRST) {
            //移动的范围在2个月中间，需要置为中间颜色即不红箭头
            if (!moveCellDescriptor.getDate().before(startRangeDate.getStart()) && !moveCellDescriptor.getDate().after(startRangeDate.getEnd())) {
                // Dragging the start inside its range makes the new day FIRST. The backward walk
                // clears every non-NONE day before it, and the forward walk turns NONE or FIRST
                // days into MIDDLE until it meets an existing MIDDLE or LAST day.
                changeStatus(moveCellDescriptor.getDate(), RangeState.FIRST);
                //经期选中变红of cell
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(moveCellDescriptor.getDate());
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                CellDescriptor findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                // Example: period June 10 FIRST to June 14 LAST, dragged to June 12. June 11 and
                // June 10 become NONE and the walk stops at June 9; going forward, June 13 is
                // MIDDLE, so nothing changes.
                while (findCell.getMenstruationState() != RangeState.NONE) {
                    changeStatus(calendar.getTime(), RangeState.NONE);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                }
                calendar.setTime(moveCellDescriptor.getDate());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                if (findCell == null) return;
                // Example: the same period dragged to June 8. June 9 (NONE) and June 10 (FIRST)
                // become MIDDLE, and the walk stops at the MIDDLE on June 11.
                while (findCell.getMenstruationState() == RangeState.NONE || findCell.getMenstruationState() == RangeState.FIRST) {
                    changeStatus(calendar.getTime(), RangeState.MIDDLE);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                }
            } else {
                //上一次怀孕到日期不能是中间颜色 即不红箭头
                long cellDate = TimeUtil.getDateBeginTimeInMillis(moveCellDescriptor.getDate().getTime());
                // Outside the range nothing is repainted. A day inside any stored pregnancy shows
                // a toast and stops, and for a miscarriage the end day is moved one day earlier
                // before the comparison.
                for (PregnantDate pregnantDate : PregnantManager.getInstance().getPregnantDates()) {
                    long pregnantStartDate = TimeUtil.getDateBeginTimeInMillis(pregnantDate.getStart().getTime());
                    long pregnantEndDate = TimeUtil.getDateBeginTimeInMillis(pregnantDate.getEnd().getTime());
                    if (PregnantManager.getInstance().isMiscarriage(userStorage.getInformationFamilyId(), pregnantEndDate)) {//如果终止，结束日期减一天作为判断
                        pregnantEndDate = TimeUtil.addDays(pregnantEndDate, -1).getTimeInMillis();
                    }
                    if (cellDate >= pregnantStartDate && cellDate <= pregnantEndDate) {
                        Toast.makeText(getContext(), R.string.calendar_text_noperiodwhenconception, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                //滑到5天以内中间颜色 即不红箭头
                if (moveCellDescriptor.getDate().before(startRangeDate.getStart())) {
                    // A move before the range start shows the tip toast only when the range spans
                    // fewer than 57 days.
                    if (TimeUtil.daysBetween(startRangeDate.getStart().getTime(), startRangeDate.getEnd().getTime()) < 57) {
                        Toast.makeText(getContext(), R.string.calendaredit_text_tip2, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (downRangeState == RangeState.LAST) {
            if (!moveCellDescriptor.getDate().before(endRangeDate.getStart()) && !moveCellDescriptor.getDate().after(endRangeDate.getEnd())) {//移动范围在 2 个月中
                // Mirror of the FIRST case: the new day becomes LAST, the backward walk turns NONE
                // or LAST days into MIDDLE until an existing MIDDLE or FIRST day, and the forward
                // walk clears non-NONE days.
                changeStatus(moveCellDescriptor.getDate(), RangeState.LAST);
                //如果移动到的日期的前一天是Middle，那么需要把里面的所有middle变为red箭头
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(moveCellDescriptor.getDate());
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                CellDescriptor findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                // Example: June 10 to June 14 dragged to June 16. June 15 (NONE) and June 14
                // (LAST) become MIDDLE, the walk stops at June 13, and the forward walk stops at
                // the NONE on June 17.
                while (findCell.getMenstruationState() == RangeState.NONE || findCell.getMenstruationState() == RangeState.LAST) {
                    changeStatus(calendar.getTime(), RangeState.MIDDLE);
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                }
                calendar.setTime(moveCellDescriptor.getDate());
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                while (findCell.getMenstruationState() != RangeState.NONE) {
                    changeStatus(calendar.getTime(), RangeState.NONE);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    findCell = CalendarManager.getInstance().getCell(TimeUtil.getTimestamp(calendar.getTimeInMillis()), userStorage);
                }
                return;
            }

            //超过今天
            long cellEndDate = TimeUtil.getDateBeginTimeInMillis(moveCellDescriptor.getDate().getTime());
            // Only moves after the range end are checked further; moves before the range start do
            // nothing.
            if (moveCellDescriptor.getDate().after(endRangeDate.getEnd())) {
                // Compared with the current moment, so any day after today is refused with the
                // future-record toast.
                if (moveCellDescriptor.getDate().after(new Date())) {
                    Toast.makeText(getContext(), R.string.calendar_text_notforfuture, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //上一次怀孕到日期不能是中间颜色 即不红箭头
                    for (PregnantDate pregnantDate : PregnantManager.getInstance().getPregnantDates()) {
                        long pregnantStartDate = TimeUtil.getDateBeginTimeInMillis(pregnantDate.getStart().getTime());
                        long pregnantEndDate = TimeUtil.getDateBeginTimeInMillis(pregnantDate.getEnd().getTime());
                        if (PregnantManager.getInstance().isMiscarriage(userStorage.getInformationFamilyId(), pregnantEndDate)) {//如果终止，结束日期减一天作为判断
                            pregnantEndDate = TimeUtil.addDays(pregnantEndDate, -1).getTimeInMillis();
                        }
                        if (cellEndDate >= pregnantStartDate && cellEndDate <= pregnantEndDate) {
                            Toast.makeText(getContext(), R.string.calendar_text_noperiodwhenconception, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // The same 57-day span test as the FIRST branch decides whether the tip toast
                    // appears.
                    int day = TimeUtil.daysBetween(endRangeDate.getStart().getTime(), endRangeDate.getEnd().getTime());
                    if (day < 57) {
                        Toast.makeText(getContext(), R.string.calendaredit_text_tip2, Toast.LENGTH_SHORT).show();
                    }
                }
            }


        }
    }


    /**
     * Updates the adapter cell, then records the day-begin key as true for FIRST, MIDDLE or LAST
     * and as false for NONE. Later calls overwrite earlier ones, so only the final in-period flag
     * per day is kept; the FIRST, MIDDLE or LAST position is not stored.
     */
    private void changeStatus(Date date, RangeState rangeState) {
        Log.d(TAG, "changeStatus: " + date + ", " + rangeState);
        monthAdapter.changeMenstruationStatus(date, rangeState);
        long millis = TimeUtil.getDateBeginTimeInMillis(date.getTime());
        if (rangeState == RangeState.NONE) {
            modifyMenstruationDate.put(millis, false);
        } else {
            modifyMenstruationDate.put(millis, true);
        }
    }

    /**
     * Appended to a list rather than a map, so a day can appear more than once; any entry makes
     * hasPregnantChanged true.
     */
    private void changePregnantStatus(Date date, RangeState rangeState) {
        Log.d(TAG, "changePregnantStatus: " + date + ", " + rangeState);
        monthAdapter.changePregnantStatus(date, rangeState);
        long millis = TimeUtil.getDateBeginTimeInMillis(date.getTime());
        modifyPregnantDate.add(millis);
    }

    /**
     * Ends the drag and unlocks scrolling; pending edits stay recorded.
     */
    private void actionUpOrCancel() {
        Log.d(TAG, "actionUpOrCancel");
        if (editFlag) {
            editFlag = false;
            layoutManager.setScrollEnabled(true);
        }
    }


    /**
     * Converts the touch to a cell. First it finds the visible month item whose vertical bounds
     * contain y and makes y relative to that item, then it scans that month's inner RecyclerView
     * for a child containing (x, y).
     */
    private CellEditView getCellByEvent(MotionEvent event) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // The y value is moved from this view's coordinates into the month list's by subtracting
        // the title bar height, the status bar height and a fixed 30 dp; a touch above the list
        // yields no cell.
        float y = event.getY() - titleBar.getHeight() - CommonUtil.getStatusBarHeight(getContext()) - CommonUtil.dp2px(getContext(), 30.0F);
        if (y < 0) {
            return null;
        }
        // y值针对item 距withd年月最顶部的距离
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            // A visible position without a laid-out view ends the search with no cell.
            if (itemView == null) {
                return null;
            }
            // Example: an adjusted y of 450 inside a month item spanning 300 to 700 becomes 150
            // within that month. If no item matches, the first visible month is searched with y
            // unchanged.
            if (y >= itemView.getTop() && y <= itemView.getBottom()) {
                y = y - itemView.getTop();
                firstVisibleItemPosition = i;
                break;
            }
        }
        MonthAdapter.MonthViewHolder monthViewHolder = (MonthAdapter.MonthViewHolder) recyclerView.findViewHolderForLayoutPosition(firstVisibleItemPosition);
        float x = event.getX();
        int size = monthViewHolder.getBinding().recyclerView.getChildCount();
        // x值针对cell 距月日最前端的距离
        for (int i = 0; i < size; i++) {
            View item = monthViewHolder.getBinding().recyclerView.getChildAt(i);
            if (item != null) {
                // Every child of the month's inner list is cast to CellEditView, so that list must
                // hold only CellEditView cells.
                if (x >= item.getLeft() && x <= item.getRight() && y >= item.getTop() && y <= item.getBottom()) {
                    return (CellEditView) item;
                }
            }
        }
        return null;
    }

    private int getIndex(int totalSize, float current, int size) {
        if (size == 0) {
            return 0;
        }
        float itemSize = totalSize / size;
        for (int i = 1; i <= size; i++) {
            if (current < i * itemSize) {
                return i - 1;
            }
        }
        return 0;
    }

    @OnClick(R.id.btn_cancel)
    void close() {
        // Acts only when hosted by an Activity; otherwise the cancel tap does nothing.
        if (getContext() instanceof Activity) {
            boolean menstruationChanged = hasMenstruationChanged();
            boolean pregnantChanged = hasPregnantChanged();
            if (!menstruationChanged && !pregnantChanged) {
                doClose();
            } else {
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setMessage(R.string.common_notsaved_alarm)
                        .setNegativeButton(R.string.common_button_leave, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaving without saving asks CalendarManager to restore every day
                                // in both pending collections from stored data before finishing,
                                // so the shared cell descriptors drop the unsaved edits.
                                CalendarManager.getInstance().resetMenstruationCellDescriptor(getContext(), userStorage, modifyMenstruationDate);
                                CalendarManager.getInstance().resetPregnantCellDescriptor(getContext(), userStorage, modifyPregnantDate);
                                doClose();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton(R.string.common_button_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saves with no callback, so the outcome is handled entirely
                                // inside save.
                                showPdAndSave(menstruationChanged, pregnantChanged, null);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).create();
                DialogUtils.setAlertDialogBtnColor(dialog);
                dialog.show();
            }
        }
    }

    private void doClose() {
        // Disabled before finishing so that the cancel button cannot run close again while the
        // Activity is closing.
        closeBtn.setEnabled(false);
        ((Activity) getContext()).finish();
    }

    @OnClick(R.id.btn_choose)
    void choose() {
        boolean menstruationChanged = hasMenstruationChanged();
        boolean pregnantChanged = hasPregnantChanged();
        // When nothing is pending, the host simply finishes; otherwise the edits are saved.
        if (!menstruationChanged && !pregnantChanged) {
            ((Activity) getContext()).finish();
        } else {
            showPdAndSave(menstruationChanged, pregnantChanged, null);
        }
    }

    /**
     * Compares each pending day with its stored PERIOD record. A differing in-progress flag, or a
     * pending true day with no record, returns true at once. A pending false day with no record
     * gets a new record, which is not in progress and not lasting, written immediately, and the
     * scan continues.
     */
    private boolean hasMenstruationChanged() {
        boolean change = false;
        if (modifyMenstruationDate.size() > 0) {
            int memberID = userStorage.getSelfMemberId();
            // The keys come from a HashMap, so the scan order is not fixed, and neither is which
            // record-less false days are written before an early return.
            for (long millis : modifyMenstruationDate.keySet()) {
                Date date = new Date(millis);
                BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(memberID, date, BodyStatus.StatusType.PERIOD);
                if (model != null) {
                    String detail = model.getDetail();
                    boolean inProgress = ((MenstruationInfo) RecordHelper.getInstance().getRecord(detail, BodyStatus.StatusType.PERIOD)).isInProgress();
                    // Both sides are compared as boolean values after unboxing, so only a real
                    // flag difference counts as a change.
                    if (modifyMenstruationDate.get(millis) != inProgress) {
                        return true;
                    }
                } else if (!modifyMenstruationDate.get(millis)) {
                    // 生成一条不在经期的经期记录
                    MenstruationInfo menstruationInfo = new MenstruationInfo();
                    menstruationInfo.setInProgress(false);
                    menstruationInfo.setLasting(false);
                    BodyStatusManager.getInstance().updateBodyStatus(memberID, userStorage.getUserId(),
                            date, BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(menstruationInfo), true);
                    change = true;
                } else if (modifyMenstruationDate.get(millis)) {
                    return true;
                }
            }
        }
        return change;
    }

    /**
     * True as soon as any pregnancy day has been cleared, even if the same day was cleared twice.
     */
    private boolean hasPregnantChanged() {
        return !modifyPregnantDate.isEmpty();
    }

    /**
     * Shows the loading dialog first and runs save 100 ms later on the UI thread through this
     * view's handler, so the dialog can be drawn before the save work starts.
     */
    private void showPdAndSave(boolean menstruationChanged, boolean pregnantChanged, final Callback object) {
        showPd();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                save(menstruationChanged, pregnantChanged, object);
            }
        }, 100);
    }

    /**
     * When there is no connected network, it shows a toast, reports false to the callback,
     * dismisses the dialog and writes nothing. The network check is skipped if ConnectivityManager
     * is unavailable. Stored changes are then written, and an upload runs only if at least one
     * write happened.
     */
    private void save(boolean menstruationChanged, boolean pregnantChanged, final Callback doAfterModify) {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                ToastManager.showToastShort(getContext(), R.string.toast_text_networkunavailable);
                if (doAfterModify != null) {
                    doAfterModify.doCallback(false, null);
                }
                pd.dismiss();
                return;
            }
        }
        boolean hasModify = false;
        //保存经期
        if (menstruationChanged) {
            int memberId = userStorage.getSelfMemberId();
            Calendar calendar = Calendar.getInstance();
            // Each pending day is handled separately. A stored record whose flag already matches
            // is skipped. A differing record has its clot, color, cramps and volume reset to
            // UNKNOWN, is marked not uploaded and is then rewritten.
            for (long millis : modifyMenstruationDate.keySet()) {

                calendar.setTimeInMillis(millis);
                BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(memberId, calendar.getTime(), BodyStatus.StatusType.PERIOD);
                if (model != null && !TextUtils.isEmpty(model.getDetail())) {
                    String detail = model.getDetail();
                    MenstruationInfo info = (MenstruationInfo) RecordHelper.getInstance().getRecord(detail, BodyStatus.StatusType.PERIOD);
                    boolean isInProgress = info.isInProgress();
                    if (modifyMenstruationDate.get(millis) == isInProgress) {
                        continue;
                    }
                    info.setBloodClot(MenstruationInfo.BloodClot.UNKNOWN.getValue());
                    info.setColor(MenstruationInfo.Color.UNKNOWN.getValue());
                    info.setCramps(MenstruationInfo.Cramps.UNKNOWN.getValue());
                    info.setVolume(MenstruationInfo.Volume.UNKNOWN.getValue());
                    info.setInProgress(modifyMenstruationDate.get(millis));
                    // Keys are day-begin times, so today's key is already before now and today
                    // gets lasting false; only tomorrow and later count as future days here.
                    if (System.currentTimeMillis() < millis) {
                        info.setLasting(true);
                    } else {
                        info.setLasting(false);
                    }
                    model.setDetail(GsonUtil.getGson().toJson(info));
                    model.setUpload(false);
                    BodyStatusManager.getInstance().updateBodyStatus(model);
                    hasModify = true;
                    continue;
                }
                // Only days marked true create a new record here; false days without a record are
                // skipped, since hasMenstruationChanged may already have written them.
                if (modifyMenstruationDate.get(millis)) {
                    hasModify = true;
                    MenstruationInfo info = new MenstruationInfo();
                    info.setInProgress(true);
                    //将用户通过拖人记将当前日期和位置状态同步为当前经期
                    if (System.currentTimeMillis() < millis) {

                        // A future day is marked lasting only when PeriodInfoManager places it in
                        // the CURRENT period; every other new record gets lasting false.
                        PeriodInfo curPeriodInfo = PeriodInfoManager.getInstance().getPeriodByDate(getContext(), calendar.getTime());
                        // 当前日期在经期区间内
                        if (curPeriodInfo != null && curPeriodInfo.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT) {
                            info.setLasting(true);
                        } else {
                            info.setLasting(false);
                        }
                    } else {
                        info.setLasting(false);
                    }
                    //创建一条经期数据
                    BodyStatusManager.getInstance().updateBodyStatus(memberId, userStorage.getUserId(),
                            calendar.getTime(), BodyStatus.StatusType.PERIOD, GsonUtil.getGson().toJson(info), true);
                }
            }
        }
        //保存受孕
        if (pregnantChanged) {
            PregnantDate lastPregnantDate = null;
            for (long millis : modifyPregnantDate) {
                PregnantDate pregnantDate = PregnantManager.getInstance().getPregnantDateByMills(getContext(), millis);
                // Entries are compared by reference with the previous one, so a run of consecutive
                // days from one pregnancy range, as appended by deleteHistoryPregnant, triggers a
                // single delete.
                if (pregnantDate != null && pregnantDate != lastPregnantDate) {
                    PregnantManager.getInstance().deletePregnance(getContext(), userStorage.getUserId(), userStorage.getSelfMemberId(), pregnantDate, true);
                    lastPregnantDate = pregnantDate;
                    hasModify = true;
                }
            }
        }
        if (hasModify) {

            // Uploads the batch for the user's own member id. A failed response or an exception
            // shows the message, dismisses the dialog and reports false; success reports true and
            // sends the analytics event.
            BodyStatusManager.getInstance().uploadBodyStatusBatch(getContext(), userStorage.getSelfMemberId(), true, new ICallback<Void>() {
                @Override
                public void onResponse(Void aVoid, Response response) {
                    if (!response.isSuccessful()) {
                        ToastManager.showToastShort(getContext(), response.getMessage());
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        if (doAfterModify != null) {
                            doAfterModify.doCallback(false, null);
                        }
                    } else {
                        if (doAfterModify != null) {
                            doAfterModify.doCallback(true, null);
                        }
                        saveSensor();
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    ToastManager.showToastShort(getContext(), t.getMessage());
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    if (doAfterModify != null) {
                        doAfterModify.doCallback(false, null);
                    }
                }
            });
        } else {
            // With nothing written, a caller's callback gets true; without a callback, saveSuc
            // closes the page.
            if (doAfterModify != null) {
                doAfterModify.doCallback(true, null);
            } else {
                saveSuc();
            }
        }
    }


    private void showPd() {
        if (pd == null) {
            pd = new BelvatixLoadingDialog(getContext());
            pd.setMessage(getContext().getString(R.string.calendareedit_toast_saving));
        }
        pd.show();
    }

    /**
     * Dismisses the dialog if it is showing, shows the saved toast only after a
     * deleteCurrentPregnant save, and finishes the host Activity.
     */
    public void saveSuc() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        if (deleteCurrentPregnantWithHistoryModify) {
            Toast.makeText(getContext(), R.string.common_text_saved, Toast.LENGTH_SHORT).show();
            deleteCurrentPregnantWithHistoryModify = false;
        }
        ((Activity) getContext()).finish();
    }

    //上报保存经期的埋点
    private void saveSensor() {
        // Records the SavePeriodInfo event with source DragEditPage; a JSON error is only printed
        // and does not stop the save flow.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("source", "DragEditPage");
            SensorsDataManager.getInstance().track("SavePeriodInfo", jsonObject);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

}
