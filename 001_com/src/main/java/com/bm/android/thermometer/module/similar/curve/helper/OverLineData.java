/*
 * A LineData that can insert a data set at a chosen position instead of only appending it.
 */
package com.bm.android.thermometer.module.similar.curve.helper;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 相似基准数据链
 */
public class OverLineData extends LineData {


    public OverLineData() {
        super();
    }

    public OverLineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    public OverLineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * A null set is ignored. calcMinMax runs before the insert so the bounds include the new set.
     * The index must lie in 0..size, or List.add throws.
     */
    public void addDataSet(int index, ILineDataSet d) {

        if (d == null)
            return;

        calcMinMax(d);

        mDataSets.add(index, d);
    }

}
