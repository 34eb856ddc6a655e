/*
 * Binds AppThemeActivity's view pager, index and theme groups, description text and save button to
 * their layout views, and routes save-button clicks to target.save(). The constructor looks up
 * each view by id and throws IllegalStateException if one is missing. unbind() later drops every
 * reference so the activity can be collected, and it may be called only once.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class AppThemeActivity_ViewBinding implements Unbinder {
  private AppThemeActivity target;

  /**
   * Kept apart from target.btnSave so unbind can still detach the listener after that field is
   * cleared.
   */
  private View btnSaveClickView;

  public AppThemeActivity_ViewBinding(AppThemeActivity target) {
    // Searches the window's decor view, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AppThemeActivity_ViewBinding(final AppThemeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.groupIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'groupIndex'", ViewGroup.class);
    target.groupAppTheme = Utils.findRequiredViewAsType(source, R.id.ll_app_theme, "field 'groupAppTheme'", ViewGroup.class);
    target.tvPrimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_prime_desc, "field 'tvPrimeDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    // The debouncing listener ignores further taps until its pending reset runs, so a quick double
    // tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AppThemeActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.groupIndex = null;
    target.groupAppTheme = null;
    target.tvPrimeDesc = null;
    target.btnSave = null;

    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
