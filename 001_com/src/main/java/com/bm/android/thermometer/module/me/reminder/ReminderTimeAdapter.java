/*
 * Shows a sorted, editable list of reminder times in a RecyclerView. The adapter keeps the list
 * passed to setReminderTimeList and sorts it in place with ReminderTimeComparator. It then changes
 * that same list when the user taps a row to pick a new time or long-presses a row to delete it,
 * re-sorting after each edit. Row positions are resolved from the clicked view through the
 * RecyclerView given to the constructor, so the adapter must be attached to that RecyclerView.
 * Deletions are reported through OnItemDeleteListener; time edits show up only in the list
 * returned by getReminderTimeList.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.bm.android.thermometer.reminder.ReminderTimeComparator;
import com.bm.android.thermometer.sys.widgets.TypefaceUtils;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.widgets.AlertTime;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ReminderTimeAdapter extends RecyclerView.Adapter<ReminderTimeAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller: setReminderTimeList keeps the reference, so sorting, edits and
     * deletions all change the caller's list too.
     */
    private List<ReminderTime> reminderTimeList;
    /**
     * Used to map a clicked row view back to its adapter position.
     */
    private RecyclerView recyclerView;
    private OnItemDeleteListener onItemDeleteListener;

    public ReminderTimeAdapter(RecyclerView recyclerView) {
        this.context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }

    public List<ReminderTime> getReminderTimeList() {
        return reminderTimeList;
    }

    public void setReminderTimeList(List<ReminderTime> reminderTimeList) {
        this.reminderTimeList = reminderTimeList;
        // Sorts in place before the redraw; a null list fails here, even though getItemCount
        // tolerates null.
        Collections.sort(this.reminderTimeList, new ReminderTimeComparator());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reminder_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are re-attached on every bind so each one captures the ReminderTime currently
        // at this position.
        ReminderTime reminderTime = reminderTimeList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                showAlertTime(v, reminderTime);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deletion is offered only while at least two times remain, so a reminder always
                // keeps one time; returning true consumes the long press even when no dialog is
                // shown.
                if (reminderTimeList.size() > 1) {
                    showDeleteDialog(v);
                }
                return true;
            }
        });
        holder.setReminderTime(reminderTime);
        // Every row except the first shows a divider above it.
        holder.showTopDivider(position != 0);
    }

    @Override
    public int getItemCount() {
        return reminderTimeList == null ? 0 : reminderTimeList.size();
    }

    private void showAlertTime(final View v, final ReminderTime reminderTime) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, reminderTime.getHour());
        time.set(Calendar.MINUTE, reminderTime.getMinute());
        time.set(Calendar.SECOND, reminderTime.getSecond());
        AlertTime alertTime = new AlertTime(context, R.string.reminder_set_time, time);
        // 允许任意时间点提醒
        alertTime.setNeedCheckTime(false);
        alertTime.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object obj) {
                // The picker hands back a Calendar; only its hour, minute and second are copied
                // onto the same ReminderTime object that the list already holds.
                Calendar calendar = (Calendar) obj;
                reminderTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                reminderTime.setMinute(calendar.get(Calendar.MINUTE));
                reminderTime.setSecond(calendar.get(Calendar.SECOND));
                // 替换对应提醒时间
                reminderTimeList.set(recyclerView.getChildAdapterPosition(v), reminderTime);
                Collections.sort(reminderTimeList, new ReminderTimeComparator());
                notifyDataSetChanged();
            }
        });
    }

    private void showDeleteDialog(final View v) {
        // 显示Delete Alarm Dialog
        DialogUtils.showOkCancelDialog(context, 0, R.string.delete_this_record, R.string.common_button_cancel, null, R.string.confirm_delete,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The index is taken from the long-pressed view when OK is pressed;
                        // notifyDataSetChanged then redraws every row so the dividers match the
                        // shortened list.
                        int index = recyclerView.getChildAdapterPosition(v);
                        reminderTimeList.remove(index);
                        notifyDataSetChanged();
                        // Optional listener, fired only after the item has been removed.
                        if (onItemDeleteListener != null) {
                            onItemDeleteListener.onItemDelete();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onItemDelete();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_divider)
        TextView tvDivider;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_am_pm)
        TextView tvAmPm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The time text uses the app typeface from TypefaceUtils.
            tvTime.setTypeface(TypefaceUtils.getTypeface(context));
        }

        void showTopDivider(boolean show) {
            tvDivider.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void setReminderTime(ReminderTime reminderTime) {
            if (reminderTime == null) return;

            // Calendar.getInstance starts from the current moment, so only the time-of-day fields
            // are overwritten and the date stays today's; only hours and minutes are shown.
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, reminderTime.getHour());
            time.set(Calendar.MINUTE, reminderTime.getMinute());
            time.set(Calendar.SECOND, reminderTime.getSecond());

            refreshTime(time);
        }

        private void refreshTime(Calendar calendar) {
            // The calendar's milliseconds are converted with TimeUtil.getTimestamp into the int
            // value that the formatting helpers take.
            int timeSecond = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            if (FeoTimeUtil.is24HourView(context)) {
                // 格式化成24小时
                tvTime.setText(TimeUtil.showHourMinuteFormat(context, timeSecond));
                tvAmPm.setVisibility(View.GONE);
            } else {
                String timeStr = TimeUtil.showHourMinuteFormatWith12Format(context, timeSecond);
                // Only the text before the first space is shown; for example, "8:00 AM" would
                // leave "8:00". The AM/PM label is then set from the calendar's AM_PM field, not
                // from that text.
                tvTime.setText(timeStr.split(" ")[0]);
                tvAmPm.setVisibility(View.VISIBLE);
                boolean isAM = calendar.get(Calendar.AM_PM) == Calendar.AM;
                tvAmPm.setText(isAM ? R.string.common_time_am : R.string.common_time_pm);
            }
        }
    }

}
