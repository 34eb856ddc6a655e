/*
 * Shows a day's laboratory reports as a swipeable calendar row with one sub-row per report.
 * setBodyStatusModel must run first: it stores the model, loads and sorts the LABORATORY_REPORT
 * records from its detail, builds the sub-rows and hides the item when RecordHelper finds no
 * record. A tap hands the whole sorted list to ReportSheetActivity; the swipe menu and a long
 * press delete, opening ReportSheetDeleteDialog for more than one report and otherwise calling
 * uploadBodyStatus for the day. onMeasure keeps the swipe menu as tall as the item.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;
import com.bm.android.thermometer.module.calendar.record.ReportSheetActivity;
import com.bm.android.thermometer.module.calendar.record.dialog.ReportSheetDeleteDialog;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.comparator.ReportComparator;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.utils.report.RecordReportTagImpl;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ReportSheetItem extends Hilt_ReportSheetItem implements View.OnClickListener, IBodyStatusType, ISetBodyStatusModel, View.OnLongClickListener {

    /**
     * Read for its timestamp by onClick and uploadBodyStatus and passed to
     * ReportSheetDeleteDialog, so all of these need setBodyStatusModel to have run.
     */
    private BodyStatusModel bodyStatusModel;
    /**
     * Null until setBodyStatusModel; the delete paths treat null or a single report alike and go
     * straight to uploadBodyStatus.
     */
    private List<LaboratoryReport> list;
    /**
     * Turns each report's type into the label shown in its sub-row.
     */
    private IReportTag<LaboratoryReport.Type> reportTagImpl = new RecordReportTagImpl();
    ImageView ivIcon;
    TextView tvTitle;

    LinearLayout llContent;
    View contentLayout;
    SwipeRevealLayout swipeLayout;
    View menuLayout;
    /**
     * Filled by ReportSheetItem_MembersInjector; supplies the user and member ids for uploads and
     * is handed to ReportSheetDeleteDialog.
     */
    @Inject UserStorage userStorage;
    View bottomLine;


    public ReportSheetItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_report_sheet, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        llContent = findViewById(R.id.ll_real_content);
        contentLayout = findViewById(R.id.content_layout);
        menuLayout = findViewById(R.id.menu_layout);
        swipeLayout = findViewById(R.id.swipe_layout);
        bottomLine = findViewById(R.id.bottom_line);
        tvTitle.setText(R.string.calendar_record_reports);
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_report_red));
        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list != null && list.size() > 1) {
                    ReportSheetDeleteDialog dialog = new ReportSheetDeleteDialog(getContext(), bodyStatusModel, userStorage);
                    dialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(FeoDialogInterface dialog) {
                            swipeLayout.close(true);
                        }
                    });
                    dialog.show();
                } else {
                    // Here, unlike the long-press path, a single report is deleted without a
                    // confirmation dialog.
                    uploadBodyStatus();
                    swipeLayout.close(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is written after this pass has measured the children, so the menu picks it up
        // on a later layout pass; setBodyStatusModel resets it and calls requestLayout to trigger
        // one.
        menuLayout.getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), ReportSheetActivity.class);
        // The activity gets the full sorted list as JSON and the day's time in millis; the
        // position is fixed at 0, the first report after sorting.
        intent.putExtra("type", ImageFrom.UNKNOWN);
        intent.putExtra("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()));
        intent.putExtra("data", GsonUtil.getGson().toJson(list));
        intent.putExtra("position", 0);
        intent.putExtra("boolean", true);
        getContext().startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        if (list != null && list.size() > 1) {
            new ReportSheetDeleteDialog(getContext(), bodyStatusModel, userStorage).show();
        } else {
            // A lone report is only deleted once the listener passed to showDeleteRecordDialog is
            // called; returning true below consumes the long press so no click follows.
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    uploadBodyStatus();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        return true;
    }

    protected void uploadBodyStatus() {
        // Neither delete path edits list before this call; the upload gets only the user and self
        // member ids, the day's time in millis and LABORATORY_REPORT, with the other arguments
        // fixed.
        BodyStatusUtil.uploadBodyStatus(getContext(), userStorage.getUserId(), null, userStorage.getSelfMemberId(), TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()), getStatusType(), true, false);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.LABORATORY_REPORT;
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel;
        llContent.removeAllViews();
        // If getRecords yields an empty list, the sort and loop do nothing, and the item's
        // visibility rests on hasRecord alone rather than on the list's size.
        list = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), getStatusType());
        setVisibility(RecordHelper.getInstance().hasRecord(bodyStatusModel.getDetail(), getStatusType()) ? VISIBLE : GONE);
        // Sorting in place means the sub-rows and the JSON sent by onClick share one order.
        Collections.sort(list, new ReportComparator());
        for (int i = 0; i < list.size(); i++) {
            LaboratoryReport report = list.get(i);
            View rootView = View.inflate(getContext(), R.layout.item_report_record, null);
            ImageView ivReport = rootView.findViewById(R.id.iv_report_sheet);
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            TextView tvReportResult = rootView.findViewById(R.id.tv_report_result);
            BucketCompatUtil.INSTANCE.loadCompatReportImage(ivReport, report.isPrivateBucket(), report.getUrl(), 0);
            tvTime.setText(FeoTimeUtil.showHourMinuteFormat(getContext(), report.getTimestamp()));
            tvReportResult.setText(reportTagImpl.getNameByTagValue(getContext(), report.getType()));
            llContent.addView(rootView);
        }
        // Zeroing the menu height and requesting layout makes onMeasure set it again from the new
        // item height, for example after a day with one report is replaced by one with three.
        menuLayout.getLayoutParams().height = 0;
        requestLayout();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_report_red));
    }

    @Override
    public void hideBottomLine(boolean hide) {
        if (hide) {
            bottomLine.setVisibility(GONE);
        } else {
            bottomLine.setVisibility(VISIBLE);
        }
    }
}
