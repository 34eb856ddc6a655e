/*
 * Base for body status renderers that draw one day's record inside a chart grid cell. Callers fill
 * a per-instance cache with putBodyToCache, keyed by day millis, and set gridTop and gridBottom.
 * realDrawDetailBodyStatus then styles the shared paints, checks that the cached detail holds a
 * record of this model's status type, and hands the wrapper to the subclass, which draws through
 * drawBodyStatusIcon, drawPeriodIcon or drawBodyStatusDesc. getShowDescContent reads back the
 * bubble text stored while drawing. Paints and the scaled icon cache are static and shared by
 * every instance.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.base.libs.R;
import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有渲染的父类
 */

public abstract class BaseRenderModel {

	/**
	 * One wrapper per day key; it also carries each subclass's cached render decision for that
	 * day.
	 */
	protected Map<Long, RenderModelWrapper> bodystatusCahce = new HashMap<>();

	private static Paint iconPaint = new Paint();
	private static Paint descPaint = new Paint();
	protected static Paint volumePaint = new Paint();
	private int renderContent;
	private int showContent;
	private float gridTop;
	private float gridBottom;
	private RenderModelArgument renderArgument;
	private int careBodystatusFlag;

	/**
	 * Keyed by drawable resource id only, and static, so the first scale computed for an icon is
	 * reused by every model and every grid width after it.
	 */
	private static Map<Integer, Bitmap> bodyStatusIconCache = new HashMap<>();

	private float imageSquareHeight;

	protected String popupTitle;
	private boolean clickable;

	/**
	 * These calls run before any subclass constructor body, so overrides must return values that
	 * do not depend on subclass fields.
	 */
	public BaseRenderModel() {
		renderArgument = getRenderArgument();
		careBodystatusFlag = getCareBodystatusFlag();
		clickable = initClickable();
	}

	public abstract RenderModelArgument getRenderArgument();

	public abstract int getCareBodystatusFlag();

	/**
	 * 弹框标题的文字资源，子类覆写返回；-1 表示无标题
	 *
	 * @param context
	 * @return
	 */
	public int getIllustrativeText(Context context) {
		return -1;
	}

	public void realDrawDetailBodyStatus(Context context, Canvas c, float gridLeft, float gridRight, long dayMills) {
		descPaint.setColor(context.getResources().getColor(R.color.colorTitle));
		descPaint.setAntiAlias(true);
		descPaint.setTextSize(CommonUtil.dpToPx(9.0f));

		int colorBg6 = context.getResources().getColor(R.color.background6);
		int red = Color.red(colorBg6);
		int green = Color.green(colorBg6);
		int blue = Color.blue(colorBg6);
		// Keeps the background color's RGB at 80% opacity: 255 * 0.8 truncates to an alpha of 204.
		int color = Color.argb((int) (255 * 0.8), red, green, blue);
		volumePaint.setColor(color);
		volumePaint.setAntiAlias(true);
		volumePaint.setStyle(Paint.Style.FILL);

		RenderModelWrapper renderModelWrapper = bodystatusCahce.get(dayMills);
		// No wrapper, an empty detail or a detail without this model's record type means nothing
		// is drawn for the day.
		if (renderModelWrapper == null || TextUtils.isEmpty(renderModelWrapper.bodyStatusModel.getDetail()))
			return;
		// 该详情上并不存在绘画所需RECORD
		if (!RecordHelper.getInstance().hasRecord(renderModelWrapper.bodyStatusModel.getDetail(), getStatusType()))
			return;

		realDrawDetailBodyStatusChild(context, c, gridLeft, gridRight, renderModelWrapper);

	}

	public abstract void realDrawDetailBodyStatusChild(Context c, Canvas can, float gridLeft, float gridRight, RenderModelWrapper renderModelWrapper);

	public String getShowDescContent(Context context, long cacheKey) {

		RenderModelWrapper renderModelWrapper = bodystatusCahce.get(cacheKey);
		// Stays null until a subclass has initialized the wrapper during a draw and found
		// something to render.
		if (renderModelWrapper != null && renderModelWrapper.bubbleContent != null) {
			return renderModelWrapper.bubbleContent;
		} else
			return null;

	}

