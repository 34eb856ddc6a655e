/*
 * Draws the vertically oriented LH strip-test table on top of BasicTableRender's grid. After the
 * base draw, calcOverlapDay walks the body rows and finds consecutive rows whose column 0 text is
 * the same date. It passes each such run to drawOverlapDay, which repaints columns 0 and 1 as one
 * tall merged cell. drawCell replaces column 2 with a strip bitmap chosen from the cell's
 * StripTestResult tag, and drawCellBackground shades column 4 by result type. One Paint and one
 * Rect are shared by these steps, so each step sets xfermode and colour again before it draws.
 */
package com.bm.android.thermometer.module.prime.export.table.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextUtils;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.prime.export.table.Cell;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.orhanobut.logger.Logger;

public class LHRender extends BasicTableRender {

    private final static int LH_PAPER_HEIGHT = BelvatixTableManager.LH_PAPER_HEIGHT;     //LH试纸模块的高度
    private final static int LH_EMPTY_PAPER_HEIGHT = BelvatixTableManager.LH_EMPTY_PAPER_HEIGHT;  //空置测试纸的高度

    /**
     * Reused by drawOverlapDay for both merged columns in turn; drawCellBackground uses its own
     * local rect instead.
     */
    private Rect rect = new Rect();
    /**
     * Fill paint shared by drawCellBackground and drawOverlapDay, which both change its colour and
     * xfermode, so each sets them again before drawing.
     */
    private Paint paint = new Paint();

    public LHRender(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setTextSize(context.getResources().
                getDimensionPixelSize(R.dimen.table_content_text_size));
        paint.setColor(colorTableBg);
    }

    @Override
    public DataReportImage.Orientation getOrientation() {
        return DataReportImage.Orientation.VERTICAL;
    }

