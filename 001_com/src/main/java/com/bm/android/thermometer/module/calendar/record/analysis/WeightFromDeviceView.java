/*
 * Renders five labelled readings taken from a WeightInfo (fat, muscle, water, visceral fat,
 * metabolism) as a grid of two columns and three rows over a background. setWeightInfo turns the
 * WeightInfo into five display strings through getValueList, then asks for a new measure and draw.
 * onMeasure builds wrapped StaticLayouts for the labels, whose width depends on maxValueWidth, so
 * setMaxValueWidth should be called before layout. onDraw places label i and value i in row i/2
 * and column i%2, then draws dividers; it reads one value per key, so setWeightInfo must have run
 * first.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightFromDeviceView extends View {
  public static final String TAG = WeightFromDeviceView.class.getSimpleName();

  /**
   * Fallback sizes handed to CommonUtil.measure when the parent gives no exact size.
   */
  private static final int DEFAULT_WIDTH_SIZE = CommonUtil.dpToPx(255);
  private static final int DEFAULT_HEIGHT_SIZE = CommonUtil.dpToPx(90);
  /**
   * Index i here pairs with index i of valueList and fixes the cell: indices 0–1 fill row 0, 2–3
   * row 1, and 4 sits alone in the left column of row 2.
   */
  private static final int[] KEYS = {R.string.body_fat, R.string.body_muscle, R.string.body_water, R.string.body_visceral_fat, R.string.body_metabolism};
  public static final int KEY_LEFT_MARGIN = CommonUtil.dpToPx(15);
  public static final int VALUE_LEFT_MARGIN = CommonUtil.dpToPx(5);
  public static final int VALUE_RIGHT_MARGIN = CommonUtil.dpToPx(0);
  /**
   * Raw pixels, not dp: the gap between a value and its column's right edge.
   */
  private static final int DEFAULT_VALUE_MARGIN_RIGHT = 2;
  private TextPaint textPaint;
  /**
   * Width reserved for every value, also used as the value layouts' wrap width; it stays 0 until
   * setMaxValueWidth is called.
   */
  private float maxValueWidth;
  /**
   * Label layouts keyed by string resource id, rebuilt on every measure and read back by
   * getMaxHeightInLine and onDraw.
   */
  private Map<Integer, StaticLayout> layoutMap = new HashMap<>();
  private List<String> valueList = new ArrayList<>();
  private Paint paint;
  private Drawable drawable;

  public WeightFromDeviceView(Context context) {
    this(context, null);
  }

  public WeightFromDeviceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawable = getResources().getDrawable(R.drawable.bg_weight_from_device);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.textPaint = new TextPaint();
    textPaint.setAntiAlias(true);
    textPaint.setColor(getResources().getColor(R.color.textSub));
    textPaint.setTextSize(CommonUtil.dpToPx(12));
  }

  public void setMaxValueWidth(float width) {
    this.maxValueWidth = width;
  }

  public void setWeightInfo(WeightInfo weightInfo) {
    valueList.clear();
    valueList.addAll(getValueList(weightInfo));
    requestLayout();
    invalidate();
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = CommonUtil.measure(widthMeasureSpec, DEFAULT_WIDTH_SIZE);
    // Label wrap width is half the view minus margins and the value column; e.g. 510px wide with
    // 30px, 10px and 0px margins and maxValueWidth 80 gives 255 - 30 - 10 - 0 - 80 = 135. width /
    // 2 is integer division.
    float keyLayoutWidth = width / 2 - KEY_LEFT_MARGIN - VALUE_LEFT_MARGIN - VALUE_RIGHT_MARGIN - maxValueWidth;
    int height = 0;
    layoutMap.clear();
    for (int resId : KEYS) {
      if (layoutMap.get(resId) == null) {
        String key = getResources().getString(resId);
        StaticLayout keyLayout = new StaticLayout(key, textPaint, Float.valueOf(keyLayoutWidth).intValue(), Layout.Alignment.ALIGN_NORMAL, 1, 1, false);
        layoutMap.put(resId, keyLayout);
      }
    }
    // Height is the sum of all five label heights, not of three row heights; five single-line
    // labels of 32px give 160.
    for (StaticLayout l : layoutMap.values()) {
      height += l.getHeight();
    }
    setMeasuredDimension(width, height);
  }

  /**
   * Returns the tallest label in a row so both cells in it centre on the same height; onDraw only
   * passes rows 0–2, so the one-third default is never returned.
   */
  private int getMaxHeightInLine(int line) {
    int maxHeight = getMeasuredHeight() / 3;
    switch (line) {
      case 0:
        maxHeight = Math.max(layoutMap.get(KEYS[0]).getHeight(), layoutMap.get(KEYS[1]).getHeight());
        break;
      case 1:
        maxHeight = Math.max(layoutMap.get(KEYS[2]).getHeight(), layoutMap.get(KEYS[3]).getHeight());
        break;
      case 2:
        maxHeight = layoutMap.get(KEYS[4]).getHeight();
        break;
    }
    return maxHeight;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawBackground(canvas);
    // horizontal_thread is the column boundary (half the width) and vertical_thread is the height
    // of one row (a third of the height).
    int horizontal_thread = getMeasuredWidth() / 2;
    int vertical_thread = getMeasuredHeight() / 3;
    for (int i = 0; i < KEYS.length; i++) {
      int currentLine = i / 2;
      int maxHeightInLine = getMaxHeightInLine(currentLine);
      int x = i % 2 == 0 ? 0 : horizontal_thread;
      // Centres the row's tallest label inside its third: with rows of 60px and a tallest label of
      // 32px, row 1 starts at (60 - 32) / 2 + 60 = 74.
      int y = (vertical_thread - maxHeightInLine) / 2 + currentLine * vertical_thread;
      Log.d(TAG, "index: " + i + "; xOffset: " + x + "; yOffset: " + y);
      StaticLayout l = layoutMap.get(KEYS[i]);
      canvas.save();
      // Shorter labels are centred again inside the tallest one, so both labels in a row share a
      // midline.
      canvas.translate(x + KEY_LEFT_MARGIN, (maxHeightInLine - l.getHeight()) / 2 + y);
      l.draw(canvas);
      canvas.restore();

      canvas.save();
      // Value layouts are built fresh on every draw, wrapping at maxValueWidth.
      StaticLayout valueLayout = new StaticLayout(valueList.get(i), textPaint, Float.valueOf(maxValueWidth).intValue(), Layout.Alignment.ALIGN_NORMAL, 1, 1, false);
      // Values end at their column's right edge minus 2px: at 510px wide with maxValueWidth 80 the
      // left column gives 255 - 80 - 2 = 173 and the right 510 - 80 - 2 = 428.
      float valueX = i % 2 == 0 ? horizontal_thread - maxValueWidth - DEFAULT_VALUE_MARGIN_RIGHT : 2 * horizontal_thread - maxValueWidth - DEFAULT_VALUE_MARGIN_RIGHT;
      float valueY = y + (maxHeightInLine - valueLayout.getHeight()) / 2;
      canvas.translate(valueX, valueY);
      valueLayout.draw(canvas);
      canvas.restore();
      Log.d(TAG, "draw key & value, key: " + getContext().getString(KEYS[i]) + ";width: " + l.getWidth() + ";value: " + valueList.get(i) + ";width: " + maxValueWidth);
    }
    // Two thin horizontal rules at one and two thirds of the height, and a thicker vertical rule
    // at the column boundary.
    paint.setColor(getResources().getColor(R.color.weight_from_device_divider));
    paint.setStrokeWidth(CommonUtil.dpToPx(0.5f));
    canvas.drawLine(0, vertical_thread, getMeasuredWidth(), vertical_thread, paint);
    canvas.drawLine(0, 2 * vertical_thread, getMeasuredWidth(), 2 * vertical_thread, paint);
    paint.setStrokeWidth(CommonUtil.dpToPx(1));
    canvas.drawLine(horizontal_thread, 0, horizontal_thread, getMeasuredHeight(), paint);
  }

  private void drawBackground(Canvas canvas) {
    // The float drawRoundRect overload needs API 21, so older devices draw the background drawable
    // instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      float radius = CommonUtil.dpToPx(2);
      paint.setColor(getResources().getColor(R.color.weight_from_device_bg));
      canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, paint);
    } else {
      drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
      drawable.draw(canvas);
    }
  }

  public static List<String> getValueList(WeightInfo info) {
    List<String> weightFromDeviceValueList = new ArrayList<>();
    // Only when all five readings are zero does every cell show "--"; otherwise each value is
    // rounded and suffixed, and a single zero still shows as "0%".
    if ((info.getBodyFatRate() == 0) && (info.getMuscleRate() == 0) && (info.getWaterRate() == 0) && (info.getVisceralFat() == 0) && (info.getMetabolism() == 0)) {
      for (int i = 0; i < WeightFromDeviceView.KEYS.length; i++) {
        weightFromDeviceValueList.add("--");
      }
    } else {
      weightFromDeviceValueList.add(Math.round(info.getBodyFatRate()) + "%");
      weightFromDeviceValueList.add(Math.round(info.getMuscleRate()) + "%");
      weightFromDeviceValueList.add(Math.round(info.getWaterRate()) + "%");
      weightFromDeviceValueList.add(Math.round(info.getVisceralFat()) + "");
      weightFromDeviceValueList.add(Math.round(info.getMetabolism()) + "kcal");
    }
    return weightFromDeviceValueList;
  }
}
