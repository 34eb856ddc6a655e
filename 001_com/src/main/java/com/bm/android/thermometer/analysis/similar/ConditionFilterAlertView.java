/*
 * Builds a filter popup with three tag rows, for curve type, user group and curve features. Each
 * row is a ConditionTagAdapter over one enum's values, and the choices are reported as a
 * SelectedCondition through the base class callback. The constructor inflates the layout, wires
 * the adapters and then calls reset, so every row starts at its default position. The user-group
 * default index is a static field shared by all instances and by getDefaultFilterCondition, so the
 * last tag matched decides what reset restores. In demo mode, saving shows a refusal dialog and
 * reverts the choices instead of reporting them.
 */
package com.bm.android.thermometer.analysis.similar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.analysis.SimilarCurveType;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 曲线筛选弹框
 */
public class ConditionFilterAlertView extends AlertV2BaseView<ConditionFilterAlertView.SelectedCondition> {

    /**
     * Curve types for the first row: curveType holds the SimilarCurveType value and displayValue
     * is the string resource shown on the tag.
     */
    enum CurveType {
        NORMAL_OVULATORY(SimilarCurveType.NORMAL_OVULATORY.getValue(), com.base.strings.femometer.R.string.curvetype_text_normalovulation),
        PREGNANCY(SimilarCurveType.PREGNANCY.getValue(), com.base.strings.femometer.R.string.curvetype_text_pregnancy),
        MISCARRIAGE(SimilarCurveType.MISCARRIAGE.getValue(), com.base.strings.femometer.R.string.curvetype_text_miscarriage),
        ANOVULATORY(SimilarCurveType.ANOVULATORY.getValue(), com.base.strings.femometer.R.string.curvetype_text_ovariandysfunction);

        int curveType;
        int displayValue;

        CurveType(int curveType, int displayValue) {
            this.curveType = curveType;
            this.displayValue = displayValue;
        }
    }

    /**
     * User groups: curveUserTypeTag holds a UserType value that the lookups compare against, and
     * each constant's position in values() is the index used for selection.
     */
    enum CurveUserType {
        CONCEPTION(UserType.CONCEPTION.getValue(), com.base.strings.femometer.R.string.analysis_chartslikeme_select1_2_1),
        MENSTRUATION(UserType.MENSTRUATION.getValue(), com.base.strings.femometer.R.string.setpurpose_button_fertilitytreatments),
        PREGNANCY_DETECTION(UserType.PREGNANCY_DETECTION.getValue(), com.base.strings.femometer.R.string.setpurpose_button_pregnant);

        int curveUserTypeTag;
        int displayValue;

        CurveUserType(int curveUserTypeTag, int displayValue) {
            this.curveUserTypeTag = curveUserTypeTag;
            this.displayValue = displayValue;
        }
    }

    /**
     * Features for the multi-choice row carry only a display string, so a selection is identified
     * by the enum constant itself.
     */
    enum CurveCharacter {
        OVULATION_DAY(com.base.strings.femometer.R.string.calendar_text_ovulation),
        CURVE_LINE(com.base.strings.femometer.R.string.landscapecurve_coverline),
        BEFORE_OVULATION(com.base.strings.femometer.R.string.analysis_chartslikeme_select1_3_1),
        AFTER_OVULATION(com.base.strings.femometer.R.string.analysis_chartslikeme_select1_3_2);

        int displayValue;

        CurveCharacter(int displayValue) {
            this.displayValue = displayValue;
        }
    }

    /**
     * Defaults are positions in values() order, not enum values, so index 0 selects
     * NORMAL_OVULATORY.
     */
    private static final int curveTypeDefaultIndex = 0;
    /**
     * Static and mutable: every dialog and the static factory share it, so the last successful tag
     * match is the default that any later reset restores.
     */
    private static int curveUserTypeDefaultIndex = 0;
    /**
     * An array so it can be passed to the adapter's varargs constructor, but reset reads only its
     * first entry.
     */
    private static final int[] curveCharacterDefaultIndex = {0};

