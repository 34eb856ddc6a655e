/*
 * Lists a day's reminders in the calendar as one row per ReminderData. initData stores the list
 * and rebuilds the rows, making the item visible again after hide() set it GONE. Each
 * ReminderItemView shows the reminder's times joined by commas in the device's 12- or 24-hour
 * style, its content as title and its note when present, and a tap opens the reminder edit route
 * with the data as JSON tagged with the Calendar source.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderDataExtKt;
import com.bm.android.thermometer.databinding.ItemCalendarReminderBinding;
import com.bm.android.thermometer.databinding.UiCalendarReminderRecordBinding;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReminderRecordItem extends Hilt_ReminderRecordItem {
    private final UiCalendarReminderRecordBinding binding;
    /**
     * Assigned only in initData, which is the only caller of initView, so initView runs only after
     * it has been assigned.
     */
    private List<ReminderData> list;

    public ReminderRecordItem(Context context) {
        super(context);
        this.binding = UiCalendarReminderRecordBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initData(List<ReminderData> arrayList) {
        this.list = arrayList;
        initView();
    }

    private void initView() {
        setVisibility(VISIBLE);
        // Clearing first makes each initData call replace the rows instead of adding to them.
        binding.llRealContent.removeAllViews();
        for (ReminderData data : list) {
            ReminderItemView view = new ReminderItemView(getContext());
            view.initData(data);
            binding.llRealContent.addView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        binding.ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.calendar_icon_reminder));
    }

    class ReminderItemView extends LinearLayout {
        private ItemCalendarReminderBinding binding;

        public ReminderItemView(Context context) {
            super(context);
            binding = ItemCalendarReminderBinding.inflate(LayoutInflater.from(context), this, true);
        }

        public void initData(final ReminderData data) {
            StringBuilder timeString = new StringBuilder();
            List<Integer> timestampList = ReminderDataExtKt.getTimestampList(data);
            // Each time is followed by ", ", so two reminders give "08:00, 20:00, " before the two
            // deletions below cut the last two characters to "08:00, 20:00"; an empty timestamp
            // list leaves the builder empty and both length checks skip.
            for (Integer timestamp : timestampList) {
                int dayTime = TimeUtil.getTimestamp(ReminderDataExtKt.getReminderTime(timestamp).getTimeInMillis());
                if (TimeUtil.is24HourView(getContext())) {
                    timeString.append(TimeUtil.showHourMinuteFormat(getContext(), dayTime));
                } else {
                    timeString.append(TimeUtil.showHourMinuteFormatWith12Format(getContext(), dayTime));
                }
                timeString.append(", ");
            }
            // drop the trailing ", "
            if (timeString.length() - 1 >= 0) {
                timeString.deleteCharAt(timeString.length() - 1);
            }
            if (timeString.length() - 1 >= 0) {
                timeString.deleteCharAt(timeString.length() - 1);
            }
            binding.tvTimes.setText(timeString.toString());

            binding.tvTitle.setText(data.getReminderContent());

            // A null or empty note hides the view; since rows are rebuilt on every initData, a
            // hidden note view is never reused for a reminder that has a note.
            if (!TextUtils.isEmpty(data.getNote())) {
                binding.tvNote.setText(data.getNote());
            } else {
                binding.tvNote.setVisibility(GONE);
            }

            // The listener captures data, so the JSON is built from the object as it is at tap
            // time.
            setOnClickListener(v -> {
                ARouter.getInstance().build("/reminder/custom/edit")
                        .withString("data", GsonUtil.getGson().toJson(data))
                        .withString("extra_source", "Calendar")
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
