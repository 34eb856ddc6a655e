/*
 * Shows four selectable medication groups for one day's pill record, and turns the selections plus
 * a free-text custom entry back into a MedicationInfo. initMedication loads or receives the
 * record, fills each group with its options and applies the record's chosen medicine ids to all
 * four groups. getMedicationInfo gathers the selected ids from the groups and writes them, with
 * the custom text, into that same record object. In the last group, the first and last positions
 * open the custom-text dialog and the custom options screen instead of passing the click on.
 * initMedication must set the record before getMedicationInfo or the custom dialog is used.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.MedicineCustomOptionsActivity;
import com.bm.android.thermometer.module.calendar.record.MedicineCustomOptionsHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem.OnItemClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Extending the Hilt base lets userStorage be injected through MedicationView_GeneratedInjector,
 * and it must be set before initMedication reads the member and user ids.
 */
@AndroidEntryPoint
public class MedicationView extends Hilt_MedicationView {

    /**
     * The four groups live in the ui_record_medication layout and are bound in the constructor,
     * and initMedication gives every one of them the same selected id list.
     */
    @BindView(R.id.symptom_special_medication)
    SymptomCategoryItem symptomSpecialMedication;
    @BindView(R.id.symptom_nutrition_medication)
    SymptomCategoryItem symptomNutritionMedication;
    @BindView(R.id.symptom_other_medication)
    SymptomCategoryItem symptomOtherMedication;
    @BindView(R.id.symptom_more_medication)
    SymptomCategoryItem symptomMoreMedication;

    @Inject
    UserStorage userStorage;
    /**
     * Record being edited, null until initMedication receives a non-null record; getMedicationInfo
     * writes into this object and returns it.
     */
    private MedicationInfo info;
    /**
     * Custom medication text, taken from the record on init and replaced when the dialog reports
     * an edit; whether it is empty decides if the CUSTOM option in the last group is marked.
     */
    private String customInput;
    private MedicationView.OnEditListener onEditListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Shared relay for the first three groups that forwards a click only when an outer listener is
     * set, so the groups can be wired in the constructor before any listener exists.
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    };


    public MedicationView(Context context) {
        this(context, null);
    }

    public MedicationView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicationView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating has to come before ButterKnife.bind, because the bound fields are looked up
        // among the children this call adds.
        inflate(context, R.layout.ui_record_medication, this);
        ButterKnife.bind(this);
        symptomSpecialMedication.setOnItemClickListener(listener);
        symptomNutritionMedication.setOnItemClickListener(listener);
        symptomOtherMedication.setOnItemClickListener(listener);
        // The last group needs its own handler because two of its positions are actions rather
        // than medicines.
        symptomMoreMedication.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // first item opens the custom input, last item opens the custom options screen
                int maxPosition = symptomMoreMedication.getSymptomCount() - 1;
                // Position 0 and the last position are actions and never reach the outer listener.
                // The option list last shown gives the last position. With a single option,
                // position 0 wins.
                if(position == 0) {
                    // refreshMoreMedication resets the CUSTOM mark from customInput before the
                    // dialog opens, so the mark follows the stored text and not the tap.
                    refreshMoreMedication();
                    alertCustomMedication();
                }
                else if (position == maxPosition) {
                    refreshMoreMedication();
                    context.startActivity(new Intent(context, MedicineCustomOptionsActivity.class));
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }


    /**
     * Looks up the stored pill record for the self member at the given time and passes it on; a
     * null result leaves the view as it was.
     */
    public void initMedication(long timeInMills) {
        MedicationInfo medicationInfo = (MedicationInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(),
                timeInMills, BodyStatus.StatusType.PILL);
        initMedication(medicationInfo);
    }


    /**
     * A null record returns early and keeps the previous state. Otherwise the options are reloaded
     * on every call, with the last group built from the user's custom options, and then one
     * selection list goes to every group.
     */
    public void initMedication(final MedicationInfo info) {
        if (info == null) {
            return;
        }
        this.info = info;
        customInput = this.info.getCustom();
        symptomOtherMedication.setSymptoms(SymptomManager.getOtherMedication());
        symptomSpecialMedication.setSymptoms(SymptomManager.getSpecailMedication());
        symptomNutritionMedication.setSymptoms(SymptomManager.getNutritionMedication());
        symptomMoreMedication.setSymptoms(MedicineCustomOptionsHelper.getMoreMedicines(getContext(), userStorage.getUserId()));

        final List<Integer> theNewMedicines = this.info.getTheNewMedicines();
        symptomSpecialMedication.setSelectedSymptoms(theNewMedicines);
        symptomNutritionMedication.setSelectedSymptoms(theNewMedicines);
        symptomOtherMedication.setSelectedSymptoms(theNewMedicines);
        symptomMoreMedication.setSelectedSymptoms(theNewMedicines);
    }

    /**
     * Concatenates the selections in group order: special, nutrition, other, more. For example
     * [3], [], [7] and [12] give [3, 7, 12], and duplicates are kept. info must already be set by
     * initMedication.
     */
    public MedicationInfo getMedicationInfo() {
        List<Integer> list = new ArrayList<>();
        list.addAll(symptomSpecialMedication.getSelectedSymptomList());
        list.addAll(symptomNutritionMedication.getSelectedSymptomList());
        list.addAll(symptomOtherMedication.getSelectedSymptomList());
        list.addAll(symptomMoreMedication.getSelectedSymptomList());
        info.setTheNewMedicines(list);
        info.setCustom(customInput);
        return info;
    }

    /**
     * Opens the custom-text dialog seeded with the record's saved custom text. An edit stores the
     * new text, re-marks the last group and rebuilds info from the current selections, then
     * notifies the outer edit listener.
     */
    private void alertCustomMedication() {
        final AlertCustomRecord alert = new AlertCustomRecord(getContext())
                .setTitle(R.string.medicationtype_text_customtag)
                .setHint(R.string.calendar_text_noteinstructions3)
                .setCustomInput(info.getCustom())
                .setStatusType(BodyStatus.StatusType.PILL)
                .setOnGetTagListener(new AlertCustomRecord.OnGetTagListener() {
                    @Override
                    public String getTag(BodyStatusModel model) {
                        // Lets the dialog read the custom text from any stored pill record detail
                        // it offers.
                        MedicationInfo info = (MedicationInfo) RecordHelper.getInstance().getRecord(model.getDetail(), BodyStatus.StatusType.PILL);
                        return info.getCustom();
                    }
                }).setOnEditListener(new AlertCustomRecord.OnEditListener() {
                    @Override
                    public void onEdit(String custom) {
                        customInput = custom;
                        refreshMoreMedication();
                        // Rebuilding here puts the new custom text and the current selections into
                        // info before the outer listener reacts.
                        info = getMedicationInfo();
                        if (onEditListener != null) {
                            onEditListener.onEdit();
                        }
                    }
                });
        alert.show();
    }

    /**
     * Takes the last group's selection map, sets the CUSTOM entry to true only when customInput is
     * non-empty, and applies the map back. An empty text therefore unmarks CUSTOM even if it was
     * selected.
     */
    private void refreshMoreMedication() {
        Map<Integer, Boolean> map = symptomMoreMedication.getSelectedSymptomsMap();
        map.put(MedicationInfo.NewMedicineType.CUSTOM.getValue(), !TextUtils.isEmpty(customInput));
        map.put(-1, false);
        symptomMoreMedication.setSelectedSymptoms(map);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    /**
     * Receives clicks from the first three groups and from the middle positions of the last group.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Raised after the custom dialog reports an edit, once info has been rebuilt.
     */
    public interface OnEditListener {
        void onEdit();
    }

}
