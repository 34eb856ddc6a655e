/*
 * Shows a record panel with two symptom pickers, one for spotting color and one for spotting
 * volume, which the constructor inflates from a layout and binds by id. A saved SPOTTING record
 * for the self member at a time tag can be loaded into the pickers. getSpotting reads the current
 * selections back into a new SpottingInfo. Clicks from either picker pass through one internal
 * listener to whatever outside listener is set when the click happens.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import javax.inject.Inject;

public class SpottingView extends Hilt_SpottingView {
    @BindView(R.id.symptom_spotting_color)
    SymptomCategoryItem symptomSpottingColor;
    @BindView(R.id.symptom_spotting_volume)
    SymptomCategoryItem symptomSpottingVolume;

    @Inject
    UserStorage userStorage;

    private SymptomCategoryItem.OnItemClickListener onItemClickListener;

    /**
     * Both pickers share this forwarder. It reads onItemClickListener only when a click arrives,
     * so a listener set after construction still gets clicks, and with none set the clicks are
     * dropped.
     */
    private SymptomCategoryItem.OnItemClickListener listener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (null != onItemClickListener) onItemClickListener.onItemClick(view, position);
        }
    };


    public SpottingView(Context context) {
        this(context, null);
    }

    public SpottingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpottingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The children must be inflated before ButterKnife.bind, because bind looks the two
        // pickers up by id inside this view.
        inflate(context, R.layout.ui_record_spotting, this);

        ButterKnife.bind(this);

        symptomSpottingColor.setSymptoms(SymptomManager.getSpottingColor());
        symptomSpottingVolume.setSymptoms(SymptomManager.getSpottingVolume());

        symptomSpottingColor.setOnItemClickListener(listener);
        symptomSpottingVolume.setOnItemClickListener(listener);
    }

    public void initSpotting(long timeTag) {
        // Needs userStorage to be injected already. The record found for SPOTTING is cast to
        // SpottingInfo, and a null result is passed on and ignored.
        SpottingInfo spottingInfo = (SpottingInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                timeTag, BodyStatus.StatusType.SPOTTING);
        initSpotting(spottingInfo);
    }

    public void initSpotting(SpottingInfo spottingInfo) {
        // With no record, the current selections stay as they are.
        if (spottingInfo == null) return;

        symptomSpottingColor.setSelectedSymptom(spottingInfo.getColor());
        symptomSpottingVolume.setSelectedSymptom(spottingInfo.getVolume());
    }

    public SpottingInfo getSpotting() {
        SpottingInfo spottingInfo = new SpottingInfo();

        spottingInfo.setColor(symptomSpottingColor.getSelectedSymptoms());
        spottingInfo.setVolume(symptomSpottingVolume.getSelectedSymptoms());

        return spottingInfo;
    }

    public void setColorColumn(int column) {
        symptomSpottingColor.setColumnNum(column);
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
