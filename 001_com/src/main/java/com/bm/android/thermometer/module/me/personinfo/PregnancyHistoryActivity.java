/*
 * Shows the user's past pregnancies as a list of date ranges and lets a long press delete one
 * after a confirmation dialog. setHistoryPregnant rebuilds the list from PregnantManager, adding
 * one TextView per record, and uses showHistory to switch between the list and the empty view. The
 * title bar's right icon opens SetHistoryPregnantActivity. The list is rebuilt whenever the event
 * bus reports REFRESH_PERIOD_DETAIL_INFO_DONE, through a listener registered in process and
 * unregistered in onDestroy.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate;
import com.bm.android.thermometer.module.me.activity.SetHistoryPregnantActivity;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PregnancyHistoryActivity extends BaseActivity {

    public static final String IS_PREGNANT = "isPregnant";

    @BindView(R.id.ll_history_content)
    LinearLayout llHistoryContent;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_pregnancy_history;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SetHistoryPregnantActivity.class);
                startActivity(intent);
                // Reports the tap to Sensors analytics after the next screen is started.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // First fill of the list; every later fill comes from the refresh event.
        setHistoryPregnant();
    }

    private void setHistoryPregnant() {
        // Clearing first is needed because this method runs again on each refresh event. Without
        // it, every refresh would append duplicate rows.
        llHistoryContent.removeAllViews();
        PregnantDate currentPregnantDate = PregnantManager.getInstance().getCurrentPregnantDate();
        List<PregnantDate> pregnantDates = PregnantManager.getInstance().getPregnantDates();
        // In pregnancy-detection mode with a current pregnancy, one record is left out of the
        // count, matching the skip in the loop below. For example, 3 records give a size of 2 and
        // the list is shown, while a single current record gives 0 and the empty view.
        int size = (null != currentPregnantDate) && userStorage.getType() == UserType.PREGNANCY_DETECTION.getValue() ? pregnantDates.size() - 1 : pregnantDates.size();
        if (size > 0) {
            showHistory(true);
            for (final PregnantDate pregnantDate : pregnantDates) {
                //如果使用怀孕检测，不包含当前怀孕记录
                if (pregnantDate.isInThisPregnant(System.currentTimeMillis()) && userStorage.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
                    continue;
                }

                // Each row is a plain TextView built in code, full width and 50 dp tall, showing
                // start -- end in the year-month-day format from TimeUtil.
                final TextView historyPregnantItem = new TextView(this);
                historyPregnantItem.setGravity(Gravity.CENTER_VERTICAL);
                String pregnantTimeDes = TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(pregnantDate.getStart().getTime())) + " -- " + TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(pregnantDate.getEnd().getTime()));
                historyPregnantItem.setText(pregnantTimeDes);
                historyPregnantItem.setTextColor(getResources().getColor(R.color.colorTitle));
                historyPregnantItem.setTextSize(15);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPx(50));
                llHistoryContent.addView(historyPregnantItem, layoutParams);

                /**
                 * 历史怀孕记录删除
                 */
                historyPregnantItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Cancel only dismisses the dialog. Confirm deletes through
                        // PregnantManager using this row's captured pregnantDate, then removes
                        // just this row instead of rebuilding the whole list.
                        DialogUtils.showOkCancelDialog(context, getString(R.string.pregnancyrecords_text_delete), getString(R.string.pregnancyrecords_text_deletetips), getString(R.string.common_button_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }, getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PregnantManager.getInstance().deletePregnance(context, userStorage.getUserId(), userStorage.getSelfMemberId(), pregnantDate, true);
                                llHistoryContent.removeView(historyPregnantItem);
                                // When the last row is gone, the empty view replaces the list. For
                                // example, with one row left, deleting it brings the child count
                                // to 0 and calls showHistory(false).
                                if (llHistoryContent.getChildCount() == 0) {
                                    showHistory(false);
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });

                        // Returning true consumes the long press, so no ordinary click fires after
                        // it.
                        return true;
                    }
                });
            }
        } else {
            showHistory(false);
        }
    }

    /**
     * After each call exactly one of the list and the empty view is visible; true shows the list.
     */
    private void showHistory(boolean isPregnant) {

        if (isPregnant) {
            llHistory.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kept in a field so that the same instance is passed to register and to unregister. Every
     * event other than the refresh-done event is ignored.
     */
    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                setHistoryPregnant();
            }
        }
    };

    @Override
    protected void process() {
        // From here on, refresh events rebuild the list until onDestroy unregisters.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from rebuilding the views of a destroyed activity. It
        // also releases the bus's hold on this listener, which captures the activity.
        BelvatixEventBus.unregister(onEvent);
    }
}