    /**
     * Read by drawCellBackground; PDGRender overrides it, and a PREGNANCY_TEST value would skip
     * all result shading.
     */
    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION_TEST;
    }

    @Override
    public void draw(Canvas canvas) {
        // The base grid is drawn first so the merged date cells painted next cover the separate
        // per-row cells beneath them.
        super.draw(canvas);
        //绘制重叠日
        calcOverlapDay(canvas);
    }

    /**
     * 计算日期重叠的天数
     */
    private void calcOverlapDay(Canvas canvas) {
        // startRow 0 means no run is open; row 0 is the header and the loop starts at 1, so 0 can
        // never be a real run start.
        int startRow = 0, endRow;
        // The y offset starts just below the header row and advances past each single row or run
        // as it is handled.
        int top = BelvatixTableManager.getTableTop() + getRowHeight(rows.get(0));
        // Row i is compared with row i+1, so the loop stops at size-2 and the last row is only
        // reached as the end of a run.
        for (int i = 1; i < rows.size() - 1; i++) {
            Row row = rows.get(i);
            int height = getRowHeight(row);
            // Example with dates A, A, B, C in rows 1 to 4: i=1 opens a run at 1 and continues;
            // i=2 sees A≠B, closes rows 1..2 and draws them merged; i=3 is a single row and only
            // moves top.
            if (row.getCell(0).getContent().equals(rows.get(i + 1).getCell(0).getContent())) {
                //如果当前这条的日期和下一条的日期相同,就累加
                if (startRow == 0) {
                    startRow = i;
                }
                // When a run reaches the last pair, no later row could close it, so it is closed
                // here with the final row included.
                if ((rows.size() - 2) == i) {
                    endRow = i + 1;
                } else {
                    continue;
                }
            } else {
                endRow = i;
            }

            if (startRow != 0) {
                //绘制日期重叠周期
                int h = (endRow - startRow + 1) * LH_PAPER_HEIGHT;
                drawOverlapDay(canvas, rows.get(startRow), top, h);
                top += (endRow - startRow + 1) * LH_PAPER_HEIGHT;
                Logger.i("calcOverlapDay,startRow: " + startRow + ",endRow: " + endRow + ",height: " + h + ",yOffset: " + top);
                startRow = 0;
            } else {
                //非日期的重叠的,直接绘制
                Logger.i("calcOverlapDay,singleRow: " + endRow + ",height: " + height + ",yOffset: " + top);
                top += height;
            }
        }
    }

    /**
     * 绘制重叠日期
     */
    private void drawOverlapDay(Canvas canvas, Row row, int top, int height) {
        // Stretches the run's first row's column 0 and column 1 cells to the run height and
        // redraws them, so the date shows once for the whole run.
        int left = BelvatixTableManager.getPaddingLeft();
        Cell dayCell = row.getCell(0);
        Cell heartColumnCell = row.getCell(1);

        rect.left = left;
        rect.top = top;
        rect.right = left + dayCell.getWidth();
        rect.bottom = rect.top + height;
        dayCell.setRect(rect);
        //清除掉背景色
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(rect, paint);

        paint.setXfermode(null);
        // Colour is set again because drawCellBackground may have left the paint on another
        // colour.
        paint.setColor(colorTableBg);
        canvas.drawRect(rect, paint);
        drawCell(canvas, dayCell);
        drawCellBorder(canvas, dayCell);

        // Column 1 starts where column 0 ends and keeps the same top and bottom.
        rect.left = rect.right;
        rect.right = rect.left + heartColumnCell.getWidth();
        heartColumnCell.setRect(rect);

        //清除掉背景色
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(rect, paint);

        paint.setXfermode(null);
        paint.setColor(colorTableBg);
        canvas.drawRect(rect, paint);
        drawCell(canvas, heartColumnCell);
        drawCellBorder(canvas, heartColumnCell);

    }

    /**
     * 绘制试纸结果图片
     */
    @Override
    protected void drawCell(final Canvas canvas, Cell cell) {
        // Only column 2 holds strip images; every other column is drawn as text by the base class.
        final int column = cell.getColumn();
        if (column != 2) {
            //不是试纸结果那一列,直接使用基类的实现
            super.drawCell(canvas, cell);
            return;
        }
        final StripTestResult stripTestResult;
        // Without a StripTestResult tag the cell is left blank.
        if (cell.getTag() == null || !(cell.getTag() instanceof StripTestResult)) {
            return;
        } else {
            stripTestResult = (StripTestResult) cell.getTag();
        }

        Rect cellRect = new Rect(cell.getRect());
        Bitmap bitmap;
        // Non-empty content is read as a path to a cached strip image; otherwise the default image
        // for this result is decoded from resources.
        int imgRes = TestPaperRecordHelper.getTestPaperDefaultImage(stripTestResult, true);
        if (TextUtils.isEmpty(cell.getContent())) {
            //如果没有内容,就使用默认试纸图片
            bitmap = BitmapFactory.decodeResource(context.getResources(), imgRes);
        } else {
            //读取缓存图片
            bitmap = BitmapFactory.decodeFile(cell.getContent());
        }
        if (null != bitmap) {
            Rect dst = new Rect(cellRect);
            // Non-manual results keep the bitmap's own size, centred: a 100x60 cell with an 80x40
            // bitmap gives offsets 10 and 10, so dst is inset 10px on every side; manual results
            // are stretched over the whole cell.
            if (stripTestResult.getFlag() != StripTestResult.Flag.MANUAL.getValue()) {
                //按图片原始大小居中绘制
                int offsetW = (cellRect.width() - bitmap.getWidth()) / 2;
                int offsetH = (cellRect.height() - bitmap.getHeight()) / 2;
                dst.left = cellRect.left + offsetW;
                dst.right = cellRect.right - offsetW;
                dst.top = cellRect.top + offsetH;
                dst.bottom = cellRect.bottom - offsetH;
            }
            canvas.drawBitmap(bitmap, null, dst, textPaint);
            // The bitmap is decoded anew on every draw, so it is recycled right after it is drawn.
            bitmap.recycle();
        }
    }

    /**
     * 绘制单元格的背景色,和表格不一样,这里只是通过背景填充区域
     */
    @Override
    public void drawCellBackground(Canvas canvas, Cell cell) {
        super.drawCellBackground(canvas, cell);
        int column = cell.getColumn();
        Rect rect = getCellBackgroundRect(cell);

        if (getStatusType() == BodyStatus.StatusType.PREGNANCY_TEST) {
            //如果是早早孕,就直接返回
            return;
        }

        if (column == 4) {
            //绘制试纸结果
            if (cell.getTag() == null) {
                return;
            }
            // In column 4 the tag is an int result value, not a StripTestResult.
            int result = (int) cell.getTag();
            paint.setXfermode(null);
            if (result == StripTestResult.ResultType.LOW.getValue()) {
                paint.setColor(context.getResources().getColor(R.color.prime_low_result_bg));
                canvas.drawRect(rect, paint);
            } else if (result == StripTestResult.ResultType.HIGH.getValue()) {
                paint.setColor(colorTableBg);
                canvas.drawRect(rect, paint);
            } else if (result == StripTestResult.ResultType.PEAK.getValue()) {
                paint.setColor(colorTableBg);
                canvas.drawRect(rect, paint);
                //填充斜纹
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_slash_black);
                // OVERLAY blends the slash pattern into the background colour just drawn.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
                canvas.drawBitmap(bitmap, null, rect, paint);

                //绘制text背景,首先计算需要绘制区域的大小
                StaticLayout staticLayout = genAndCacheStaticLayout(cell);
                if (null == staticLayout) {
                    return;
                }
                Rect labelRect = new Rect();
                // Label is text width plus 4dp per side by layout height plus 3dp per side; text
                // 30px wide with 4dp=8px gives 46px, centred so a 200px cell at x=100 gets left
                // 177 and right 223.
                int width = Math.round(paint.measureText(cell.getContent())) + CommonUtil.dpToPx(4.0f) * 2;
                int height = staticLayout.getHeight() + CommonUtil.dpToPx(3.0f) * 2;
                labelRect.left = rect.left + rect.width() / 2 - width / 2;
                labelRect.right = labelRect.left + width;
                labelRect.top = rect.top + rect.height() / 2 - height / 2;
                labelRect.bottom = labelRect.top + height;
                //清除掉斜体
                paint.setXfermode(null);
                paint.setColor(colorTableBg);
                canvas.drawRect(labelRect, paint);
            }
        }
    }

    @Override
    public int measureRowHeight(Row row) {
        // The header row keeps the base measurement.
        if (row.getRow() == 0) {
            return super.measureRowHeight(row);
        }
        // A row counts as filled if any cell has a tag; StaticLayouts are built for every cell
        // either way, and the chosen height is stored in rowHeightArray under the row's hashCode.
        boolean isEmpty = true;
        for (Cell cell : row.getCells().values()) {
            if (cell.getTag() != null) {
                isEmpty = false;
            }
            genAndCacheStaticLayout(cell);
        }
        if (isEmpty) {
            rowHeightArray.put(row.hashCode(), LH_EMPTY_PAPER_HEIGHT);
            return LH_EMPTY_PAPER_HEIGHT;
        } else {
            rowHeightArray.put(row.hashCode(), LH_PAPER_HEIGHT);
            return LH_PAPER_HEIGHT;
        }
    }


}
