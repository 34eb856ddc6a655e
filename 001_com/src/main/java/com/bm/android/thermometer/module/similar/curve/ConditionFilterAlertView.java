/*
 * Shows a dialog for picking similar-curve filter conditions in three tag rows: curve type, user
 * type and curve characters. Each row is a FlowTagLayout fed by a ConditionTagAdapter over one
 * enum's values. initView builds the rows and then calls reset to select the defaults. On Save,
 * doConfirm reads the selected indices back from the layouts, maps them through each adapter's
 * list into a SelectedCondition, passes it to callback and dismisses. The user-type default index
 * is static, so getDefaultFilterCondition and setCurveUserTypeDefaultIndex change what reset
 * selects in every instance.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.SimilarCurveType;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConditionFilterAlertView extends AlertV2BaseView {
    private ClickTextView tvReset;
    /**
     * Position 0 is NORMAL_OVULATORY, because the row lists CurveType.values() in declaration
     * order.
     */
    private static final int curveTypeDefaultIndex = 0;
    /**
     * This is static and not final, so one value is shared by all dialogs. Both
     * setCurveUserTypeDefaultIndex and the static getDefaultFilterCondition overwrite it, and the
     * next reset in any instance selects it.
     */
    private static int curveUserTypeDefaultIndex = 0;
    /**
     * Position 0 is OVULATION_DAY. The adapter gets the whole array as its initial selection, but
     * reset applies only element 0.
     */
    private static final int[] curveCharacterDefaultIndex = new int[]{
            0,
    };
    private CurveTypeAdapter curveTypeAdapter;
    private CurveUserTypeAdapter curvePeopleAdapter;
    private CurveCharacterAdapter curveCharacterAdapter;

    private FlowTagLayout curveType;
    private FlowTagLayout curvePeople;
    private FlowTagLayout curveCharacter;

    /**
     * Set once in the constructor. When true, initView shows the watermark at full-screen size and
     * doConfirm refuses to save.
     */
    private boolean isDemo;

    public ConditionFilterAlertView(Context context, boolean isDemo) {
        super(context);
        // This must be assigned before initView runs, because initView reads it to decide whether
        // to resize the watermark.
        this.isDemo = isDemo;
        initView();
    }

    private void initView() {
        //title view
        initTitleView(R.layout.alert_filter_conditions, "");
        setConfirmText(R.string.common_button_save);
        tvReset = findViewById(R.id.tv_reset);
        curveType = findViewById(R.id.curve_type);
        curvePeople = findViewById(R.id.curve_people);
        curveCharacter = findViewById(R.id.curve_character);

        // The default index passed here is the adapter's initial selection until reset replaces it
        // at the end of initView.
        curveTypeAdapter = new CurveTypeAdapter(getContext(), curveTypeDefaultIndex);
        curveType.setTagCheckedMode(2);
        curveType.setNotNull();
        curveType.setAdapter(curveTypeAdapter);
        // Arrays.asList(values()) keeps declaration order, so every index used for selection is an
        // enum ordinal; reordering the enum constants changes which tag each default picks.
        curveTypeAdapter.setData(Arrays.asList(CurveType.values()));
        curvePeopleAdapter = new CurveUserTypeAdapter(getContext(), curveUserTypeDefaultIndex);
        curvePeople.setTagCheckedMode(2);
        curvePeople.setAdapter(curvePeopleAdapter);
        curvePeople.setNotNull();
        curvePeopleAdapter.setData(Arrays.asList(CurveUserType.values()));
        curveCharacterAdapter = new CurveCharacterAdapter(getContext(), curveCharacterDefaultIndex);
        // This row uses its own checked mode. doConfirm collects every selected index from this
        // row, but reads only the first index from the other two.
        curveCharacter.setTagCheckedMode(4);
        curveCharacter.setAdapter(curveCharacterAdapter);
        curveCharacter.setNotNull();
        curveCharacterAdapter.setData(Arrays.asList(CurveCharacter.values()));
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the default selections but leaves the dialog open; the click is then
                // reported to SensorsData.
                reset();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (isDemo) {
            resetWaterMarkViewHeight();
        }
        // Applies the defaults, including any user-type index stored earlier in the shared static
        // field.
        reset();
    }

    /**
     * Finds the CurveUserType whose tag equals the argument, stores its index in the static field
     * and selects that tag. If a callback is set, it sends the current selection immediately, as
     * Save would, without dismissing. If no tag matches, nothing changes and no callback fires.
     * For example, the value of UserType.MENSTRUATION maps to index 1, the second tag.
     */
    public void setCurveUserTypeDefaultIndex(int curveType) {
        List<CurveUserType> curveUserTypeList = Arrays.asList(CurveUserType.values());
        for (int i = 0; i < curveUserTypeList.size(); i++) {
            CurveUserType curveUserTypeDefault = curveUserTypeList.get(i);
            if (curveType == curveUserTypeDefault.curveUserTypeTag) {
                curveUserTypeDefaultIndex = i;
                curvePeopleAdapter.setSelectPositions(curveUserTypeDefaultIndex);
                if (callback != null) {
                    SelectedCondition condition = new SelectedCondition();
                    // this.curveType is needed because the parameter named curveType hides the
                    // FlowTagLayout field. get(0) relies on the row having at least one selected
                    // index.
                    condition.curveType = curveTypeAdapter.dateList.get(this.curveType.getSelectedIndex().get(0));
                    condition.curveUserType = curvePeopleAdapter.dateList.get(curvePeople.getSelectedIndex().get(0));
                    for (int index : curveCharacter.getSelectedIndex()) {
                        condition.curveCharacters.add(curveCharacterAdapter.dateList.get(index));
                    }
                    callback.doCallback(condition);
                }
                break;
            }
        }
    }

    /**
     * Static, so it needs no view. It resolves userType to an index the same way
     * setCurveUserTypeDefaultIndex does and stores it in the shared field as a side effect. It
     * then builds the default condition. For example, the PREGNANCY_DETECTION value gives index 2,
     * which yields NORMAL_OVULATORY, PREGNANCY_DETECTION and [OVULATION_DAY]. If nothing matches,
     * the field keeps its previous value, which starts at 0 (CONCEPTION).
     */
    public static SelectedCondition getDefaultFilterCondition(int userType) {
        List<CurveUserType> curveUserTypeList = Arrays.asList(CurveUserType.values());
        for (int i = 0; i < curveUserTypeList.size(); i++) {
            CurveUserType curveUserTypeDefault = curveUserTypeList.get(i);
            if (userType == curveUserTypeDefault.curveUserTypeTag) {
                curveUserTypeDefaultIndex = i;
                break;
            }
        }
        SelectedCondition condition = new SelectedCondition();
        condition.curveType = Arrays.asList(CurveType.values()).get(curveTypeDefaultIndex);
        condition.curveUserType = Arrays.asList(CurveUserType.values()).get(curveUserTypeDefaultIndex);
        for (int j : curveCharacterDefaultIndex) {
            condition.curveCharacters.add(Arrays.asList(CurveCharacter.values()).get(j));
        }
        return condition;
    }

    private void resetWaterMarkViewHeight() {
        WatermarkView watermarkView = findViewById(R.id.watermark);
        // The cast requires the watermark's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
        layoutParams.width = CommonUtil.getDisplayScreenWidth(getContext());
        layoutParams.height = CommonUtil.getDisplayScreenHeight(getContext());
        watermarkView.setLayoutParams(layoutParams);
        watermarkView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call replaces the previous selections. In the character row, any multiple selection
     * collapses to the single position curveCharacterDefaultIndex[0].
     */
    public void reset() {
        curveTypeAdapter.setSelectPositions(curveTypeDefaultIndex);
        curvePeopleAdapter.setSelectPositions(curveUserTypeDefaultIndex);
        curveCharacterAdapter.setSelectPositions(curveCharacterDefaultIndex[0]);
    }

    @Override
    protected void doConfirm() {
        // In demo mode the dialog closes before the refusal dialog appears, and the callback never
        // fires. The reset means the next open shows the defaults rather than the rejected choice.
        if (isDemo) {
            dismiss();
            new DemoSelecterRefuseDialog(getContext(), new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface feoDialogInterface, int i) {
                }
            }).show();
            reset();
            return;
        }
        // With no callback set, Save only dismisses.
        if (callback != null) {
            ConditionFilterAlertView.SelectedCondition condition = new ConditionFilterAlertView.SelectedCondition();
            condition.curveType = curveTypeAdapter.dateList.get(curveType.getSelectedIndex().get(0));
            condition.curveUserType = curvePeopleAdapter.dateList.get(curvePeople.getSelectedIndex().get(0));
            // Characters are added in the order getSelectedIndex returns them.
            for (int index : curveCharacter.getSelectedIndex()) {
                condition.curveCharacters.add(curveCharacterAdapter.dateList.get(index));
            }
            callback.doCallback(condition);
        }
        dismiss();
    }

    /**
     * This adapter and the two that follow differ only in element type; each labels a tag with its
     * enum constant's displayValue string resource.
     */
    static class CurveTypeAdapter extends ConditionTagAdapter<CurveType> {

        public CurveTypeAdapter(Context context, int... selectPositions) {
            super(context, selectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    static class CurveUserTypeAdapter extends ConditionTagAdapter<CurveUserType> {
        public CurveUserTypeAdapter(Context context, int... selectPositions) {
            super(context, selectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    static class CurveCharacterAdapter extends ConditionTagAdapter<CurveCharacter> {
        public CurveCharacterAdapter(Context context, int... selectPositions) {
            super(context, selectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    /**
     * curveType holds the SimilarCurveType value, but nothing in this class reads it; displayValue
     * is a string resource id.
     */
    enum CurveType {
        NORMAL_OVULATORY(SimilarCurveType.NORMAL_OVULATORY.getValue(), R.string.curvetype_text_normalovulation),
        PREGNANCY(SimilarCurveType.PREGNANCY.getValue(), R.string.curvetype_text_pregnancy),
        MISCARRIAGE(SimilarCurveType.MISCARRIAGE.getValue(), R.string.curvetype_text_miscarriage),
        ANOVULATORY(SimilarCurveType.ANOVULATORY.getValue(), R.string.curvetype_text_ovariandysfunction);

        int curveType;
        int displayValue;

        CurveType(int curveType, int diaplayValue) {
            this.curveType = curveType;
            this.displayValue = diaplayValue;
        }

    }

    enum CurveUserType {
        CONCEPTION(UserType.CONCEPTION.getValue(), R.string.analysis_chartslikeme_select1_2_1),
        MENSTRUATION(UserType.MENSTRUATION.getValue(), R.string.setpurpose_button_fertilitytreatments),
        PREGNANCY_DETECTION(UserType.PREGNANCY_DETECTION.getValue(), R.string.setpurpose_button_pregnant);

        /**
         * Compared against the int passed to setCurveUserTypeDefaultIndex and
         * getDefaultFilterCondition to choose the default row position.
         */
        int curveUserTypeTag;
        int displayValue;

        CurveUserType(int userTypeTag, int value) {
            this.curveUserTypeTag = userTypeTag;
            this.displayValue = value;
        }
    }


    /**
     * The characters carry only a label resource, so a condition identifies them by enum constant.
     */
    enum CurveCharacter {
        OVULATION_DAY(R.string.calendar_text_ovulation),
        CURVE_LINE(R.string.landscapecurve_coverline),
        BEFORE_OVULATION(R.string.analysis_chartslikeme_select1_3_1),
        AFTER_OVULATION(R.string.analysis_chartslikeme_select1_3_2);

        int displayValue;

        CurveCharacter(int value) {
            this.displayValue = value;
        }
    }

    public static class SelectedCondition {
        CurveType curveType;
        CurveUserType curveUserType;
        /**
         * Starts as an empty list so that doConfirm and the lookup methods can add to it directly.
         */
        List<CurveCharacter> curveCharacters = new ArrayList<>();
    }

}
