/*
 * Bitmap and UI helpers for the sharing code: thumbnails capped at a size in kilobytes,
 * bitmap-to-bytes conversion, result dialogs and toasts. The static toast and dialog fields
 * persist across calls, and release clears both references.
 */
package com.bm.android.thermometer.sns;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class Util {

  private static Dialog mProgressDialog;
  private static Toast  mToast;

  public static Bitmap createThumb(Bitmap bitmap, int width, int height, int kb, Bitmap.CompressFormat format) {
    Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, width, height);
    // Crops to the requested size, then passes height and width in the order createScaledBitmap
    // expects, capping the result at kb kilobytes.
    return createScaledBitmap(thumb, height, width, kb, format);
  }

  public static Bitmap createScaledBitmap(Bitmap src, float heightLimit, float widthLimit, int kb, Bitmap.CompressFormat format) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int quality = 100;
    int tryQuality = 100;
    // 从最高质量开始尝试压缩，失败则降低质量重试
    while (tryQuality > 0) {
      try {
        src.compress(format, tryQuality, baos);
        break;
      } catch (Exception e) {
        baos.reset();
      }
      tryQuality -= 5;
    }
    int scale = 1;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // A bounds-only decode reads the encoded width and height without allocating pixels.
    options.inJustDecodeBounds = true;
    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
    // Width is checked first, and height sets the scale only if the width fits. Example: 400 wide
    // with a limit of 80 gives scale 5.
    if (options.outWidth > widthLimit) {
      scale = (int) (options.outWidth / widthLimit);
    } else if (options.outHeight > heightLimit) {
      scale = (int) (options.outHeight / heightLimit);
    }
    if (scale <= 0) {
      scale = 1;
    }

    Log.i("缩放图片", "缩放比例：" + scale);
    Log.i("压缩图片", "当前kb：" + baos.toByteArray().length / 1024);
    // Lowers quality by 5 until it reaches 5, then by 1, recompressing from the source each time.
    // The loop ends when the output is at most kb kilobytes or quality hits 0. Kilobytes use
    // integer division, so a limit of 32 still passes up to 33,791 bytes.
    while (baos.toByteArray().length / 1024 > kb && quality > 0) {//循环判断压缩后图片是否大于kb,大于继续压缩
      if (quality > 5) {
        quality -= 5;//每次都减少5
      } else {
        quality--;
      }
      baos.reset();//重置baos即清空baos
      src.compress(format, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
    }
    Log.i("压缩图片", "压缩后kb：" + baos.toByteArray().length / 1024);
    // Decodes the final bytes with inSampleSize set to the computed scale, so the bitmap shrinks
    // in size as well as losing quality.
    options.inSampleSize = scale;
    options.inJustDecodeBounds = false;
    bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);

    return bitmap;
  }

  public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, Bitmap.CompressFormat format) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    bmp.compress(format, 100, output);
    if (needRecycle) {
      // Recycling happens after compress, so the bytes are already captured, but the caller must
      // not use bmp afterwards.
      bmp.recycle();
    }

    byte[] result = output.toByteArray();
    try {
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;
  }

  public static void showResultDialog(Context context, String msg, String title) {
    if (msg == null) {
      return;
    }
    // Commas become line breaks, so comma-separated results show one item per line.
    msg = msg.replace(",", "\n");
    Log.d("Util", msg);
    new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setNegativeButton(R.string.common_ok, null).create().show();
  }

  public static final void dismissDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
  }

  /**
   * A level of "w" or "e" picks the log level. Anything else, including null, logs at debug.
   */
  public static void toastMessage(final Activity activity, final String msg, final String lvl) {
    if ("w".equals(lvl)) {
      Log.w("sdkDemo", msg);
    } else if ("e".equals(lvl)) {
      Log.e("sdkDemo", msg);
    } else {
      Log.d("sdkDemo", msg);
    }

    activity.runOnUiThread(new Runnable() {

      public void run() {
        // Cancels the previous toast, so quick repeated messages replace each other instead of
        // queuing.
        if (mToast != null) {
          mToast.cancel();
          mToast = null;
        }
        mToast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        mToast.show();
      }

    });
  }

  public static final void toastMessage(final Activity activity, final String msg) {
    toastMessage(activity, msg, null);
  }

  public static void release() {
    mProgressDialog = null;
    mToast = null;
  }
}
