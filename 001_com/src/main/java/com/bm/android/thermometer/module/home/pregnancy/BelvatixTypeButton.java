/*
 * Draws an image button for the camera library's type button. Type 1 shows a back image. Type 2
 * shows a confirm image with a check icon, tinted in the main color, centred over it. The bitmaps
 * are decoded once in the constructor, and onMeasure sizes the view to the base bitmap so the
 * drawing fills it.
 */
package com.bm.android.thermometer.module.home.pregnancy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;
import com.cjt2325.cameralibrary.TypeButton;

public class BelvatixTypeButton extends TypeButton {

  private Paint paint = new Paint();
  private Paint rightPaint = new Paint();

  private Bitmap bitmap;
  private Bitmap right;

  private int buttonType;

  public BelvatixTypeButton(Context context) {
    super(context);
  }

  public BelvatixTypeButton(Context context, int type_) {
    super(context, type_, 0);
    buttonType = type_;
    paint.setAntiAlias(true);
    rightPaint.setAntiAlias(true);
    SkinUtil.setTintTargetColorPaint(getContext(), R.color.main, rightPaint);
    // Only types 1 and 2 load images; for any other type both bitmaps stay null, and onMeasure
    // keeps the size the parent class measured.
    if (buttonType == 1) {
      bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_photoback);
    } else if (buttonType == 2) {
      bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_photocomfirm);
      right = BitmapFactory.decodeResource(getResources(), R.drawable.btn_photocomfirm_set);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (bitmap != null) {
      setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    canvas.drawBitmap(bitmap,0,0,paint);
    // 当点击类型为确认按钮的时候按钮图标中间将有一个对勾图标
    if (buttonType == 2) {
      int width = right.getWidth();
      int height = right.getHeight();
      // The difference is halved in integer arithmetic before it becomes a float, so a canvas 100
      // wide with an icon 41 wide gives left 29.
      float left = (canvas.getWidth() - width) / 2;
      float top = (canvas.getHeight() - height) / 2;
      canvas.drawBitmap(right,left,top,rightPaint);
    }
  }
}
