/*
 * Drives a resend label through a 60-second countdown. doCountDown disables the label and shows
 * the seconds left, a Handler runnable ticks once a second, and when the count ends the label
 * becomes clickable again with the resend text. canResend tells callers whether the label can be
 * used now, and pause stops further ticks.
 */
package com.bm.android.signup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class FemometerCountDown {

  protected boolean pause;

  protected TextView resend;
  protected boolean canResend;
  protected int count;
  protected int disableColor;
  protected int clickColor;
  protected Context context;
  /**
   * The no-argument Handler binds to the Looper of the thread that builds this object, so that
   * thread needs a Looper and the runnable's view updates run there.
   */
  protected Handler countHandler = new Handler();

  public FemometerCountDown(Context context, TextView resendTextView, int clickColor,
      int disableColor) {
    resend = resendTextView;
    this.clickColor = clickColor;
    this.disableColor = disableColor;
    this.context = context;
    resend.setTextColor(CommonUtil.getColor(context, clickColor));
    canResend = true;
  }

  public boolean isCanResend() {
    return canResend;
  }

  public void doCountDown() {
    count = 60;
    canResend = false;
    resend.setText(String.format(context.getString(R.string.common_second), count));
    resend.setClickable(false);
    resend.setTextColor(
        SkinUtil.getColor(context, disableColor));
    // Posted with no delay, so the first run at once turns 60 into 59; 1 reaches 0 after 59 more
    // seconds, and the run one second later re-enables the label, about 60 seconds in all.
    countHandler.post(new Runnable() {
      @Override
      public void run() {
        // Once pause is set, a run returns without reposting, so the label stays disabled.
        if (pause == false) {
          if (count > 0) {
            count--;
            resend.setText(String.format(context.getString(R.string.common_second), count));
            countHandler.postDelayed(this, 1000);
          } else {
            resend.setText(context.getString(R.string.common_resend));
            resend.setClickable(true);
            canResend = true;
            resend.setTextColor(
                CommonUtil.getColor(context, clickColor));
          }
        }
      }
    });
  }

  public void pause() {
    pause = true;
  }

  /**
   * Builds a '#' string from the alpha, red, green and blue channels in that order, each as
   * lowercase hex from Integer.toHexString.
   */
  protected String colorIntToString(int color) {
    int a = Color.alpha(color);
    int r = Color.red(color);
    int g = Color.green(color);
    int b = Color.blue(color);
    return "#" + Integer.toHexString(a) + Integer.toHexString(r) + Integer.toHexString(g) + Integer
        .toHexString(b);
  }
}
