/*
 * Draws the text labels beneath the X axis of a vertical temperature chart and a white backing
 * strip behind the body-status labels at the right edge of the content area. drawXAxisTitle
 * delegates to drawBodyStatusTitle, which first calls the base class's overload for the date and
 * cycle-day titles. It then stacks four labels (period, spotting, sex, cm) in consecutive rows
 * measured in squareHeight units. Each label goes through drawTextHasMaxLength, which wraps
 * anything longer than eight characters onto a second half-row and passes the pieces to the base
 * class's right-aligned drawing.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.xrender.VerticalTemperatureXAxisRender;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalTemperatureChartDrawUtils extends BMICurveRenderHelper {
	/**底部文字（周期、点血、性行为，cm）每行最多显示8个字符，超过8个字符变成两行显示**/
	private static final int MAX_CHARACTER_COUNT = 8;
	
	/**
	 * Created on first use by getBodyStatusPaint and reused on every draw; its colour is briefly
	 * switched to white for the backing rectangle and then restored.
	 */
	private Paint bodystatusPaint;
	private VerticalTemperatureXAxisRender xxAxisRenderer;
	/**
	 * Static, so one value is shared by every instance; the row layout multiplies it directly and
	 * therefore needs it to hold a positive height before drawing.
	 */
	public static float squareHeight=-1;//身体状态的颜色块的高度

	private Paint cmNotePaint;

	public VerticalTemperatureChartDrawUtils(Context context,
											 ViewPortHandler mViewPortHandler,
											 VerticalTemperatureXAxisRender xxAxisRenderer,
											 LineChart mChart) {
		super(context, mViewPortHandler, mChart);
		this.xxAxisRenderer = xxAxisRenderer;

		cmNotePaint = new Paint();
		cmNotePaint.setAntiAlias(true);
		cmNotePaint.setColor(context.getResources().getColor(R.color.colorContent));
		cmNotePaint.setTextSize(CommonUtil.dpToPx(8));
	}

	public void drawXAxisTitle(Canvas c) {
		drawBodyStatusTitle(c);
	}

	/**
	 * 在X轴下方画出经期，点血，性行为，cm的文字
	 * @param c
	 */
	protected void drawBodyStatusTitle(Canvas c) {
		drawBodyStatusTitle(c,R.string.curve_text_date,R.string.curve_text_cd,false,true,false,false);
		/**画身体状态名称*/
		Paint paint=getBodyStatusPaint();
		// The body-status block starts below the content bottom, offset by the date row, the
		// cycle-day row and a vertical margin.
		float top = viewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE + ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT +ChartConstants.Common.BODY_SQUART_MARGIN_VER;
		// The block is five rows tall: two for period and one each for spotting, sex and cm. For
		// example, with squareHeight 20 the rows end at top+40, +60, +80 and +100, and the last
		// one equals bottom.
		float bottom=top+squareHeight *(5);
		int savedColor = paint.getColor();
		paint.setColor(context.getResources().getColor(R.color.white));
		// The white strip is 1.25 rows wide, ends at contentRight, and extends 1dp above and below
		// the block.
		c.drawRect(viewPortHandler.contentRight()-squareHeight*(1.25f),top-Utils.convertDpToPixel(1)
				,viewPortHandler.contentRight(),bottom+Utils.convertDpToPixel(1),
				paint);

		paint.setColor(savedColor);

    	/*
		 * 经期
    	 */
        float cyclTop=top+ squareHeight *(2);
		drawTextHasMaxLength(c,R.string.curve_text_period,paint,top,cyclTop);

		/*
		 * 点血
		 */
		float spTop = cyclTop + squareHeight;
		if(LanguageManager.getInstance().isChinese(context)){
			// The Chinese spotting string must contain a newline, because both split parts are
			// indexed; each part fills half of the spotting row.
			String[] txts=context.getString(R.string.calendar_text_spotting2).split("\n");
			String txt1=txts[0];
			String txt2=txts[1];
			float _bottom = (cyclTop + spTop) / 2;
			drawTextHasMaxLength(c, txt1, paint, cyclTop, _bottom);
			drawTextHasMaxLength(c, txt2, paint, _bottom, spTop);
		}else {
			drawTextHasMaxLength(c, R.string.calendar_text_spotting, paint, cyclTop, spTop);
		}

		/*
		 * 性行为
		 */
		float yxwTop = spTop + squareHeight;
		drawTextHasMaxLength(c, R.string.curve_text_sex, paint, spTop, yxwTop);

		/*
		 * cm
		 */
		float remarkTop = yxwTop + squareHeight;
        drawTextHasMaxLength(c,R.string.curve_text_cm,paint,yxwTop,remarkTop);
	}
	
	/**
	 * 画文字在X轴下面，如果文字超过8个，画成两行
	 * @param c 画布
	 * @param stringRes 资源ID
	 * @param top 画字符串区域的顶部y坐标
	 * @param paint 使用此画笔显示
	 * @param bottom 画字符串区域的底部y坐标
	 */
	private void drawTextHasMaxLength(Canvas c, int stringRes, Paint paint, float top, float bottom) {
		String s = context.getResources().getString(stringRes);
		drawTextHasMaxLength(c,s,paint,top,bottom);
	}
	
	
	
	private void drawTextHasMaxLength(Canvas c, String s, Paint paint, float top, float bottom) {
		int length = s.length();
		// The right edge for every label is the full screen width of the top activity minus 3dp,
		// not the chart's content edge.
		int x=CommonUtil.getDisplayScreenWidth(ActivityStackManager.getTopActivityContext())-CommonUtil.dpToPx(3f);
		// Only one split is made: a 12-character label becomes 8 characters in the upper half and
		// 4 in the lower half, and longer remainders are not wrapped again.
		if (length > MAX_CHARACTER_COUNT) {
			String firstPart = s.substring(0, MAX_CHARACTER_COUNT);
			String secondPart = s.substring(MAX_CHARACTER_COUNT, length);
			// The cast applies to top+bottom before the integer division, so top 10.6 and bottom
			// 31 give (int)41.6 / 2 = 20.
			int half = (int) (top + bottom) / 2;
			drawTextRightAlign(c,(int)top,half,paint,firstPart,x);
			drawTextRightAlign(c,half,(int)bottom,paint,secondPart,x);
		} else {
			drawTextRightAlign(c,(int)top,(int)bottom,paint,s,x);
		}
	}

	private Paint getBodyStatusPaint(){
		if (bodystatusPaint==null){
			bodystatusPaint=new Paint();
			bodystatusPaint.setTextSize(Utils.convertDpToPixel(ChartConstants.Common.BODY_STATUS_TEXT_SIZE));
			bodystatusPaint.setAntiAlias(true);
			bodystatusPaint.setColor(context.getResources().getColor(R.color.colorContent));
		}
		return bodystatusPaint;
	}

}
