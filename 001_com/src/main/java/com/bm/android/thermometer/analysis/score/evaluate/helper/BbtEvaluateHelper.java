/*
 * Supplies the texts, icon, analytics enum values and link resource for the bbt evaluation page,
 * and puts nothing on individual days. EvaluateHelperManager builds this helper for type -1, the
 * same value getBodystatusType returns.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public class BbtEvaluateHelper extends EvaluateHelperBase {
    BbtEvaluateHelper(Context context) {
        super(context);
    }

    /**
     * Left empty because this helper decodes no day icons. The base constructor still calls it
     * before this class is fully set up.
     */
    @Override
    public void initBitmap(Context context) {

    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.analysis_icon_bbt;
    }

    @Override
    public int getDesc() {
        return com.base.strings.femometer.R.string.analysis_bbt_content1_3;
    }

    @Override
    public int getEvaluateDesc() {
        return com.base.strings.femometer.R.string.analysis_bbt_content2_2;
    }

    @Override
    public int evaluateTitle() {
        return com.base.strings.femometer.R.string.analysislist_bbt;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterSource getSource() {
        return ClientSaNames.EnterPrimeCenterSource.BBTBehaviorPage;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterChannel getChannel() {
        return ClientSaNames.EnterPrimeCenterChannel.Analysis;
    }

    @Override
    public int getDescUrlSource() {
        return com.base.strings.femometer.R.string.analysislist_bbt_url;
    }

    @Override
    public ClientSaNames.ClickAnalysisFeatureFeature getFeature() {
        return ClientSaNames.ClickAnalysisFeatureFeature.BBTBehavior;
    }

    /**
     * Accepts every tag, since this helper never puts any tagged day data that could be rejected.
     */
    @Override
    public boolean isValid(int tag) {
        return true;
    }

    /**
     * Temperature days add nothing to the detail. The BodyStatusModel overload is the base's empty
     * default, so this helper leaves the detail's day data untouched.
     */
    @Override
    public void handle(EvaluateDetail detail, int dayIndex, TemperatureModel temperatureModel) {

    }

    /**
     * -1 is the same value EvaluateHelperManager checks to build this helper, so both places
     * should change together.
     */
    @Override
    public int getBodystatusType() {
        return -1;
    }

    /**
     * 0 stands for no legend layout, because Android never assigns 0 as a resource ID.
     */
    @Override
    public int getLegentLayout() {
        return 0;
    }
}
