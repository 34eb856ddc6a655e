/*
 * Binds a TestPaperShootEditActivity's views to its fields and connects its click handlers, then
 * releases them in unbind. The constructor looks up each required view under the given root and
 * casts it to the field's type. For each clickable view, it keeps the view in a private field and
 * attaches a DebouncingOnClickListener that forwards to the activity's method. The peak, high and
 * low rows all call chooseLHResult with the clicked view, so the activity tells them apart by that
 * argument. Call unbind once: it clears every field and listener, and a second call throws.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class TestPaperShootEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private TestPaperShootEditActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f0a0421;

  private View view7f0a0631;

  private View view7f0a0a2b;

  private View view7f0a0a32;

  private View view7f0a0757;

  private View view7f0a0722;

  private View view7f0a0737;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups will throw.
   */
  public TestPaperShootEditActivity_ViewBinding(TestPaperShootEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperShootEditActivity_ViewBinding(final TestPaperShootEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or has the wrong type; the quoted text names
    // the field in that error.
    target.groupTestResult = Utils.findRequiredViewAsType(source, R.id.ll_ovulation_test_result, "field 'groupTestResult'", ViewGroup.class);
    target.ivBackground =  Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'",
            ImageView.class);
    target.tvConfirmLocationTips =  Utils.findRequiredViewAsType(source, R.id.tv_confirm_location_tips, "field 'tvConfirmLocationTips'",
            TextView.class);
    target.groupPaperShoot = Utils.findRequiredViewAsType(source, R.id.ll_ovulation_paper_shoot, "field 'groupPaperShoot'", ViewGroup.class);
    target.ivTestPaperShoot =  Utils.findRequiredViewAsType(source, R.id.iv_test_paper_shoot, "field 'ivTestPaperShoot'",
            ImageView.class);
    target.ivTLine =  Utils.findRequiredViewAsType(source, R.id.iv_t_line, "field 'ivTLine'",
            ImageView.class);
    target.ivCLine =  Utils.findRequiredViewAsType(source, R.id.iv_c_line, "field 'ivCLine'",
            ImageView.class);
    target.detectResult = Utils.findRequiredViewAsType(source, R.id.widget_detect_result, "field 'detectResult'", DetectResult.class);
    target.tvResultTip =  Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'",
            TextView.class);

    // Looked up once and then cast, because the same view both fills a field and receives the
    // confirm click.
    view = Utils.findRequiredView(source, R.id.fl_confirm, "field 'groupConfirm' and method 'confirm'");
    target.groupConfirm =  Utils.castView(view, R.id.fl_confirm, "field 'groupConfirm'", ViewGroup.class
    );
    view7f0a0421 = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so a double tap calls confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.ivConfirm =  Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class

    );
    view = Utils.findRequiredView(source, R.id.iv_repeal, "field 'ivRepeal' and method 'repeal'");
    target.ivRepeal =  Utils.castView(view, R.id.iv_repeal, "field 'ivRepeal'", ImageView.class

    );
    view7f0a0631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    view7f0a0a2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'selectTime'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", CommonSelectItem.class);
    view7f0a0a32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    target.highImg = Utils.findRequiredViewAsType(source, R.id.ll_high_img, "field 'highImg'", ImageView.class);
    // The three LH rows are bound for clicks only here; they reach the activity as fields through
    // the lhs array below.
    view = Utils.findRequiredView(source, R.id.ll_peak, "method 'chooseLHResult'");
    view7f0a0757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLHResult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high, "method 'chooseLHResult'");
    view7f0a0722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLHResult(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low, "method 'chooseLHResult'");
    view7f0a0737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLHResult(p0);
      }
    });
    // The order peak, high, low is the same in lhs, llValues and llTexts, so one index picks
    // matching row, value and text. Every lookup is required and so never null, which means each
    // array always holds three entries.
    target.lhs = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.ll_peak, "field 'lhs'"), 
        Utils.findRequiredView(source, R.id.ll_high, "field 'lhs'"), 
        Utils.findRequiredView(source, R.id.ll_low, "field 'lhs'")
);
    target.llValues = Utils.arrayFilteringNull(
        Utils.findRequiredView(source, R.id.ll_peak_value, "field 'llValues'"), 
        Utils.findRequiredView(source, R.id.ll_high_value, "field 'llValues'"), 
        Utils.findRequiredView(source, R.id.ll_low_value, "field 'llValues'")
);
    target.llTexts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_peak_txt, "field 'llTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_high_txt, "field 'llTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_low_txt, "field 'llTexts'", TextView.class)
);
  }

  @Override
  public void unbind() {
    TestPaperShootEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTestResult = null;
    target.ivBackground = null;
    target.tvConfirmLocationTips = null;
    target.groupPaperShoot = null;
    target.ivTestPaperShoot = null;
    target.ivTLine = null;
    target.ivCLine = null;
    target.detectResult = null;
    target.tvResultTip = null;
    target.groupConfirm = null;
    target.ivConfirm = null;
    target.ivRepeal = null;
    target.selectDate = null;
    target.selectTime = null;
    target.highImg = null;
    target.lhs = null;
    target.llValues = null;
    target.llTexts = null;

    // Detaching the listeners drops their hidden reference to the activity, so the views no longer
    // keep it alive.
    view7f0a0421.setOnClickListener(null);
    view7f0a0421 = null;
    view7f0a0631.setOnClickListener(null);
    view7f0a0631 = null;
    view7f0a0a2b.setOnClickListener(null);
    view7f0a0a2b = null;
    view7f0a0a32.setOnClickListener(null);
    view7f0a0a32 = null;
    view7f0a0757.setOnClickListener(null);
    view7f0a0757 = null;
    view7f0a0722.setOnClickListener(null);
    view7f0a0722 = null;
    view7f0a0737.setOnClickListener(null);
    view7f0a0737 = null;
  }
}
