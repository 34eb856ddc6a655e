/*
 * Shows two SymptomCategoryItem groups, test tube baby and insemination, filled from
 * SymptomManager, and maps their selections to and from an ArtificialPregnancy record.
 * Construction sets vertical orientation, inflates the layout, binds both fields and sends clicks
 * from either group through one shared inner listener to the outer listener that
 * setOnItemClickListener stores. init(long) fetches the self member's ARTIFICIAL_PREGNANCY record
 * for that day through RecordHelper and passes it to init(ArtificialPregnancy).
 * getArtificialPregnancy reads both selections back into a new object. userStorage must be
 * injected before init(long) runs.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import javax.inject.Inject;

public class ArtificialPregnancyView extends Hilt_ArtificialPregnancyView {

    @BindView(R.id.symptom_test_tube_baby)
    SymptomCategoryItem symptomTestTubeBaby;
    @BindView(R.id.symptom_insemination)
    SymptomCategoryItem symptomInsemination;

    @Inject
    UserStorage userStorage;

    private SymptomCategoryItem.OnItemClickListener onItemClickListener;


    public ArtificialPregnancyView(Context context) {
        this(context, null);
    }

    public ArtificialPregnancyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArtificialPregnancyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflated with this view as root, so the layout's views become its children before
        // ButterKnife looks them up.
        LayoutInflater.from(context).inflate(R.layout.ui_record_artificial_insemination, this);
        ButterKnife.bind(this);

        symptomTestTubeBaby.setSymptoms(SymptomManager.getTestTubeBaby());
        symptomInsemination.setSymptoms(SymptomManager.getInsemination());

        // Both groups share one forwarding listener, so the outer callback gets only the clicked
        // view and position, with nothing saying which group fired.
        symptomTestTubeBaby.setOnItemClickListener(onInnerItemClickListener);
        symptomInsemination.setOnItemClickListener(onInnerItemClickListener);
    }

    public void init(long dayTime) {
        ArtificialPregnancy artificialPregnancy = (ArtificialPregnancy) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), dayTime, BodyStatus.StatusType.ARTIFICIAL_PREGNANCY);
        init(artificialPregnancy);
    }

    public void init(ArtificialPregnancy artificialPregnancy) {
        // Null means there is no saved record; both groups keep their current selections.
        if (artificialPregnancy == null) {
            return;
        }
        // Uses the multi-select setter setSelectedSymptoms, unlike the single setSelectedSymptom
        // used by AlcoholView.
        symptomTestTubeBaby.setSelectedSymptoms(artificialPregnancy.getTestTubeBaby());
        symptomInsemination.setSelectedSymptoms(artificialPregnancy.getInsemination());
    }

    /**
     * Always returns a new object holding both current selections; editing it does not touch the
     * view.
     */
    public ArtificialPregnancy getArtificialPregnancy() {
        ArtificialPregnancy artificialPregnancy = new ArtificialPregnancy();
        artificialPregnancy.setTestTubeBaby(symptomTestTubeBaby.getSelectedSymptoms());
        artificialPregnancy.setInsemination(symptomInsemination.getSelectedSymptoms());
        return artificialPregnancy;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A field initializer runs after super() and before the rest of the constructor body, so this
     * listener is already non-null when the constructor registers it on both groups.
     */
    private SymptomCategoryItem.OnItemClickListener onInnerItemClickListener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    };
}
