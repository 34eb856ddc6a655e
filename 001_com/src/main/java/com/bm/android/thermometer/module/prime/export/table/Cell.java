package com.bm.android.thermometer.module.prime.export.table;

import android.graphics.Rect;

/**
 * One cell of an export table: its column, row number, text, width in px (data cells take the
 * width of their header cell), an optional tag the render draws from (e.g. a test result), and
 * the rectangle it was last drawn in.
 */
public class Cell {

    private int column;
    private int row;
    private String content;
    private int width;
    private Object tag;
    private Rect rect;

    public Cell() {
    }

    public Cell(int column, String content) {
        this.column = column;
        this.content = content;
    }

    public Cell(int column, String content, int width) {
        this.column = column;
        this.content = content;
        this.width = width;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Rect getRect() {
        return rect;
    }

    /**
     * Keeps a copy, so the caller may reuse its Rect.
     */
    public void setRect(Rect rect) {
        this.rect = new Rect(rect);
    }
}
