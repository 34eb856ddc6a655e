package com.bm.android.thermometer.module.prime.export.table;

import java.util.Map;
import java.util.TreeMap;

/**
 * One row of an export table: its row number on the page (0 = header) and its cells by column.
 */
public class Row {

    private int row;

    private final Map<Integer, Cell> cells = new TreeMap<>();

    public Row() {
    }

    public Row(int row) {
        this.row = row;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /**
     * Puts the cell at its column, replacing a cell already there.
     */
    public void addCell(Cell cell) {
        cells.put(cell.getColumn(), cell);
    }

    public Cell getCell(int column) {
        return cells.get(column);
    }

    /**
     * The cells ordered by column.
     */
    public Map<Integer, Cell> getCells() {
        return cells;
    }
}
