/*
 * Sizes itself to a fixed page taken from BelvatixTableManager and ignores the parent's measure
 * specs. All drawing is delegated to a BasicTableRender. setRender() links the two both ways, so
 * the render can reach this view.
 */
package com.bm.android.thermometer.module.prime.export.table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import cn.belvatix.be.model.DataReportImage;

import com.bm.android.thermometer.module.prime.export.table.render.BasicTableRender;

/**
 * A page of the data export: a view of one page size (portrait or landscape after the render's
 * orientation) on white, which its render draws.
 */
public class Table extends View {

    /**
     * Null until setRender(); without it the page measures portrait and draws only the white
     * background.
     */
    private BasicTableRender render;

    public Table(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setPadding(BelvatixTableManager.getPaddingLeft(), BelvatixTableManager.getPaddingTop(),
                BelvatixTableManager.getPaddingRight(), BelvatixTableManager.getPaddingBottom());
    }

    public void setRender(BasicTableRender render) {
        this.render = render;
        // render must not be null here, since bindTable is called on it.
        render.bindTable(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageWidth = BelvatixTableManager.getMaxWidth();
        int pageHeight = BelvatixTableManager.getMaxHeight();
        // Any orientation other than VERTICAL swaps the sides: with a max width of 1000 and a max
        // height of 1400, the page measures 1400 by 1000.
        if (render != null && render.getOrientation() != DataReportImage.Orientation.VERTICAL) {
            setMeasuredDimension(pageHeight, pageWidth);
        } else {
            setMeasuredDimension(pageWidth, pageHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super runs first, then the render draws.
        if (render != null) {
            render.draw(canvas);
        }
    }
}
