/*
 * A compound view for recording physical symptoms, built from five symptom grids: common, head,
 * body, stomach and "more". Four grids get fixed lists from SymptomManager, and the more grid gets
 * the user's custom options. initPhysicalSymptom loads a stored PhysicalSymptoms record, or takes
 * one directly, and marks its selected codes in every grid. getPhysicalSymptoms gathers the
 * selections of all five grids, and the custom text, back into that same record. Taps on any grid
 * go to one outer listener, except the first and last entries of the more grid, which open a
 * custom-text dialog or the custom-options screen. getPhysicalSymptoms and the dialog both read
 * info, so a non-null record must be passed to initPhysicalSymptom first.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsActivity;
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.model.SymptomInfo;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hilt entry point, which is how userStorage gets its value; both init paths and the more list
 * read it.
 */
@AndroidEntryPoint
public class PhysicalSymptomsView extends Hilt_PhysicalSymptomsView {

    /**
     * The five grids are assigned by ButterKnife.bind in the constructor and are null before that
     * call.
     */
    @BindView(R.id.symptom_common)
    SymptomCategoryItem symptomCommon;
    @BindView(R.id.symptom_head)
    SymptomCategoryItem symptomHead;
    @BindView(R.id.symptom_body)
    SymptomCategoryItem symptomBody;
    @BindView(R.id.symptom_stomach)
    SymptomCategoryItem symptomStomach;
    @BindView(R.id.symptom_more)
    SymptomCategoryItem symptomMore;

    /**
     * Supplies the self member id for loading records and the user id for building the more list.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Read once in the constructor and applied to the grids again on each initPhysicalSymptom
     * call.
     */
    private SymptomInfo[] commonSymptoms;
    private SymptomInfo[] headSymptoms;
    private SymptomInfo[] bodySymptoms;
    private SymptomInfo[] stomachSymptoms;

    /**
     * The record being edited; null until a non-null record arrives, and getPhysicalSymptoms
     * writes back into this same object.
     */
    private PhysicalSymptoms info;
    /**
     * Free text for the custom symptom, seeded from info and replaced by the dialog; whether it is
     * empty decides the custom entry's mark in the more grid.
     */
    private String customInput;


