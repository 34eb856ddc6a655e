/*
 * Shows a horizontally scrolling strip of day columns, one per ExplainInfo, each with a date, a cd
 * label, a status box with optional background, mark and icon, and a coloured period bar. The
 * outer scroll view owns the list and the column width and adds a single inner
 * BodyStatusExplainView, which is as wide as all columns together and draws every one of them.
 * After each draw the outer view paints a rounded frame over the visible region kept in
 * drawingRect. It also posts a scroll toward the selected day until one posted run has executed.
 * setExplainInfoList replaces the data and triggers relayout and redraw.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.module.charge.sta.StastisticDrawUtils;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.ArrayList;
import java.util.List;

public class AnalysisExplainView extends HorizontalScrollView {
    public static final String TAG = "AnalysisExplainView";
    /**
     * Full strip height: title area, status region and bottom period bar. HEIGHT_TITLE is what
     * remains after the other two, about 125 - 78 - 3 = 44 dp in pixels.
     */
    private static final int DEFAULT_HEIGHT = CommonUtil.dpToPx(125);
    private static final int HEIGHT_BOTTOM_PERIOD = CommonUtil.dpToPx(3);
    private static final int HEIGHT_BODY_STATUS_REGION = CommonUtil.dpToPx(78);
    private static final int HEIGHT_TITLE = DEFAULT_HEIGHT - HEIGHT_BODY_STATUS_REGION - HEIGHT_BOTTOM_PERIOD;
    private static final int MARGIN_HORIZONTAL = CommonUtil.dpToPx(15);
    private static final int MARGIN_DATE_TO_TOP = CommonUtil.dpToPx(13);
    private static final int MARGIN_CD_TO_TOP = CommonUtil.dpToPx(8);
    private static final int MARGIN_MARK_VERTICAL = CommonUtil.dpToPx(4);
    private static final int PADDING_IN_BODY_STATUS_REGION = CommonUtil.dpToPx(1);
    private static final int DEFAULT_TOP_CORNER = CommonUtil.dpToPx(6);
    private static final int DEFAULT_BOTTOM_CORNER = CommonUtil.dpToPx(3);
    private static final int TEXT_SIZE_DATE = CommonUtil.dpToPx(11);
    private static final int TEXT_SIZE_CD = CommonUtil.dpToPx(9);
    private static final int TEXT_SIZE_SPECIAL = CommonUtil.dpToPx(9);

    /**
     * setExplainInfoList replaces this reference; it is not copied. It starts empty so measuring
     * and drawing work before data arrives. It must not be null, since size() is called on it
     * without a check.
     */
    private List<ExplainInfo> explainInfoList = new ArrayList<>();
    private Paint paint;
    /**
     * Pixel width of one day column, fixed once in the constructor from the screen width.
     */
    private int dayWidth;
    /**
     * Visible region in content coordinates, so the frame is drawn at the current scroll position
     * rather than at content origin.
     */
    private Rect drawingRect = new Rect();
    private View child;
    /**
     * Set only inside the posted scroll runnable, which stops draw from scheduling further initial
     * scrolls.
     */
    private boolean hasInit;
    /**
     * Number of columns left of the selected day when the initial scroll positions the strip.
     */
    private int offset = 7;

    public AnalysisExplainView(Context context) {
        this(context, null);
    }

    public AnalysisExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalysisExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The single content child, which both measures and paints all columns.
        child = new BodyStatusExplainView(context);
        addView(child);
        setPadding(MARGIN_HORIZONTAL, 0, MARGIN_HORIZONTAL, 0);
        setHorizontalFadingEdgeEnabled(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        limitPath = new Path();
        int displayWidth = CommonUtil.getDisplayScreenWidth(context);
        // Fits 8.5 columns into the screen width minus both margins, so half a column peeks in at
        // the edge. For example, a 1080 px screen with 15 dp = 45 px margins gives (1080 - 90) /
        // 8.5 = 116.47, truncated to 116.
        dayWidth = Float.valueOf((displayWidth - 2 * MARGIN_HORIZONTAL) / 8.5f).intValue();
    }

    /**
     * The child's requestLayout makes it remeasure to dayWidth times the new size. hasInit is not
     * reset, so once the initial scroll has run, a new list does not scroll again.
     */
    public void setExplainInfoList(List<ExplainInfo> explainInfoList) {
        this.explainInfoList = explainInfoList;
        child.requestLayout();
        requestLayout();
        invalidate();
    }

    /**
     * Only read by the initial scroll runnable, so it must be set before that runnable runs.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The visible region at the current scroll; onScrollChanged keeps it there, so the frame
        // follows the viewport.
        drawingRect.left = getScrollX();
        drawingRect.top = 0;
        drawingRect.right = getScrollX() + getMeasuredWidth();
        drawingRect.bottom = getMeasuredHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The frame is drawn after the children so it lies on top of the columns.
        super.draw(canvas);
        drawCornerAndBorder(canvas);
        if (!hasInit) {
            initScroll();
        }
    }

    /**
     * Does nothing while the list is empty, so the scroll waits for data. The work is posted to
     * run after the current draw. Because hasInit is set only inside the runnable, several draws
     * before it runs each post one. Each of them reads the list and offset at run time.
     */
    private void initScroll() {
        if (explainInfoList.size() == 0)
            return;
        AnalysisExplainView.this.post(new Runnable() {

            @Override
            public void run() {
                hasInit = true;
                // Stays -1 when nothing is selected; otherwise the first selected item wins.
                int selectedIndex = -1;
                for (int i = 0; i < explainInfoList.size(); i++) {
                    boolean selected = explainInfoList.get(i).isSelected();
                    if (selected) {
                        selectedIndex = i;
                        break;
                    }
                }
                // Eight or fewer days fit within the 8.5 visible columns, so no scroll is needed.
                // No selection or index 0 also leaves the strip at the start.
                if (explainInfoList.size() > 8) {
                    if (selectedIndex <= 0)
                        return;
                    // With offset 7, dayWidth 116 and 20 items, index 10 gives 116 * 3 + 116 / 4 =
                    // 377. The last index, 19, gives 116 * 12 + 58 = 1450. A negative value such
                    // as index 3 is clamped by HorizontalScrollView.scrollTo to the child bounds.
                    int scrollX = dayWidth * (selectedIndex - offset)
                            + (selectedIndex == explainInfoList.size() - 1 ?
                            dayWidth / 2 : dayWidth / 4);
                    scrollTo(scrollX, 0);
                }
            }
        });
    }

    /**
     * Reused on every draw so drawing allocates no objects.
     */
    RectF rectF = new RectF();
    private Path path;
    private Path limitPath;

    /**
     * Strokes a left, top and right border in colorBorder2, inset by MARGIN_HORIZONTAL from the
     * visible region and with rounded top corners. It then paints white over the area outside each
     * bottom corner curve, rounding the content's bottom corners. The vertical lines end at
     * DEFAULT_HEIGHT less the bottom corner, not at the measured height.
     */
    private void drawCornerAndBorder(Canvas canvas) {
        int left = drawingRect.left + MARGIN_HORIZONTAL;
        int top = drawingRect.top;
        int right = drawingRect.right - MARGIN_HORIZONTAL;
        int bottom = drawingRect.bottom;
        float strokeWidth = CommonUtil.dpToPx(1);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.colorBorder2));
        //draw left border
        rectF.left = left;
        rectF.top = top + DEFAULT_TOP_CORNER;
        rectF.right = rectF.left + strokeWidth;
        rectF.bottom = DEFAULT_HEIGHT - DEFAULT_BOTTOM_CORNER;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
        //draw top left corner
        rectF.left = left;
        rectF.top = top;
        rectF.right = rectF.left + DEFAULT_TOP_CORNER * 2;
        rectF.bottom = rectF.top + DEFAULT_TOP_CORNER * 2;
        paint.setStyle(Paint.Style.STROKE);
        // Sweep 180 to 270 degrees: the upper-left quarter of a circle of radius
        // DEFAULT_TOP_CORNER.
        canvas.drawArc(rectF, 180, 90, false, paint);
        //draw top border
        rectF.left = left + DEFAULT_TOP_CORNER;
        rectF.top = top;
        rectF.right = right - DEFAULT_TOP_CORNER;
        rectF.bottom = rectF.top + strokeWidth;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
        //draw top right corner
        rectF.left = right - DEFAULT_TOP_CORNER * 2;
        // The oval is moved in by the stroke width on the right and top, unlike the left corner.
        rectF.top = top + strokeWidth;
        rectF.right = right - strokeWidth;
        rectF.bottom = rectF.top + DEFAULT_TOP_CORNER * 2;
        paint.setStyle(Paint.Style.STROKE);
        // Negative sweep from 0 runs counterclockwise to 270, giving the upper-right quarter.
        canvas.drawArc(rectF, 0, -90, false, paint);
        //draw right border
        rectF.left = right - strokeWidth;
        rectF.top = top + DEFAULT_TOP_CORNER;
        rectF.right = right;
        rectF.bottom = DEFAULT_HEIGHT - DEFAULT_BOTTOM_CORNER;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
        // White, for the masks over the bottom corners; paint is still in FILL style from the
        // right border.
        paint.setColor(getResources().getColor(R.color.white));
        //draw bottom left corner
        path.reset();
        limitPath.reset();
        rectF.left = left;
        rectF.top = bottom - DEFAULT_BOTTOM_CORNER * 2;
        rectF.right = rectF.left + DEFAULT_BOTTOM_CORNER * 2;
        rectF.bottom = bottom;
        path.moveTo(left + DEFAULT_BOTTOM_CORNER, bottom - DEFAULT_BOTTOM_CORNER);
        path.lineTo(left + DEFAULT_BOTTOM_CORNER, bottom);
        path.lineTo(left, bottom - DEFAULT_BOTTOM_CORNER);
        path.addArc(rectF, 90, 90);
        limitPath.addRect(left, bottom - DEFAULT_BOTTOM_CORNER, left + DEFAULT_BOTTOM_CORNER * 1, bottom, Path.Direction.CW);
        limitPath.op(path, Path.Op.DIFFERENCE);
        canvas.drawPath(limitPath, paint);
        //draw bottom right corner;
        path.reset();
        limitPath.reset();
        rectF.left = right - DEFAULT_BOTTOM_CORNER * 2;
        rectF.top = bottom - DEFAULT_BOTTOM_CORNER * 2;
        rectF.right = right;
        rectF.bottom = bottom;
        // Same construction mirrored for the bottom-right corner, using the arc from 0 to 90
        // degrees.
        path.moveTo(right - DEFAULT_BOTTOM_CORNER, bottom - DEFAULT_BOTTOM_CORNER);
        path.lineTo(right, bottom - DEFAULT_BOTTOM_CORNER);
        path.lineTo(right - DEFAULT_BOTTOM_CORNER, bottom);
        path.addArc(rectF, 0, 90);
        limitPath.addRect(right - DEFAULT_BOTTOM_CORNER, bottom - DEFAULT_BOTTOM_CORNER, right, bottom, Path.Direction.CW);
        limitPath.op(path, Path.Op.DIFFERENCE);
        canvas.drawPath(limitPath, paint);

    }

    /**
     * Non-static inner class that reads the outer list and dayWidth directly, so it only works
     * inside an AnalysisExplainView.
     */
    public class BodyStatusExplainView extends View {

        private Paint paint;
        private TextPaint datePaint;
        private TextPaint cdPaint;
        private TextPaint specialPaint;
        private Rect bodystatusRect = new Rect();

        public BodyStatusExplainView(Context context) {
            this(context, null);
        }

        public BodyStatusExplainView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public BodyStatusExplainView(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            paint = new Paint();
            paint.setAntiAlias(true);
            //date paint
            datePaint = new TextPaint();
            datePaint.setAntiAlias(true);
            datePaint.setTextAlign(Paint.Align.CENTER);
            datePaint.setTextSize(TEXT_SIZE_DATE);
            datePaint.setColor(getResources().getColor(R.color.textMain));
            //cd paint
            cdPaint = new TextPaint();
            cdPaint.setAntiAlias(true);
            cdPaint.setTextAlign(Paint.Align.CENTER);
            cdPaint.setTextSize(TEXT_SIZE_CD);
            cdPaint.setColor(getResources().getColor(R.color.textSub));
            //special paint
            specialPaint = new TextPaint();
            specialPaint.setAntiAlias(true);
            specialPaint.setTextAlign(Paint.Align.CENTER);
            specialPaint.setTextSize(TEXT_SIZE_SPECIAL);
            specialPaint.setColor(getResources().getColor(R.color.textSub));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The width spec is ignored in favour of dayWidth per item, giving 0 for an empty
            // list. CommonUtil.measure derives the height from the spec and DEFAULT_HEIGHT.
            int width = dayWidth * explainInfoList.size();
            int height = CommonUtil.measure(heightMeasureSpec, DEFAULT_HEIGHT);
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            paint.setXfermode(null);
            // If any item has a mark, every column's icon is shifted by the same markHeight so
            // icons stay aligned; otherwise the shift is 0.
            float markHeight = 0f;
            for (ExplainInfo info : explainInfoList) {
                if (!TextUtils.isEmpty(info.getMark())) {
                    markHeight = 2 * getBaselineOffsetFromY(specialPaint) + MARGIN_MARK_VERTICAL;
                    break;
                }
            }
            for (int i = 0; i < explainInfoList.size(); i++) {
                float left = i * dayWidth;
                ExplainInfo info = explainInfoList.get(i);
                //draw date
                canvas.save();
                Typeface typeface;
                // Today is recognised by comparing cd with the localized today string, so getCd
                // must not return null. Today's date and cd are drawn bold.
                boolean isToday = info.getCd().equals(getContext().getString(R.string.calendar_text_today));
                if (isToday)
                    typeface = Typeface.DEFAULT_BOLD;
                else typeface = Typeface.DEFAULT;
                datePaint.setTypeface(typeface);
                canvas.translate(left, MARGIN_DATE_TO_TOP);
                float baseLineOffsetY = getBaselineOffsetFromY(datePaint);
                // Drawn centred in the column because datePaint uses CENTER alignment.
                canvas.drawText(info.getDate(), dayWidth / 2, baseLineOffsetY * 2, datePaint);
                canvas.restore();
                //draw cd
                canvas.save();
                canvas.translate(left, HEIGHT_TITLE);
                cdPaint.setColor(getResources().getColor(isToday ? R.color.textMain : R.color.textSub));
                cdPaint.setTypeface(typeface);
                // The negative y puts the cd label above HEIGHT_TITLE, just over the status box.
                float baselineOffsetFromY = -getBaselineOffsetFromY(cdPaint) * 2 - CommonUtil.dpToPx(1);
                // Shrinks the size one pixel at a time from TEXT_SIZE_CD until the label fits
                // dayWidth, ending at 0 if nothing fits. Each column starts again at TEXT_SIZE_CD.
                for (int x = TEXT_SIZE_CD; x >= 0; x--) {
                    cdPaint.setTextSize(x);
                    float textWidth = cdPaint.measureText(info.getCd());
                    if (textWidth <= dayWidth) {
                        break;
                    }
                }
                // A shrunk label is raised one more dp.
                if (cdPaint.getTextSize() != TEXT_SIZE_CD) {
                    baselineOffsetFromY -= CommonUtil.dpToPx(1);
                }
                canvas.drawText(info.getCd(), dayWidth / 2, baselineOffsetFromY, cdPaint);
                canvas.restore();
                //draw status background
                bodystatusRect.left = PADDING_IN_BODY_STATUS_REGION;
                bodystatusRect.top = 0;
                bodystatusRect.right = dayWidth - PADDING_IN_BODY_STATUS_REGION;
                bodystatusRect.bottom = HEIGHT_BODY_STATUS_REGION;
                canvas.save();
                canvas.translate(left, HEIGHT_TITLE);
                paint.setColor(getResources().getColor(R.color.item_background));
                canvas.drawRect(bodystatusRect, paint);
                // Zero means no resource. Otherwise the tinted drawable covers the box drawn in
                // item_background.
                if (info.getBackground() != 0) {
                    Drawable background = SkinUtil.getTintDrawable(getContext(), info.getBackground());
                    background.setBounds(bodystatusRect);
                    background.draw(canvas);
                }
                String mark = info.getMark();
                if (!TextUtils.isEmpty(mark)) {
                    // The mark baseline sits MARGIN_MARK_VERTICAL plus markHeight below the box
                    // top.
                    canvas.drawText(mark, dayWidth / 2, MARGIN_MARK_VERTICAL + markHeight, specialPaint);
                }
                if (info.getIcon() != 0) {
                    // The icon is pushed down by markHeight so it clears the mark. The canvas
                    // restore and the reset of bodystatusRect at the next column undo this shift
                    // and the overwritten bounds.
                    canvas.translate(0, markHeight);
                    Drawable icon = SkinUtil.getTintDrawable(getContext(), info.getIcon());
                    int iconWidth = icon.getIntrinsicWidth();
                    int iconHeight = icon.getIntrinsicHeight();
                    int centerX = bodystatusRect.left + bodystatusRect.width() / 2;
                    int centerY = bodystatusRect.top + bodystatusRect.height() / 2;
                    // Integer halving drops a pixel for odd sizes, so a 25 px wide icon is drawn
                    // 24 px wide.
                    bodystatusRect.left = centerX - iconWidth / 2;
                    bodystatusRect.top = centerY - iconHeight / 2;
                    bodystatusRect.right = centerX + iconWidth / 2;
                    bodystatusRect.bottom = centerY + iconHeight / 2;
                    icon.setBounds(bodystatusRect);
                    icon.draw(canvas);
                }
                canvas.restore();
                //draw period
                canvas.save();
                canvas.translate(left, HEIGHT_TITLE + HEIGHT_BODY_STATUS_REGION);
                // Predicted menstruation uses its own skin colour; every other cycle type gets its
                // colour from StastisticDrawUtils.
                if (info.getCycleType() == CycleType.FUTURE_MENSTRUEATION) {
                    paint.setColor(SkinUtil.getColor(getContext(), R.color.statistic_predict_period));
                } else {
                    paint.setColor(StastisticDrawUtils.getCycleTypeColor(getContext(), info.getCycleType(), false));
                }
                // A bar HEIGHT_BOTTOM_PERIOD tall across the whole column width, below the status
                // region.
                canvas.drawRect(0, 0, dayWidth, HEIGHT_BOTTOM_PERIOD, paint);
                canvas.restore();
            }

        }

        private float getBaselineOffsetFromY(Paint paint) {

            return CommonUtil.getBaselineOffsetFromY(paint);

        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getDrawingRect(drawingRect);
        Log.d(TAG, drawingRect.toString());
    }
}
