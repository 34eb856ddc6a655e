/*
 * Custom vertical view for one day's cervical position record, with three pickers for position,
 * feel and openness. The constructor sets the orientation, inflates and binds the layout, loads
 * each picker's choices from SymptomManager, and routes their clicks through one inner listener to
 * the outer one. initCervicalPosition(long) fetches the stored CERVICAL_POSITION record for the
 * self member and shows its values; getCervicalPosition reads the current selections into a new
 * record.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class CervicalPositionView extends Hilt_CervicalPositionView {


    @BindView(R.id.symptom_cervical_position)
    SymptomCategoryItem symptomCervicalPosition;
    @BindView(R.id.symptom_cervical_feel)
    SymptomCategoryItem symptomCervicalFeel;
    @BindView(R.id.symptom_cervical_open)
    SymptomCategoryItem symptomCervicalOpen;
    @Inject
    UserStorage userStorage;
    /**
     * Outer listener; until it is set, picker clicks are ignored.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    /**
     * Shared by all three pickers; it reads the outer listener at click time, so a listener set
     * after construction still receives clicks.
     */
    private SymptomCategoryItem.OnItemClickListener onInnerItemClickListener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    };

    public CervicalPositionView(Context context) {
        this(context, null);
    }

    public CervicalPositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CervicalPositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets a vertical orientation so the inflated pickers stack top to bottom.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ui_record_cervical_position, this);
        ButterKnife.bind(this);

        symptomCervicalPosition.setSymptoms(SymptomManager.getCervicalPosition());
        symptomCervicalFeel.setSymptoms(SymptomManager.getCervicalFeel());
        symptomCervicalOpen.setSymptoms(SymptomManager.getCervicalOpen());

        symptomCervicalPosition.setOnItemClickListener(onInnerItemClickListener);
        symptomCervicalFeel.setOnItemClickListener(onInnerItemClickListener);
        symptomCervicalOpen.setOnItemClickListener(onInnerItemClickListener);

    }

    /**
     * Uses RecordHelper and the injected userStorage to find the record; a null result leaves the
     * pickers as they are.
     */
    public void initCervicalPosition(long time) {
        CervicalPosition cp = (CervicalPosition) RecordHelper
                .getInstance()
                .getRecord(userStorage.getSelfMemberId(), time, BodyStatus.StatusType.CERVICAL_POSITION);
        initCervicalPosition(cp);
    }

    public void initCervicalPosition(CervicalPosition cervicalPosition) {
        if (cervicalPosition == null) {
            return;
        }
        // Each picker gets a single selection taken from the matching field of the record.
        symptomCervicalPosition.setSelectedSymptom(cervicalPosition.getPosition());
        symptomCervicalFeel.setSelectedSymptom(cervicalPosition.getFeel());
        symptomCervicalOpen.setSelectedSymptom(cervicalPosition.getOpenStatus());

    }

    public CervicalPosition getCervicalPosition() {
        // Creates a new record on each call, copying only the three picker selections.
        CervicalPosition cp = new CervicalPosition();
        cp.setPosition(symptomCervicalPosition.getSelectedSymptoms());
        cp.setFeel(symptomCervicalFeel.getSelectedSymptoms());
        cp.setOpenStatus(symptomCervicalOpen.getSelectedSymptoms());
        return cp;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
