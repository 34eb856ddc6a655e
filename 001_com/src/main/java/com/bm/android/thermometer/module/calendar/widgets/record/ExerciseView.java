/*
 * Shows an exercise picker made of two option grids, a fixed list and a per-user "more" list, and
 * turns their selections plus optional free text into an ExerciseInfo holding a list of selected
 * ids. initExercise loads a stored record into the grids and getExercise reads the current state
 * back. In the "more" grid the first cell opens a text dialog and the last cell opens the options
 * editor, while other taps go to the listener from setOnItemClickListener. The dialog's callback
 * stores the text, re-marks the custom cell, rebuilds exerciseInfo and then calls the
 * OnEditListener.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.ExerciseCustomOptionsActivity;
import com.bm.android.thermometer.module.calendar.record.ExerciseCustomOptionsHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ExerciseView extends Hilt_ExerciseView {

    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    private OnEditListener onEditListener;
    /**
     * Record last loaded by initExercise or rebuilt after a dialog edit; its custom text pre-fills
     * the dialog.
     */
    private ExerciseInfo exerciseInfo;
    /**
     * Free text from the dialog or from the loaded record; it decides whether the CUSTOM cell is
     * marked.
     */
    private String customInput;

    public interface OnEditListener {
        void onEdit();
    }

    /**
     * Read already in the constructor to load the user's extra options, so it must be set by the
     * time the superclass constructor returns.
     */
    @Inject
    UserStorage userStorage;

    @BindView(R.id.symptom_exercise)
    SymptomCategoryItem symptomExercise;

    @BindView(R.id.symptom_more_exercise)
    SymptomCategoryItem symptomMoreExercise;

    public ExerciseView(Context context) {
        this(context, null);
    }

    public ExerciseView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate attaches the layout to this view, and the bound grids stay null until
        // ButterKnife.bind runs.
        inflate(context, R.layout.ui_record_exercise, this);
        ButterKnife.bind(this);
        symptomExercise.setSymptoms(SymptomManager.getExercise());
        symptomMoreExercise.setSymptoms(ExerciseCustomOptionsHelper.getMoreExercise(getContext(),
                userStorage.getUserId()));
        symptomExercise.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        symptomMoreExercise.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taken from the option list last shown, so the "last cell" test follows the
                // displayed cells.
                int actionCount = symptomMoreExercise.getSymptomCount();
                // First item opens the custom input dialog, last item opens the options editor
                if (position == 0) {
                    // Sets the CUSTOM cell to match customInput and forces the -1 entry to false
                    // before the dialog opens. If the grid has only one cell, position 0 is
                    // matched here first, so the dialog opens instead of the editor.
                    refreshMoreExercise();
                    alertCustomExercise();
                } else if (position == actionCount - 1) {
                    // With six cells, a tap at position 5 lands here after the same refresh.
                    refreshMoreExercise();
                    context.startActivity(new Intent(context, ExerciseCustomOptionsActivity.class));
                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            }
        });

    }

    /**
     * Fetches the stored exercise record of the user's own member for that time and passes it to
     * the overload below.
     */
    public void initExercise(long time) {
        initExercise((ExerciseInfo) RecordHelper.getInstance()
                .getRecord(userStorage.getSelfMemberId(), time, BodyStatus.StatusType.EXERCISE));
    }

    public void initExercise(ExerciseInfo exerciseInfo) {
        // A null record leaves exerciseInfo, customInput and both grids unchanged.
        if (exerciseInfo == null) {
            return;
        }
        this.exerciseInfo = exerciseInfo;
        customInput = exerciseInfo.getCustom();
        // The option list is reloaded before the selections are applied, so they land on the
        // current cells; both grids get the same id list.
        symptomMoreExercise.setSymptoms(ExerciseCustomOptionsHelper.getMoreExercise(
                getContext(), userStorage.getUserId()));
        symptomExercise.setSelectedSymptoms(exerciseInfo.getNewInheritedExerciseType());
        symptomMoreExercise.setSelectedSymptoms(exerciseInfo.getNewInheritedExerciseType());
    }

    /**
     * Builds a new record on every call. Ids from the fixed grid come first, then those from the
     * "more" grid, with no de-duplication. The custom text is copied even when it is null or
     * empty, and no flag is added here, so the CUSTOM id appears only if that cell is selected.
     */
    public ExerciseInfo getExercise() {
        ExerciseInfo exerciseInfo = new ExerciseInfo();
        List<Integer> exerciseIds = new ArrayList<Integer>();
        exerciseIds.addAll(symptomExercise.getSelectedSymptomList());
        exerciseIds.addAll(symptomMoreExercise.getSelectedSymptomList());
        exerciseInfo.setCustom(customInput);
        exerciseInfo.setNewInheritedExerciseType(exerciseIds);
        return exerciseInfo;
    }

    private void alertCustomExercise() {
        // The dialog is pre-filled from the stored record's custom text, not from customInput.
        new AlertCustomRecord(getContext())
                .setTitle(R.string.medicationtype_text_customtag)
                .setHint(R.string.calendar_text_exercise_type2_default)
                .setCustomInput(exerciseInfo == null ? null : exerciseInfo.getCustom())
                .setStatusType(BodyStatus.StatusType.EXERCISE)
                .setOnGetTagListener(new AlertCustomRecord.OnGetTagListener() {
                    @Override
                    public String getTag(BodyStatusModel model) {
                        // Gives the dialog the custom text held in the detail of a stored record.
                        return ((ExerciseInfo) RecordHelper.getInstance()
                                .getRecord(model.getDetail(), BodyStatus.StatusType.EXERCISE))
                                .getCustom();
                    }
                })
                .setOnEditListener(new AlertCustomRecord.OnEditListener() {
                                       @Override
                                       public void onEdit(String input) {
                                           // customInput must be set before refreshMoreExercise so
                                           // the CUSTOM cell is selected, and that selection must
                                           // be in place before getExercise reads ids from the
                                           // grids. The stored record is replaced by the fresh
                                           // one.
                                           customInput = input;
                                           refreshMoreExercise();
                                           exerciseInfo = getExercise();
                                           if (onEditListener != null) {
                                               onEditListener.onEdit();
                                           }
                                       }
                                   }
                ).show();
    }


    /**
     * Sets the same column count on both grids.
     */
    public void setExerciseColumn(int column) {
        symptomExercise.setColumnNum(column);
        symptomMoreExercise.setColumnNum(column);
    }

    private void refreshMoreExercise() {
        // Rewrites the current selection map rather than starting empty, so other selected cells
        // stay selected; the CUSTOM key becomes true only when customInput is non-empty.
        Map<Integer, Boolean> map = symptomMoreExercise.getSelectedSymptomsMap();
        map.put(ExerciseInfo.NewInheritedExerciseType.CUSTOM.getValue(), !TextUtils.isEmpty(customInput));
        map.put(-1, false);
        symptomMoreExercise.setSelectedSymptoms(map);
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }


}
