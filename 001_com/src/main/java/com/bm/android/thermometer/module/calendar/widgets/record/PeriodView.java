/*
 * Shows five symptom grids for a period day (bleeding color, volume, cramps, blood clots, hygiene
 * products) and copies selections between them and a MenstruationInfo. initPeriod takes a record,
 * looked up by timestamp or passed in, keeps it and sets each grid; getPeriodInfo writes the
 * current selections back into that same object and returns it. Before writing, an optional status
 * listener decides whether the selections are kept or all five values reset to 0. setEnable
 * switches the grids together and shows a shadow view while they are disabled, and each grid tap
 * is passed on to one outer listener.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.utils.BodyStatusUtil;

import javax.inject.Inject;

public class PeriodView extends Hilt_PeriodView {

    @BindView(R.id.symptom_bleeding_color)
    SymptomCategoryItem symptomBleedingColor;
    @BindView(R.id.symptom_volume)
    SymptomCategoryItem symptomVolume;
    @BindView(R.id.symptom_cramps)
    SymptomCategoryItem symptomCramps;
    @BindView(R.id.symptom_blood_clot)
    SymptomCategoryItem symptomBloodClot;
    @BindView(R.id.symptom_hygiene_products)
    SymptomCategoryItem symptomHygieneProducts;

    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    /**
     * Asked by getPeriodInfo whether to keep the selections; while null they are always kept.
     */
    private OnUpdateStatusListener onUpdateStatusListener;

    /**
     * Record last given to initPeriod; getPeriodInfo changes and returns it, so it is null until
     * initPeriod receives a non-null value.
     */
    private MenstruationInfo record;
    @BindView(R.id.shadow)
    View shadow;

    public PeriodView(Context context) {
        this(context, null);
    }

    public PeriodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_record_period, this);
        // Inflation and binding must come before the setup below, which uses the bound grids.
        ButterKnife.bind(this);

        symptomBleedingColor.setSymptoms(SymptomManager.getMenstruationColor());
        symptomVolume.setSymptoms(SymptomManager.getMenstruationVolumesInRecord());
        symptomCramps.setSymptoms(SymptomManager.getMenstruationCramps());
        symptomBloodClot.setSymptoms(SymptomManager.getMenstruationBloodClots());
        symptomHygieneProducts.setSymptoms(SymptomManager.getMenstruationProducts());

        // The same relay is set on all five grids; as a field initializer it is already assigned
        // when this constructor body runs.
        symptomBleedingColor.setOnItemClickListener(onInnerItemClickListener);
        symptomVolume.setOnItemClickListener(onInnerItemClickListener);
        symptomCramps.setOnItemClickListener(onInnerItemClickListener);
        symptomBloodClot.setOnItemClickListener(onInnerItemClickListener);
        symptomHygieneProducts.setOnItemClickListener(onInnerItemClickListener);
    }

    @Inject
    UserStorage userStorage;

    public void setType(PeriodView.Type type) {
        // Any type other than HOME, including RECORD, leaves each grid's column count unchanged.
        if (type == Type.HOME) {
            symptomBleedingColor.setColumnNum(3);
            symptomBloodClot.setColumnNum(3);
            symptomVolume.setColumnNum(3);
            symptomCramps.setColumnNum(3);
            symptomHygieneProducts.setColumnNum(3);
        }
    }

    public void initPeriod (long timestamp) {
        // Looks up the current member's record for the timestamp; a null result leaves the grids
        // and the kept record unchanged.
        MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timestamp, BodyStatus.StatusType.PERIOD);
        initPeriod(menstruationInfo);
    }

    public void initPeriod (MenstruationInfo menstruationInfo) {
        if (menstruationInfo == null) {
            return;
        }
        record = menstruationInfo;

        symptomBleedingColor.setSelectedSymptom(menstruationInfo.getColor());
        // Volume is converted by BodyStatusUtil before display, while getPeriodInfo stores the
        // grid's value as it is, so the saved volume is the converted one.
        symptomVolume.setSelectedSymptom(BodyStatusUtil.getCompatiblityMenstruationVolume(menstruationInfo.getVolume()));
        symptomCramps.setSelectedSymptom(menstruationInfo.getCramps());
        symptomBloodClot.setSelectedSymptom(menstruationInfo.getBloodClot());
        symptomHygieneProducts.setSelectedSymptom(menstruationInfo.getHygieneProduct());
    }

    public void setEnable (boolean enable) {
        symptomBleedingColor.setEnabled(enable);
        symptomVolume.setEnabled(enable);
        symptomCramps.setEnabled(enable);
        symptomBloodClot.setEnabled(enable);
        symptomHygieneProducts.setEnabled(enable);

        // The shadow is visible only while the grids are disabled, and since it is clickable it
        // takes the taps that land on it.
        shadow.setVisibility(enable ? GONE : VISIBLE);
    }

    public MenstruationInfo getPeriodInfo() {
        // Requires a prior initPeriod with a non-null record, because it writes into that kept
        // object; it returns the same instance, so anyone holding it sees the change.
        boolean status = true;
        if (onUpdateStatusListener != null) {
            status = onUpdateStatusListener.onStatusUpdate();
        }

        if (status) {
            record.setColor(symptomBleedingColor.getSelectedSymptoms());
            record.setVolume(symptomVolume.getSelectedSymptoms());
            record.setCramps(symptomCramps.getSelectedSymptoms());
            record.setBloodClot(symptomBloodClot.getSelectedSymptoms());
            record.setHygieneProduct(symptomHygieneProducts.getSelectedSymptoms());
        } else {
            record.setColor(0);
            record.setVolume(0);
            record.setCramps(0);
            record.setBloodClot(0);
            record.setHygieneProduct(0);
        }

        return record;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnUpdateStatusListener(OnUpdateStatusListener onUpdateStatusListener) {
        this.onUpdateStatusListener = onUpdateStatusListener;
    }

    /**
     * Passed to setType: HOME gives every grid three columns, RECORD keeps the grids' own count.
     */
    public static enum Type {
        HOME,
        RECORD,
    }

    /**
     * Queried once on each getPeriodInfo call.
     */
    public interface OnUpdateStatusListener {
        /**
         * 是否保留已选的生理症状，否则全部清零
         */
        boolean onStatusUpdate();
    }

    /**
     * Reads onItemClickListener at tap time, so the outer listener can be set or replaced after
     * construction.
     */
    private SymptomCategoryItem.OnItemClickListener onInnerItemClickListener  = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int index) {
            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(view, index);
        }
    };

    /**
     * Does nothing; binding it makes the shadow clickable, so taps on it are consumed while it is
     * visible.
     */
    @OnClick(R.id.shadow)
    void click() {
    }
}