    private FlowTagLayout curveType;
    private FlowTagLayout curvePeople;
    private FlowTagLayout curveCharacter;
    private CurveTypeAdapter curveTypeAdapter;
    private CurveUserTypeAdapter curvePeopleAdapter;
    private CurveCharacterAdapter curveCharacterAdapter;
    private ClickTextView tvReset;

    /**
     * When true, Save shows a refusal instead of reporting the choices.
     */
    private boolean isDemo;

    public ConditionFilterAlertView(Context context, boolean isDemo) {
        super(context);
        this.isDemo = isDemo;
        initView();
    }

    private void initView() {
        initTitleView(R.layout.alert_filter_conditions, "");
        setConfirmText(com.base.strings.femometer.R.string.common_button_save);
        tvReset = (ClickTextView) findViewById(R.id.tv_reset);
        curveType = (FlowTagLayout) findViewById(R.id.curve_type);
        curvePeople = (FlowTagLayout) findViewById(R.id.curve_people);
        curveCharacter = (FlowTagLayout) findViewById(R.id.curve_character);

        // The default position given here is what isSelectedPosition reports as checked when the
        // row first draws.
        curveTypeAdapter = new CurveTypeAdapter(getContext(), curveTypeDefaultIndex);
        // 2: single choice
        curveType.setTagCheckedMode(2);
        curveType.setNotNull();
        curveType.setAdapter(curveTypeAdapter);
        curveTypeAdapter.setData(Arrays.asList(CurveType.values()));

        curvePeopleAdapter = new CurveUserTypeAdapter(getContext(), curveUserTypeDefaultIndex);
        curvePeople.setTagCheckedMode(2);
        curvePeople.setAdapter(curvePeopleAdapter);
        curvePeople.setNotNull();
        curvePeopleAdapter.setData(Arrays.asList(CurveUserType.values()));

        curveCharacterAdapter = new CurveCharacterAdapter(getContext(), curveCharacterDefaultIndex);
        // 4: multiple choice
        curveCharacter.setTagCheckedMode(4);
        curveCharacter.setAdapter(curveCharacterAdapter);
        curveCharacter.setNotNull();
        curveCharacterAdapter.setData(Arrays.asList(CurveCharacter.values()));

        // Reset only restores the defaults and does not call the callback, so the caller learns of
        // a choice only on save.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only in demo mode is the watermark stretched to full screen size and made visible.
        if (isDemo) {
            resetWaterMarkViewHeight();
        }

        // Runs last so the adapters show the current defaults, including a user-group index
        // changed earlier by the static lookup.
        reset();
    }

    /**
     * Finds the position whose tag equals the given UserType value, stores it as the shared
     * default and selects it. If a callback is set, it then reports the whole current selection at
     * once, as Save would. When no tag matches, nothing changes. For example,
     * UserType.MENSTRUATION's value gives i = 1.
     */
    public void setCurveUserTypeDefaultIndex(int curveUserTypeTag) {
        List<CurveUserType> curveUserTypeList = Arrays.asList(CurveUserType.values());
        for (int i = 0; i < curveUserTypeList.size(); i++) {
            if (curveUserTypeTag == curveUserTypeList.get(i).curveUserTypeTag) {
                curveUserTypeDefaultIndex = i;
                curvePeopleAdapter.setSelectPositions(i);
                if (callback != null) {
                    SelectedCondition sc = new SelectedCondition();
                    // get(0) expects the single-choice row to have a selection, and the returned
                    // index points into the adapter's dateList.
                    sc.curveType = curveTypeAdapter.dateList.get(curveType.getSelectedIndex().get(0));
                    sc.curveUserType = curvePeopleAdapter.dateList.get(curvePeople.getSelectedIndex().get(0));
                    for (int characterIndex : curveCharacter.getSelectedIndex()) {
                        sc.curveCharacters.add(curveCharacterAdapter.dateList.get(characterIndex));
                    }
                    callback.doCallback(sc);
                }
                break;
            }
        }
    }

