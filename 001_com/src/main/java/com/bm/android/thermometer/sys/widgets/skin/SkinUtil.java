/*
 * Static helpers that read colors, color lists, drawables and XML from the current skin through
 * SkinCompatResources and tint images with skin colors. The main color resource serves as both the
 * default tint and the primary color. Drawable tinting is delegated to DrawableTintUtil, while
 * getTintBitmap paints a bitmap copy itself. setTintLottieAnimation rewrites colors inside a
 * Lottie JSON asset using getSkinRGBArray before loading it.
 */
package com.bm.android.thermometer.sys.widgets.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.basic.util.CommonUtil;
import com.basic.util.DrawableTintUtil;
import com.bm.android.thermometer.sys.widgets.R;

import java.io.InputStream;

import skin.support.content.res.SkinCompatResources;

/*
换肤管理
获取皮肤颜色
 */
public class SkinUtil {

  public static int getColor(Context context, int resId) {
    return SkinCompatResources.getColor(context, resId);
  }

  public static int getTintColor(Context context) {
    // R.color.main is resolved through the skin, so the result follows the active skin.
    return SkinCompatResources.getColor(context, R.color.main);
  }

  /**
   * The current skin's primary color, which is its main color.
   */
  public static int getPrimaryColor(Context context) {
    return getTintColor(context);
  }

  /**
   * 获取皮肤颜色值
   */
  public static ColorStateList getColorStateList(Context context, int resId) {
    return SkinCompatResources.getColorStateList(context, resId);
  }

  /**
   * 获取皮肤图片
   */
  public static Drawable getDrawable(Context context, int resId) {
    return SkinCompatResources.getDrawable(context, resId);
  }

  /**
   * 获取xml文件
   */
  public static XmlResourceParser getXml(Context context, int resId) {
    return SkinCompatResources.getXml(context, resId);
  }

  /**
   * 获取皮肤并染色 drawable
   */
  public static Drawable getTintDrawable(Context context, int resId, int color) {
    // resId is a drawable resource and color is a color resource id looked up in the skin, not a
    // packed color value.
    return DrawableTintUtil.tintDrawable(context, resId,
        SkinCompatResources.getColor(context, color));
  }

  /**
   * 获取皮肤并染色 drawable
   */
  public static Drawable getTintDrawable(Context context, Drawable drawable, int color) {
    return DrawableTintUtil.tintDrawable(drawable,
        SkinCompatResources.getColor(context, color));
  }

  /**
   * 获取皮肤并染色 drawable
   */
  public static Drawable getTintDrawable(Context context, Drawable drawable) {
    return DrawableTintUtil.tintDrawable(drawable,
        SkinCompatResources.getColor(context, R.color.main));
  }

  /**
   * 获取皮肤并染色 drawable
   */
  public static Drawable getTintDrawable(Context context, int resId) {
    return DrawableTintUtil.tintDrawable(context, resId,
        SkinCompatResources.getColor(context, R.color.main));
  }

  /**
   * Here color is already a packed color value, and no skin lookup takes place.
   */
  public static Drawable getTintDrawable(Drawable drawable, int color) {
    return DrawableTintUtil.tintDrawable(drawable, color);
  }

  /**
   * color must hold at least three search patterns, one per channel, which replaceAll treats as
   * regular expressions; they are replaced by the skin's red, green and blue strings in that
   * order.
   */
  public static void setTintLottieAnimation(Context context, LottieAnimationView lottieAnimationView, String path, int colorId, String[] color) {
    String json = "";
    try (InputStream is = context.getResources().getAssets().open(path)) {
      // The asset is read in one call into a buffer sized by available(), and the bytes are
      // decoded with the platform default charset.
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      json = new String(buffer);
      String[] colors = getSkinRGBArray(context, colorId);
      json = json.replaceAll(color[0], colors[0])
          .replaceAll(color[1], colors[1])
          .replaceAll(color[2], colors[2]);
      // The second argument is Lottie's cache key, here the asset path.
      lottieAnimationView.setAnimationFromJson(json, path);//设置json的路径
    } catch (Exception exception) {
      exception.printStackTrace();
      // On any failure, such as a missing asset or a color array shorter than three, the untinted
      // asset is loaded by path instead.
      lottieAnimationView.setAnimation(path);//设置json的路径
    }
  }

  /**
   * 获取皮肤主色调rgb值
   * 形如0.00000
   */
  public static String[] getSkinRGBArray(Context context, int colorId){
    int color = getColor(context, colorId);
    int[] colorArray = { Color.red(color), Color.green(color), Color.blue(color)};
    String[] colors = new String[3];
    for (int i = 0; i < 3; i++) {
      // Each channel is scaled to the range 0 to 1 and then formatted by the pattern "0.00000";
      // for example, red 255 gives 1.0 and 51 gives 0.2 before formatting.
      colors[i] = CommonUtil.formatDecimalPoint(colorArray[i] * 1.0f / 255, "0.00000");
    }
    return colors;
  }

  /**
   * @param context
   * @param input 原图
   * @return 染色后的图
   */
  public static Bitmap getTintBitmap(Context context, Bitmap input) {
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setFilterBitmap(true);
    paint.setColor(getColor(context, R.color.main));
    // SRC_ATOP keeps each pixel's alpha and replaces its color, so opaque pixels take the main
    // color and transparent ones stay transparent.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    // Drawing goes onto a mutable ARGB_8888 copy, because Canvas needs a mutable bitmap and input
    // is left unchanged.
    Bitmap overlay = input.copy(Bitmap.Config.ARGB_8888, true);
    Canvas canvas = new Canvas(overlay);
    canvas.drawPaint(paint);
    return overlay;
  }

}
