/*
 * Places one marker per day for ovulation test strips. Of the day's LH results, it sorts with
 * LhComparator and takes the first. It then maps a low, high or peak result to a tagged bitmap
 * 10dp wide with no height bound. Only peak days pass isValid.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhComparator;
import com.bm.android.thermometer.module.evaluate.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OvulationTestEvaluateHelper extends EvaluateHelperBase {
    /**
     * Width bound only: handle passes -1 for the height, the same value the short EvaluateDetail
     * constructor leaves.
     */
    private final float maxWidth = CommonUtil.dpToPx(10);
    private Bitmap peckBitmap;
    private Bitmap negativeBitmap;
    private Bitmap weaklyBitmap;
    /**
     * Tags 3, 2 and 1 go with PEAK, HIGH and LOW results. HIGH uses tagNegative and
     * negativeBitmap, and only tag 3 passes isValid.
     */
    int tagPeck = 3;
    int tagNegative =2;
    int tagWeakly =1;

    /**
     * One comparator instance is reused for every day's sort.
     */
    private Comparator<OvulationTestResult> comparator = new LhComparator();

    OvulationTestEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public boolean isValid(int type) {
        return type == tagPeck;
    }

    @Override
    public void handle(EvaluateDetail detail, int day, BodyStatusModel bodyStatusModel) {
        // A null or empty list means no tests that day, so no marker is stored.
        List<OvulationTestResult> ovulationTestResultList = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
        if (ovulationTestResultList == null || ovulationTestResultList.isEmpty()) {
            return;
        }
        // Sorts the list from the record in place. Only the first element after sorting decides
        // the day's marker, so a day with several strips shows one icon.
        Collections.sort(ovulationTestResultList, comparator);
        OvulationTestResult item = ovulationTestResultList.get(0);
        int value = item.getResultType();
        // A first result that is none of LOW, HIGH or PEAK leaves the day unmarked. For example,
        // results [LOW, PEAK] store tag 3 only if LhComparator puts PEAK first.
        if (value == StripTestResult.ResultType.LOW.getValue()) {
            detail.putDayData(day, tagWeakly, maxWidth, -1, weaklyBitmap);
        } else if (value == StripTestResult.ResultType.HIGH.getValue()) {
            detail.putDayData(day, tagNegative, maxWidth, -1, negativeBitmap);
        } else if (value == StripTestResult.ResultType.PEAK.getValue()) {
            detail.putDayData(day, tagPeck, maxWidth, -1, peckBitmap);
        }
    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.OVULATION_TEST.getValue();
    }


    @Override
    public void initBitmap(Context context) {
        peckBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_peak);
        negativeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_negative);
        weaklyBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_weakly);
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
    public int evaluateTitle() {
        return R.string.analysislist_lhtest;
    }

    @Override
    public int getDesc() {
        return R.string.analysis_sex_content3_1;
    }

    @Override
    public int getDescUrlSource() {
        return R.string.analysislist_lhtest_url;
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.icon_lh_big;
    }

    @Override
    public int getEvaluateDesc() {
        return R.string.analysis_lhtest_content1_2;
    }

    @Override
    public int getLegentLayout() {
        return R.layout.ui_legent_evaluate_ovulateion_test;
    }
}
