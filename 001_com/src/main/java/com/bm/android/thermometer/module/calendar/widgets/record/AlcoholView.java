/*
 * Wraps one SymptomCategoryItem that shows the alcohol choices from SymptomManager, and converts
 * between its selection and an AlcoholInfo record. The three-argument constructor inflates the
 * layout, binds the symptomAlcohol field and forwards item clicks to whatever listener
 * setOnItemClickListener last stored. initAlcohol(long) fetches the self member's saved ALCOHOL
 * record for that day through RecordHelper and hands it to initAlcohol(AlcoholInfo). getAlcohol
 * builds a new AlcoholInfo from the current selection. The injected userStorage must be set before
 * initAlcohol(long) is called.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import javax.inject.Inject;

public class AlcoholView extends Hilt_AlcoholView {

    @BindView(R.id.symptom_alcohol)
    SymptomCategoryItem symptomAlcohol;

    /**
     * Outer listener; while it is null, clicks on the item are dropped by the forwarding callback.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;

    @Inject
    UserStorage userStorage;

    public AlcoholView(Context context) {
        this(context, null);
    }

    public AlcoholView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlcoholView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_record_alcohol, this);
        // Binding must come after inflate, because it looks up R.id.symptom_alcohol among the
        // children just added; without it the calls below would dereference a null field.
        ButterKnife.bind(this);

        symptomAlcohol.setSymptoms(SymptomManager.getAlcohol());
        symptomAlcohol.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public void initAlcohol(long dayTime) {
        AlcoholInfo alcoholInfo = (AlcoholInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), dayTime, BodyStatus.StatusType.ALCOHOL);
        initAlcohol(alcoholInfo);
    }

    public void initAlcohol(AlcoholInfo alcoholInfo) {
        // A day with no saved record leaves the item's current selection as it is rather than
        // clearing it.
        if (alcoholInfo == null) {
            return;
        }
        symptomAlcohol.setSelectedSymptom(alcoholInfo.getVolume());
    }

    public void showCategory(boolean showCategory) {
        // When showCategory is false, 0 is passed in place of a string resource id.
        symptomAlcohol.setSymptomCategory(showCategory ? R.string.calendar_text_alcohol : 0);
    }

    public AlcoholInfo getAlcohol() {
        // Returns a new object each time, so changing it does not change the view; only the volume
        // is filled in.
        AlcoholInfo alcoholInfo = new AlcoholInfo();
        alcoholInfo.setVolume(symptomAlcohol.getSelectedSymptoms());
        return alcoholInfo;
    }

    public void setColumn(int column) {
        symptomAlcohol.setColumnNum(column);
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
