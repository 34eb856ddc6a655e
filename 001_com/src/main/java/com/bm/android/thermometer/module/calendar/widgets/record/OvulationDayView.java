/*
 * Lets the user mark a day's ovulation test as positive or negative and choose how ovulation was
 * confirmed, and converts between that screen state and an OvulationInfo. initOvulation takes a
 * record, either looked up by timestamp or passed in, and sets the yes/no icons and the symptom
 * grid from it; getOvulation builds a fresh OvulationInfo from the current selection. The selected
 * state of the two icons is the only store of the test result, and the grid is enabled only while
 * one of them is selected. Taps on either row first go through a one-time confirmation dialog
 * tracked in shared preferences.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationInfo;

import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryItem;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.widgets.ConfirmOvulationDialog;

import javax.inject.Inject;

public class OvulationDayView extends Hilt_OvulationDayView {

    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_yes)
    ImageView ivYes;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.symptom_ovulation_day)
    SymptomCategoryItem symptomOvulationDay;

    /**
     * Outer listener told of grid taps and yes/no toggles; while it is null these events are
     * dropped.
     */
    private SymptomCategoryItem.OnItemClickListener onItemClickListener;

    public OvulationDayView(Context context) {
        this(context, null);
    }

    public OvulationDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvulationDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and binding must come first, because the calls below use the bound symptom
        // grid.
        inflate(context, R.layout.ui_record_ovulation_day, this);
        ButterKnife.bind(this);

        symptomOvulationDay.setSymptoms(SymptomManager.getConfirmOvulationDayWay());
        symptomOvulationDay.setOnItemClickListener(new SymptomCategoryItem.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // The outer listener is read at tap time, not captured here, so
                // setOnItemClickListener may be called after construction.
                if (onItemClickListener == null) {
                    return;
                }

                onItemClickListener.onItemClick(view, index);
            }
        });
    }

    @Inject
    UserStorage userStorage;

    public void initOvulation(long timestamp) {
        // Looks up the current member's record for the timestamp; if the lookup gives null, the
        // overload below leaves the screen unchanged.
        OvulationInfo ovulationInfo = (OvulationInfo) RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), timestamp, BodyStatus.StatusType.OVULATION);
        initOvulation(ovulationInfo);
    }

    public void initOvulation (OvulationInfo ovulationInfo) {
        if (ovulationInfo == null) {
            return;
        }

        // At most one icon ends selected: a result that is neither POSITIVE nor NEGATIVE, such as
        // UNKNOWN, clears both.
        int confirmResult = ovulationInfo.getConfirmResult();
        ivYes.setSelected(confirmResult == OvulationInfo.ConfirmResult.POSITIVE.getValue());
        ivNo.setSelected(confirmResult == OvulationInfo.ConfirmResult.NEGATIVE.getValue());

        // The grid is enabled before its selection is set, and only when one of the icons is now
        // selected.
        enableSymptom();
        refreshSymptom(ovulationInfo);
    }

    public void showCategory(boolean isShow) {
        tvCategory.setVisibility(isShow ? VISIBLE : GONE);
    }

    public OvulationInfo getOvulation() {
        // A new object is built rather than the loaded record, so nothing from that record besides
        // what is set below is carried into the result.
        OvulationInfo ovulationInfo = new OvulationInfo();

        boolean status = true;
        //是否测排卵试纸
        if (ivYes.isSelected()) {
            ovulationInfo.setConfirmResult(OvulationInfo.ConfirmResult.POSITIVE.getValue());
        } else if (ivNo.isSelected()) {
            ovulationInfo.setConfirmResult(OvulationInfo.ConfirmResult.NEGATIVE.getValue());
        } else {
            ovulationInfo.setConfirmResult(OvulationInfo.ConfirmResult.UNKNOWN.getValue());
            status = false;
        }

        // Confirm types are read from the grid only when a result was chosen; with neither icon
        // selected, UNKNOWN is stored for both, whatever the grid still shows.
        if (status) {
            //判断类型
            ovulationInfo.setConfirmTypes(symptomOvulationDay.getSelectedSymptoms());
        } else {
            ovulationInfo.setConfirmTypes(OvulationInfo.ConfirmType.UNKNOWN.getValue());
        }

        return ovulationInfo;
    }

    public void setOnItemClickListener(SymptomCategoryItem.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Handles taps on the yes and no rows. On the first tap with the preference unset it only
     * shows the confirmation dialog; confirming calls this method again with the same view, which
     * then finds the flag set and toggles.
     */
    @OnClick({R.id.ll_yes, R.id.ll_no})
    void click(View view) {
        int id = view.getId();
        boolean hasTestConfirm = SharePrefsWithCacheUtil.getInstance().getBoolean("cache_ovulation_test_confirm", false);

        if (!hasTestConfirm) {
            ConfirmOvulationDialog confirmOvulationDialog = new ConfirmOvulationDialog(getContext());
            confirmOvulationDialog.setConfirmClickListener(new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface fdi, int which) {
                    click(view);
                }
            });
            confirmOvulationDialog.show();
            // The flag is written as soon as the dialog is shown, not on confirm, so every later
            // tap skips the dialog either way.
            SharePrefsWithCacheUtil.getInstance().setBoolean("cache_ovulation_test_confirm", true);
            return;
        }

        // Yes and no exclude each other: a tap toggles its own icon and clears the other, and
        // tapping a selected one leaves both off. For example, yes on then a tap on no gives yes
        // off and no on.
        if (id == R.id.ll_yes) {
            ivYes.setSelected(!ivYes.isSelected());
            ivNo.setSelected(false);
        } else if (id == R.id.ll_no) {
            ivYes.setSelected(false);
            ivNo.setSelected(!ivNo.isSelected());
        }

        enableSymptom();
        // The outer listener gets a null view and index 0 here, so it cannot use those values to
        // tell this event from a grid tap.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, 0);
        }
    }

    private void enableSymptom() {
        boolean isEnable = ivYes.isSelected() || ivNo.isSelected();
        symptomOvulationDay.setEnabled(isEnable);
    }

    public void refreshSymptom(OvulationInfo ovulationInfo) {
        // Replaces the grid's selection with the record's confirm types; ovulationInfo must not be
        // null.
        symptomOvulationDay.setSelectedSymptoms(ovulationInfo.getConfirmTypes());
    }
}
