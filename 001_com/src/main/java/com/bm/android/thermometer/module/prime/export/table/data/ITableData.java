/*
 * Contract for an export table source: one header row plus the data split into tables.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import com.bm.android.thermometer.module.prime.export.table.Row;

import java.util.List;

public interface ITableData {

    Row getHeaderRow();

    List<List<Row>> getTables(Context context);

}
