/*
 * Draws one exported table onto a Canvas: a logo, title and date range above, a header row, the
 * content rows, and an optional footer below. Callers bind the Table for paddings and size and
 * pass rows with the header at index 0. They must run measureRowHeight on each row before draw,
 * since draw reads heights from rowHeightArray and an unmeasured row reads as 0. Each cell's text
 * is laid out once as a StaticLayout, cached by the cell's hash code and shared by measuring and
 * drawing. Subclasses choose the orientation and may override the per-cell drawing steps.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import cn.belvatix.be.model.DataReportImage;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.module.prime.export.table.Table;

import java.util.List;

/**
 * 绘制每一个表格
 */

public abstract class BasicTableRender {

    /**
     * 分隔线宽度的一半
     */
    protected static final float HALF_DIVIDER_WIDTH = CommonUtil.dpToPx(0.25f);
    /**
     * 普通单元格的padding值，上下左右
     */
    private static final int CONTENT_CELL_PADDING = CommonUtil.dpToPx(3) * 2;

    /**
     * 表头单元格的padding值，上下左右
     */
    private static final int HEADER_CELL_PADDING = CommonUtil.dpToPx(5) * 2;

    /**
     * 表格
     */
    private Table table;

    /**
     * 所有表格内容
     */
    List<Row> rows;

    /**
     * 文字/布局 缓存
     */
    private SparseArray<StaticLayout> array = new SparseArray<>();

    /**
     * 用于绘图
     */
    Paint backgroundPaint;
    /**
     * Shared by all content cells and open to subclasses; header cells use headerTextPaint
     * instead, chosen in genAndCacheStaticLayout.
     */
    protected TextPaint textPaint;
    /**
     * Reused for the logo, title, date range and footer; each use sets its own size, colour and
     * alignment first, because settings carry over from the previous use.
     */
    private TextPaint otherTextPaint;
    private TextPaint headerTextPaint;

    /**
     * Taken from the first row's cell count in setData, so the header decides how many columns
     * every row is drawn with.
     */
    private int columnNum;

    private int colorHeaderBg;
    private int colorHeaderText;
    int colorTableBg;
    private int colorTableText;

    /**
     * 缓存Row高度
     */
    SparseIntArray rowHeightArray = new SparseIntArray();

    /**
     * Scratch rectangle for measuring footer text bounds; draw uses its own local Rect.
     */
    private Rect rect = new Rect();

    protected Context context;

    /**
     * Optional texts: a null or empty title or duration is skipped, and a null or empty footer
     * array draws no footer.
     */
    private String title;
    private String duration;
    private String[] footer;

    public BasicTableRender(Context context) {
        this.context = context;
        colorHeaderBg = context.getResources().getColor(R.color.prime_export_table_header_bg);
        colorHeaderText = context.getResources().getColor(android.R.color.white);
        colorTableBg = context.getResources().getColor(R.color.prime_export_table_bg);
        colorTableText = Color.BLACK;

        initPaint();
    }

