/*
 * Base for calendar rows that show one body-status record of type T as a single line of text
 * beside an icon and title, with a swipe menu that deletes it. Subclasses supply getIcon, getTitle
 * and getStatusType. They must extend this class with a concrete type argument, because initData
 * reads T from the subclass's generic superclass. setBodyStatusModel drives each refresh: initData
 * parses the record and sets hasRecord and isPregnancy, visibility follows hasRecord, and
 * setContent writes the text and resets the menu height. Deleting uploads a null record list for
 * this status type and day.
 */
package com.bm.android.thermometer.module.calendar.record.show;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.IBodyStatusType;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.ParameterizedType;

public abstract class NewSingleRecordView<T> extends BaseItem implements View.OnClickListener,
        IBodyStatusType, ISetBodyStatusModel {
    ImageView ivIcon;
    TextView tvTitle;
    TextView tvContent;

    View contentLayout;
    View menuLayout;
    SwipeRevealLayout swipeLayout;
    View bottomLine;

    protected boolean isPregnancy;
    protected BodyStatusModel bodyStatusModel;
    protected boolean hasRecord;
    protected T record;

    /**
     * initView calls the abstract getIcon and getTitle during construction, before subclass fields
     * are initialized, so those methods must return constants.
     */
    public NewSingleRecordView(Context context) {
        super(context);
        initView(context);
    }

    abstract int getIcon();

    abstract int getTitle();

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.new_ui_calendar_single_record, this);

        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        menuLayout = findViewById(R.id.menu_layout);
        contentLayout = findViewById(R.id.content_layout);
        swipeLayout = findViewById(R.id.swipe_layout);
        bottomLine = findViewById(R.id.bottom_line);

        setIcon(getIcon());
        setTitle(getTitle());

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
        menuLayout.getLayoutParams().height = getMeasuredHeight();
    }

    /**
     * Requires bodyStatusModel to be set, and requires the direct superclass of the runtime class
     * to be NewSingleRecordView with a concrete class argument; otherwise the ParameterizedType or
     * Class cast fails.
     */
    protected void initData() {
        String detail = bodyStatusModel.getDetail();
        // The record class is taken from the subclass's type argument
        Class c = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        record = (T) BodyStatusManager.getInstance().getBodyStatusDetail(c, detail);

        hasRecord = RecordHelper.getInstance().hasRecord(detail, getStatusType());

        // isPregnancy is computed here for subclasses to use when they build their text.
        isPregnancy = PeriodInfoManager.Companion.getInstance().isPregnantCycle(getContext(), bodyStatusModel.getTimestamp().intValue());
    }

    /**
     * A missing drawable id is logged and the previous drawable kept, so a bad id from a subclass
     * does not abort construction.
     */
    private void setIcon(int icon) {
        try {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon));
        } catch (Resources.NotFoundException e) {
            Logger.e("id : " + icon + " NotFoundException");
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Resolves the id to text; an unknown id is logged and the title is left unchanged.
     */
    public void setTitle(int stringId) {
        try {
            setTitle(getContext().getString(stringId));
        } catch (Resources.NotFoundException e) {
            Logger.e("title id : " + stringId + " NotFoundException");
        }
    }

    @Override
    public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
        this.bodyStatusModel = bodyStatusModel;
        initData();
        setVisibility(hasRecord ? VISIBLE : GONE);
        setContent();
    }

    /**
     * Subclasses may override this to format the record themselves; the default text comes from
     * RecordHelper.getResult for this status type.
     */
    protected void setContent() {
        String result = RecordHelper.getInstance().getResult(bodyStatusModel.getDetail(), getStatusType());
        tvContent.setText(result);
        resetHeight();
    }

    /**
     * Only records the click; subclasses override it to open their editor.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setIcon(getIcon());
    }

    /**
     * Passes a null record list, with the family member id from BaseItem and the day's timestamp,
     * for this row's status type.
     */
    @Override
    protected void uploadBodyStatus() {
        BodyStatusUtil.uploadBodyStatus(getContext(),
                userStorage.getUserId(),
                null,
                getFamilyMemberId(),
                TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue()),
                getStatusType(),
                true, false);
    }

    /**
     * Setting the height to zero before requestLayout makes the next onMeasure size the menu from
     * the row's new content rather than the previous one.
     */
    public void resetHeight() {
        menuLayout.getLayoutParams().height = 0;
        requestLayout();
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
