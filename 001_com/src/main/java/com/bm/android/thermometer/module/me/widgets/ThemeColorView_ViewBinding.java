/*
 * Looks up the three image views of ThemeColorView by id and stores them in its fields, throwing
 * if one is missing or of the wrong type. unbind clears them.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ThemeColorView_ViewBinding implements Unbinder {
  private ThemeColorView target;

  @UiThread
  public ThemeColorView_ViewBinding(ThemeColorView target) {
    // The view itself is used as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public ThemeColorView_ViewBinding(ThemeColorView target, View source) {
    this.target = target;

    target.ivThemeColor = Utils.findRequiredViewAsType(source, R.id.iv_theme_color, "field 'ivThemeColor'", ImageView.class);
    target.ivStroke = Utils.findRequiredViewAsType(source, R.id.iv_stroke, "field 'ivStroke'", ImageView.class);
    target.ivPrime = Utils.findRequiredViewAsType(source, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeColorView target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThemeColor = null;
    target.ivStroke = null;
    target.ivPrime = null;
  }
}