    private void initPaint() {
        // backgroundPaint fills rectangles and also strokes every divider line; the border methods
        // put its stroke width back after each use.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeCap(Paint.Cap.BUTT);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(colorTableText);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen
                .table_content_text_size));

        otherTextPaint = new TextPaint();
        otherTextPaint.setAntiAlias(true);

        headerTextPaint = new TextPaint();
        headerTextPaint.setAntiAlias(true);
        headerTextPaint.setColor(colorHeaderText);
        headerTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen
                .table_header_text_size));
    }



    protected int getColumnNum() {
        return columnNum;
    }

    public abstract DataReportImage.Orientation getOrientation();

    /**
     * Must be called before draw; draw, drawTop and drawBottom read paddings and the measured
     * width from the bound table.
     */
    public void bindTable(Table table) {
        this.table = table;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String[] footer) {
        this.footer = footer;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Throws on an empty list because columnNum is read from rows.get(0), which draw also treats
     * as the header row.
     */
    public void setData(List<Row> rows) {
        this.rows = rows;
        columnNum = rows.get(0).getCells().size();
    }

    /**
     * Draws at absolute canvas coordinates: x starts at the table's left padding, and y starts at
     * BelvatixTableManager.getTableTop() and grows by each measured row height.
     */
    public void draw(Canvas canvas) {
        int x = table.getPaddingLeft();
        int y = BelvatixTableManager.getTableTop();

        //绘制文字
        drawTop(canvas);
        //绘制表格
        Rect rect = new Rect();
        // Header and content rows advance the same running left edge by their own cell widths, so
        // columns line up only when each row's widths match the header's.
        Row headerRow = rows.get(0);

        int left = x;
        //绘制表头
        //表头背景色优先级比框高,先绘制背景色
        for (int j = 0; j < getColumnNum(); j++) {
            Cell cell = headerRow.getCell(j);
            rect.left = left;
            rect.top = y;
            rect.right = rect.left + cell.getWidth();
            rect.bottom = rect.top + getRowHeight(headerRow);
            cell.setRect(rect);

            drawHeader(canvas, cell);
            //绘制表头分隔线
            drawHeaderBorder(canvas, cell);
            left += cell.getWidth();
        }

        y += getRowHeight(headerRow);

        // Starts at 1 because index 0 was already drawn as the header.
        for (int i = 1; i < rows.size(); i++) {
            Row row = rows.get(i);
            int rowHeight = getRowHeight(row);
            left = x;
            for (int j = 0; j < getColumnNum(); j++) {
                Cell cell = row.getCell(j);
                rect.left = left;
                rect.top = y;
                rect.right = rect.left + cell.getWidth();
                rect.bottom = rect.top + rowHeight;
                cell.setRect(rect);

                //绘制背景
                drawCellBackground(canvas, cell);
                //绘制内容
                drawCell(canvas, cell);
                //绘制线
                drawCellBorder(canvas, cell);
                left += cell.getWidth();
            }
            y += rowHeight;

        }
        // The footer is placed from BelvatixTableManager.getTableBottom(this), not from the y
        // reached here.
        drawBottom(canvas);
    }

    /**
     * 画表头上方的文字和logo
     *
     * @param canvas
     */
    private void drawTop(Canvas canvas) {
        //画LOGO
        int top = table.getPaddingTop();
        // drawText takes a baseline, so the title and the date range both have their baselines at
        // top + titleHeight.
        int titleHeight = BelvatixTableManager.getTableTitleHeight();
        // The logo is decoded from resources on every draw and right-aligned inside the right
        // padding, 1 dp below the top padding.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable
                .bg_logo_gray);
        canvas.save();
        canvas.translate(table.getMeasuredWidth() - table.getPaddingRight() - bitmap.getWidth(),
                top + CommonUtil.dpToPx(1));
        canvas.drawBitmap(bitmap, 0, 0, otherTextPaint);
        canvas.restore();

        //标题
        if (!TextUtils.isEmpty(title)) {
            otherTextPaint.setTextAlign(Paint.Align.CENTER);
            otherTextPaint.setColor(colorTableText);
            otherTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen
                    .table_title_text_size));
            otherTextPaint.setFakeBoldText(true);

            canvas.save();
            //平移到顶部文字的Y轴起点
            canvas.translate(table.getMeasuredWidth() / 2, top + titleHeight);
            canvas.drawText(title, 0, 0, otherTextPaint);
            canvas.restore();
            // Bold is reset because the same paint draws the date range and the footer next.
            otherTextPaint.setFakeBoldText(false);
        }

        //时间段
        if (!TextUtils.isEmpty(duration)) {
            otherTextPaint.setTextAlign(Paint.Align.LEFT);
            otherTextPaint.setColor(colorTableText);
            otherTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen
                    .table_header_text_size));

            canvas.save();
            //平移到顶部文字的Y轴起点
            canvas.translate(table.getPaddingLeft(), top + titleHeight);
            canvas.drawText(duration, 0, 0, otherTextPaint);
            canvas.restore();
        }

    }

    private void drawBottom(Canvas canvas) {
        if (footer == null || footer.length == 0) {
            return;
        }
        otherTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen
                .table_content_text_size));
        otherTextPaint.setColor(colorTableText);
        // Every part, including the last, is followed by the space string, so the measured width
        // includes a trailing space.
        String space = BelvatixTableManager.getSpace();
        StringBuilder footerFull = new StringBuilder();
        for (String s : footer) {
            footerFull.append(s).append(space);
        }
        otherTextPaint.getTextBounds(footerFull.toString(), 0, footerFull.length(), rect);

        // When the one-line footer is wider than the content width (measured width minus both
        // paddings), it is split into two lines of two parts each; this path reads footer[0] to
        // footer[3], so it needs at least four entries and leaves out any beyond the fourth.
        if (table.getMeasuredWidth() - table.getPaddingLeft() - table.getPaddingRight() < rect
                .width
                        ()) {
            String footerFirstLine = footer[0] + space + footer[1];
            String footerSecondLine = footer[2] + space + footer[3];
            otherTextPaint.getTextBounds(footerFirstLine, 0, footerFirstLine.length(), rect);
            int width1 = rect.width();
            otherTextPaint.getTextBounds(footerSecondLine, 0, footerSecondLine.length(), rect);
            int width2 = rect.width();
            int maxWidth = Math.max(width1, width2);

            otherTextPaint.setTextAlign(Paint.Align.LEFT);
            int top = BelvatixTableManager.getTableBottom(this) + BelvatixTableManager
                    .getMarginFooterAndContent();
            canvas.save();
            //平移到顶部文字的Y轴起点
            canvas.translate(table.getMeasuredWidth() / 2, top);
            canvas.translate(-maxWidth / 2, 0);
            canvas.drawText(footerFirstLine, 0, 0, otherTextPaint);
            // The second baseline is one footnote height below the first.
            canvas.translate(0, BelvatixTableManager.getFootnoteHeight());
            canvas.drawText(footerSecondLine, 0, 0, otherTextPaint);
            canvas.restore();
        } else {
            // A single centred line whose baseline is half a footnote height below the footer
            // margin.
            otherTextPaint.setTextAlign(Paint.Align.CENTER);
            int top = BelvatixTableManager.getTableBottom(this) + BelvatixTableManager
                    .getMarginFooterAndContent() + BelvatixTableManager.getFootnoteHeight() / 2;
            canvas.save();
            //平移到顶部文字的Y轴起点
            canvas.translate(table.getMeasuredWidth() / 2, top);
            canvas.drawText(footerFull.toString(), 0, 0, otherTextPaint);
            canvas.restore();
        }

    }

    /**
     * 绘制表头
     *
     * @param canvas
     * @param cell
     */
    private void drawHeader(Canvas canvas, Cell cell) {
        // Fills the whole cell rectangle with no inset, so the header background runs under the
        // white dividers drawn over it afterwards.
        Rect rect = cell.getRect();
        backgroundPaint.setColor(colorHeaderBg);
        canvas.drawRect(rect, backgroundPaint);

        canvas.save();
        // Moves to the cell centre, then back by half the layout size, which centres the text
        // block vertically; the layout is as wide as the cell, so each line's horizontal centring
        // comes from ALIGN_CENTER.
        canvas.translate(rect.left + rect.width() / 2, rect.top + rect.height() / 2);
        StaticLayout layout = genAndCacheStaticLayout(cell);
        if (layout != null) {
            canvas.translate(-layout.getWidth() / 2, -layout.getHeight() / 2);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 绘制文字部分 不包含文字两边的背景色和边框颜色
     *
     * @param canvas
     * @param cell
     */
    protected void drawCell(Canvas canvas, Cell cell) {
        canvas.save();
        Rect rect = cell.getRect();
        // Uses cell.getWidth() for the horizontal centre, which equals rect.width() because draw
        // sets rect.right from the same width.
        canvas.translate(rect.left + cell.getWidth() / 2, rect.top + rect.height() / 2);
        StaticLayout layout = genAndCacheStaticLayout(cell);
        if (layout != null) {
            canvas.translate(-layout.getWidth() / 2, -layout.getHeight() / 2);
            layout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 绘制单元格背景,留出边框
     *
     * @param canvas
     * @param cell
     */
    public void drawCellBackground(Canvas canvas, Cell cell) {
        // Only columns 0 and 1 get the table background here; the colour stays set on
        // backgroundPaint for overriding methods to reuse.
        backgroundPaint.setColor(colorTableBg);
        int column = cell.getColumn();
        Rect rect = getCellBackgroundRect(cell);
        if (column == 0 || column == 1) {
            canvas.drawRect(rect, backgroundPaint);
        }
    }

    /**
     * Shrinks the cell by half a divider on the sides and bottom so fills stay off the lines along
     * its edges; the top is inset only below row 1, because row 1 meets the header, which draws no
     * horizontal line. Compound assignment truncates back to int: with a 0.75 px half width, left
     * and top stay put while right and bottom move in by 1 px.
     */
    Rect getCellBackgroundRect(Cell cell) {
        Rect rect = new Rect(cell.getRect());
        rect.left += HALF_DIVIDER_WIDTH;
        rect.right -= HALF_DIVIDER_WIDTH;
        if (cell.getRow() > 1) {
            rect.top += HALF_DIVIDER_WIDTH;
        }
        rect.bottom -= HALF_DIVIDER_WIDTH;
        return rect;
    }

    /**
     * 画表头的竖线
     *
     * @param canvas
     * @param cell
     */
    private void drawHeaderBorder(Canvas canvas, Cell cell) {
        // White vertical lines on the right edge of each header cell except the last; the stroke
        // is centred on the edge, so half of it lies on each side.
        backgroundPaint.setColor(Color.WHITE);
        // backgroundPaint is shared, so its stroke width is saved here and restored after the
        // line.
        float strokeWidth = backgroundPaint.getStrokeWidth();
        backgroundPaint.setStrokeWidth(HALF_DIVIDER_WIDTH * 2);
        Rect rect = cell.getRect();
        if (cell.getColumn() != getColumnNum() - 1) {
            canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, backgroundPaint);
        }
        backgroundPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 画单元格的框的边线
     *
     * @param canvas
     * @param cell
     */
    void drawCellBorder(Canvas canvas, Cell cell) {
        // Each content cell draws its right and bottom lines, plus a left line in column 0; its
        // top line comes from the row above, or is absent directly under the header.
        backgroundPaint.setColor(Color.BLACK);
        float strokeWidth = backgroundPaint.getStrokeWidth();
        backgroundPaint.setStrokeWidth(HALF_DIVIDER_WIDTH * 2);
        Rect rect = cell.getRect();
        if (cell.getColumn() == 0) {
            //最左边画一条线
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, backgroundPaint);
        }
        canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, backgroundPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, backgroundPaint);
        backgroundPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * 每一个表格中的Row。计算高度。单位px
     *
     * @param row
     * @return
     */
    public int measureRowHeight(Row row) {
        // Height is the tallest cell layout plus padding on both sides, with larger padding for
        // the header row: layouts 40 and 56 px high with 12 px padding give 68 px. The result is
        // stored under the row's hash code for getRowHeight, and measuring also fills the layout
        // cache that draw uses.
        int height = 0;
        int padding;
        if (row.getRow() == 0) {
            padding = HEADER_CELL_PADDING;
        } else {
            padding = CONTENT_CELL_PADDING;
        }
        int maxCellHeight = 0;
        for (Cell cell : row.getCells().values()) {

            StaticLayout layout = genAndCacheStaticLayout(cell);
            int cellHeight = layout.getHeight() + padding;
            if (cellHeight > maxCellHeight) {
                maxCellHeight = cellHeight;
            }
        }
        height = maxCellHeight;
        rowHeightArray.put(row.hashCode(), height);
        return height;
    }

    /**
     * 根据数据生成文本布局并缓存，或者取出缓存的。
     *
     * @param cell
     * @return
     */
    StaticLayout genAndCacheStaticLayout(Cell cell) {
        // Layouts are keyed by cell.hashCode(), so once built a cell's layout is reused even if
        // its content or width changes later, and cells with equal hash codes share one layout.
        StaticLayout layout = array.get(cell.hashCode());
        if (layout != null) {
            return layout;
        }
        String content = cell.getContent();
        // Null content becomes an empty layout, still one line high, so the row keeps at least its
        // padding plus one line of height.
        if (content == null) {
            content = "";
        }
        TextPaint paint;
        if (cell.getRow() == 0) {
            paint = headerTextPaint;
        } else {
            paint = textPaint;
        }
        // Wraps at the cell width with normal line spacing and no extra font padding; the header
        // paint is used for cells whose row number is 0.
        layout = new StaticLayout(content, paint, cell.getWidth(), Layout.Alignment
                .ALIGN_CENTER, 1.0F, 1.0F, false);
        array.append(cell.hashCode(), layout);
        return layout;
    }

    /**
     * 获取Row高度，在measureRowHeight中有计算
     *
     * @param row
     * @return
     */
    int getRowHeight(Row row) {
        // Returns 0 for a row that was never passed to measureRowHeight, so such a row is drawn
        // with no height.
        return rowHeightArray.get(row.hashCode());
    }
}
