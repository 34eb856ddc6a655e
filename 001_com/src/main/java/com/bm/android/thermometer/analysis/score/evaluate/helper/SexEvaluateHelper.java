/*
 * Marks days that have a sex record with one icon on an EvaluateDetail, and supplies the texts,
 * icon and analytics enums for the sex evaluation page. initBitmap decodes the single bitmap while
 * the base constructor runs, and handle is the only place that bitmap is used.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.EvaluateDetail;
import com.bm.android.thermometer.bodystatus.helper.SexRecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

public class SexEvaluateHelper extends EvaluateHelperBase {

    /**
     * Set in initBitmap before this class's initializers run, so it must stay without an
     * initializer.
     */
    private Bitmap sexBitmap;

    SexEvaluateHelper(Context context) {
        super(context);
    }

    /**
     * Every tag is valid, so each marked day counts, including the tag 0 that handle uses.
     */
    @Override
    public boolean isValid(int tag) {
        return true;
    }

    @Override
    public void handle(EvaluateDetail detail, int dayIndex, BodyStatusModel model) {

        // Only days for which SexRecordHelper.hasRecordExpectNoSex returns true get an icon. It is
        // put with tag 0 through the three-argument putDayData overload, which takes no width or
        // height.
        if (SexRecordHelper.hasRecordExpectNoSex(model.getDetail())) {
            detail.putDayData(dayIndex, 0, sexBitmap);
        }
    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.SEX.getValue();
    }

    @Override
    public void initBitmap(Context context) {
        sexBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.icon_analyze_sexuality);
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.analysis_icon_sex;
    }

    @Override
    public int getDesc() {
        return com.base.strings.femometer.R.string.analysis_sex_content3_1;
    }

    @Override
    public int getEvaluateDesc() {
        return com.base.strings.femometer.R.string.analysis_sex_content3_2;
    }

    @Override
    public int evaluateTitle() {
        return com.base.strings.femometer.R.string.analysislist_sex;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterSource getSource() {
        return ClientSaNames.EnterPrimeCenterSource.SexBehaviorPage;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterChannel getChannel() {
        return ClientSaNames.EnterPrimeCenterChannel.Analysis;
    }

    @Override
    public int getDescUrlSource() {
        return com.base.strings.femometer.R.string.analysislist_sex_url;
    }

    @Override
    public ClientSaNames.ClickAnalysisFeatureFeature getFeature() {
        return ClientSaNames.ClickAnalysisFeatureFeature.SexBehavior;
    }

    /**
     * Returns 0, which is not a layout resource, as the bbt helper also does.
     */
    @Override
    public int getLegentLayout() {
        return 0;
    }


}