    /**
     * Outer tap receiver; may be null, so every call checks it first.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    private OnEditListener onEditListener;
    /**
     * Shared by the four fixed grids; it reads onItemClickListener at tap time, so setting the
     * listener after construction still takes effect.
     */
    private  SymptomCategoryItem.OnItemClickListener listener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, pos);
            }
        }
    };

    public PhysicalSymptomsView(Context context) {
        this(context, null);
    }

    public PhysicalSymptomsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysicalSymptomsView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before ButterKnife.bind, which looks up the five ids in the inflated
        // layout.
        inflate(context, R.layout.ui_record_physical_symptoms, this);
        ButterKnife.bind(this);

        // The arrays are only loaded here; the grids show them once initPhysicalSymptom runs.
        commonSymptoms = SymptomManager.getCommonBodySymptom();
        headSymptoms = SymptomManager.getHeadSymptom();
        bodySymptoms = SymptomManager.getBodySymptom();
        stomachSymptoms = SymptomManager.getStomachSymptom();

        symptomCommon.setOnItemClickListener(listener);
        symptomHead.setOnItemClickListener(listener);
        symptomBody.setOnItemClickListener(listener);
        symptomStomach.setOnItemClickListener(listener);
        symptomMore.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Taken on each click from the More list last shown, so the last index follows
                // the displayed entries. For example, five entries give lastPos 4.
                int lastPos = symptomMore.getSymptomCount() - 1;
                // refreshMoreSymptoms first resets the custom entry's mark to whether customInput
                // is non-empty, then the text dialog opens.
                if (pos == 0) {
                    //Custom symptom
                    refreshMoreSymptoms();
                    alertCustomMedication();
                } else if (pos == lastPos) {
                    //Add custom option
                    refreshMoreSymptoms();
                    // The more list is rebuilt only on the next initPhysicalSymptom call, so
                    // options added on that screen appear after a reinit.
                    context.startActivity(new Intent(context, SymptomCustomOptionsActivity.class));
                } else {
                    //select symptom from more list
                    if (onItemClickListener != null) {
                        // Middle entries are plain selections and reach the outer listener just
                        // like taps on the fixed grids.
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            }
        });
    }

    public void initPhysicalSymptom(long time) {
        // Loads the self member's record at time and casts it to PhysicalSymptoms; a null result
        // leaves the view unchanged.
        initPhysicalSymptom((PhysicalSymptoms) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), time, StatusType.PHYSICAL_SYMPTOMS));
    }

    public void initPhysicalSymptom(PhysicalSymptoms info) {
        // A null record returns before any grid is filled, so info keeps whatever record it held
        // before.
        if (info == null) {
            return;
        }
        this.info = info;
        this.customInput = info.getCustom();

        symptomCommon.setSymptoms(commonSymptoms);
        symptomHead.setSymptoms(headSymptoms);
        symptomBody.setSymptoms(bodySymptoms);
        symptomStomach.setSymptoms(stomachSymptoms);
        // Built on each call from the user id, so new custom options show on reinit.
        symptomMore.setSymptoms(SymptomCustomOptionsHelper.getMoreSymptoms(getContext(), userStorage.getUserId()));

        // The same code list goes to all five grids.
        List<Integer> symptomList = this.info.getTheNewSymptoms();
        symptomCommon.setSelectedSymptoms(symptomList);
        symptomHead.setSelectedSymptoms(symptomList);
        symptomBody.setSelectedSymptoms(symptomList);
        symptomStomach.setSelectedSymptoms(symptomList);
        symptomMore.setSelectedSymptoms(symptomList);
    }

    public interface OnEditListener {
        void onEdit();
    }

    public PhysicalSymptoms getPhysicalSymptoms() {
        // Concatenates in grid order: common, head, body, stomach, more. For example, head [2] and
        // more [7] give [2, 7]. The list and customInput are written into info, and that same
        // object is returned.
        List<Integer> symptominfo = new ArrayList<>();
        symptominfo.addAll(symptomCommon.getSelectedSymptomList());
        symptominfo.addAll(symptomHead.getSelectedSymptomList());
        symptominfo.addAll(symptomBody.getSelectedSymptomList());
        symptominfo.addAll(symptomStomach.getSelectedSymptomList());
        symptominfo.addAll(symptomMore.getSelectedSymptomList());
        info.setTheNewSymptoms(symptominfo);
        info.setCustom(customInput);
        return info;
    }

    private void alertCustomMedication() {
        // Opens with the current custom text; getTag reads the custom text out of another record's
        // detail, cast to PhysicalSymptoms.
        new AlertCustomRecord(getContext())
                .setTitle(R.string.medicationtype_text_customtag)
                .setHint(R.string.symptom_customize_instruction)
                .setCustomInput(info.getCustom())
                .setStatusType(StatusType.PHYSICAL_SYMPTOMS)
                .setOnGetTagListener(new AlertCustomRecord.OnGetTagListener() {
                    @Override
                    public String getTag(BodyStatusModel model) {
                        return ((PhysicalSymptoms) RecordHelper.getInstance().getRecord(model.getDetail(), StatusType.PHYSICAL_SYMPTOMS)).getCustom();
                    }
                })
                .setOnEditListener(new AlertCustomRecord.OnEditListener() {
                    @Override
                    public void onEdit(String in) {
                        // customInput is set first so that refreshMoreSymptoms and
                        // getPhysicalSymptoms see the new text, and info is merged before the
                        // outer listener hears of the edit.
                        customInput = in;
                        refreshMoreSymptoms();
                        info = getPhysicalSymptoms();
                        if (onEditListener != null) {
                            onEditListener.onEdit();
                        }
                    }
                })
                .show();
    }

    private void refreshMoreSymptoms() {
        // Takes the more grid's current selection map and sets the CUSTOM code to true only for
        // non-empty text (null or "" give false). It forces key -1 to false and writes the map
        // back. For example, text "x" marks CUSTOM as selected.
        Map<Integer, Boolean> selected = symptomMore.getSelectedSymptomsMap();
        selected.put(PhysicalSymptoms.NewSymptomType.CUSTOM.getValue(), !TextUtils.isEmpty(this.customInput));
        selected.put(-1, false);
        symptomMore.setSelectedSymptoms(selected);
    }

    public void setColumn(int num) {
        // The same column count goes to all five grids.
        symptomBody.setColumnNum(num);
        symptomCommon.setColumnNum(num);
        symptomHead.setColumnNum(num);
        symptomStomach.setColumnNum(num);
        symptomMore.setColumnNum(num);
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }
}
