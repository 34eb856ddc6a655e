/*
 * Supplies the BBT entry of the analysis screens: its title, description, link, large icon and
 * tracking source and channel. Its handle and initBitmap do nothing, so it never puts day markers
 * into an EvaluateDetail. EvaluateHelperManager builds it for tag -1, the same value
 * getBodystatusType returns.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.evaluate.evaluate.EvaluateDetail;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

public class BbtEvaluateHelper extends EvaluateHelperBase {
    BbtEvaluateHelper(Context context) {
        super(context);
    }

    @Override
    public void handle(EvaluateDetail detail, int day, TemperatureModel temperatureModel) {

    }

    @Override
    public int getBodystatusType() {
        return -1;
    }

    @Override
    public boolean isValid(int type) {
        // Accepts every type, since this helper stores no tagged markers to filter.
        return true;
    }

    @Override
    public void initBitmap(Context context) {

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
    public int evaluateTitle() {
        return R.string.analysislist_bbt;
    }

    @Override
    public int getDesc() {
        return R.string.analysis_bbt_content1_3;
    }

    @Override
    public int getDescUrlSource() {
        return R.string.analysislist_bbt_url;
    }

    @Override
    public int getEvaluateCenterBitmap() {
        return R.drawable.icon_bbt_big;
    }

    @Override
    public int getEvaluateDesc() {
        return R.string.analysis_bbt_content2_2;
    }

    @Override
    public int getLegentLayout() {
        // 0 stands for no legend layout, as in the sex helper.
        return 0;
    }
}
