/*
 * Draws a body-status table beneath a temperature chart's content area, one bordered column per x
 * position; for period days it adds the cervical mucus volume bar and texture label, the chosen
 * ovulation strip result label, and a sex-protection icon. renderGridLines must run first because
 * it stores the canvas that the text, bar and icon helpers draw on, and gridWidth must be set by
 * the caller before any drawing. drawStatusIcon draws the column frame, loads and filters the
 * day's records, and passes them to drawBodyStatus, which dispatches by record type to the drawing
 * helpers. Row placement counts normalSquareHeight bands down from the table top, with an
 * image-height band below the sixth row. Per-day records, per-day drawn results and scaled icons
 * are cached across redraws, keyed by timestamp or drawable id.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhComparator;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.BodyStatusBox;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HorizonTemperatureBodyStatusXAxisRenderer extends XAxisRenderer {
    private static final float BODY_TEXT_SIZE = Utils.convertDpToPixel(10);
    /**
     * Paint for the texture and LH labels; initPaint sets its colour, size and anti-aliasing.
     */
    protected Paint bodyPaint = new Paint();

    /**
     * Stroke paint for the table frame; its width is re-copied from the axis grid paint on every
     * frame draw.
     */
    protected Paint gridPaint;
    /**
     * Vertical gap between the chart content bottom and the table top.
     */
    protected float gridSpaceTable = ChartConstants.Common.DATA_CD_HEIGHT * 2;

    protected boolean withTheme = true;
    protected boolean isExport = false;
    protected Context context;
    /**
     * Chooses which half of the six text rows holds mucus labels and which holds LH labels: mucus
     * is shifted down by three rows when this is false, LH when it is true.
     */
    boolean isContraception;

    /**
     * Compared with the value returned by SexRecordHelper.getSexProtectedType; any value other
     * than the two drawn types draws no icon.
     */
    private static final int SEX_TYPE_NULL = 0;
    private static final int SEX_TYPE_UNPROTECTED = 1;
    private static final int SEX_TYPE_PROTECTED = 2;
    /**
     * Set by renderGridLines; the label, bar and icon helpers draw on this field rather than on a
     * passed canvas, so it must be set before drawStatusIcon reaches them.
     */
    public Canvas canvas;

    /**
     * Width of one day column; set from outside and used for the frame, label bounds, bar width
     * and icon scaling.
     */
    public float gridWidth;

    /**
     * Filtered records per day timestamp; an empty list is cached too, so a day with no matching
     * records is not queried again.
     */
    LongSparseArray<List<BodyStatusModel>> bodyCache = new LongSparseArray<>();

    private LhComparator comparator = new LhComparator();
    /**
     * Per-day drawn results keyed by the first record's timestamp, letting redraws reuse a parsed
     * result instead of parsing the detail again.
     */
    private LongSparseArray<BodyStatusBox> bodyBoxCache = new LongSparseArray<>();
    /**
     * Scaled icon bitmaps keyed by drawable id; the size is fixed at first use, so a later change
     * of gridWidth does not rescale an icon already cached.
     */
    private Map<Integer, Bitmap> bodyStatusIconCache = new HashMap<>();



    /**
     * Height of one text row; row n spans from n-1 to n times this value below the table top.
     */
    protected final float normalSquareHeight;
    protected final float imageSquareHeight;

    /**
     * Set false here; when true, icons are tinted with the export header colour instead of the
     * primary theme colour.
     */
    protected boolean hasSkinPaint;

    /**
     * Centred label paint sized like the axis text and coloured from ColorMakeMachine's normal
     * cycle-day colour.
     */
    protected Paint periodLabelPaint;

    /**
     * The superclass is built first so mViewPortHandler exists; context is stored before initPaint
     * because initPaint reads the field, not the parameter.
     */
    HorizonTemperatureBodyStatusXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis,
                                                     Transformer trans, boolean isContraception,boolean isExport) {

        super(viewPortHandler, xAxis, trans);

        periodLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        periodLabelPaint.setTextAlign(Paint.Align.CENTER);
        periodLabelPaint.setTextSize(xAxis.getTextSize());
        periodLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));

        this.context = context;
        this.isContraception = isContraception;
        initPaint();
        normalSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_tv_height);
        imageSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);
        hasSkinPaint = false;
        this.isExport=isExport;

    }

    /**
     * Sets up the label paint and the frame paint; the frame stroke width given here is replaced
     * by the axis grid width at each draw.
     */
    protected void initPaint() {
        bodyPaint.setAntiAlias(true);
        bodyPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        bodyPaint.setTextSize(BODY_TEXT_SIZE);

        //网格
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(CommonUtil.getColor(context, R.color.chart_grid));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(CommonUtil.dpToPx(1));
    }

    /**
     * Keeps the current frame's canvas before the normal grid lines are drawn, so later status
     * drawing uses the same canvas.
     */
    @Override
    public void renderGridLines(Canvas c) {
        canvas = c;
        super.renderGridLines(c);
    }

    /**
     * Rounds the lower bound so axis values begin on a whole number, for example min 3.6 starts at
     * 4.
     */
    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(Math.round(min), max);
    }



    /**
     * 绘制身体状态网格，经期内再绘制当天的宫颈黏液、排卵试纸和同房记录
     *
     * @param c
     * @param x
     * @param selfMemberId
     */
    protected void drawStatusIcon(boolean startLeft, long time, Canvas c, float x, boolean hasPeriodTime, int selfMemberId) {
        // Demo mode reads records from the analysis demo data instead of the stored body status.
        boolean isDemo = PrimeAnalysisDataManager.getInstance().isDemo();

        // The table top sits gridSpaceTable below the chart content, and every row offset below is
        // measured from this y.
        float startY = mViewPortHandler.contentBottom() + gridSpaceTable;
        drawBodyStatusGrid(startLeft, c, x + gridWidth / 2, startY, ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);

        // The frame is drawn for every column, but records are only loaded and drawn for days
        // inside a period.
        if (!hasPeriodTime) {
            return;
        }
        // Records are fetched once per day timestamp; only mucus, ovulation test and sex records
        // are kept, and other types are dropped before caching.
        if (bodyCache.get(time) == null) {
            List<BodyStatusModel> bodyStatusModels = new ArrayList<>();
            if (isDemo) {
                bodyStatusModels.addAll(PrimeAnalysisDataManager.getInstance().getTargetDayDemoBodyStatusModel(time));
            }else {
                bodyStatusModels.addAll(BodyStatusManager.getInstance().getAllBodyStatus(selfMemberId, new Date(time)));
            }

            List<BodyStatusModel> targetList = new LinkedList<>();
            for (BodyStatusModel statusModel : bodyStatusModels) {
                if (statusModel.getType() == BodyStatus.StatusType.MUCUS.getValue()
                        || statusModel.getType() == BodyStatus.StatusType.OVULATION_TEST.getValue()
                        || statusModel.getType() == BodyStatus.StatusType.SEX.getValue()) {
                    targetList.add(statusModel);
                }
            }

            bodyCache.put(time, targetList);
        }
        List<BodyStatusModel> bodyStatusModels = bodyCache.get(time);

        // A cached empty list ends here without reaching drawBodyStatus, which reads the first
        // element's timestamp.
        if (bodyStatusModels.isEmpty()) {
            return;
        }
        drawBodyStatus(bodyStatusModels, startLeft, x, startY);
    }

    /**
     * Draws a frame whose height is computed by getTotalHeight, then one separator line after each
     * grid entry except the last, whose lower edge is the frame's bottom side; sideX is the column
     * centre.
     */
    protected void drawBodyStatusGrid(boolean startLeft, Canvas c, float sideX, float startY, int... grids) {
        float squareHeight = normalSquareHeight;
        float start_x = sideX - gridWidth / 2;
        // Matches the frame stroke to the axis grid line width at draw time, overriding the width
        // set in initPaint.
        gridPaint.setStrokeWidth(mGridPaint.getStrokeWidth());

        // 外框
        float totalHeight = getTotalHeight(grids);
        c.drawRect(start_x, startY, start_x + gridWidth, startY + totalHeight, gridPaint);

        // Each separator is placed by adding grids[i] rows of normalSquareHeight to the running y;
        // for example with grids {3, 3, 1} and a row height of 20, lines fall at 60 and 120 below
        // the top.
        for(int i=0;i<grids.length-1;i++) {
            if(i==grids.length-1){
                squareHeight=imageSquareHeight;
            }
            startY += grids[i] * squareHeight;
            if (startLeft) {
                c.drawLine(sideX - gridWidth / 2, startY, sideX + gridWidth / 2, startY, gridPaint);
            } else {
                c.drawLine(sideX - gridWidth / 2, startY, sideX + gridWidth / 2, startY, gridPaint);
            }
        }
    }

    /**
     * Expects at least three entries: the first two count text rows and the third counts image
     * rows, for example {3, 3, 1} with heights 20 and 30 gives 6 * 20 + 30 = 150.
     */
    protected float getTotalHeight(int... grids) {
        return (grids[0] + grids[1]) * normalSquareHeight + grids[2] * imageSquareHeight;
    }

    private void drawBodyStatus(List<BodyStatusModel> bodyStatusModels, boolean startLeft, float x, float y) {
        // The box cache key is the first record's timestamp, and a new empty box is stored before
        // any record is drawn.
        long time = bodyStatusModels.get(0).getTimestamp();
        BodyStatusBox bodyBox = bodyBoxCache.get(time);
        if (bodyBox == null) {
            bodyBox = new BodyStatusBox();
            bodyBoxCache.put(time, bodyBox);
        }
        for (BodyStatusModel bodyStatusModel : bodyStatusModels) {
            BodyStatus.StatusType statusType = BodyStatus.StatusType.fromValue(bodyStatusModel.getType());
            // A record with an empty detail is skipped; the day's later records are still drawn.
            if(TextUtils.isEmpty(bodyStatusModel.getDetail())){
                continue;
            }
            String detail = bodyStatusModel.getDetail();
            switch (statusType) {
                case MUCUS:
                    String cm=null;
                    // When the box is marked as initialised for mucus, its stored result is
                    // redrawn only if a label was drawn before; otherwise the detail is parsed and
                    // the result kept in the box.
                    if (bodyBox.initCm) {
                        if (bodyBox.hasCm) {
                            cm = drawCervical(startLeft, x, y, bodyBox, bodyBox.cervicalMucus);
                        }
                    } else {
                        CervicalMucus cervicalMucus = (CervicalMucus) RecordHelper.getInstance().getRecord(detail, BodyStatus.StatusType.MUCUS);
                        if (RecordHelper.getInstance().hasRecord(cervicalMucus, statusType)) {
                            bodyBox.cervicalMucus = cervicalMucus;
                            cm = drawCervical(startLeft, x, y, bodyBox, cervicalMucus);
                        }
                    }
                    // A mucus record with zero volume and no texture label gets the generic record
                    // icon, so the day still shows that mucus was logged.
                    if(bodyBox.cervicalMucus!=null&&bodyBox.cervicalMucus.getVolume()==0&&TextUtils.isEmpty(cm)){
                        drawCervicalIcon(startLeft?mViewPortHandler.contentLeft():x,y,R.drawable.icon_curve_record);

                    }
                    break;
                case OVULATION_TEST:
                    // On first parse the ovulation records are sorted with LhComparator and only
                    // the first one is stored and drawn.
                    if (bodyBox.initLh) {
                        if (bodyBox.hasLh) {
                            drawLhText(bodyBox, startLeft ? mViewPortHandler.contentLeft() : x, y, bodyBox.ovulationTestResult);
                        }
                    } else {
                        List ovuList = RecordHelper.getInstance().getRecords(detail, statusType);
                        if (!ovuList.isEmpty()) {
                            Collections.sort(ovuList, comparator);
                            bodyBox.ovulationTestResult = (OvulationTestResult) ovuList.get(0);
                            drawLhText(bodyBox, startLeft ? mViewPortHandler.contentLeft() : x, y, bodyBox.ovulationTestResult);
                        }

                    }
                    break;
                case SEX:
                    if (bodyBox.initSex) {
                        if (bodyBox.hasSex) {
                            drawBodyStatusIcon(bodyBox, x, y, bodyBox.sexBitmapId);
                        }
                    } else {
                        // Marked before parsing, so the detail is parsed only once per box; a type
                        // that draws nothing leaves hasSex false and later redraws skip the icon.
                        bodyBox.initSex = true;
                        int type = SexRecordHelper.getSexProtectedType(detail);
                        if (type == SEX_TYPE_PROTECTED) {
                            drawBodyStatusIcon(bodyBox, x, y, R.drawable.icon_sex_pretect);
                        } else if (type == SEX_TYPE_UNPROTECTED) {
                            drawBodyStatusIcon(bodyBox, x, y, R.drawable.icon_sex_without_pretect);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private String drawCervical(boolean startLeft, float x, float y, BodyStatusBox bodyBox, CervicalMucus cervicalMucus) {
        // The volume bar is filled first so the texture label drawn afterwards stays on top of it.
        if (bodyBox.cervicalMucus.getVolume() > 0) {
            int line = 0;
            if (bodyBox.cervicalMucus.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
                line = 1;
            } else if (bodyBox.cervicalMucus.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
                line = 2;
            } else if (bodyBox.cervicalMucus.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
                line = 3;
            }
            // The bar grows upward from the bottom of row six: for example with a row height of
            // 20, HEAVY fills from 60 to 120 below the top, LIGHT from 100 to 120.
            float cervicalStartY = y + normalSquareHeight * 6;
            drawVolume(canvas, x, cervicalStartY - normalSquareHeight * line, cervicalStartY);
        }
        // The bar always starts at x, while the label moves to the content left edge when
        // startLeft is set.
        return drawCMText(bodyBox, startLeft ? mViewPortHandler.contentLeft() : x, y, cervicalMucus);
    }

    /**
     * Maps texture to a row (watery or egg white 1, creamy or sticky 2, dry 3) and returns the
     * drawn label, or null when the texture has no row.
     */
    private String drawCMText(BodyStatusBox bodyStatusBox, float x, float y, CervicalMucus cervicalMucus) {
        int line = 0;
        int value;
        int strId = 0;
        value = cervicalMucus.getTexture();
        switch (CervicalMucus.Texture.fromValue(value)) {
            case WATERY:
                strId = R.string.curve_cm_table_name_w;
                line = 1;
                break;
            case EGG_WHITE:
                strId = R.string.curve_cm_table_name_e;
                line = 1;
                break;
            case CREAMY:
                strId = R.string.curve_cm_table_name_c;
                line = 2;
                break;
            case STICKY:
                strId = R.string.curve_cm_table_name_s;
                line = 2;
                break;
            case DRY:
                strId = R.string.curve_cm_table_name_d;
                line = 3;
                break;
        }
        if (line == 0) {
            return null;
        }
        bodyStatusBox.hasCm = true;
        // Outside contraception mode mucus labels use rows 4 to 6, for example dry moves from row
        // 3 to row 6.
        if (!isContraception) {
            line += 3;
        }
        // The first label string resolved for this box is kept and redrawn on every later call.
        if (bodyStatusBox.cmString == null) {
            bodyStatusBox.cmString = context.getString(strId);
        }
        drawPositionText(x, y, line, bodyStatusBox.cmString);
        return bodyStatusBox.cmString;

    }


    /**
     * Maps the strip result to a row (peak 1, high 2, low 3); any other result draws nothing and
     * leaves hasLh unset.
     */
    private void drawLhText(BodyStatusBox bodyStatusBox, float x, float y, OvulationTestResult ovulationTestResult) {
        int line = 0;
        int strId = 0;
        if (ovulationTestResult.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            strId = R.string.curve_cm_table_name_low;
            line = 3;
        } else if (ovulationTestResult.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            strId = R.string.curve_cm_table_name_high;
            line = 2;
        } else if (ovulationTestResult.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            strId = R.string.curve_cm_table_name_peak;
            line = 1;
        }
        if (line == 0) {
            return;
        }
        bodyStatusBox.hasLh = true;
        // In contraception mode LH labels move to rows 4 to 6, opposite to the mucus shift.
        if (isContraception) {
            line += 3;
        }
        if (bodyStatusBox.lhString == null) {
            bodyStatusBox.lhString = context.getString(strId);
        }
        drawPositionText(x, y, line, bodyStatusBox.lhString);

    }

    private void drawPositionText(float x, float y, int line, String text) {
        // Row n's band runs from n-1 to n row heights below y; for example row 4 with a height of
        // 20 spans 60 to 80, with bounds truncated to int.
        float startY = y + normalSquareHeight * line;
        BMICurveRenderHelper.drawText(canvas, (int) (startY - normalSquareHeight), (int) startY, (int) x, (int) (x + gridWidth), bodyPaint, text);
    }

    /**
     * Draws the icon centred in the image band below the six text rows and records the drawable id
     * in the box, so redraws reuse it without reparsing.
     */
    private void drawBodyStatusIcon(BodyStatusBox bodyBox, float x, float y, int id) {

        Bitmap bitmap = scaleBodyStatusIcon(imageSquareHeight, id);
        if (iconPaint == null) {
            iconPaint = new Paint();
        }
        float startY = y + normalSquareHeight * 6;
        float dx = (gridWidth - bitmap.getWidth()) / 2;
        float dy = (imageSquareHeight - bitmap.getHeight()) / 2;
        // Tinting only applies when withTheme is set; otherwise the bitmap keeps its own colours.
        if (withTheme) {
            if (hasSkinPaint) {
                SkinUtil.setTintTargetColorPaint(context, R.color.prime_export_table_header_bg, iconPaint);
            } else {
                SkinUtil.setTintPrimaryPaint(context, iconPaint);
            }
        }
        bodyBox.hasSex = true;
        bodyBox.sexBitmapId = id;
        canvas.drawBitmap(bitmap, x + dx, startY + dy, iconPaint);
    }

    /**
     * Same centring and tinting as the sex icon, but placed four rows below the top and without
     * changing any box state.
     */
    private void drawCervicalIcon(float x, float y, int id) {

        Bitmap bitmap = scaleBodyStatusIcon(imageSquareHeight, id);
        if (iconPaint == null) {
            iconPaint = new Paint();
        }
        float startY = y + normalSquareHeight * 4;
        float dx = (gridWidth - bitmap.getWidth()) / 2;
        float dy = (imageSquareHeight - bitmap.getHeight()) / 2;
        if (withTheme) {
            if (hasSkinPaint) {
                SkinUtil.setTintTargetColorPaint(context, R.color.prime_export_table_header_bg, iconPaint);
            } else {
                SkinUtil.setTintPrimaryPaint(context, iconPaint);
            }
        }
        canvas.drawBitmap(bitmap, x + dx, startY + dy, iconPaint);
    }

    /**
     * Scales to fit 90 percent of both the image band height and the column width, keeping the
     * aspect ratio.
     */
    private Bitmap scaleBodyStatusIcon(float imageSquareHeight, int id) {
        Bitmap scaleBitmap = bodyStatusIconCache.get(id);
        if (scaleBitmap != null) {
            return scaleBitmap;
        }
        Bitmap resource = BitmapFactory.decodeResource(context.getResources(), id);
        //计算缩放比例
        Matrix matrix = new Matrix();

        // For example a 64 x 64 drawable with a band height of 30 and a width of 40 gives scales
        // 0.42 and 0.5625, so the smaller one yields about 27 x 27.
        float scaleH = (float) (imageSquareHeight * 0.9 / resource.getHeight());
        float scaleW = (float) (gridWidth * 0.9 / resource.getWidth());
        float scale = Math.min(scaleH, scaleW);
        //按照这个尺寸压缩
        matrix.postScale(scale, scale);
        scaleBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
        bodyStatusIconCache.put(id, scaleBitmap);
        return scaleBitmap;
    }

    private Paint iconPaint;
    private Paint volumePaint;

    /**
     * The fill paint is created once, so its colour follows isExport as it stood at the first bar
     * drawn.
     */
    private void drawVolume(Canvas canvas, float startX, float startY, float endY) {

        if (volumePaint == null) {
            volumePaint = new Paint();
            volumePaint.setAntiAlias(true);

            volumePaint.setStyle(Paint.Style.FILL);
            // Export images use a fixed light fill instead of the theme background resource.
            if(isExport){
                volumePaint.setColor(Color.parseColor("#F4F6F9"));
            }else {
                volumePaint.setColor(context.getResources().getColor(R.color.background6));
            }
        }
        canvas.drawRect(startX, startY, startX + gridWidth, endY, volumePaint);
    }
}
