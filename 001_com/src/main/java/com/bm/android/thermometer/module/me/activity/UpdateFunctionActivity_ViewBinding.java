/*
 * Binds UpdateFunctionActivity's text and button fields and its two click handlers through
 * debounced listeners. btn_other both fills the btnOther field and triggers clickOther, and
 * btn_feedback triggers feedback. unbind nulls the fields, removes both listeners, and throws if
 * called twice.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class UpdateFunctionActivity_ViewBinding implements Unbinder {
  private UpdateFunctionActivity target;

  private View view2131362135;

  private View view2131362167;

  public UpdateFunctionActivity_ViewBinding(UpdateFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateFunctionActivity_ViewBinding(final UpdateFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.tvGroupIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_group_introduce, "field 'tvGroupIntroduce'", TextView.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast to Button. The cast fails if btn_other is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'clickOther'");
    target.btnOther = Utils.castView(view, R.id.btn_other, "field 'btnOther'", Button.class);
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'feedback'");
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateFunctionActivity target = this.target;
    // A cleared target means unbind already ran, so the second call throws rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupIntroduce = null;
    target.btnOther = null;

    // Listeners are removed before the stored views are nulled; after this, neither handler can
    // reach the activity.
    view2131362167.setOnClickListener(null);
    view2131362167 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
  }
}
