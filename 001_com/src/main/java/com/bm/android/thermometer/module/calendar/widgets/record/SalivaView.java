/*
 * A single-grid view for recording a saliva result. The constructor inflates and binds the layout,
 * fills the grid from SymptomManager.getSaliva and forwards taps to an outer listener. initSaliva
 * marks the stored type for a time or for a given record, and getSaliva returns a new Saliva
 * holding the current selection.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType;
import cn.belvatix.be.model.bodystatus.Saliva;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SalivaView extends Hilt_SalivaView {

    @BindView(R.id.symptom_saliva)
    SymptomCategoryItem symptomSaliva;

    @Inject
    UserStorage userStorage;

    private SymptomCategoryItem.OnItemClickListener onItemClickListener;

    public SalivaView(Context context) {
        this(context, null);
    }

    public SalivaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SalivaView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before ButterKnife.bind, which looks up symptom_saliva in this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.ui_record_saliva, this);
        ButterKnife.bind(this);

        symptomSaliva.setSymptoms(SymptomManager.getSaliva());
        // Reads onItemClickListener at tap time, so a listener set later still receives taps.
        symptomSaliva.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    public void initSaliva(long time) {
        // Loads the self member's record at time; a null result leaves the grid unchanged.
        initSaliva((Saliva) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), time, StatusType.SALIVA));
    }

    public void initSaliva(Saliva saliva) {
        if (saliva == null) {
            return;
        }
        symptomSaliva.setSelectedSymptom(saliva.getSalivaType());
    }

    public void showCategory(boolean b) {
        // true shows the fern_test heading; false passes 0 as the resource.
        symptomSaliva.setSymptomCategory(b ? R.string.fern_test : 0);
    }

    public Saliva getSaliva() {
        // Builds a new object on each call with only salivaType set, rather than updating a loaded
        // record.
        Saliva saliva = new Saliva();
        saliva.setSalivaType(symptomSaliva.getSelectedSymptoms());
        return saliva;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
