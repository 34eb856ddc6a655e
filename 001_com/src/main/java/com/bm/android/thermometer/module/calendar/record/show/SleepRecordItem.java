/*
 * Shows one calendar day's sleep records as a swipeable row and lets the user open or delete them.
 * setBodyStatusModel is the entry point: it stores the day's model, takes the sleep records out of
 * its detail, hides the row when hasRecord says there are none, and builds one sub-row per record
 * with its sleep time and quality icons. A tap on the row or on its icons opens the sleep page
 * with the first record. The swipe menu and a long press delete, through SleepDeleteDialog for two
 * or more records or through uploadBodyStatus otherwise. The delete paths read bodyStatusModel, so
 * setBodyStatusModel has to run first.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.UiCalendarSleepRecordBinding;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;
import com.bm.android.thermometer.module.calendar.record.dialog.SleepDeleteDialog;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SleepRecordHelper;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * userStorage is filled by SleepRecordItem_MembersInjector, not by the constructor, and is read
 * only inside the click, long-press and delete paths.
 */
public class SleepRecordItem extends Hilt_SleepRecordItem implements View.OnClickListener, IBodyStatusType, ISetBodyStatusModel, View.OnLongClickListener {
    @Inject
    UserStorage userStorage;

    private final UiCalendarSleepRecordBinding binding;
    /**
     * Day model last passed to setBodyStatusModel; its timestamp is turned into milliseconds for
     * navigation and for upload.
     */
    private BodyStatusModel bodyStatusModel;
    /**
     * Sleep records of that day in the order getRecords returns them. The first one is sent to the
     * sleep page on click, and the list's size chooses between the multi-record dialog and direct
     * deletion.
     */
    private List<SleepInfo> list;

    public SleepRecordItem(Context context) {
        super(context);
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // item.
        binding = UiCalendarSleepRecordBinding.inflate(LayoutInflater.from(context), this, true);

        binding.contentLayout.setOnClickListener(this);
        binding.contentLayout.setOnLongClickListener(this);
        binding.menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With more than one record, the dialog lets the user pick which one to delete,
                // and the swipe menu closes only once the dialog is dismissed. With zero or one
                // record, the day's sleep status is uploaded at once and the menu closes.
                if (list != null && list.size() > 1) {
                    SleepDeleteDialog dialog = new SleepDeleteDialog(getContext(), bodyStatusModel, userStorage);
                    dialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(FeoDialogInterface dialog) {
                            binding.swipeLayout.close(true);
                        }
                    });
                    dialog.show();
                } else {
                    uploadBodyStatus();
                    binding.swipeLayout.close(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stretches the swipe menu to the row's measured height so the revealed delete area
        // matches the content.
        binding.menuLayout.getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public void onClick(View v) {
        // Without records a tap only reports the click. Otherwise the first record is serialized
        // to JSON and passed along with the day's time in milliseconds.
        if (list != null && list.size() > 0) {
            ARouter.getInstance().build("/bodystatus/sleep")
                    .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                    .withString("data", GsonUtil.getGson().toJson(list.get(0)))
                    .navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SLEEP;
    }

    @Override
    public boolean onLongClick(View v) {
        // Same split as the swipe menu, except that a single record first needs a confirmation in
        // the delete dialog before uploadBodyStatus runs.
        if (list != null && list.size() > 1) {
            SleepDeleteDialog dialog = new SleepDeleteDialog(getContext(), bodyStatusModel, userStorage);
            dialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(FeoDialogInterface dialog) {
                    binding.swipeLayout.close(true);
                }
            });
            dialog.show();
        } else {
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    uploadBodyStatus();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        // Returning true consumes the long press, so the content layout's click listener does not
        // also fire.
        return true;
    }

    protected void uploadBodyStatus() {
        // Passes null in place of a record list, along with the day's time in milliseconds and the
        // SLEEP type. The other arguments are the user id, the self member id and two fixed flags.
        BodyStatusUtil.uploadBodyStatus(getContext(), userStorage.getUserId(), null,
                userStorage.getSelfMemberId(), TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()), getStatusType(), true, false);
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel;
        list = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), getStatusType());

        // Visibility comes from hasRecord, not from the size of list.
        setVisibility(RecordHelper.getInstance().hasRecord(bodyStatusModel.getDetail(), getStatusType()) ?
                View.VISIBLE : View.GONE);
        // Old sub-rows are removed first, so calling this again for another day does not stack
        // rows.
        binding.llRealContent.removeAllViews();
        for (SleepInfo info : list) {
            // Each record gets a fresh sub-row, which reuses the item_sex_record layout for its
            // sub-title and icon grid.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sex_record, binding.llRealContent, false);
            TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
            RecyclerView iconRecyclerView = view.findViewById(R.id.icon_recycler_view);
            // A record with 0.0 sleep hours shows an empty sub-title instead of a formatted sleep
            // time.
            if (info.getSleepHours() == 0.0) {
                tvSubTitle.setText("");
            } else {
                tvSubTitle.setText(SleepRecordHelper.getSleepTime(getContext(), info));

            }

            CalendarIconAdapter adapter = new CalendarIconAdapter(new ArrayList<>());
            // Four icons per grid row. Scrolling is turned off in both directions, so the icons
            // form a fixed grid that never scrolls.
            GridLayoutManager layoutManager =
                    new GridLayoutManager(getContext(), 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
            iconRecyclerView.setLayoutManager(layoutManager);
            iconRecyclerView.setAdapter(adapter);
            iconRecyclerView.addItemDecoration(new CalendarIconItemDecoration());

            List<SymptomInfo> symptomInfos = new ArrayList<>();
            // The quality field is a bit mask: each quality other than UNKNOWN whose bits are all
            // set in it adds its icon. For a mask of 6 (binary 110), a quality with value 2 passes
            // because 2 & 6 == 2, and one with value 1 fails because 1 & 6 == 0. A mask of 0 adds
            // no icons.
            if (info.getSleepDetailQuality() != 0) {
                for (SleepInfo.SleepDetailQuality detail : SleepInfo.SleepDetailQuality.values()) {
                    if (detail != SleepInfo.SleepDetailQuality.UNKNOWN && (detail.getValue() & info.getSleepDetailQuality()) == detail.getValue()) {
                        symptomInfos.add(SymptomInfoHelper.INSTANCE.getSleepMap().get(detail));
                    }
                }
            }
            // A tap released on the icon grid is forwarded as a click on the content layout, so it
            // opens the sleep page too. Returning true on ACTION_UP keeps the grid from handling
            // that event; all other events return false.
            iconRecyclerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.contentLayout.performClick();
                    return true;
                }
                return false;
            });
            adapter.setData(symptomInfos);
            adapter.notifyDataSetChanged();

            binding.llRealContent.addView(view);
        }

        // Resets the menu height; requestLayout then makes onMeasure set it again from the row's
        // new height.
        binding.menuLayout.getLayoutParams().height = 0;
        requestLayout();
    }


    @Override
    public void applySkin() {
        super.applySkin();
        // Re-tints the sleep icon for the current skin after the base class has applied its own
        // changes.
        binding.ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_sleep_red));
    }

    @Override
    public void hideBottomLine(boolean hide) {
        if (hide) {
            binding.bottomLine.setVisibility(GONE);
        } else {
            binding.bottomLine.setVisibility(VISIBLE);
        }
    }
}
