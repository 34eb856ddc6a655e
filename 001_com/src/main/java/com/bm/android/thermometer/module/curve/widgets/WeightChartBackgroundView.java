/*
 * Paints the background of a three-tab selector. The whole view is filled with the normal colour,
 * and the selected tab's column is filled white with rounded top corners and outward concave
 * fillets at its bottom corners. Each corner is drawn as a radius-sized square followed by a
 * quarter-circle arc of the opposite colour in a 2-radius box, which either cuts the corner round
 * or flares it. One white divider line separates the two unselected tabs. setSelectedIndex stores
 * the index and invalidates, so onDraw picks the matching drawSelect method.
 */
package com.bm.android.thermometer.module.curve.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class WeightChartBackgroundView extends View{
	/**颜色*/
	private int normalColor;
	/**
	 * Field initializers run after the View super constructor, so getContext() is already valid
	 * here, and lineWidth is set before init() reads it.
	 */
	private int selectedColor=getContext().getResources().getColor(R.color.white);
	/**画笔*/
	private Paint paint=new Paint();

	private int radius= CommonUtil.dpToPx(10);
	/**
	 * 细线线宽
	 */
	private int lineWidth= CommonUtil.dpToPx(1);
	/**
	 * tab总共个数
	 */
	private int tabNum=3;
	
	/**0表示左边，1表示中间，2表示右边被选中*/
	private int selectedIndex=0;
	
	/**用于画背景*/
	private RectF rectFMain=new RectF();
	
	public WeightChartBackgroundView(Context context) {
		super(context);
		init(context);
	}
	public WeightChartBackgroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WeightChartBackgroundView(Context context, AttributeSet attrs,
									 int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	private void init(Context context){
		normalColor=context.getResources().getColor(R.color.colorBackground);
		
		paint.setAntiAlias(true);
		paint.setStrokeWidth(lineWidth);
		paint.setColor(context.getResources().getColor(R.color.white));
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(normalColor);
		// The drawSelect methods for the outer tabs leave the paint in STROKE style for the
		// divider, so FILL is restored at the start of every draw.
		paint.setStyle(Paint.Style.FILL);
		//0表示左边，1表示中间，2表示右边
		if(selectedIndex==0)
			drawSelect0(canvas);
		else if(selectedIndex==1)
			drawSelect1(canvas);
		else
			drawSelect2(canvas);
	}
	
	/**
	 * 选中了左边tab
	 * @param canvas
	 */
	private void drawSelect0(Canvas canvas){
		int height=canvas.getHeight();
		int width=canvas.getWidth();
		// width/tabNum is integer division before conversion to float: width 1000 gives x = 333,
		// so the tabs span 0–333, 333–666 and 666–1000, while drawSelect2 starts its tab at 1000 -
		// 333 = 667.
		float x=width/tabNum;
		//画选中部分
		rectFMain.left=0;
		rectFMain.top=0;
		rectFMain.right=x;
		rectFMain.bottom=height;
		paint.setColor(selectedColor);
		canvas.drawRect(rectFMain,paint);
		//画右上角1/4
		rectFMain.left=rectFMain.right-radius;
		rectFMain.bottom=rectFMain.top+radius;
		paint.setColor(normalColor);
		canvas.drawRect(rectFMain,paint);
		//画右上角圆形
		rectFMain.left=rectFMain.left-radius;
		rectFMain.bottom=rectFMain.bottom+radius;
		paint.setColor(selectedColor);
		canvas.drawArc(rectFMain,270,90,true,paint);
		
		//画中间部分左下角1/4
		rectFMain.left=x;
		rectFMain.top=height-radius;
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=height;
		canvas.drawRect(rectFMain,paint);
		//画中间左下角圆形
		rectFMain.top=rectFMain.top-radius;
		rectFMain.right=rectFMain.right+radius;
		paint.setColor(normalColor);
		canvas.drawArc(rectFMain,90,90,true,paint);
		
		//画中间和右边之间的分隔线
		paint.setStyle(Paint.Style.STROKE);
		// The divider sits between the middle and right tabs because only that boundary has no
		// selected tab beside it.
		x=x*2;
		paint.setColor(getContext().getResources().getColor(R.color.white));
		canvas.drawLine(x,0,x,height,paint);
	}
	
	private void drawSelect1(Canvas canvas){
		int height=canvas.getHeight();
		int width=canvas.getWidth();
		float x=width/tabNum;
		//画选中部分
		rectFMain.left=x;
		rectFMain.top=0;
		rectFMain.right=x*2;
		rectFMain.bottom=height;
		paint.setColor(selectedColor);
		canvas.drawRect(rectFMain,paint);
		//画左上角1/4
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=rectFMain.top+radius;
		paint.setColor(normalColor);
		canvas.drawRect(rectFMain,paint);
		//画左上角圆形
		rectFMain.right=rectFMain.right+radius;
		rectFMain.bottom=rectFMain.bottom+radius;
		paint.setColor(selectedColor);
		canvas.drawArc(rectFMain,180,90,true,paint);
		//画右上角1/4
		rectFMain.left=rectFMain.left+x-radius;
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=rectFMain.top+radius;
		paint.setColor(normalColor);
		canvas.drawRect(rectFMain,paint);
		//画右上角圆形
		rectFMain.left=rectFMain.left-radius;
		rectFMain.bottom=rectFMain.bottom+radius;
		paint.setColor(selectedColor);
		canvas.drawArc(rectFMain,270,90,true,paint);
		//画左下角1/4
		rectFMain.left=x-radius;
		rectFMain.top=height-radius;
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=height;
		paint.setColor(selectedColor);
		canvas.drawRect(rectFMain,paint);
		//画左下角圆形
		rectFMain.top=rectFMain.top-radius;
		rectFMain.left=rectFMain.left-radius;
		paint.setColor(normalColor);
		canvas.drawArc(rectFMain,0,90,true,paint);
		//画右下角1/4
		rectFMain.left=x*2;
		rectFMain.top=height-radius;
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=height;
		paint.setColor(selectedColor);
		canvas.drawRect(rectFMain,paint);
		//画右下角圆形
		rectFMain.top=rectFMain.top-radius;
		rectFMain.right=rectFMain.right+radius;
		paint.setColor(normalColor);
		canvas.drawArc(rectFMain,90,90,true,paint);
	}
	
	/**
	 * 选中了右边tab
	 * @param canvas
	 */
	private void drawSelect2(Canvas canvas){
		int height=canvas.getHeight();
		int width=canvas.getWidth();
		float x=width/tabNum;
		//画选中部分
		rectFMain.left=width-x;
		rectFMain.top=0;
		rectFMain.right=width;
		rectFMain.bottom=height;
		paint.setColor(selectedColor);
		canvas.drawRect(rectFMain,paint);
		//画左上角1/4
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=rectFMain.top+radius;
		paint.setColor(normalColor);
		canvas.drawRect(rectFMain,paint);
		//画左上角圆形
		rectFMain.right=rectFMain.right+radius;
		rectFMain.bottom=rectFMain.bottom+radius;
		paint.setColor(selectedColor);
		canvas.drawArc(rectFMain,180,90,true,paint);
		//画左下角1/4
		rectFMain.left=width-x-radius;
		rectFMain.top=height-radius;
		rectFMain.right=rectFMain.left+radius;
		rectFMain.bottom=height;
		canvas.drawRect(rectFMain,paint);
		//画左下角圆形
		rectFMain.top=rectFMain.top-radius;
		rectFMain.left=rectFMain.left-radius;
		paint.setColor(normalColor);
		canvas.drawArc(rectFMain,0,90,true,paint);
		
		//画左边和中间之间的分隔线
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(getContext().getResources().getColor(R.color.white));
		// The divider at x separates the left and middle tabs, which are both unselected.
		canvas.drawLine(x,0,x,height,paint);
	}
	
	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex=selectedIndex;
		invalidate();
	}
}
