/*
 * Treats a saliva entry as recorded when its type is non-zero and renders that type as one of
 * three fern test texts.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Saliva;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

/**
 * Function: 唾液检测结果辅助类
 */
public class SalivaRecordHelper extends BaseRecordHelper<Saliva> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SALIVA;
    }

    @Override
    public boolean hasRecord(Saliva detail) {
        return detail.getSalivaType() != 0;
    }

    @Override
    public String getRecordResult(Saliva detail) {
        Context context = BaseApplication.instance;
        StringBuilder more = new StringBuilder();
        int t = detail.getSalivaType();
        // Only PEBBLES, PEBBLES_FERNS and FERNS produce text; any other value, above or at or
        // below UNKNOWN, gives an empty string even when hasRecord counted the entry.
        if (t > Saliva.Type.UNKNOWN.getValue()) {
            if (t == Saliva.Type.PEBBLES.getValue()) {
                more.append(context.getString(R.string.fern_test_pebbles));
            } else if (t == Saliva.Type.PEBBLES_FERNS.getValue()) {
                more.append(context.getString(R.string.fern_test_pebbles_ferns));
            } else if (t == Saliva.Type.FERNS.getValue()) {
                more.append(context.getString(R.string.fern_test_ferns));
            }
        }

        return more.toString();
    }
}
