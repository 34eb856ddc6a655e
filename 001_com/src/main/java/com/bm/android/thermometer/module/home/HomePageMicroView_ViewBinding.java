/*
 * ButterKnife binding for HomePageMicroView. The constructor resolves six child views by id from
 * the source and assigns them to the target's package-visible fields, and the lookup throws if an
 * id is absent or holds a view of another type. unbind nulls the same six fields and drops the
 * stored target, so a repeated unbind throws.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomePageMicroView_ViewBinding implements Unbinder {
  private HomePageMicroView target;

  public HomePageMicroView_ViewBinding(HomePageMicroView target) {
    // With the target as its own source, the ids are searched inside the view's own hierarchy,
    // which HomePageMicroView fills by inflating before it binds.
    this(target, target);
  }

  public HomePageMicroView_ViewBinding(HomePageMicroView target, View source) {
    this.target = target;

    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.ivClassStatus = Utils.findRequiredViewAsType(source, R.id.iv_class_status, "field 'ivClassStatus'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvTimeAndNumber = Utils.findRequiredViewAsType(source, R.id.tv_time_and_number, "field 'tvTimeAndNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageMicroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorAvatar = null;
    target.ivClassStatus = null;
    target.tvClassName = null;
    target.tvDoctorInfo = null;
    target.tvDoctorName = null;
    target.tvTimeAndNumber = null;
  }
}
