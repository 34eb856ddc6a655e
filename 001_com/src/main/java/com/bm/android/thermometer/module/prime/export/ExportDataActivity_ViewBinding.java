/*
 * Connects ExportDataActivity to its layout. The constructor looks up each required view under a
 * root view, stores the typed ones in the activity's fields, attaches debounced click listeners
 * that call back into the activity, and gathers the thirteen choice items into one array. unbind
 * reverses this by clearing the activity's fields and detaching every listener, and it may run
 * only once per binding. The private View fields exist so unbind can reach the same views without
 * searching again.
 */
package com.bm.android.thermometer.module.prime.export;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public class ExportDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private ExportDataActivity target;

  /**
   * Each of these holds a view that was given a click listener, kept only so unbind can detach it.
   * Views bound to fields without a listener, such as groupExport, have no entry here.
   */
  private View civSelectCycleView;

  private View lhCurveView;

  private View civExportEmailView;

  private View btnPreviewView;

  private View btnExportView;

  private View bbtCurveView;

  private View weightCurveView;

  private View weightWeightCurveView;

  private View weightMuscleCurveView;

  private View weightFatCurveView;

  private View periodView;

  private View dailyView;

  private View healthView;

  private View factorView;

  private View lhView;

  private View hcgView;

  private View pdgView;

  public ExportDataActivity_ViewBinding(ExportDataActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExportDataActivity_ViewBinding(final ExportDataActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception that names the field and method in
    // this description. A layout missing any of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.civ_select_cycle, "field 'civSelectCycle' and method 'selectCycle'");
    // castView checks the view's type and fails with the given description if it is not a
    // CommonItemView.
    target.civSelectCycle = Utils.castView(view, R.id.civ_select_cycle, "field 'civSelectCycle'", CommonItemView.class);
    civSelectCycleView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable it
    // posts has run on the main thread. A quick double tap therefore does not call selectCycle
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCycle();
      }
    });
    // groupExport and exportCoverView are fetched by type only. They get no listener, so unbind
    // just clears the fields.
    target.groupExport = Utils.findRequiredViewAsType(source, R.id.fl_export, "field 'groupExport'", FrameLayout.class);
    // choice_lh_curve is the only choice item also kept in its own field. All thirteen choice
    // views call choiceExportItem with the clicked view, so the activity tells them apart by that
    // argument.
    view = Utils.findRequiredView(source, R.id.choice_lh_curve, "field 'lhCurveExport' and method 'choiceExportItem'");
    target.lhCurveExport = Utils.castView(view, R.id.choice_lh_curve, "field 'lhCurveExport'", SingleChoiceItem.class);
    lhCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    target.exportCoverView = Utils.findRequiredViewAsType(source, R.id.export_cover, "field 'exportCoverView'", ExportCoverView.class);
    view = Utils.findRequiredView(source, R.id.civ_export_email, "field 'civExportEmail' and method 'inputExportEmail'");
    target.civExportEmail = Utils.castView(view, R.id.civ_export_email, "field 'civExportEmail'", CommonItemView.class);
    civExportEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputExportEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'preview'");
    target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", Button.class);
    btnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export, "field 'btnExport' and method 'export'");
    target.btnExport = Utils.castView(view, R.id.btn_export, "field 'btnExport'", Button.class);
    btnExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.export();
      }
    });
    // The remaining choice items are bound for clicks only. Their typed references reach the
    // activity solely through choiceItems.
    view = Utils.findRequiredView(source, R.id.choice_bbt_curve, "method 'choiceExportItem'");
    bbtCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_weight_curve, "method 'choiceExportItem'");
    weightCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_weight_weight_curve, "method 'choiceExportItem'");
    weightWeightCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_weight_muscle_curve, "method 'choiceExportItem'");
    weightMuscleCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_weight_fat_curve, "method 'choiceExportItem'");
    weightFatCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_period, "method 'choiceExportItem'");
    periodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_daily, "method 'choiceExportItem'");
    dailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_health, "method 'choiceExportItem'");
    healthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_factor, "method 'choiceExportItem'");
    factorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_lh, "method 'choiceExportItem'");
    lhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_hcg, "method 'choiceExportItem'");
    hcgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_pdg, "method 'choiceExportItem'");
    pdgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceExportItem(p0);
      }
    });
    // The array order is fixed here: bbt curve, lh curve, weight, weight-weight, weight-muscle,
    // weight-fat, period, daily, health, factor, lh, hcg, pdg. Any code that indexes choiceItems
    // depends on this sequence. findRequiredViewAsType throws on a missing view, so
    // arrayFilteringNull finds no null to remove and the array always holds thirteen entries.
    target.choiceItems = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.choice_bbt_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_lh_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_weight_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_weight_weight_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_weight_muscle_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_weight_fat_curve, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_period, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_daily, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_health, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_factor, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_lh, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_hcg, "field 'choiceItems'", SingleChoiceItem.class), Utils.findRequiredViewAsType(source, R.id.choice_pdg, "field 'choiceItems'", SingleChoiceItem.class));
  }

  @Override
  public void unbind() {
    ExportDataActivity target = this.target;
    // target is nulled right after this check, so a repeat call throws here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, any activity code that reads these fields sees null.
    target.civSelectCycle = null;
    target.groupExport = null;
    target.lhCurveExport = null;
    target.exportCoverView = null;
    target.civExportEmail = null;
    target.btnPreview = null;
    target.btnExport = null;
    target.choiceItems = null;

    // Each listener holds the activity as its target. Detaching it before dropping the view
    // reference stops the views from reaching the activity after unbind.
    civSelectCycleView.setOnClickListener(null);
    civSelectCycleView = null;
    lhCurveView.setOnClickListener(null);
    lhCurveView = null;
    civExportEmailView.setOnClickListener(null);
    civExportEmailView = null;
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    btnExportView.setOnClickListener(null);
    btnExportView = null;
    bbtCurveView.setOnClickListener(null);
    bbtCurveView = null;
    weightCurveView.setOnClickListener(null);
    weightCurveView = null;
    weightWeightCurveView.setOnClickListener(null);
    weightWeightCurveView = null;
    weightMuscleCurveView.setOnClickListener(null);
    weightMuscleCurveView = null;
    weightFatCurveView.setOnClickListener(null);
    weightFatCurveView = null;
    periodView.setOnClickListener(null);
    periodView = null;
    dailyView.setOnClickListener(null);
    dailyView = null;
    healthView.setOnClickListener(null);
    healthView = null;
    factorView.setOnClickListener(null);
    factorView = null;
    lhView.setOnClickListener(null);
    lhView = null;
    hcgView.setOnClickListener(null);
    hcgView = null;
    pdgView.setOnClickListener(null);
    pdgView = null;
  }
}
