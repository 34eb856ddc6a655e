/*
 * Connects NewRemindActivity to its layout: a content frame, a view pager, two tab labels, an
 * empty-state text, an add icon and an add area. Clicking the left label calls showSmartRemind,
 * the right label showCustomRemind and the add area addRemind, each through a debouncing listener.
 * The three clicked views are kept so unbind can remove their listeners after clearing the
 * activity's fields. unbind works once; a second call throws.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class NewRemindActivity_ViewBinding implements Unbinder {
  private NewRemindActivity target;

  private View view7f0908c2;

  private View view7f090950;

  private View view7f090645;

  public NewRemindActivity_ViewBinding(NewRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRemindActivity_ViewBinding(final NewRemindActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // tv_left_ is both the tvSmartRemind field and the click target for showSmartRemind, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_left_, "field 'tvSmartRemind' and method 'showSmartRemind'");
    target.tvSmartRemind = Utils.castView(view, R.id.tv_left_, "field 'tvSmartRemind'", TextView.class);
    view7f0908c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSmartRemind();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_, "field 'tvCustomRemind' and method 'showCustomRemind'");
    target.tvCustomRemind = Utils.castView(view, R.id.tv_right_, "field 'tvCustomRemind'", TextView.class);
    view7f090950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCustomRemind();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // rlAddRemind holds rl_add_remind_parent as a plain View, while clicks are attached to the
    // inner rl_add_remind, which has no field of its own.
    target.rlAddRemind = Utils.findRequiredView(source, R.id.rl_add_remind_parent, "field 'rlAddRemind'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_remind, "method 'addRemind'");
    // rl_add_remind is kept only so unbind can detach its listener.
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRemind();
      }
    });
  }

  @Override
  public void unbind() {
    NewRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.tvSmartRemind = null;
    target.tvCustomRemind = null;
    target.viewPager = null;
    target.rlAddRemind = null;
    target.tvEmpty = null;
    target.ivAdd = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    view7f0908c2.setOnClickListener(null);
    view7f0908c2 = null;
    view7f090950.setOnClickListener(null);
    view7f090950 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
  }
}
