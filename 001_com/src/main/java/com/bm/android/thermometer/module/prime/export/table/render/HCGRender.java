/*
 * Renders pregnancy test results in the vertical orientation, reusing LHRender with the
 * PREGNANCY_TEST status type swapped in.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;

/**
 * HCG表格渲染
 */

public class HCGRender extends LHRender {


    public HCGRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.VERTICAL;
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PREGNANCY_TEST;
    }

    @Override
    public int measureRowHeight(Row row) {
        // The header is measured by the parent. Content rows take the fixed LH_PAPER_HEIGHT
        // whatever their text, but their layouts are still built so drawing finds them cached.
        if (row.getRow() == 0) {
            return super.measureRowHeight(row);
        }
        for (Cell cell : row.getCells().values()) {
            genAndCacheStaticLayout(cell);
        }
        int height = BelvatixTableManager.LH_PAPER_HEIGHT;
        rowHeightArray.put(row.hashCode(), height);
        return height;
    }

}
