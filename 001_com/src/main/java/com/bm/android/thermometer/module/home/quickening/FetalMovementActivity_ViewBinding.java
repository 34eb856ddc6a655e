/*
 * Connects a FetalMovementActivity's view fields to views found by id under a root view, and
 * routes taps on btn_next to the activity's clickEndOrSave. The constructor looks up each required
 * view and assigns it into the activity. unbind undoes this by nulling the fields and detaching
 * the click listener. It can run only once per binding, because a second call throws.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class FetalMovementActivity_ViewBinding implements Unbinder {
  private FetalMovementActivity target;

  /**
   * Holds the button view so unbind can remove the click listener from the same view it was set
   * on.
   */
  private View btnNextView;

  public FetalMovementActivity_ViewBinding(FetalMovementActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FetalMovementActivity_ViewBinding(final FetalMovementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.fetalMovementCountView = Utils.findRequiredViewAsType(source, R.id.count_view, "field 'fetalMovementCountView'", FetalMovementCountView.class);
    target.tvCountLasting = Utils.findRequiredViewAsType(source, R.id.tv_count_lasting, "field 'tvCountLasting'", TextView.class);
    View view;
    // One lookup serves both the btnNext field and the click handler, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'clickEndOrSave'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's debouncing listener ignores a repeated click until the current one has been
    // handled, so fast double taps reach clickEndOrSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndOrSave();
      }
    });
  }

  @Override
  public void unbind() {
    FetalMovementActivity target = this.target;
    // A null target means this binding was already released, so a second unbind fails at once
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDesc = null;
    target.fetalMovementCountView = null;
    target.tvCountLasting = null;
    target.btnNext = null;

    // Detaching the listener drops the anonymous listener's hold on the activity once the bindings
    // are cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
