/*
 * Marks days that have a sex record with one shared icon under tag 0, at the bitmap's own size.
 * The test is whatever SexRecordHelper.hasRecordExpectNoSex reports for the day's detail. The
 * bitmap is decoded once in initBitmap, which the base constructor calls, and every marked day
 * reuses it. isValid accepts any tag, so every marked day counts.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.evaluate.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

public class SexEvaluateHelper extends EvaluateHelperBase {
    private Bitmap sexBitmap;
    SexEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public void handle(EvaluateDetail evaluateDetail, int day, BodyStatusModel bodyStatusModel) {
        if (SexRecordHelper.hasRecordExpectNoSex(bodyStatusModel.getDetail())) {
            // The two-argument putDayData leaves both size bounds at -1. Tag 0 is the only tag
            // this helper stores, and it replaces any marker already at this day.
            evaluateDetail.putDayData(day, 0, sexBitmap);
        }
    }

    @Override
    public boolean isValid(int type) {
        // Every tag passes, because this helper has only the single tag 0.
        return true;
    }

    @Override
    public int getBodystatusType() {
        return BodyStatus.StatusType.SEX.getValue();
    }
    @Override
    public void initBitmap(Context context) {
        sexBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_analyze_sexuality);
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
    public int evaluateTitle() {
        return R.string.analysislist_sex;
    }

    @Override
    public int getDesc() {
        // Uses the same description string as the mucus and LH helpers.
        return R.string.analysis_sex_content3_1;
    }

    @Override
    public int getDescUrlSource() {
        return R.string.analysislist_sex_url;
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.icon_sex_big;
    }

    @Override
    public int getEvaluateDesc() {
        return R.string.analysis_sex_content3_2;
    }

    @Override
    public int getLegentLayout() {
        // 0 means this helper supplies no legend layout.
        return 0;
    }
}
