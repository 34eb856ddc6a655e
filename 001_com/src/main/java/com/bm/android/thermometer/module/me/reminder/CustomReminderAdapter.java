/*
 * Shows the user's custom reminders in a RecyclerView and lets each row be opened for editing or
 * switched on and off. The adapter holds the list and the screen's source name, and each
 * ViewHolder renders one ReminderData into a name, a repeat-and-times line and a switch. A row tap
 * serializes the reminder to JSON and routes to the edit screen. A switch toggle flips the active
 * flag, records a statistic, re-renders, pushes the change to ReminderServer and tells the
 * listener; the server result then either saves the reminder to ReminderStorage or reverts the
 * flag.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.CustomReminder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderDataExtKt;
import com.bm.android.thermometer.basic.reminder.ReminderServer;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.reminder.WeekDay;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomReminderAdapter extends RecyclerView.Adapter<CustomReminderAdapter.ViewHolder> {

    private Context context;
    private List<ReminderData> reminderList;
    private OnReminderListener onReminderListener;
    private ReminderServer reminderServer;
    private ReminderStorage reminderStorage;
    /**
     * Screen name sent with edit navigation and statistics; it stays "Me" unless setSource gets a
     * non-empty value.
     */
    private String source="Me";

    /**
     * Weekday label resources indexed from zero; index x matches the digit x+1 in a reminder's
     * customized string.
     */
    private static final int[] WEEKDAYS_STRING = ReminderUtil.WEEKDAYS_STRING_DEFAULT;
    private static final WeekDay[] WEEKDAYS = ReminderUtil.WEEKDAYS_LOCAL_DEFAULT_FROM_MONDAY;

    public CustomReminderAdapter(Context context, ReminderServer reminderServer, ReminderStorage reminderStorage) {
        this.context = context;
        this.reminderServer = reminderServer;
        this.reminderStorage = reminderStorage;
    }

    public void setSource(String source) {
        // Null or empty input is ignored, so the current source is kept.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        this.source = source;
    }

    /**
     * Keeps the given list and redraws every row; a null list shows nothing because getItemCount
     * then returns zero.
     */
    public void setReminderList(List<ReminderData> reminderList) {
        this.reminderList = reminderList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_reminder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReminderData  reminder = reminderList.get(position);
        // Every row except the first shows a divider above it.
        holder.showTopDivider(position != 0);
        holder.setReminder(reminder);
    }

    @Override
    public int getItemCount() {
        return reminderList == null ? 0 : reminderList.size();
    }

    public void setOnReminderListener(OnReminderListener onReminderListener) {
        this.onReminderListener = onReminderListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_divider)
        TextView tvDivider;

        @BindView(R.id.tv_reminder_name)
        TextView tvName;

        @BindView(R.id.tv_reminder_time)
        TextView tvTime;

        @BindView(R.id.btn_switch)
        BmSwitchButton btnSwitch;

        /**
         * Reminder currently bound to this holder; the click and switch handlers read it, and
         * updateReminder compares against it to tell whether the row was rebound.
         */
        private ReminderData reminder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole reminder as JSON under "data", plus the source under
                    // "extra_source", to the edit route.
                    ARouter.getInstance().build("/reminder/edit")
                            .withString("data", GsonUtil.getGson().toJson(reminder))
                            .withString("extra_source",source)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Runs when the switch changes. The flag is set first so that the statistic, the
            // re-render and the server request all see the new state; the listener is told at
            // once, before the server replies.
            btnSwitch.setListener((Boolean val) -> {

                if(val) {
                    reminder.setActive(CustomReminder.Active.ON.getValue());
                }else{
                    reminder.setActive(CustomReminder.Active.OFF.getValue());
                }
                FeoStatisticManager.getInstance().setReminders(reminder.getReminderContent(), source, val ? "Open" : "Close", true, getReminderTimeList());
                setReminder(reminder);
                updateReminder(reminder);
                if(onReminderListener != null) {
                    onReminderListener.onReminderStatusChange(reminder);
                }
                // The listener's callback type needs a return value, and none is used here.
                return null;
            });
        }

        /**
         * Parses the reminder's JSON timestamp list and gives an empty list when parsing yields
         * null, so callers can iterate without a check.
         */
        public List<Integer> getReminderTimeList(){
            List<Integer> timestampList = GsonUtil.fromJsonArray(reminder.getTimestampList(), Integer.class);
            if (timestampList == null) {
                timestampList = new ArrayList<>();
            }
            return timestampList;
        }

        void showTopDivider(boolean isShow) {
            tvDivider.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        /**
         * Builds the time line as repeat text, a colon, then each time joined by "/", and dims the
         * name and time when the reminder is not active.
         */
        void setReminder(ReminderData reminder) {
            this.reminder = reminder;
            tvName.setEnabled(reminder.getActive() == CustomReminder.Active.ON.getValue());
            tvName.setText(reminder.getReminderContent());
            StringBuilder builder = new StringBuilder();

            if(reminder.getRepeat() == CustomReminder.Repeat.Customized.getValue()) {
                String space=context.getString(R.string.space);
                // For customized repeat, an empty customized string lists every weekday, each
                // followed by two spaces. Otherwise weekday x is kept only when the string holds
                // the digit x+1, and each kept label is followed by "/". For example, customized
                // "13" gives the first and third labels as "L1/L3/".
                for(int x = 0; x < WEEKDAYS_STRING.length; x++) {
                    String weekday = context.getString(WEEKDAYS_STRING[x]);
                    if(TextUtils.isEmpty(reminder.getCustomized())) {
                        builder.append(weekday).append(space).append(space);
                    } else if(reminder.getCustomized().contains(String.valueOf(x+1)) ) {
                        builder.append(weekday).append("/");
                    }
                }
            }else if(reminder.getRepeat() == CustomReminder.Repeat.EveryDay.getValue()) {
                builder.append(context.getString(R.string.reminder_repeat_rule_everyday));
            }else if(reminder.getRepeat() == CustomReminder.Repeat.EveryWeek.getValue()) {
                builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_7));
            }else if(reminder.getRepeat() == CustomReminder.Repeat.EveryMonth.getValue()) {
                builder.append(context.getString(R.string.optimized_me_reminder_repeat_rule_6));
            }else {
                builder.append(context.getString(R.string.optimized_me_reminder_rule_on_the_day));
            }
            // Drops the last character whenever the text so far contains a "/", which removes the
            // trailing separator left by the customized loop: "L1/L3/" becomes "L1/L3".
            if( builder.toString().contains("/")){
                builder.deleteCharAt(builder.length()-1);
            }
            builder.append(":");

            List<Integer> timestampList = GsonUtil.fromJsonArray(reminder.getTimestampList(), Integer.class);
            if (timestampList == null) {
                timestampList = new ArrayList<>();
            }

            // each entry encodes a time of day as HHMM
            for(int x = 0; x < timestampList.size(); x++) {
                // Only the hour and minute are replaced, so the date and seconds stay current; an
                // entry of 1745 gives hour 17 and minute 45 before formatting.
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, timestampList.get(x) / 100);
                time.set(Calendar.MINUTE, timestampList.get(x) % 100);
                builder.append(TimeUtil.showUnitHourMinuteFormatWith12Format(context, TimeUtil.getTimestamp(time.getTimeInMillis())));

                // The separator goes only between times, so [800, 2030] produces two formatted
                // times joined by one "/".
                if(x != timestampList.size()-1) {
                    builder.append("/");
                }
            }

            tvTime.setEnabled(reminder.getActive() == CustomReminder.Active.ON.getValue());
            tvTime.setText(builder.toString());
            // Syncs the switch to the active flag after the text is set.
            if(reminder.getActive()==CustomReminder.Active.ON.getValue()){
                btnSwitch.setOn(false);
            }else{
                btnSwitch.setOff(false);
            }
        }
        /**
         * Shows a progress dialog, sends the reminder to the server and closes the dialog on
         * either outcome; on success the reminder is also saved locally.
         */
        public void updateReminder(ReminderData reminder) {
            DialogHelper.INSTANCE.showProgressDialog(context, true);

            reminderServer.updateReminder(ReminderDataExtKt.getCustomReminder(reminder)).subscribe(response -> {
                DialogHelper.INSTANCE.dismissProgressDialog();
                reminderStorage.save(reminder);
            }, error -> {
                DialogHelper.INSTANCE.dismissProgressDialog();
                // revert the toggled state when the update fails
                if(reminder.getActive()==CustomReminder.Active.OFF.getValue()){
                    reminder.setActive(CustomReminder.Active.ON.getValue());
                }else{
                    reminder.setActive(CustomReminder.Active.OFF.getValue());
                }
                // The holder may have been rebound to another reminder while the request ran, so
                // it redraws only when it still shows this same object.
                if (this.reminder == reminder) {
                    setReminder(reminder);
                }
                error.printStackTrace();
                ToastManager.showToastShort(context, R.string.common_failed_retry);
            });
        }
    }

    /**
     * Callbacks for the owning screen; onReminderStatusChange fires after each switch toggle with
     * the updated reminder.
     */
    public interface OnReminderListener {
        void onReminderStatusChange(ReminderData reminder);

        void onReminderCount(int count);
    }
}
