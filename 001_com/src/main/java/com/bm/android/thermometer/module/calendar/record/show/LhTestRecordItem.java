/*
 * Shows one day's ovulation-test strip results as a swipeable calendar row and lets the user open
 * or delete them. setBodyStatusModel must run before any tap: it parses the day's detail into
 * records, keeps the manually flagged results in filterResultList, sorts them with
 * TestPaperComparator and adds one TestPaperItem per result to llContent. A tap opens the first
 * filtered result for editing. The swipe menu and a long press both delete: with more than one
 * manual result they open LhTestRecordDeleteDialog, and otherwise they remove that single result
 * from records and upload the remaining list through uploadBodyStatus.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;
import com.bm.android.thermometer.module.calendar.record.dialog.LhTestRecordDeleteDialog;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.TestPaperItem;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.comparator.TestPaperComparator;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LhTestRecordItem extends Hilt_LhTestRecordItem implements View.OnClickListener,
        IBodyStatusType, ISetBodyStatusModel, View.OnLongClickListener {
    private static final int PADDING = CommonUtil.dpToPx(15f);

    /**
     * Filled by LhTestRecordItem_MembersInjector; supplies the user id and self-member id for
     * uploads and is handed to the delete dialog.
     */
    @Inject
    UserStorage userStorage;
    ImageView ivIcon;
    TextView tvTitle;
    LinearLayout llContent;
    View menuLayout;
    View contentLayout;
    SwipeRevealLayout swipeLayout;
    View bottomLine;

    /**
     * The day being shown; its timestamp is used both for navigation and as the upload time.
     */
    protected BodyStatusModel bodyStatusModel;

    /**
     * Every ovulation-test result parsed from the day's detail, including ones not flagged MANUAL;
     * uploads send this whole list, so deleting one manual result keeps the others.
     */
    protected List<StripTestResult> records;
    /**
     * The MANUAL-flagged subset of records, sorted; index 0 is what a tap opens and what a single
     * delete removes.
     */
    protected List<StripTestResult> filterResultList;

    public LhTestRecordItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_calendar_lh_test_record, this);

        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        llContent = findViewById(R.id.ll_real_content);
        menuLayout = findViewById(R.id.menu_layout);
        contentLayout = findViewById(R.id.content_layout);
        swipeLayout = findViewById(R.id.swipe_layout);
        bottomLine = findViewById(R.id.bottom_line);
        tvTitle.setText(R.string.home_easyrecord_button_ovulationtest);
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_lh_red));

        contentLayout.setOnClickListener(this);
        contentLayout.setOnLongClickListener(this);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or more manual results the dialog lets the user choose one, and the
                // swipe closes only when that dialog is dismissed.
                if (filterResultList != null && filterResultList.size() > 1) {
                    LhTestRecordDeleteDialog lhTestRecordDeleteDialog = new LhTestRecordDeleteDialog(getContext(), bodyStatusModel, userStorage);
                    lhTestRecordDeleteDialog.create().setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(FeoDialogInterface dialog) {
                            swipeLayout.close(true);
                        }
                    });
                    lhTestRecordDeleteDialog.show();
                } else {
                    // filterResultList holds the same objects taken from records, so remove finds
                    // the exact entry; e.g. records [auto A, manual B] uploads as [A].
                    if (filterResultList.size() > 0) {
                        records.remove(filterResultList.get(0));
                        uploadBodyStatus();
                    }
                    swipeLayout.close(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Matches the hidden delete menu to the row's measured height so the revealed menu spans
        // the whole row.
        menuLayout.getLayoutParams().height = getMeasuredHeight();
    }

    @Override
    public void onClick(View view) {
        if (filterResultList.isEmpty()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        StripTestResult result = filterResultList.get(0);
        // Results with an UNKNOWN detect type open the lhtest page with the day in millis and the
        // result serialized as JSON; any other detect type goes to DetectHelper's edit screen.
        if (result.getDetectType() == StripTestResult.DetectType.UNKNOWN.getValue()) {
            ARouter.getInstance()
                    .build("/bodystatus/lhtest")
                    .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                    .withString("data", GsonUtil.getGson().toJson(result))
                    .navigation();
        } else {
            DetectHelper.INSTANCE.gotoEdit(BodyStatus.StatusType.OVULATION_TEST, result);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel;
        llContent.removeAllViews();
        records = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), getStatusType());
        filterResultList = new ArrayList<>();
        for (StripTestResult result : records) {
            if (result.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                filterResultList.add(result);
            }
        }
        // Visibility follows the filtered list, so a day holding only non-manual results hides the
        // row.
        final boolean hasRecord = RecordHelper.getInstance().hasRecord(filterResultList, getStatusType());
        setVisibility(hasRecord ? VISIBLE : GONE);
        // Sorting happens before the views are added, so on-screen order and index 0 both follow
        // the comparator.
        Collections.sort(filterResultList, new TestPaperComparator());
        for (int i = 0; i < filterResultList.size(); i++) {
            TestPaperItem testPaperItem = new TestPaperItem(getContext());
            testPaperItem.setTestResult(filterResultList.get(i));
            testPaperItem.refresh();
            llContent.addView(testPaperItem);
        }
        // Zeroing the menu height and requesting layout lets onMeasure size it again from the new
        // content.
        menuLayout.getLayoutParams().height = 0;
        requestLayout();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.btn_lh_red));
        // The cast holds because setBodyStatusModel is the only code shown adding children, and it
        // adds only TestPaperItem views.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            ((TestPaperItem) llContent.getChildAt(i)).refresh();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Same split as the swipe menu; returning true consumes the long press, so the click
        // handler does not also fire.
        if (filterResultList != null && filterResultList.size() > 1) {
            LhTestRecordDeleteDialog lhTestRecordDeleteDialog = new LhTestRecordDeleteDialog(getContext(), bodyStatusModel, userStorage);
            lhTestRecordDeleteDialog.show();
        } else {
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only after the user confirms in the delete dialog.
                    if (filterResultList.size() > 0) {
                        records.remove(filterResultList.get(0));
                        uploadBodyStatus();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        return true;
    }

    /**
     * Sends the current records for the self member at the day's time, so any removal made just
     * before is what gets stored.
     */
    protected void uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(getContext(),
                userStorage.getUserId(),
                records,
                userStorage.getSelfMemberId(),
                TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()),
                getStatusType(),
                true, false);
    }

    @Override
    public void hideBottomLine(boolean isHide) {
        if (isHide) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
    }
}
