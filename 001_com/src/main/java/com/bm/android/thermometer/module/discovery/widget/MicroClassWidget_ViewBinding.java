/*
 * ButterKnife binding for MicroClassWidget. The constructor finds each bound id in the source
 * view, assigns the target fields, and attaches click listeners that call signUp and
 * enterToMicroClassIntro. unbind clears the fields and listeners and throws if it is called a
 * second time.
 */
package com.bm.android.thermometer.module.discovery.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MicroClassWidget_ViewBinding implements Unbinder {
  private MicroClassWidget target;

  private View recentMicroClassView;

  private View signUpButtonView;

  public MicroClassWidget_ViewBinding(MicroClassWidget target) {
    // The widget is its own source, because the layout is inflated into it.
    this(target, target);
  }

  public MicroClassWidget_ViewBinding(final MicroClassWidget target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or has the wrong type; the quoted text names the field in that
    // message.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
    // A single lookup serves both the btnSignUp field and its click handler.
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'signUp'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    signUpButtonView = view;
    // The debouncing listener drops a rapid second click, so a double tap does not sign up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.tvSignUpSuccess = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_success, "field 'tvSignUpSuccess'", TextView.class);
    // This container is used only for its click, so it is stored here and not on the target.
    view = Utils.findRequiredView(source, R.id.ll_recent_micro_class, "method 'enterToMicroClassIntro'");
    recentMicroClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterToMicroClassIntro();
      }
    });
  }

  @Override
  public void unbind() {
    MicroClassWidget target = this.target;
    // A cleared target marks the binding as already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.ivDoctorAvatar = null;
    target.tvTitle = null;
    target.tvClassTime = null;
    target.tvDoctorInfo = null;
    target.btnSignUp = null;
    target.tvSignUpSuccess = null;

    // Removing the listeners stops the views from keeping a reference to the widget through this
    // binding.
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    recentMicroClassView.setOnClickListener(null);
    recentMicroClassView = null;
  }
}
