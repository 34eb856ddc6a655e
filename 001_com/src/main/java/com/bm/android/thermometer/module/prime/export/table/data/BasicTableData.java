/*
 * Base for the report tables: a subclass supplies a header row and one row per entry. getTables
 * numbers those rows, gives each the header's columns and widths, and packs them into successive
 * tables whose measured height fits the page. The day count covers both end days, and a renderer
 * must be bound with bindRender before getTables, since row heights come from it.
 */
package com.bm.android.thermometer.module.prime.export.table.data;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.module.prime.export.table.render.BasicTableRender;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BasicTableData implements ITableData {
    protected long startTimeInMills;
    protected long endTimeInMills;
    protected Context context;
    protected int tableCount;
    protected BasicTableRender render;
    /**
     * Filled by getTables and never cleared, so each call appends its tables after those of
     * earlier calls.
     */
    protected List<List<Row>> tables;

    private int days;

    public BasicTableData(Context context, long startTimeInMills, long endTimeInMills) {
        this.context = context;
        this.startTimeInMills = startTimeInMills;
        this.endTimeInMills = endTimeInMills;
        this.tables = new ArrayList<List<Row>>();
        // Adds one so both end days count, e.g. a daysBetween of 0 gives one day of rows.
        this.days = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    }

    int getDays() {
        return days;
    }

    /**
     * 获取需要显示表格
     */
    @Override
    public List<List<Row>> getTables(Context context) {
        if (render == null) {
            throw new RuntimeException("Please bind a BasicTableRender first.");
        }

        List<Row> allRows = getAllRows();

        // 表格的上下边界
        int tableTop = BelvatixTableManager.getTableTop(),
                tableBottom = BelvatixTableManager.getTableBottom(render) + BelvatixTableManager.getMarginFooterAndContent();
        Row header = getHeaderRow();
        int currentHeight = 0, headerHeight = render.measureRowHeight(header);
        currentHeight = tableTop + headerHeight;

        List<Row> table = new ArrayList<>();
        table.add(header);
        boolean hasData = false;
        int cellRow = 1;

        for (int i = 0; i < allRows.size(); i++) {
            Row row = allRows.get(i);
            // Row numbers restart at 1 on each new table, with the header as row 0, and each cell
            // is given its row's number.
            row.setRow(cellRow++);
            for (Cell cell : row.getCells().values()) {
                cell.setRow(row.getRow());
            }

            updateCellWidth(header, row);

            currentHeight += render.measureRowHeight(row);
            // 如果超过最大高度，换到新的表格
            if (currentHeight > tableBottom && hasData) {
                tables.add(table);
                tableCount++;
                currentHeight = tableTop + headerHeight;
                table = new ArrayList<>();
                table.add(header);
                i--;
                hasData = false;
                cellRow = 1;
                continue;
            }
            table.add(row);
            hasData = true;
        }

        // Keeps the last partly filled table, and with no rows at all returns a single header-only
        // table, so the list is never empty.
        if (hasData || tables.isEmpty()) {
            tables.add(table);
        }

        return tables;
    }

    /**
     * 获取一个空行，并初始化
     */
    Row getEmptyRow(long startTimeInMills, long currentTimeInMills) {
        // Column 0 is the short date and column 1 the day count from the report start, which is 1
        // on the start day itself.
        Row row = new Row();
        row.addCell(new Cell(0, TimeUtil.showMonthDayFormat(context, currentTimeInMills)));
        int cycleDay = TimeUtil.daysBetween(startTimeInMills, currentTimeInMills) + 1;
        row.addCell(new Cell(1, String.valueOf(cycleDay)));
        return row;
    }

    /**
     * 获取所有的行
     */
    abstract List<Row> getAllRows();

    /**
     * 绑定渲染器
     */
    public void bindRender(BasicTableRender render) {
        this.render = render;
    }

    /**
     * Gives the row a cell for every header column, creating an empty one where the data had none,
     * and copies the header width onto it; columns the header lacks are left as they are.
     */
    void updateCellWidth(Row header, Row row) {
        for (Cell cell : header.getCells().values()) {
            int col = cell.getColumn();
            if (row.getCell(col) == null) {
                row.addCell(new Cell(col, ""));
            }
            row.getCell(cell.getColumn()).setWidth(cell.getWidth());
        }
    }

    /**
     * 获得日期范围
     */
    public String getDataRange() {
        String start = TimeUtil.showYearMonthDayFormat(context, new Date(startTimeInMills));
        String end = TimeUtil.showYearMonthDayFormat(context, new Date(endTimeInMills));
        return String.format(context.getString(R.string.report_data_duration), start, end);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }
}
