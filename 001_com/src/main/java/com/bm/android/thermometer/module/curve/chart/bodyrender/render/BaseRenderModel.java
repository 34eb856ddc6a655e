/*
 * Draws per-day body-status markers (icons or wrapped text) into a chart grid cell and supplies
 * the popup text for a tapped day. Callers fill the per-date cache with putBodyToCache, set the
 * grid bounds with setGridTop and setGridBottom, then call realDrawDetailBodyStatus for each date.
 * That method skips dates with no matching record and hands the cached wrapper to the subclass's
 * realDrawDetailBodyStatusChild. Subclasses work out their icon or text once per wrapper and draw
 * through drawBodyStatusIcon, drawPeriodIcon or drawBodyStatusDesc, which place content using the
 * grid bounds and the render argument's tableCount. Paints and scaled icon bitmaps are static and
 * shared by every instance.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.PrimeHintHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRenderModel {

    /**
     * Static like the other paints, so a colour set here by one render model is what every render
     * model sees; realDrawDetailBodyStatus reconfigures it on each draw for that reason.
     */
    protected static Paint volumePaint;

    private static Paint iconPaint;

    private static Paint descPaint;

    /**
     * Per-date wrappers keyed by the day's long date value; each wrapper holds the subclass's
     * computed render state, so that state is worked out only on the first draw of that date.
     */
    protected Map<Long, RenderModelWrapper> bodystatusCahce;

    /**
     * Keyed by drawable resource id only, so the first scale computed for an icon is reused for
     * every later width and by every instance.
     */
    private static Map<Integer, Bitmap> bodyStatusIconCache;//cache for bitmaps
    /**
     * Zero means not yet loaded; the dimension is read lazily on the first icon draw and kept
     * afterwards.
     */
    private float imageSquareHeight;

    private RenderModelArgument renderArgument;
    private int careBodystatusFlag;
    private float gridTop;
    private float gridBottom;

    protected String popupTitle;
    private boolean clickable;
    private int showContent;
    private int renderContent;

    static {
        iconPaint = new Paint();
        descPaint = new Paint();
        volumePaint = new Paint();

        bodyStatusIconCache = new HashMap<>();
    }

    {
        bodystatusCahce = new HashMap<>();
        // These calls run inside the base constructor before any subclass field initializers, so
        // overrides of getRenderArgument, getCareBodystatusFlag and initClickable must return
        // values that do not depend on subclass fields.
        renderArgument = getRenderArgument();
        careBodystatusFlag = getCareBodystatusFlag();
        clickable = initClickable();
    }

    /**
     * Reapplies the shared paint settings before every draw because the paints are static; the
     * fill colour is background6 with alpha forced to 204 of 255, about 80% opacity. Dates missing
     * from the cache, with an empty detail string, or whose detail holds no record of this model's
     * status type draw nothing.
     */
    public void realDrawDetailBodyStatus(Context context, Canvas canvas, float left, float right, long bodyDate) {

        {
            descPaint.setColor(context.getResources().getColor(R.color.colorTitle));
            descPaint.setAntiAlias(true);
            descPaint.setTextSize(CommonUtil.dpToPx(9));

            int color = context.getResources().getColor(R.color.background6);
            int newColor = Color.argb(204, Color.red(color), Color.green(color),
                Color.blue(color));
            volumePaint.setColor(newColor);
            volumePaint.setAntiAlias(true);
            volumePaint.setStyle(Paint.Style.FILL);
        }

        RenderModelWrapper pojo = bodystatusCahce.get(bodyDate);
        if (pojo == null || TextUtils.isEmpty(pojo.bodyStatusModel.getDetail())) return;

        // 检查是否具有相关record,如没有，则无需绘制该指标
        if (!RecordHelper.getInstance().hasRecord(pojo.bodyStatusModel.getDetail(), getStatusType())) return;

        realDrawDetailBodyStatusChild(context, canvas, left, right, pojo);
    }

    /**
     * Returns null while a prime hint is present; otherwise it returns the bubble text a subclass
     * stored for that date, which stays null until the date has been drawn once.
     */
    public String getShowDescContent(Context context, long bodyDate) {
        if (PrimeHintHelper.INSTANCE.hasPrimeHint(context)) {
            return null;
        }
        RenderModelWrapper wrapper = bodystatusCahce.get(bodyDate);
        if (wrapper != null && wrapper.bubbleContent != null) {
            return wrapper.bubbleContent;
        }
        return null;
    }

    /**
     * Builds a label prefix of the form "text: " from the subclass's illustrative string resource;
     * the default of -1 yields an empty prefix.
     */
    public String getPopupTitle(Context context) {
        if (getIllustrativeText(context) > -1) {
            return context.getResources().getString(getIllustrativeText(context)) + ": ";
        } else {
            return "";
        }
    }

    public abstract RenderModelArgument getRenderArgument();

    public abstract void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper wrapper);

    public abstract int getCareBodystatusFlag();

    public int getIllustrativeText(Context context) {
        return -1;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Called from the instance initializer, so the value returned here is only the starting state,
     * which setClickable can change later.
     */
    protected boolean initClickable() {
        return false;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getRenderContent() {
        return renderContent;
    }

    public float getGridTop() {
        return gridTop;
    }

    public void setGridTop(float gridTop) {
        this.gridTop = gridTop;
    }

    public float getGridBottom() {
        return gridBottom;
    }

    public void setGridBottom(float gridBottom) {
        this.gridBottom = gridBottom;
    }

    /**
     * Both bounds are exclusive: with gridTop 100 and gridBottom 160, taps at y = 100 and y = 160
     * fall outside.
     */
    public boolean isTapInGrid(float y) {
        return y > gridTop && y < gridBottom;
    }

    protected BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.fromValue(getCareBodystatusFlag());
    }

    /**
     * Drops every wrapper, so models and their computed icon and text are rebuilt from fresh data
     * on the next put and draw.
     */
    public void clearCache() {
        bodystatusCahce.clear();
    }

    /**
     * Keeps the first model stored for a date and ignores later calls for the same date, so new
     * data for a date only takes effect after clearCache.
     */
    public void putBodyToCache(long date, BodyStatusModel bodyStatusModel) {
        if (bodystatusCahce.get(date) == null) {
            RenderModelWrapper wrapper = new RenderModelWrapper();
            wrapper.bodyStatusModel = bodyStatusModel;
            bodystatusCahce.put(date, wrapper);
        }
    }

    /**
     * Returns null for a date that is not cached.
     */
    public BodyStatusModel queryBodyFromCache(long date) {
        if (bodystatusCahce.get(date) != null)
            return bodystatusCahce.get(date).bodyStatusModel;
        else
            return null;
    }

    /**
     * draw icon without tint
     */
    protected void drawPeriodIcon(Canvas canvas, Context context, float left, float width, int icon) {

        if (imageSquareHeight == 0f)
            imageSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);

        Bitmap bitmap = scaleBodyStatusIcon(context, imageSquareHeight,
            width, icon);

        // Bitmap原始宽B高B
        final float bitmapW = bitmap.getWidth();
        final float bitmapH = bitmap.getHeight();

        // 画布宽W高W
        final float aW = width;
        final float aH = imageSquareHeight;

        // The icon paint is shared with drawBodyStatusIcon, which leaves a tint on it, so the
        // filter is cleared here to draw the bitmap in its own colours.
        iconPaint.setColorFilter(null);

        // With one table, the icon square starts at gridTop. Otherwise the square is centred
        // vertically: gridTop 100, gridBottom 160 and a square height of 40 give top 110. The
        // bitmap is then centred inside that square and across the width.
        float top = this.gridTop;
        if (renderArgument.tableCount == 1) {
            top = this.gridTop;
        } else {
            top = this.gridTop + (this.gridBottom - this.gridTop - imageSquareHeight) / 2;
        }

        // 顶部图标
        canvas.drawBitmap(bitmap, left + (aW - bitmapW) / 2, top
            + (aH - bitmapH) / 2, iconPaint);
    }

    /**
     * Draws the cached, scaled icon tinted with the skin's primary colour, centred horizontally in
     * left to left + width, with the same vertical placement as drawPeriodIcon.
     */
    protected void drawBodyStatusIcon(Canvas canvas, Context context, float left, float width, int icon) {

        if (imageSquareHeight == 0f)
            imageSquareHeight = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);

        Bitmap bitmap = scaleBodyStatusIcon(context, imageSquareHeight,
            width, icon);

        // Bitmap原始宽B高B
        final float bitmapW = bitmap.getWidth();
        final float bitmapH = bitmap.getHeight();

        // 画布宽W高W
        final float aW = width;
        final float aH = imageSquareHeight;

        SkinUtil.setTintPrimaryPaint(context, iconPaint);

        float top = this.gridTop;
        if (renderArgument.tableCount == 1) {
            top = this.gridTop;
        } else {
            top = this.gridTop + (this.gridBottom - this.gridTop - imageSquareHeight) / 2;
        }

        // 顶部图标
        canvas.drawBitmap(bitmap, left + (aW - bitmapW) / 2, top
            + (aH - bitmapH) / 2, iconPaint);
    }

    /**
     * With tableCount 3, the grid is split into three equal rows and index picks one: gridTop 0,
     * gridBottom 90 and index 1 give the band from 30 to 60. For any other tableCount the whole
     * grid height is used and index has no effect; RenderUtils wraps the text within the width.
     */
    protected void drawBodyStatusDesc(Canvas canvas, Context context, float left, float width, int index, String desc) {
        float top = this.gridTop;
        float bottom = this.gridBottom;
        if (renderArgument.tableCount == 3) {
            float single = (this.gridBottom - this.gridTop) / renderArgument.tableCount;
            top = this.gridTop + index * single;
            bottom = top + single;
        }
        RenderUtils.drawTextLineFeed(canvas, context, desc, (int) width, (int) top, (int) bottom, (int) left, (int) (left + width),
            descPaint, 0);
    }

    /**
     * Picks the smaller of two scale factors, one fitting 90% of 15dp in height and one fitting
     * 90% of the width, which keeps the aspect ratio. For example, a 60x60 bitmap with 15dp = 45px
     * and a width of 30 gives fH 0.675 and fW 0.45, so the result is 27x27. The result is cached
     * by resource id.
     */
    private Bitmap scaleBodyStatusIcon(Context context, float at, float bt,
                                       int resId) {
        Bitmap retBp = bodyStatusIconCache.get(resId);
        if (retBp != null) return retBp;

        Bitmap bitmap =
            BitmapFactory.decodeResource(context.getResources(), resId);

        Matrix matrix = new Matrix();

        // 缩放系数
        float fB;
        float fH = (float) (CommonUtil.dpToPx(15) * 0.9 / bitmap.getHeight());
        float fW = (float) (bt * 0.9 / bitmap.getWidth());
        fB = Math.min(fH, fW);
        matrix.postScale(fB, fB);

        retBp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
            bitmap.getHeight(), matrix, true);
        bodyStatusIconCache.put(resId, retBp);
        return retBp;
    }
}