    /**
     * Builds the selection a fresh dialog would start with, without needing a view, and also
     * updates the shared static default. If no tag matches, the previous index stays. For example,
     * PREGNANCY_DETECTION's value gives index 2, which yields NORMAL_OVULATORY,
     * PREGNANCY_DETECTION and [OVULATION_DAY].
     */
    public static SelectedCondition getDefaultFilterCondition(int curveUserTypeTag) {
        List<CurveUserType> curveUserTypeList = Arrays.asList(CurveUserType.values());
        for (int i = 0; i < curveUserTypeList.size(); i++) {
            if (curveUserTypeTag == curveUserTypeList.get(i).curveUserTypeTag) {
                curveUserTypeDefaultIndex = i;
                break;
            }
        }
        SelectedCondition sc = new SelectedCondition();
        sc.curveType = Arrays.asList(CurveType.values()).get(curveTypeDefaultIndex);
        sc.curveUserType = Arrays.asList(CurveUserType.values()).get(curveUserTypeDefaultIndex);
        for (int i : curveCharacterDefaultIndex) {
            sc.curveCharacters.add(Arrays.asList(CurveCharacter.values()).get(i));
        }
        return sc;
    }

    /**
     * Sizes the watermark to the display's width and height, and the cast requires its parent to
     * be a RelativeLayout.
     */
    private void resetWaterMarkViewHeight() {
        WatermarkView water = (WatermarkView) findViewById(R.id.watermark);
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) water.getLayoutParams();
        ll.width = CommonUtil.getDisplayScreenWidth(getContext());
        ll.height = CommonUtil.getDisplayScreenHeight(getContext());
        water.setLayoutParams(ll);
        water.setVisibility(View.VISIBLE);
    }

    /**
     * Picks one default per row, so the feature row drops any extra picks and keeps only its first
     * default.
     */
    public void reset() {
        curveTypeAdapter.setSelectPositions(curveTypeDefaultIndex);
        curvePeopleAdapter.setSelectPositions(curveUserTypeDefaultIndex);
        curveCharacterAdapter.setSelectPositions(curveCharacterDefaultIndex[0]);
    }

    @Override
    protected void doConfirm() {
        // Demo mode closes the popup, shows the refusal and resets the rows, so the next opening
        // shows the defaults, and the callback is never called.
        if (isDemo) {
            dismiss();
            DemoSelecterRefuseDialog dialog = new DemoSelecterRefuseDialog(getContext(), new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {

                }
            });
            dialog.show();
            reset();
        } else {
            if (callback != null) {
                // The condition is read from the flow layouts' current selected indexes, and
                // features are added in the order getSelectedIndex returns them.
                SelectedCondition sc = new SelectedCondition();
                sc.curveType = curveTypeAdapter.dateList.get(curveType.getSelectedIndex().get(0));
                sc.curveUserType = curvePeopleAdapter.dateList.get(curvePeople.getSelectedIndex().get(0));
                for (int characterIndex : curveCharacter.getSelectedIndex()) {
                    sc.curveCharacters.add(curveCharacterAdapter.dateList.get(characterIndex));
                }
                callback.doCallback(sc);
            }
            // Dismisses whether or not a callback was set.
            dismiss();
        }
    }

    /**
     * 曲线类型筛选
     */
    static class CurveTypeAdapter extends ConditionTagAdapter<CurveType> {

        public CurveTypeAdapter(Context context, int... defaultSelectPositions) {
            super(context, defaultSelectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            // Looks up the label resource of the constant at this position.
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    /**
     * 备孕状态筛选
     */
    static class CurveUserTypeAdapter extends ConditionTagAdapter<CurveUserType> {

        public CurveUserTypeAdapter(Context context, int... defaultSelectPositions) {
            super(context, defaultSelectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    /**
     * 曲线特征筛选
     */
    static class CurveCharacterAdapter extends ConditionTagAdapter<CurveCharacter> {

        public CurveCharacterAdapter(Context context, int... defaultSelectPositions) {
            super(context, defaultSelectPositions);
        }

        @Override
        protected String getTagValue(int position) {
            return context.getResources().getString(dateList.get(position).displayValue);
        }
    }

    /**
     * 已选条件回调
     */
    public static class SelectedCondition {
        /**
         * The fields are package-private, and curveCharacters starts as an empty list so the
         * builders can add to it directly.
         */
        CurveType curveType;// 类型
        CurveUserType curveUserType;// 人群
        List<CurveCharacter> curveCharacters = new ArrayList<>();// 特征
    }

}
