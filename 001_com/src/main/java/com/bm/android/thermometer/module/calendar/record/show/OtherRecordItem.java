/*
 * Shows a day's daily note, its text and images, as a swipeable calendar row. setBodyStatusModel
 * reads the DailyNotes record from the stored detail, hides the row when RecordHelper reports no
 * note, and fills the text and OtherPicView. It must run before a tap or delete, since onClick and
 * uploadBodyStatus read bodyStatusModel's timestamp. Tapping opens the daily-notes page for that
 * day, and the swipe menu deletes the note by uploading a null record list for DAILY_NOTES.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.DailyNotes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.OtherPicView;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OtherRecordItem extends BaseItem implements View.OnClickListener, IBodyStatusType,
        ISetBodyStatusModel {
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvContent;
    OtherPicView otherPicView;

    View contentLayout;
    View menuLayout;
    SwipeRevealLayout swipeLayout;
    View bottomLine;

    /**
     * Set by setBodyStatusModel; notes holds the record parsed from this model's detail.
     */
    private BodyStatusModel bodyStatusModel;
    private DailyNotes notes;

    public OtherRecordItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.new_ui_calendar_daily_notes_record, this);

        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        otherPicView = findViewById(R.id.other_pic);

        contentLayout = findViewById(R.id.content_layout);
        menuLayout = findViewById(R.id.menu_layout);
        swipeLayout = findViewById(R.id.swipe_layout);
        bottomLine = findViewById(R.id.bottom_line);

        // Tinted through SkinUtil; applySkin repeats this so a theme change re-tints the icon.
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_other_red));
        tvTitle.setText(R.string.calendar_text_note);

        contentLayout.setOnClickListener(this);
        // Long presses go to the OnLongClickListener this row inherits from BaseItem.
        contentLayout.setOnLongClickListener(this);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes, then closes the swipe with animation.
                uploadBodyStatus();
                swipeLayout.close(true);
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
        // Passes only the day, as millis under the key "timeInMills"; the note itself is not sent
        // along.
        ARouter.getInstance()
                .build("/bodystatus/dailynotes")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp()))
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.DAILY_NOTES;
    }

    /**
     * Status type is fixed to DAILY_NOTES, the same value getStatusType returns; the member id
     * comes from BaseItem.
     */
    @Override
    protected void uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(
                getContext(),
                userStorage.getUserId(),
                null,
                getFamilyMemberId(),
                TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()),
                BodyStatus.StatusType.DAILY_NOTES,
                true, false);
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel;
        // The record stored for DAILY_NOTES is expected to be a DailyNotes, so the cast relies on
        // RecordHelper returning that type.
        notes = (DailyNotes) RecordHelper.getInstance().getRecord(bodyStatusModel.getDetail(), getStatusType());
        final boolean hasRecord = RecordHelper.getInstance().hasRecord(notes, getStatusType());
        // Text and images are filled even when the row is hidden.
        setVisibility(hasRecord ? VISIBLE : GONE);
        tvContent.setText(notes.getContent());
        otherPicView.setImages(notes.getImageUrls());
        // Zeroing the menu height and requesting layout lets onMeasure size it again for the new
        // note and images.
        menuLayout.getLayoutParams().height = 0;
        requestLayout();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), R.drawable.icon_other_red));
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
