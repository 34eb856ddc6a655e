/*
 * Finds the pregnancy photo screen's pager, week label, and left and right images in the
 * activity's decor view and stores them on the activity. No listener is attached, so unbind only
 * nulls the four fields. Like the other bindings, it throws if unbind is called a second time.
 */
package com.bm.android.thermometer.module.home.pregnancy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class PregnantPhotoActivity_ViewBinding implements Unbinder {
  private PregnantPhotoActivity target;

  public PregnantPhotoActivity_ViewBinding(PregnantPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PregnantPhotoActivity_ViewBinding(PregnantPhotoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_pregnant_photo_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_pregnant_photo_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnantPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvWeek = null;
    target.ivLeft = null;
    target.ivRight = null;
  }
}
