/*
 * Variant of LHRender for PDG_TEST_RESULT data. It inherits the merged-date drawing, the
 * strip-image column and the column 4 result shading, and changes only the status type and the row
 * sizing.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;

public class PDGRender extends LHRender {

    public PDGRender(Context context) {
        super(context);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.VERTICAL;
    }

    @Override
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PDG_TEST_RESULT;
    }

    /**
     * Unlike LHRender, every body row is LH_PAPER_HEIGHT even when no cell has a tag, so rows
     * without results keep full strip height; layouts are still built and the height stored under
     * the row's hashCode.
     */
    @Override
    public int measureRowHeight(Row row) {
        if (row.getRow() == 0) {
            return super.measureRowHeight(row);
        }
        for (Cell cell : row.getCells().values()) {
            genAndCacheStaticLayout(cell);
        }
        rowHeightArray.put(row.hashCode(), BelvatixTableManager.LH_PAPER_HEIGHT);
        return BelvatixTableManager.LH_PAPER_HEIGHT;
    }

}
