/*
 * A home shortcut tile that gives BaseShortcutView its grey "custom" icon and its label string. On
 * click it opens CustomShortcutActivity for a result.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.CustomShortcutActivity;

public class CustomShortcutView extends BaseShortcutView {

  public CustomShortcutView(Context context) {
    super(context);
  }

  public CustomShortcutView(Context context, AttributeSet attr) {
    super(context, attr);
  }

  @Override
  protected int getIconId() {
    return R.drawable.icon_custom_grey;
  }

  @Override
  protected int getLabelId() {
    return R.string.home_customizable_shortcut;
  }

  /**
   * 自定义快捷键
   */
  @Override
  protected void doOnClick() {
    // The cast requires that this view's context is an Activity; a non-Activity context, such as
    // the application context, throws ClassCastException here.
    Activity activity = (Activity) getContext();
    Intent intent = new Intent(getContext(), CustomShortcutActivity.class);
    // The host activity's result handler must check the same request code.
    activity.startActivityForResult(intent, CustomShortcutActivity.CUSTOM_SHORT);
  }

}
