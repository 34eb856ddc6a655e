/*
 * Binds TestPaperManualRecordActivity's views and click handlers. It fills the single fields, then
 * the three arrays lhs, llValues and llTexts. Five clickable views get debounced listeners, and
 * each is kept in a field so unbind can detach it. unbind nulls every target field, removes the
 * five listeners and throws if it is called again.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class TestPaperManualRecordActivity_ViewBinding implements Unbinder {
  private TestPaperManualRecordActivity target;

  /**
   * These hold the clicked views only to remove their listeners in unbind. Each of them is also
   * stored in a typed field on target.
   */
  private View viewAddRecord;
  private View viewTestPaper;
  private View viewSelectDate;
  private View viewSelectTime;
  private View viewSave;
  public TestPaperManualRecordActivity_ViewBinding(TestPaperManualRecordActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperManualRecordActivity_ViewBinding(TestPaperManualRecordActivity target, View source) {
    this.target = target;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'titleBar'", TitleBar.class);
    View view;
    // The view is looked up once as a generic View for the listener, then cast to the field type.
    // The id text names both the field and the handler in any error.
    view = Utils.findRequiredView(source, R.id.ll_add_record, "field 'groupAddRecord' and method 'addRecord'");
    target.groupAddRecord = Utils.castView(view, R.id.ll_add_record, "field 'groupAddRecord'", ViewGroup.class);
    viewAddRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.addRecord();
      }
    });
    // Both the add-record row and the test-paper image call addRecord, so either tap starts the
    // same action.
    view = Utils.findRequiredView(source, R.id.iv_test_paper, "field 'ivTestPaper' and method 'addRecord'");
    target.ivTestPaper = Utils.castView(view, R.id.iv_test_paper, "field 'ivTestPaper'", ImageView.class);
    viewTestPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.addRecord();
      }
    });
    // The single image fields are bound high, peak, low, while the arrays below are ordered peak,
    // high, low. Code that indexes the arrays must follow the array order.
    target.highImg = Utils.findRequiredViewAsType(source, R.id.ll_high_img, "field 'highImg'", ImageView.class);
    target.peakImg = Utils.findRequiredViewAsType(source, R.id.ll_peak_img, "field 'peakImg'", ImageView.class);
    target.lowImg = Utils.findRequiredViewAsType(source, R.id.ll_low_img, "field 'lowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", CommonSelectItem.class);
    viewSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'selectTime'");
    target.selectTime = Utils.castView(view, R.id.select_time, "field 'selectTime'", CommonSelectItem.class);
    viewSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      target.save();
      }
    });
    // All three arrays list peak, high and low in the same order, so index 0, 1 and 2 name the
    // same row in lhs, llValues and llTexts.
    target.lhs = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.ll_peak, "field 'lhs'"), Utils.findRequiredView(source, R.id.ll_high, "field 'lhs'"), Utils.findRequiredView(source, R.id.ll_low, "field 'lhs'"));
    target.llValues = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.ll_peak_value, "field 'llValues'"), Utils.findRequiredView(source, R.id.ll_high_value, "field 'llValues'"), Utils.findRequiredView(source, R.id.ll_low_value, "field 'llValues'"));
    // The type witness keeps the varargs array typed as TextView for llTexts.
    target.llTexts = Utils.arrayFilteringNull(Utils.<TextView>findRequiredViewAsType(source, R.id.ll_peak_txt, "field 'llTexts'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ll_high_txt, "field 'llTexts'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.ll_low_txt, "field 'llTexts'", TextView.class));
  }

  @Override
  public void unbind() {
    TestPaperManualRecordActivity target = this.target;
    // Clearing target first turns a second unbind into an exception instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.groupAddRecord = null;
    target.ivTestPaper = null;
    target.highImg = null;
    target.peakImg = null;
    target.lowImg = null;
    target.selectDate = null;
    target.selectTime = null;
    target.btnSave = null;
    target.lhs = null;
    target.llValues = null;
    target.llTexts = null;

    // Detaching the listeners stops them from calling into the activity after unbind.
    viewAddRecord.setOnClickListener(null);
    viewAddRecord = null;
    viewTestPaper.setOnClickListener(null);
    viewTestPaper = null;
    viewSelectDate.setOnClickListener(null);
    viewSelectDate = null;
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
