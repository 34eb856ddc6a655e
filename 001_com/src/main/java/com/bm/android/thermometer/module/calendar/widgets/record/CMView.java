/*
 * Custom view that edits one day's cervical mucus record using three symptom pickers and an image
 * list. The constructor inflates the layout, binds the four child views, fills each picker with
 * its choices from SymptomManager, and routes every picker click through one inner listener to a
 * single outer listener. initCM(long) loads the stored MUCUS record for the self member and pushes
 * its texture, irregular types, volume and images into the children; getCM reads them back into a
 * new CervicalMucus. While attached to a window, the view is registered on the default EventBus,
 * where receiveCMResult can replace the texture.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class CMView extends Hilt_CMView {

    @BindView(R.id.symptom_cm_status)
    SymptomCategoryItem symptomCMStatus;
    @BindView(R.id.symptom_cm_irregular)
    SymptomCategoryItem symptomCMIrregular;
    @BindView(R.id.symptom_cm_volume)
    SymptomCategoryItem symptomCMVolume;
    @BindView(R.id.cm_image_list)
    CMImageListView cmImageListView;
    @Inject
    UserStorage userStorage;
    /**
     * Outer listener set by setOnItemClickListener; while it is null, picker clicks are dropped.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;
    /**
     * One forwarding listener is shared by all three pickers, so the outer listener can be set or
     * swapped after construction without rebinding the children.
     */
    private SymptomCategoryItem.OnItemClickListener listener = new SymptomCategoryItem.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    };

    public CMView(Context context) {
        this(context, null);
    }

    public CMView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before ButterKnife.bind, because binding looks up the child ids in
        // the inflated layout and throws if any is missing.
        inflate(context, R.layout.ui_record_cm, this);
        ButterKnife.bind(this);

        symptomCMStatus.setSymptoms(SymptomManager.getCMStatus());
        symptomCMIrregular.setSymptoms(SymptomManager.getCMIrregular());
        symptomCMVolume.setSymptoms(SymptomManager.getCMVolume());

        symptomCMStatus.setOnItemClickListener(listener);
        symptomCMIrregular.setOnItemClickListener(listener);
        symptomCMVolume.setOnItemClickListener(listener);

    }

    /**
     * Fetches the MUCUS record for the self member at the given time and casts it to
     * CervicalMucus; userStorage must already be injected. A null result leaves the pickers
     * unchanged.
     */
    public void initCM(long time) {
        CervicalMucus record = (CervicalMucus) RecordHelper
                .getInstance()
                .getRecord(userStorage.getSelfMemberId(), time, BodyStatus.StatusType.MUCUS);
        initCM(record, time);
    }

    public void initCM(CervicalMucus cm, long time) {
        // A null record returns early, so the pickers and image list keep whatever they showed
        // before.
        if (cm == null) {
            return;
        }
        symptomCMStatus.setSelectedSymptom(cm.getTexture());
        symptomCMIrregular.setSelectedSymptoms(cm.getIrregularType());
        symptomCMVolume.setSelectedSymptom(cm.getVolume());
        cmImageListView.setImageList(cm.getUploadedImages());
    }

    /**
     * Builds a new CervicalMucus from the current picker selections and image list on each call.
     */
    public CervicalMucus getCM() {
        CervicalMucus cervicalMucus = new CervicalMucus();
        cervicalMucus.setTexture(symptomCMStatus.getSelectedSymptoms());
        cervicalMucus.setIrregularType(symptomCMIrregular.getSelectedSymptoms());
        cervicalMucus.setVolume(symptomCMVolume.getSelectedSymptoms());
        cervicalMucus.setUploadedImages(cmImageListView.getImageList());
        return cervicalMucus;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Image changes go straight to the image list's own listener and never pass through the item
     * click listener.
     */
    public void setOnCMImageChangeListener(CMImageListView.OnCMImageChangeListener listener) {
        cmImageListView.setOnCMImageChangeListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps the bus from delivering to the
        // view once it leaves the window; the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    // Applies a texture posted on the event bus and notifies the listener if it changed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCMResult(CervicalMucus result) {
        // The previous texture is read before it is overwritten so a change can be detected: with
        // an old value of 2, a posted 2 makes no callback, while a posted 3 does.
        int oldCmStatus = symptomCMStatus.getSelectedSymptoms();
        symptomCMStatus.setSelectedSymptom(result.getTexture());
        if (result.getTexture() != oldCmStatus) {
            if (onItemClickListener != null) {
                // The callback gets a null view and position 0, so an outer listener must accept a
                // null view.
                onItemClickListener.onItemClick(null, 0);
            }
        }
    }
}
