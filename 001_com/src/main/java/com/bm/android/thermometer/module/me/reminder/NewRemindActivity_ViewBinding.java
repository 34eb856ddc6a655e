/*
 * Binds the reminder list screen's views to the activity and routes taps on the add area to its
 * addRemind method. The field rlAddRemind comes from rl_add_remind_parent, while the click
 * listener sits on rl_add_remind, so these are two separate views. Unbind nulls every field, then
 * detaches the click listener and drops the view it kept.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.SmoothSwitchButton;

public final class NewRemindActivity_ViewBinding implements Unbinder {
  private NewRemindActivity target;

  /**
   * Held only so that unbind can remove the click listener it was given.
   */
  private View rlAddRemindView;

  public NewRemindActivity_ViewBinding(NewRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewRemindActivity_ViewBinding(final NewRemindActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SmoothSwitchButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlAddRemind = Utils.findRequiredView(source, R.id.rl_add_remind_parent, "field 'rlAddRemind'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_remind, "method 'addRemind'");
    rlAddRemindView = view;
    // ButterKnife's debouncing listener drops clicks that follow an accepted one too quickly, so a
    // double tap calls addRemind only once.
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

    target.titleBar = null;
    target.flContent = null;
    target.switchButton = null;
    target.viewPager = null;
    target.rlAddRemind = null;
    target.tvEmpty = null;
    target.ivAdd = null;

    // Clearing the listener stops the view from referencing the activity through the anonymous
    // listener.
    rlAddRemindView.setOnClickListener(null);
    rlAddRemindView = null;
  }
}
