/*
 * Draws a per-day body-status table under the temperature chart's content area, placing one
 * bordered cell column at each x position. The column shows cervical mucus text and a volume bar,
 * ovulation test level text, and a sex icon. drawStatusIcon draws the grid and loads the day's
 * records, either demo data or BodyStatusManager data. It keeps only MUCUS, OVULATION_TEST and SEX
 * entries in bodyCache, and drawBodyStatus then draws each record by type. The text, bar and icon
 * helpers draw on the canvas field stored by renderGridLines, so that call must come first;
 * gridWidth is only read in this class.
 */
package com.bm.android.thermometer.analyzechart.xrender;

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
import com.bm.android.thermometer.analyzechart.PrimeAnalysisDataManager;
import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.bodyrender.BodyStatusBox;
import com.bm.android.thermometer.analyzechart.util.BMICurveRenderHelper;
import com.bm.android.thermometer.analyzechart.util.ColorMakeMachine;
import com.bm.android.thermometer.analyzechart.util.ToolChart;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.bodystatus.helper.SexRecordHelper;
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

    protected Context context;

    protected Paint bodyPaint = new Paint();
    protected Paint gridPaint;
    protected final float normalSquareHeight;
    protected final float imageSquareHeight;
    private static final float BODY_TEXT_SIZE = Utils.convertDpToPixel(10);//体征表格文字大小
    public float gridWidth;
    /**
     * Vertical gap between the chart's content bottom and the top of the status table.
     */
    protected float gridSpaceTable = ChartConstants.Common.DATA_CD_HEIGHT * 2;
    /**
     * 避孕
     * */
    boolean isContraception;
    /**
     * When true, icons are tinted through SkinUtil; when false, iconPaint stays untinted.
     */
    protected boolean withTheme = true;
    /**
     * Chooses the volume bar fill: a fixed color for export, otherwise a theme resource.
     */
    protected boolean isExport = false;
    public Canvas canvas;//保存画布
    protected Paint periodLabelPaint;
    private Paint volumePaint;
    /**
     * Picks the icon tint: a target color when true, the primary tint when false; the constructor
     * sets it to false.
     */
    protected boolean hasSkinPaint;
    /**
     * These codes are compared with SexRecordHelper.getSexProtectedType; SEX_TYPE_NULL leads to no
     * icon.
     */
    private static final int SEX_TYPE_NULL = 0;
    private static final int SEX_TYPE_UNPROTECTED = 1;
    private static final int SEX_TYPE_PROTECTED = 2;
    /**
     * Filtered records keyed by date in milliseconds; empty lists are stored too, so a day with no
     * records is not queried again.
     */
    LongSparseArray<List<BodyStatusModel>> bodyCache = new LongSparseArray<>();
    /**
     * One BodyStatusBox per day, keyed by the timestamp of the day's first model; it remembers
     * parsed results and the strings already drawn.
     */
    private LongSparseArray<BodyStatusBox> bodyBoxCache = new LongSparseArray<>();
    /**
     * Scaled icons keyed by drawable id; the scale uses gridWidth at first use, so a later change
     * to gridWidth does not rescale cached icons.
     */
    private Map<Integer,Bitmap> bodyStatusIconCache = new HashMap<>();
    private Paint iconPaint;

    HorizonTemperatureBodyStatusXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, boolean isContraception, boolean isExport) {
        super(viewPortHandler, xAxis, trans);
        periodLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        periodLabelPaint.setTextAlign(Paint.Align.CENTER);
        periodLabelPaint.setTextSize(xAxis.getTextSize());
        periodLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));
        this.context=context;
        this.isContraception=isContraception;
        initPaint();
        hasSkinPaint = false;
        this.isExport = isExport;
        // Row heights for the table: normal rows hold text, image rows hold icons.
        normalSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_tv_height);
        imageSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);
    }

    protected void initPaint() {
        //体征表格
        bodyPaint.setAntiAlias(true);
        bodyPaint.setColor(context.getResources().getColor(com.base.libs.R.color.colorTitle));
        bodyPaint.setTextSize(BODY_TEXT_SIZE);
// 网格线
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(CommonUtil.getColor(context, com.bm.android.thermometer.sys.widgets.R.color.chart_grid));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(CommonUtil.dpToPx(1.0F));
    }

    @Override
    public void renderGridLines(Canvas c) {//绘制网格线
        // Stores the canvas for drawPositionText, drawBodyStatusIcon, drawCervicalIcon and
        // drawCervical, which draw on this field instead of taking a parameter.
        canvas = c;
        super.renderGridLines(c);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // Rounding only min makes the computed axis entries start on a whole day; max is passed
        // through as is.
        super.computeAxisValues(Math.round(min), max);
    }


    /**
     * 绘制体征视图
     * */
    protected void drawStatusIcon(boolean isCalendar, long date, Canvas canvas, float x, boolean canHaveData, int userId) {
        boolean showDemo = ToolChart.INSTANCE.getTempChartShowDemo();

        // Top edge of the status table, below the content area by gridSpaceTable.
        float y =mViewPortHandler.contentBottom()+gridSpaceTable;
        //绘制体征表
        drawBodyStatusGrid(isCalendar,canvas, x + gridWidth / 2, y, ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
        if (!canHaveData) {
            return;
        }

        //如果缓存里没有体征数据,就按照种类加载，缓存起来
        if(bodyCache.get(date) == null){
            List<BodyStatusModel> bodyStatusModels = new ArrayList<>();
            if (showDemo) {//显示demo
                bodyStatusModels.addAll(getTargetDayDemoBodyStatusModel(date));
            } else {//显示数据
                // A null result is treated as no records.
                List<BodyStatusModel> list = BodyStatusManager.INSTANCE.getAllBodyStatus(userId, new Date(date));
                if (list != null) {
                    bodyStatusModels.addAll(list);
                }
            }
            List<BodyStatusModel> models = new LinkedList<>();
            for (BodyStatusModel bodyStatusModel1 : bodyStatusModels) {
                // Only these three types are drawn in the table; other record types are dropped
                // before caching.
                if (bodyStatusModel1.getTypeValue() == BodyStatus.StatusType.MUCUS.getValue()
                        || bodyStatusModel1.getTypeValue() == BodyStatus.StatusType.OVULATION_TEST.getValue()
                        || bodyStatusModel1.getTypeValue() == BodyStatus.StatusType.SEX.getValue()) {
                    models.add(bodyStatusModel1);
                }
            }
            bodyCache.put(date, models);
        }
        List<BodyStatusModel> models = bodyCache.get(date);
        // drawBodyStatus reads models.get(0), so it must only be called with a non-empty list.
        if(!models.isEmpty()){
            drawBodyStatus(models, isCalendar, x, y);
        }
    }

    /**
     * 绘制体征方框
     * */
    protected void drawBodyStatusGrid(boolean isCalendar, Canvas mCanvas, float startX, float y, int... sharedValue) {
        float viewHeight = normalSquareHeight;
        float viewWidth = gridWidth;

        float x1 = startX - viewWidth / 2;
        float y1 = y;
        // Uses the base renderer's grid stroke width so the table borders match the chart grid
        // lines.
        gridPaint.setStrokeWidth(mGridPaint.getStrokeWidth());
        float totalHeight = getTotalHeight(sharedValue);
        //绘制方形外框
        mCanvas.drawRect(x1, y1, x1 + viewWidth, y1 + totalHeight, gridPaint);
        //循环绘制分界线
        for (int i = 0; i < sharedValue.length - 1; i++) {
            if (i == sharedValue.length - 1) {
                viewHeight = imageSquareHeight;
            }
            y += viewHeight * sharedValue[i];
            float horizontalX1 = startX - viewWidth / 2;
            float horizontalY1 = y;
            mCanvas.drawLine(horizontalX1, horizontalY1, startX + viewWidth / 2, horizontalY1, gridPaint);
        }

    }
    protected float getTotalHeight(int... sharedValue) {
        // Reads exactly three entries, so the array needs at least three. For {2, 3, 1}, the
        // height is 5 normal rows plus 1 image row.
        return (sharedValue[0]+ sharedValue[1]) * normalSquareHeight +sharedValue[2] * imageSquareHeight;
    }

    /**
     * 宫颈粘液 黄体 性行为
     * */
    private void drawBodyStatus(List<BodyStatusModel> models, boolean ScreenCalendar, float xValue, float yValue) {
        // All models come from the list cached for one day, so the first one's timestamp
        // identifies that day's box.
        long date = models.get(0).getTimestampValue();

        BodyStatusBox box = bodyBoxCache.get(date);
        if (box == null) {
            box = new BodyStatusBox();
            bodyBoxCache.put(date, box);
        }

        for (BodyStatusModel bodyStatusModel : models) {

           BodyStatus.StatusType type = BodyStatus.StatusType.fromValue(bodyStatusModel.getTypeValue());
            // An empty detail skips only that record, so that day's later records are still drawn.
            if (TextUtils.isEmpty(bodyStatusModel.getDetail())) {
                continue;
            }

            switch (type) {
                case MUCUS:
                    String cmStr = null;

                    // When initCm is set, the stored cervicalMucus is drawn again without parsing
                    // the JSON detail.
                    if (box.initCm) {
                        if (box.hasCm) {//显示文案
                            cmStr = drawCervical(ScreenCalendar, xValue, yValue, box, box.cervicalMucus);
                        }
                    } else {
                        String cmJson = bodyStatusModel.getDetail();
                        CervicalMucus cervicalMucus = (CervicalMucus) RecordHelper.getInstance().getRecord(cmJson, BodyStatus.StatusType.MUCUS);
                        // Only a parsed record that RecordHelper reports as having content is
                        // stored on the box and drawn.
                        if (RecordHelper.getInstance().hasRecord(cervicalMucus, type)) {
                            box.cervicalMucus = cervicalMucus;
                            cmStr = drawCervical(ScreenCalendar, xValue, yValue, box, cervicalMucus);
                        }
                    }

                    if (box.cervicalMucus != null) {//0cm 空 无粘液
                        // A zero volume with no texture text falls back to the record icon, so the
                        // cell still shows that mucus was logged.
                        if (box.cervicalMucus.getVolume() == 0 && TextUtils.isEmpty(cmStr)) {
                            float iconX = ScreenCalendar ? mViewPortHandler.contentLeft() : xValue;
                            drawCervicalIcon(iconX, yValue, R.drawable.icon_curve_record);
                        }
                    }
                    break;
                case OVULATION_TEST:
                    if (box.initLh) {//显示文案
                        if (box.hasLh) {
                            float lhx = ScreenCalendar ? mViewPortHandler.contentLeft() : xValue;
                            drawLhText(box,lhx, yValue, box.ovulationTestResult);
                        }
                    } else {
                        // The raw record list is cast through List<?> to the typed list.
                        List<OvulationTestResult> result = (List<OvulationTestResult>) (List<?>) RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
                        if (!result.isEmpty()) {
                            //选择level最高的
                            Collections.sort(result, (o1, o2) -> o2.getResultType() - o1.getResultType());
                            OvulationTestResult ovulationTestRecord = result.get(0);
                            box.ovulationTestResult = ovulationTestRecord;
                            float lhx = ScreenCalendar ? mViewPortHandler.contentLeft() : xValue;
                            drawLhText(box, lhx, yValue, box.ovulationTestResult);
                        }
                    }
                    break;
                case SEX:
                    if (box.initSex) {
                        if (box.hasSex) {
                            drawBodyStatusIcon(box, xValue, yValue, box.sexBitmapId);
                        }
                    } else {
                        // initSex is set before drawing. hasSex and sexBitmapId are set only
                        // inside drawBodyStatusIcon, so a SEX_TYPE_NULL result stays empty on
                        // redraws. A second SEX record on the same day redraws the first record's
                        // icon.
                        box.initSex = true;
                        int sexProtectedType = SexRecordHelper.getSexProtectedType(bodyStatusModel.getDetail());
                        if (sexProtectedType == SEX_TYPE_PROTECTED) {
                            drawBodyStatusIcon(box,xValue, yValue, R.drawable.icon_sex_pretect);
                        } else if (sexProtectedType == SEX_TYPE_UNPROTECTED) {
                            drawBodyStatusIcon(box, xValue, yValue, R.drawable.icon_sex_without_pretect);
                        }
                    }
                    break;

            }

        }
    }

    /**
     * 绘制粘液量和粘液量文字
     * */
    private String drawCervical(boolean withCalendarDate, float xValue, float yValue, BodyStatusBox box, CervicalMucus cervicalMucus) {
        // The volume is read from box.cervicalMucus, which both callers set to the record they
        // pass in.
        if (box.cervicalMucus.getVolume() > 0) {
            //显示量
            int cmLevel = 0;
            if (box.cervicalMucus.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
                cmLevel = 1;
            } else if (box.cervicalMucus.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
                cmLevel = 2;
            } else if (box.cervicalMucus.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
                cmLevel = 3;
            }
            // The bar grows upward from the bottom of row 6. For example, with a 20px row and
            // y=100, bottom is 220 and a HEAVY bar spans 160 to 220.
            float bottom = yValue + normalSquareHeight * 6;
            drawVolume(canvas, xValue, bottom - normalSquareHeight * cmLevel, bottom);
        }
        // The volume bar always uses xValue, while the text moves to contentLeft in calendar mode.
        float x = withCalendarDate ? mViewPortHandler.contentLeft() : xValue;
        return drawCMText(box, x, yValue, cervicalMucus);
    }

    /**
     * 显示粘液
     * */
    private String drawCMText(BodyStatusBox box,float x, float y, CervicalMucus cervicalMucus) {
        int offsetY = 0;
        int strId = 0;
        // Maps texture to a row: watery and egg white use row 1, sticky and creamy row 2, dry row
        // 3. Any other texture returns null, which lets the caller fall back to the icon.
        switch (CervicalMucus.Texture.fromValue(cervicalMucus.getTexture())) {
            case WATERY:
                offsetY = 1;
                strId = com.base.strings.femometer.R.string.curve_cm_table_name_w;
                break;
            case EGG_WHITE:
                offsetY = 1;
                strId = com.base.strings.femometer.R.string.curve_cm_table_name_e;
                break;
            case STICKY:
                offsetY = 2;
                strId = com.base.strings.femometer.R.string.curve_cm_table_name_s;
                break;
            case CREAMY:
                offsetY = 2;
                strId = com.base.strings.femometer.R.string.curve_cm_table_name_c;
                break;
            case DRY:
                offsetY = 3;
                strId = com.base.strings.femometer.R.string.curve_cm_table_name_d;
                break;
            default:
                break;
        }
        if (offsetY == 0) {
            return null;
        }
        box.hasCm = true;
        // Mucus rows move down three outside contraception mode, while LH rows move down three
        // inside it, so the two groups swap between rows 1-3 and 4-6. For example, DRY outside
        // contraception lands in row 6.
        if (!isContraception) {
            offsetY += 3;
        }
        // Only the first string resolved for a box is kept, and later draws reuse it even if the
        // texture differs.
        if (box.cmString == null) {
            box.cmString = context.getString(strId);
        }

        drawPositionText(x, y, offsetY, box.cmString);
        return box.cmString;
    }

    private void drawLhText(BodyStatusBox box, float xValue, float yValue, OvulationTestResult ovulationTestResult) {
        int offsetY = 0;
        int strId = 0;
        // LOW uses row 3, HIGH row 2 and PEAK row 1; any other result type draws nothing and
        // leaves hasLh false.
        if (ovulationTestResult.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            offsetY = 3;
            strId = com.base.strings.femometer.R.string.curve_cm_table_name_low;
        } else if (ovulationTestResult.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            offsetY = 2;
            strId = com.base.strings.femometer.R.string.curve_cm_table_name_high;
        } else if (ovulationTestResult.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            offsetY = 1;
            strId = com.base.strings.femometer.R.string.curve_cm_table_name_peak;
        }
        if (offsetY == 0) {
            return;
        }
        box.hasLh = true;
        if (isContraception) {
            offsetY += 3;
        }
        if (box.lhString == null) {
            box.lhString = context.getString(strId);
        }
        drawPositionText(xValue, yValue, offsetY, box.lhString);
    }

    /**
     * 在第multiple行格子中绘制文字
     * */
    private void drawPositionText(float x, float y, int multiple, String content) {
        // Row m spans from y+(m-1)h to y+m·h. For example, m=1 with h=20 and y=100 gives 100 to
        // 120; the int casts truncate fractions.
        int top = (int) (y + normalSquareHeight * multiple - normalSquareHeight);
        int bottom = (int) (y + normalSquareHeight * multiple);
        BMICurveRenderHelper.drawText(canvas, top, bottom, (int) x, (int) (x + gridWidth), bodyPaint, content);
    }

    /**
     * 显示性行为
     * */
    private void drawBodyStatusIcon(BodyStatusBox box, float xValue, float yValue, int id) {
        Bitmap bitmap = scaleBodyStatusIcon(imageSquareHeight, id);
        if (iconPaint == null) {
            iconPaint = new Paint();
        }
        // The sex icon sits in the image row below the six text rows.
        yValue += normalSquareHeight * 6;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (this.withTheme) {
            if (hasSkinPaint) {
                SkinUtil.setTintTargetColorPaint(context, R.color.prime_export_table_header_bg, iconPaint);
            } else {
                SkinUtil.setTintPrimaryPaint(context, iconPaint);
            }
        }
        box.hasSex = true;
        box.sexBitmapId = id;
        // Centers the scaled bitmap horizontally in the cell and vertically in the image row.
        canvas.drawBitmap(bitmap, xValue + (gridWidth - width) / 2, yValue + (imageSquareHeight - height) / 2, iconPaint);
    }

    private void drawCervicalIcon(float xValue, float yValue, int id) {
        Bitmap bitmap = scaleBodyStatusIcon(imageSquareHeight, id);
        if (iconPaint == null) {
            iconPaint = new Paint();
        }
        // The cervical record icon is placed four rows down, starting in row 5 of the text area.
        yValue += normalSquareHeight * 4;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (this.withTheme) {
            if (hasSkinPaint) {
                SkinUtil.setTintTargetColorPaint(context, R.color.prime_export_table_header_bg, iconPaint);
            } else {
                SkinUtil.setTintPrimaryPaint(context, iconPaint);
            }
        }
        canvas.drawBitmap(bitmap, xValue + (gridWidth - width) / 2, yValue + (imageSquareHeight - height) / 2, iconPaint);
    }

    private Bitmap scaleBodyStatusIcon(float scaleHeight, int id) {
        Bitmap cached = bodyStatusIconCache.get(id);
        if(cached != null){
            return cached;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        Matrix matrix = new Matrix();
        // The scale is the smaller of the 90% fits for height and width. For a 100x50 bitmap, a
        // 40px image row and a 30px gridWidth, the fits are 0.72 and 0.27, so the icon becomes
        // about 27x13.5.
        float heightScale = (float) (scaleHeight * 0.9 / bitmap.getHeight());
        float widthScale = (float) (gridWidth * 0.9 / bitmap.getWidth());
        float scale = Math.min(heightScale, widthScale);

        matrix.postScale(scale, scale);
        Bitmap scaled =  Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bodyStatusIconCache.put(id, scaled);
        return scaled;
    }

    private void drawVolume(Canvas canvas, float x, float top, float bottom) {
        // The paint is created and colored on the first bar only, then reused.
        if (volumePaint == null) {
            volumePaint = new Paint();
            volumePaint.setAntiAlias(true);
            volumePaint.setStyle(Paint.Style.FILL);
            if (isExport) {
                volumePaint.setColor(Color.parseColor("#F4F6F9"));
            } else {
                volumePaint.setColor(context.getResources().getColor(com.base.libs.R.color.background6));
            }

        }
        canvas.drawRect(x, top, x + gridWidth, bottom, volumePaint);
    }

    private List<BodyStatusModel> getTargetDayDemoBodyStatusModel(long date) {
        // Any Throwable from the demo source becomes an empty list, so that day shows only its
        // grid.
        try {
            return PrimeAnalysisDataManager.getInstance().getTargetDayDemoBodyStatusModel(date);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return new ArrayList<>();
    }

}