	public String getPopupTitle(Context context) {
		// -1 is the no-title sentinel; otherwise the resolved string gets a trailing colon and
		// space, so subclasses can append the record result directly.
		if (getIllustrativeText(context) > -1)
			return context.getResources().getString(getIllustrativeText(context)) + ": ";
		else
			return "";
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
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

	public boolean isTapInGrid(float y) {
		// Both bounds are exclusive, so a tap exactly on gridTop or gridBottom falls outside.
		if (y > gridTop && y < gridBottom) {
			return true;
		}
		return false;
	}

	protected BodyStatus.StatusType getStatusType() {
		return BodyStatus.StatusType.fromValue(getCareBodystatusFlag());
	}

	protected boolean initClickable() {
		return false;
	}

	public void clearCache() {
		bodystatusCahce.clear();
	}

	public void putBodyToCache(long cacheKey, BodyStatusModel bodyStatusModel) {

		// An existing entry is kept, so a later model for the same key is ignored until clearCache
		// runs.
		RenderModelWrapper renderModelWrapper = bodystatusCahce.get(cacheKey);
		if (renderModelWrapper == null) {
			renderModelWrapper = new RenderModelWrapper();
			renderModelWrapper.bodyStatusModel = bodyStatusModel;
			bodystatusCahce.put(cacheKey, renderModelWrapper);
		}

	}

	public BodyStatusModel queryBodyFromCache(long cacheKey) {
		if(bodystatusCahce.get(cacheKey)!=null)
			return bodystatusCahce.get(cacheKey).bodyStatusModel;

		return null;
	}


	protected void drawPeriodIcon(Canvas c, Context context, float gridLeft, float gridWidth, int icon) {

		// 0 marks the height as not yet loaded; the dimension is read once and then reused.
		if (this.imageSquareHeight == 0f) {
			this.imageSquareHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_iv_height);
		}

		Bitmap bitmap = scaleBodyStatusIcon(context, this.imageSquareHeight, gridWidth, icon);

		float iconWidth = bitmap.getWidth();
		float iconHeight = bitmap.getHeight();

		// Clears any tint that drawBodyStatusIcon left on the shared paint, so period icons keep
		// their own colors.
		iconPaint.setColorFilter(null);

		//如果是实际
		float gridTopExclude = gridTop;
		//unclamp或etc
		if (renderArgument.tableCount != 1) {
			// Centers the icon square vertically: a grid from 100 to 160 with a 40 px square gives
			// a top of 110. With a single table the square sits at gridTop.
			gridTopExclude = gridTop + (gridBottom - gridTop - this.imageSquareHeight) / 2f;
		}
		//画的是图标
		c.drawBitmap(
				bitmap,
				gridLeft + (gridWidth - iconWidth) / 2f,
				gridTopExclude + (this.imageSquareHeight - iconHeight) / 2f, iconPaint);
	}

	protected void drawBodyStatusIcon(Canvas c, Context context, float gridLeft, float gridWidth, int icon) {

		if (this.imageSquareHeight == 0f) {
			this.imageSquareHeight = context.getResources().getDimension(com.bm.android.thermometer.analyzechart.R.dimen.curve_unscramble_square_iv_height);
		}

		Bitmap bitmap = scaleBodyStatusIcon(context, this.imageSquareHeight, gridWidth, icon);

		float iconWidth = bitmap.getWidth();
		float iconHeight = bitmap.getHeight();

		// Tints the shared paint, unlike drawPeriodIcon, which clears the filter.
		SkinUtil.setTintPrimaryPaint(context, iconPaint);

		//如果是实际
		float gridTopExclude = gridTop;
		//unclamp或etc
		if (renderArgument.tableCount != 1) {
			gridTopExclude = gridTop + (gridBottom - gridTop - this.imageSquareHeight) / 2f;
		}
		//画的是图标
		c.drawBitmap(
				bitmap,
				gridLeft + (gridWidth - iconWidth) / 2f,
				gridTopExclude + (this.imageSquareHeight - iconHeight) / 2f, iconPaint);
	}

	protected void drawBodyStatusDesc(Canvas c, Context context, float gridLeft, float gridWidth, int tableIndex, String desc) {

		float currenttGridTop = gridTop;
		float currentGridBottom = gridBottom;
		// Only a three-table grid is split: top 0, bottom 90 and tableIndex 1 give a row from 30
		// to 60. Any other tableCount uses the whole grid and ignores tableIndex.
		if (renderArgument.tableCount == 3) {
			//平分Bottom
			float mediumTableGripHeight = (gridBottom - gridTop) / renderArgument.tableCount;
			//根据上界和gridSize确认上界
			currenttGridTop = gridTop + tableIndex * mediumTableGripHeight;
			//gridLineTop往下挪动一个单位的高度
			currentGridBottom = currenttGridTop + mediumTableGripHeight;
		}
		//绘制的是文字
		RenderUtils.drawTextLineFeed(c, context, desc, (int) gridWidth, (int) currenttGridTop, (int) currentGridBottom, (int) gridLeft,
				(int) (gridLeft + gridWidth), descPaint, 0);


	}

	private Bitmap scaleBodyStatusIcon(Context context, float squareHeight, float gridWidth, int icon) {
		Bitmap bitmap = bodyStatusIconCache.get(icon);

		if (bitmap != null)
			return bitmap;

		bitmap = BitmapFactory.decodeResource(context.getResources(), icon);

		float scale;
		Matrix matrix = new Matrix();
		// Fits the icon within 90% of 15 dp high and 90% of gridWidth wide, keeping its aspect
		// ratio. A 60x60 bitmap with 15 dp = 45 px and gridWidth 40 gives min(0.675, 0.6) = 0.6,
		// so the result is 36x36.
		scale = Math.min((float) (CommonUtil.dpToPx(15.0f) * 0.9 / bitmap.getHeight()), (float) (gridWidth * 0.9 / bitmap.getWidth()));
		matrix.postScale(scale, scale);

		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);

		bodyStatusIconCache.put(icon, bitmap2);

		return bitmap2;
	}

}
