/*
 * Renders one temperature reading as a row inside a TemperatureTitleView group and handles taps
 * and long presses on it. setTemperatureModel switches the row between two states: a virtual
 * placeholder that shows only the append icon, and a real reading that shows the time, the
 * converted temperature, a manual-entry icon and an abnormal marker. A tap either posts a
 * VirtualAppendEvent for the row's day or opens HomeTemperatureEditActivity with the model. A long
 * press confirms deletion, soft-deletes and uploads the model, then reshapes the parent group
 * according to same-day siblings, the current-period state and the 90-day virtual limit. While
 * attached, the row listens on BelvatixEventBus for TemperatureEditEvents and re-renders itself.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.Temperature;

import com.basic.controller.PrimePartnerManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.TemperatureEditEvent;
import com.bm.android.thermometer.event.VirtualAppendEvent;
import com.bm.android.thermometer.module.home.HomeTemperatureEditActivity;
import com.bm.android.thermometer.module.home.extend.wrapper.TemperatureModelWrapper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.OperateTemperatureEvent;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Date;

public class TemperatureContentView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.iv_append)
    ImageView ivAppend;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Kept in a field so the negative button's listener can dismiss the dialog that onLongClick
     * created.
     */
    private AlertDialog alertDialog;
    /**
     * Mirrors the append flag from the last setTemperatureModel call and decides which branch
     * onClick takes.
     */
    private boolean isVirtual;
    /**
     * Read once at construction and appended as the suffix of the temperature text.
     */
    private String unit;
    private TemperatureModel temperatureModel;
    private boolean isCurrentPeriod;
    /**
     * Its virtualAppend flag is rewritten on every render, so the group's data matches the row's
     * current state.
     */
    private TemperatureModelWrapper temperatureModelWrapper;

    public TemperatureContentView(Context context) {
        this(context, null);
    }

    public TemperatureContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up the inflated child ids.
        LayoutInflater.from(context).inflate(R.layout.ui_temperature_content, this);
        ButterKnife.bind(this);
        unit = Utils.getTempUnit(context);
        // A virtual render removes this long-click listener, and the real-reading branch of
        // setTemperatureModel does not set it again.
        setOnLongClickListener(this);
    }

    /**
     * Must be called before any click reaches the row, since onClick, onLongClick and
     * getTimestampBeginDays all read temperatureModel.
     */
    public void setTemperatureModel(TemperatureModelWrapper temperatureModelWrapper, TemperatureModel temperatureModel, boolean append, boolean isCurrentPeriod) {
        this.temperatureModel = temperatureModel;
        this.isCurrentPeriod = isCurrentPeriod;
        this.temperatureModelWrapper = temperatureModelWrapper;
        temperatureModelWrapper.setVirtualAppend(append);
        Context context = getContext();
        isVirtual = append;
        String time = TimeUtil.showMonthDayComplexFormat(context, temperatureModel.getTimestamp());
        tvTime.setText(time);
        setBackground(getResources().getDrawable(R.drawable.selector_temperature_list_item_background));
        if (append) {
            ivAppend.setVisibility(VISIBLE);
            rlNormal.setVisibility(GONE);
            ivAppend.setOnClickListener(this);
            setOnLongClickListener(null);
        } else {
            ivAppend.setOnClickListener(null);
            setOnClickListener(this);
            ivAppend.setVisibility(GONE);
            rlNormal.setVisibility(VISIBLE);
            int timeInt;
            // Device readings show their timestamp. Manual readings show displayTime and fall back
            // to the timestamp when displayTime is 0. TemperatureTitleView sorts rows by the same
            // rule, so the shown times and the row order agree.
            if (!temperatureModel.isManualInput()) {
                timeInt = temperatureModel.getTimestamp();
                ivType.setVisibility(GONE);
            } else {
                if (temperatureModel.getDisplayTime() == 0) {
                    timeInt = temperatureModel.getTimestamp();
                } else {
                    timeInt = temperatureModel.getDisplayTime();
                }
                ivType.setVisibility(VISIBLE);
            }
            String statusTime = TimeUtil.showHourMinuteSecFormat(context, new Date(TimeUtil.getTimeInMillis(timeInt)));
            tvStatus.setText(statusTime);
            //预留
            int accuracy = 2;
            // Converts the stored value from the model's own unit to the unit chosen in the app,
            // with two decimals of accuracy.
            float showTemp = Utils.showTemperatureByUnit(getContext(), temperatureModel.getTemperature(), temperatureModel.getUnit(), accuracy, temperatureModel.getFromDevice());
            // The format always prints two decimals, so 36.5 becomes "36.50" followed by the unit;
            // a width of 2 adds no padding to values this size.
            tvTemperature.setText(String.format("%2.2f", showTemp) + unit);
            if (temperatureModel.isAbnormal()) {
                tvAbnormal.setVisibility(VISIBLE);
            } else {
                tvAbnormal.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // For partners a tap does nothing beyond click tracking. Each path through this method
        // ends with trackViewOnClick.
        if (PrimePartnerManager.getInstance().isPartner()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (isVirtual()) {
            VirtualAppendEvent event = new VirtualAppendEvent();
            event.setType(-2);
            Calendar calendar = Calendar.getInstance();
            // Moves the current time back by the day count that TimeUtil.daysBetween reports
            // between now and the reading. The event therefore carries today's clock time on the
            // reading's day.
            calendar.add(Calendar.DAY_OF_MONTH, -TimeUtil.daysBetween(System.currentTimeMillis(), TimeUtil.getTimeInMillis(temperatureModel.getTimestamp())));
            event.setTimeMillis(calendar.getTimeInMillis());
            BelvatixEventBus.post(new BelvatixEvent<>(event));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Intent intent = new Intent(getContext(), HomeTemperatureEditActivity.class);
        // The editor receives the whole model as "data" and its model id separately as "id".
        intent.putExtra("data", temperatureModel);
        intent.putExtra("id", temperatureModel.getModelId());
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getContext().getString(R.string.dialog_message_delete_temperature));
        builder.setPositiveButton(getContext().getString(R.string.confirm_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion is soft. The model keeps its row, is flagged deleted and marked not
                // uploaded, and is then saved, announced through OperateTemperatureEvent and
                // pushed through uploadTemperature.
                temperatureModel.setFlag(Temperature.Flag.TEMPERATURE_FLAG_DELETED.getValue());
                temperatureModel.setUpload(false);
                TemperatureManager.getInstance().updateTemperature(temperatureModel);
                BelvatixEventBus.post(new BelvatixEvent<>(new OperateTemperatureEvent(temperatureModel)));
                TemperatureManager.getInstance().uploadTemperature(getContext(), true);
                TemperatureTitleView temperatureTitleView = (TemperatureTitleView) getParent();
                //同一天是否还有其他元素
                boolean isSameDayLastItem = false;
                int selfIndex = -1;
                //上一天数据的index
                int lastDayIndex = -1;
                if (temperatureTitleView != null) {
                    int count = temperatureTitleView.getChildCount();
                    // Only TemperatureContentView children are scanned, so the header at index 0
                    // is skipped. The scan records this row's index, stops at the first other row
                    // on the same day, and otherwise tracks the highest index of another real row.
                    for (int i = 0; i < count; i++) {
                        if (!(temperatureTitleView.getChildAt(i) instanceof TemperatureContentView)) {
                            continue;
                        }
                        TemperatureContentView view = (TemperatureContentView) temperatureTitleView.getChildAt(i);
                        if (view == TemperatureContentView.this) {
                            selfIndex = i;
                        }
                        if (view.getTimestampBeginDays() == getTimestampBeginDays() && view != TemperatureContentView.this) {
                            isSameDayLastItem = true;
                            break;
                        }
                        if (view != TemperatureContentView.this && !view.isVirtual() && i > lastDayIndex) {
                            lastDayIndex = i;
                        }
                    }
                }
                if (temperatureTitleView == null) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                boolean returnOperate = false;
                // Another reading shares this day, so removing just this row leaves the day
                // represented.
                if (isSameDayLastItem) {
                    if (temperatureTitleView != null) {
                        temperatureTitleView.removeView(TemperatureContentView.this);
                        temperatureTitleView.checkIsEmpty();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                if (isCurrentPeriod) {
                    // When period info exists, a row inside the virtual limit is turned into a
                    // placeholder for its day instead of being removed.
                    if (PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(getContext()).size() != 0) {
                        if (isInVirtualLimit(temperatureTitleView)) {

                            setTemperatureModel(temperatureModelWrapper, temperatureModel, true, true);
                            returnOperate = true;
                        } else {
                            if (temperatureTitleView != null) {
                                temperatureTitleView.removeView(TemperatureContentView.this);
                                temperatureTitleView.checkIsEmpty();
                            }
                            returnOperate = true;
                        }
                    } else {
                        if (lastDayIndex == -1) {
                            // No other real row is left, so the whole group is cleared, header
                            // included. checkIsEmpty then sees 0 children and drops the group from
                            // the adapter.
                            temperatureTitleView.removeAllViews();
                            temperatureTitleView.checkIsEmpty();
                            returnOperate = true;
                        } else if (selfIndex != temperatureTitleView.getChildCount() - 1) {
                            //如果不是当前的最后一个元素
                            //判断是否在虚拟截止日期内
                            if (isInVirtualLimit(temperatureTitleView)) {
                                // This row is not the last child, so the same limit rule as above
                                // decides between a placeholder and removal.
                                setTemperatureModel(temperatureModelWrapper, temperatureModel, true, true);
                                returnOperate = true;
                            } else {
                                if (temperatureTitleView != null) {
                                    temperatureTitleView.removeView(TemperatureContentView.this);
                                    temperatureTitleView.checkIsEmpty();
                                }
                                returnOperate = true;
                            }
                        } else {
                            //是当前的最后一个元素
                            int remover = selfIndex - lastDayIndex;
                            // This row is the last child, so it is removed together with the
                            // non-real rows between it and the last real row. For example,
                            // selfIndex 6 and lastDayIndex 3 remove 3 views, at indices 6, 5 and
                            // 4. The group's start then moves to the day of the row at index 3.
                            for (int i = 0; i < remover; i++) {
                                temperatureTitleView.removeViewAt(temperatureTitleView.getChildCount() - 1);
                            }
                            TemperatureContentView view = (TemperatureContentView) temperatureTitleView.getChildAt(lastDayIndex);
                            temperatureTitleView.setStartTime(view.getTimestampBeginDays());
                            returnOperate = true;
                        }
                    }
                } else {
                    // The day is captured before the row is removed from its parent.
                    Date tempDate = new Date(TimeUtil.getTimeInMillis(getTimestampBeginDays()));

                    if (temperatureTitleView != null) {
                        temperatureTitleView.removeView(TemperatureContentView.this);
                        temperatureTitleView.checkIsEmpty();
                    }
                    if (PeriodInfoManager.Companion.getInstance().getPeriodByDate(getContext(), tempDate) == null) {
                        // When the row's index was removed before lastDayIndex, the later rows
                        // shifted down by one. For example, selfIndex 2 and lastDayIndex 5 read
                        // index 4.
                        TemperatureContentView view = (TemperatureContentView) temperatureTitleView.getChildAt(lastDayIndex > selfIndex ? lastDayIndex - 1 : lastDayIndex);
                        if (view != null) {
                            temperatureTitleView.setStartTime(view.getTimestampBeginDays());
                        }
                        returnOperate = true;
                    } else {
                        returnOperate = true;
                    }
                }
                if (returnOperate) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    return;
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton(getContext().getString(R.string.common_button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed through the stored field.
                alertDialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        alertDialog = builder.create();


        // Button colours can only be applied after create() and before show().
        DialogUtils.setAlertDialogBtnColor(alertDialog);
        alertDialog.show();
        return true;
    }


    public void showDivider(boolean show) {
        // INVISIBLE keeps the divider's space in the layout, while only its drawing is hidden.
        divider.setVisibility(show ? VISIBLE : INVISIBLE);
    }


    /**
     * Counts the days that TimeUtil reports between the group's end timestamp and the start of
     * this reading's day. Only a count below 90 permits a placeholder, so 30 days passes and 120
     * days does not.
     */
    private boolean isInVirtualLimit(TemperatureTitleView temperatureTitleView) {
        int lastVisibleDate = temperatureTitleView.getEndTime();
        int days = TimeUtil.daysBetween(lastVisibleDate, getTimestampBeginDays());
        return days < 90;
    }

    public int getTimestampBeginDays() {
        // The start of the reading's day. It is used to match rows by day and to set the group's
        // start time.
        return TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestamp());
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    /**
     * Re-renders this row when its reading is edited elsewhere. Events for other model ids are
     * ignored. The edited row is always shown as a real reading and keeps its current-period flag.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (!(event.getEvent() instanceof TemperatureEditEvent)) {
                return;
            }

            TemperatureEditEvent editEvent = (TemperatureEditEvent) event.getEvent();

            if (temperatureModel.getModelId() != editEvent.getModelId()) {
                return;
            }


            // This local shadows the field; setTemperatureModel stores it into the field.
            TemperatureModel temperatureModel = editEvent.getTemperatureModel();

            // The event's model id is written onto the new model so that later edit events still
            // match this row.
            temperatureModel.setId(editEvent.getModelId());
            setTemperatureModel(temperatureModelWrapper, temperatureModel, false, isCurrentPeriod);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while the view is attached, so rows removed by the
        // group's show(), hide() or deletion stop receiving edit events.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }
}
