/*
 * Turns a day's ovulation test records into one tagged icon on an EvaluateDetail, using the record
 * with the largest result type value. The three bitmaps are decoded in initBitmap while the base
 * constructor runs. handle sorts the day's records and maps the first one's LOW, HIGH or PEAK
 * result to a tag and bitmap. isValid treats only the tag used for PEAK as valid.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.score.evaluate.EvaluateDetail;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OvulationTestEvaluateHelper extends EvaluateHelperBase {

    /**
     * Subtracts o1's value from o2's, which makes the sort descending. For example, result types
     * 1, 3, 2 sort to 3, 2, 1, so list.get(0) holds 3.
     */
    private Comparator<OvulationTestResult> comparator = (Comparator<OvulationTestResult>) (o1, o2) -> (o2.getResultType() - o1.getResultType()); // 降序

    /**
     * 20 dp in pixels, used as the width bound for every icon. The height argument is always
     * passed as -1.0F.
     */
    private final float maxWidth = CommonUtil.dpToPx(20.0F);

    /**
     * These are assigned in initBitmap while the base constructor runs, so they must not get
     * initializers, which would run afterwards and replace the decoded bitmaps.
     */
    private Bitmap weaklyBitmap;
    private Bitmap negativeBitmap;
    private Bitmap peckBitmap;

    /**
     * Package-private tags, one per handled result. isValid accepts only tagPeck, the tag paired
     * with PEAK results.
     */
    int tagPeck = 3;
    int tagNegative = 2;
    int tagWeakly = 1;

    OvulationTestEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isValid(int tag) {
        return tag == tagPeck;
    }

    @Override
    public void handle(EvaluateDetail detail, int dayIndex, BodyStatusModel model) {
        List<OvulationTestResult> list = RecordHelper.getInstance().getRecords(model.getDetail(),
                BodyStatus.StatusType.OVULATION_TEST);

        // A null or empty list means no test was recorded that day, so nothing is put.
        if (list == null || list.isEmpty())
            return;

        // Sorts the list in place, descending by result type, so the first element carries the
        // largest value.
        Collections.sort(list, comparator);

        OvulationTestResult result = list.get(0);
        int type = result.getResultType();

        // Result types other than LOW, HIGH and PEAK put nothing. All three branches use
        // putNoSkinDayData rather than putDayData.
        if (type == StripTestResult.ResultType.LOW.getValue()) {
            detail.putNoSkinDayData(dayIndex, tagWeakly, maxWidth, -1.0F, weaklyBitmap);
        } else if (type == StripTestResult.ResultType.HIGH.getValue()) {
            detail.putNoSkinDayData(dayIndex, tagNegative, maxWidth, -1.0F, negativeBitmap);
        } else if (type == StripTestResult.ResultType.PEAK.getValue()) {
            detail.putNoSkinDayData(dayIndex, tagPeck, maxWidth, -1.0F, peckBitmap);
        }

    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.OVULATION_TEST.getValue();
    }

    @Override
    public void initBitmap(Context context) {
        peckBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.analysis_icon_lhtest_peak);
        negativeBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.analysis_icon_lhtest_high);
        weaklyBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.analysis_icon_lhtest_low);
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.analysis_icon_lh;
    }

    @Override
    public int getLegentLayout() {
        return R.layout.ui_legent_evaluate_ovulateion_test;
    }


    @Override
    public int getDesc() {
        return com.base.strings.femometer.R.string.analysis_sex_content3_1;
    }

    @Override
    public int getEvaluateDesc() {
        return com.base.strings.femometer.R.string.analysis_lhtest_content1_2;
    }

    @Override
    public int evaluateTitle() {
        return com.base.strings.femometer.R.string.analysislist_lhtest;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterSource getSource() {
        return ClientSaNames.EnterPrimeCenterSource.LHTestBehaviorPage;
    }

    @Override
    public ClientSaNames.EnterPrimeCenterChannel getChannel() {
        return ClientSaNames.EnterPrimeCenterChannel.Analysis;
    }

    @Override
    public int getDescUrlSource() {
        return com.base.strings.femometer.R.string.analysislist_lhtest_url;
    }

    @Override
    public ClientSaNames.ClickAnalysisFeatureFeature getFeature() {
        return ClientSaNames.ClickAnalysisFeatureFeature.LHTestBehavior;
    }
}
