/*
 * Shows a mood picker made of two option grids, a fixed list and a per-user "more" list, and turns
 * their selections plus optional free text into an Emotions record. A caller loads a stored record
 * with initEmotions and reads the result back with getEmotions or getEmotionsInfo. In the "more"
 * grid the first cell opens a text dialog and the last cell opens the options editor, while other
 * taps go to the listener set through setOnItemClickListener. The dialog's callback stores the
 * text, re-marks the custom cell, rebuilds emotions and then calls the OnEditListener.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.EmotionsCustomOptionsActivity;
import com.bm.android.thermometer.module.calendar.record.EmotionsCustomOptionsHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertCustomRecord;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import java.util.Map;

import javax.inject.Inject;

public class EmotionsView extends Hilt_EmotionsView {


    /**
     * Receives taps from the fixed grid and from the middle cells of the "more" grid; while it is
     * null those taps are dropped.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    private OnEditListener onEditListener;
    /**
     * Record last loaded by initEmotions or rebuilt after a dialog edit; it stays null until one
     * of those runs, and its custom text pre-fills the dialog.
     */
    private Emotions emotions;
    /**
     * Free text from the dialog or from the loaded record; when it is non-empty, the built record
     * carries it and gets the CUSTOM flag.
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

    @BindView(R.id.symptom_emotions)
    SymptomCategoryItem symptomEmotions;

    @BindView(R.id.symptom_more_emotions)
    SymptomCategoryItem symptomMoreEmotions;

    public EmotionsView(Context context) {
        this(context, null);
    }

    public EmotionsView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionsView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding must come before any use of the two grid fields, which stay null
        // until ButterKnife.bind fills them.
        LayoutInflater.from(context).inflate(R.layout.ui_record_emotions, this);
        ButterKnife.bind(this);
        symptomEmotions.setSymptoms(SymptomManager.getMood());
        symptomEmotions.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
        // The per-user list is loaded here and loaded again in initEmotions, so changes made in
        // the options editor show up there.
        symptomMoreEmotions.setSymptoms(EmotionsCustomOptionsHelper.getMoreEmotions(getContext(),
                userStorage.getUserId()));
        symptomMoreEmotions.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taken from the option list last shown, so the "last cell" test follows the
                // displayed cells.
                int actionCount = symptomMoreEmotions.getSymptomCount();
                // First item opens the custom input dialog, last item opens the options editor
                if (position == 0) {
                    // Sets the CUSTOM cell to match customInput and forces the -1 entry to false
                    // before the dialog opens. If the grid has only one cell, position 0 is
                    // matched here first, so the dialog opens instead of the editor.
                    refreshMoreEmotions();
                    alertCustomEmotions();
                } else if (position == actionCount - 1) {
                    // With six cells, a tap at position 5 lands here, and the same refresh runs
                    // before the editor activity starts.
                    refreshMoreEmotions();
                    context.startActivity(new Intent(context, EmotionsCustomOptionsActivity.class));
                } else {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            }
        });

    }

    /**
     * Fetches the stored emotions record of the user's own member for that time and passes it to
     * the overload below.
     */
    public void initEmotions(long time) {
        initEmotions((Emotions) RecordHelper.getInstance()
                .getRecord(userStorage.getSelfMemberId(), time, BodyStatus.StatusType.EMOTIONS));
    }

    public void initEmotions(Emotions emotions) {
        // A null record leaves emotions, customInput and both grids as they were.
        if (emotions == null) {
            return;
        }
        this.emotions = emotions;
        customInput = emotions.getCustom();
        symptomEmotions.setSelectedSymptoms(emotions.getInheritedTypes());
        // The option list is reloaded before its selection is applied, so the selection lands on
        // the current cells; both grids get the same combined value.
        symptomMoreEmotions.setSymptoms(EmotionsCustomOptionsHelper.getMoreEmotions(getContext(),
                userStorage.getUserId()));
        symptomMoreEmotions.setSelectedSymptoms(emotions.getInheritedTypes());
    }

    /**
     * Builds a new record on every call. The selected values of the two grids are added, so 3 and
     * 8 give 11, and the CUSTOM flag is then ORed in when customInput is non-empty.
     */
    public Emotions getEmotions() {
        Emotions emotions = new Emotions();
        emotions.setInheritedTypes(symptomEmotions.getSelectedSymptoms()
                + symptomMoreEmotions.getSelectedSymptoms());
        if (!TextUtils.isEmpty(customInput)) {
            emotions.setCustom(customInput);
            emotions.setInheritedTypes(emotions.getInheritedTypes()
                    | Emotions.InheritedEmotionType.CUSTOM.getValue());
        }
        return emotions;
    }

    private void alertCustomEmotions() {
        // The dialog is pre-filled from the stored record's custom text, not from customInput.
        new AlertCustomRecord(getContext())
                .setTitle(R.string.medicationtype_text_customtag)
                .setHint(R.string.calendar_text_mood_type2_default)
                .setCustomInput(emotions == null ? null : emotions.getCustom())
                .setStatusType(BodyStatus.StatusType.EMOTIONS)
                .setOnGetTagListener(new AlertCustomRecord.OnGetTagListener() {
                    @Override
                    public String getTag(BodyStatusModel model) {
                        // Gives the dialog the custom text held in the detail of a stored record.
                        return ((Emotions) RecordHelper.getInstance()
                                .getRecord(model.getDetail(), BodyStatus.StatusType.EMOTIONS))
                                .getCustom();
                    }
                })
                .setOnEditListener(new AlertCustomRecord.OnEditListener() {
                    @Override
                    public void onEdit(String input) {
                        // customInput must be set before the refresh and the rebuild, so that the
                        // CUSTOM cell and the rebuilt record both reflect the new text; the
                        // listener runs last and sees the updated state.
                        customInput = input;
                        refreshMoreEmotions();
                        emotions = getEmotionsInfo();
                        if (onEditListener != null) {
                            onEditListener.onEdit();
                        }
                    }
                }).show();
    }

    /**
     * Unlike getEmotions, this updates the stored record in place, creating one if none was
     * loaded, so any other data that record carries is kept. It uses the same adding and CUSTOM
     * rules.
     */
    public Emotions getEmotionsInfo() {
        if (emotions == null) {
            emotions = new Emotions();
        }
        int selectMood = symptomEmotions.getSelectedSymptoms();
        int selectMoreMood = symptomMoreEmotions.getSelectedSymptoms();
        emotions.setInheritedTypes(selectMood + selectMoreMood);
        if (!TextUtils.isEmpty(customInput)) {
            emotions.setCustom(customInput);
            emotions.setInheritedTypes(emotions.getInheritedTypes() |
                    Emotions.InheritedEmotionType.CUSTOM.getValue());
        }
        return emotions;
    }

    private void refreshMoreEmotions() {
        // Rewrites the current selection map rather than starting empty, so other selected cells
        // stay selected; the CUSTOM key becomes true only when customInput is non-empty.
        Map<Integer, Boolean> map = symptomMoreEmotions.getSelectedSymptomsMap();
        map.put(Emotions.InheritedEmotionType.CUSTOM.getValue(), !TextUtils.isEmpty(customInput));
        map.put(-1, false);
        symptomMoreEmotions.setSelectedSymptoms(map);
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }


}
