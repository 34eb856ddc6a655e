/*
 * Binds the export screen layout, rooted in a FrameLayout, to typed references for two buttons,
 * thirteen single-choice items, two item rows, a cover view, an inner frame and a title bar. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws with
 * the resource name of the first one it cannot find. An instance is built only once all twenty
 * lookups succeed. The class holds nothing beyond these view references and registers no
 * listeners, so reacting to choices and buttons is left to whatever owns the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.export.ExportCoverView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class ActivityExportDataBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a FrameLayout rather
   * than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnPreview;

  /**
   * Each SingleChoiceItem is an independent field, so this class applies no rule about how the
   * choices relate to one another.
   */
  @NonNull
  public final SingleChoiceItem choiceBbtCurve;

  @NonNull
  public final SingleChoiceItem choiceDaily;

  @NonNull
  public final SingleChoiceItem choiceFactor;

  @NonNull
  public final SingleChoiceItem choiceHcg;

  @NonNull
  public final SingleChoiceItem choiceHealth;

  @NonNull
  public final SingleChoiceItem choiceLh;

  @NonNull
  public final SingleChoiceItem choiceLhCurve;

  @NonNull
  public final SingleChoiceItem choicePdg;

  @NonNull
  public final SingleChoiceItem choicePeriod;

  @NonNull
  public final SingleChoiceItem choiceWeightCurve;

  @NonNull
  public final SingleChoiceItem choiceWeightFatCurve;

  @NonNull
  public final SingleChoiceItem choiceWeightMuscleCurve;

  @NonNull
  public final SingleChoiceItem choiceWeightWeightCurve;

  @NonNull
  public final CommonItemView civExportEmail;

  @NonNull
  public final CommonItemView civSelectCycle;

  @NonNull
  public final ExportCoverView exportCover;

  /**
   * flExport is a child FrameLayout separate from the root, so it is looked up by id like the
   * other views.
   */
  @NonNull
  public final FrameLayout flExport;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private ActivityExportDataBinding(@NonNull FrameLayout rootView, @NonNull Button btnExport,
      @NonNull Button btnPreview, @NonNull SingleChoiceItem choiceBbtCurve,
      @NonNull SingleChoiceItem choiceDaily, @NonNull SingleChoiceItem choiceFactor,
      @NonNull SingleChoiceItem choiceHcg, @NonNull SingleChoiceItem choiceHealth,
      @NonNull SingleChoiceItem choiceLh, @NonNull SingleChoiceItem choiceLhCurve,
      @NonNull SingleChoiceItem choicePdg, @NonNull SingleChoiceItem choicePeriod,
      @NonNull SingleChoiceItem choiceWeightCurve, @NonNull SingleChoiceItem choiceWeightFatCurve,
      @NonNull SingleChoiceItem choiceWeightMuscleCurve,
      @NonNull SingleChoiceItem choiceWeightWeightCurve, @NonNull CommonItemView civExportEmail,
      @NonNull CommonItemView civSelectCycle, @NonNull ExportCoverView exportCover,
      @NonNull FrameLayout flExport, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.btnPreview = btnPreview;
    this.choiceBbtCurve = choiceBbtCurve;
    this.choiceDaily = choiceDaily;
    this.choiceFactor = choiceFactor;
    this.choiceHcg = choiceHcg;
    this.choiceHealth = choiceHealth;
    this.choiceLh = choiceLh;
    this.choiceLhCurve = choiceLhCurve;
    this.choicePdg = choicePdg;
    this.choicePeriod = choicePeriod;
    this.choiceWeightCurve = choiceWeightCurve;
    this.choiceWeightFatCurve = choiceWeightFatCurve;
    this.choiceWeightMuscleCurve = choiceWeightMuscleCurve;
    this.choiceWeightWeightCurve = choiceWeightWeightCurve;
    this.civExportEmail = civExportEmail;
    this.civSelectCycle = civSelectCycle;
    this.exportCover = exportCover;
    this.flExport = flExport;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so root layout parameters that depend on a parent
    // are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root and bind receives that
    // root rather than the parent. Passing attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // with both btn_export and title_bar absent, the exception names btn_export.
      id = R.id.btn_export;
      // findChildViewById returns null when no child of rootView carries the id, and that sends
      // control to the throw at the end.
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.choice_bbt_curve;
      SingleChoiceItem choiceBbtCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceBbtCurve == null) {
        break missingId;
      }

      id = R.id.choice_daily;
      SingleChoiceItem choiceDaily = ViewBindings.findChildViewById(rootView, id);
      if (choiceDaily == null) {
        break missingId;
      }

      id = R.id.choice_factor;
      SingleChoiceItem choiceFactor = ViewBindings.findChildViewById(rootView, id);
      if (choiceFactor == null) {
        break missingId;
      }

      id = R.id.choice_hcg;
      SingleChoiceItem choiceHcg = ViewBindings.findChildViewById(rootView, id);
      if (choiceHcg == null) {
        break missingId;
      }

      id = R.id.choice_health;
      SingleChoiceItem choiceHealth = ViewBindings.findChildViewById(rootView, id);
      if (choiceHealth == null) {
        break missingId;
      }

      id = R.id.choice_lh;
      SingleChoiceItem choiceLh = ViewBindings.findChildViewById(rootView, id);
      if (choiceLh == null) {
        break missingId;
      }

      id = R.id.choice_lh_curve;
      SingleChoiceItem choiceLhCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceLhCurve == null) {
        break missingId;
      }

      id = R.id.choice_pdg;
      SingleChoiceItem choicePdg = ViewBindings.findChildViewById(rootView, id);
      if (choicePdg == null) {
        break missingId;
      }

      id = R.id.choice_period;
      SingleChoiceItem choicePeriod = ViewBindings.findChildViewById(rootView, id);
      if (choicePeriod == null) {
        break missingId;
      }

      id = R.id.choice_weight_curve;
      SingleChoiceItem choiceWeightCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceWeightCurve == null) {
        break missingId;
      }

      id = R.id.choice_weight_fat_curve;
      SingleChoiceItem choiceWeightFatCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceWeightFatCurve == null) {
        break missingId;
      }

      id = R.id.choice_weight_muscle_curve;
      SingleChoiceItem choiceWeightMuscleCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceWeightMuscleCurve == null) {
        break missingId;
      }

      id = R.id.choice_weight_weight_curve;
      SingleChoiceItem choiceWeightWeightCurve = ViewBindings.findChildViewById(rootView, id);
      if (choiceWeightWeightCurve == null) {
        break missingId;
      }

      id = R.id.civ_export_email;
      CommonItemView civExportEmail = ViewBindings.findChildViewById(rootView, id);
      if (civExportEmail == null) {
        break missingId;
      }

      id = R.id.civ_select_cycle;
      CommonItemView civSelectCycle = ViewBindings.findChildViewById(rootView, id);
      if (civSelectCycle == null) {
        break missingId;
      }

      id = R.id.export_cover;
      ExportCoverView exportCover = ViewBindings.findChildViewById(rootView, id);
      if (exportCover == null) {
        break missingId;
      }

      id = R.id.fl_export;
      FrameLayout flExport = ViewBindings.findChildViewById(rootView, id);
      if (flExport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, which matches rootView and
      // getRoot; any other root type fails here with ClassCastException.
      return new ActivityExportDataBinding((FrameLayout) rootView, btnExport, btnPreview,
          choiceBbtCurve, choiceDaily, choiceFactor, choiceHcg, choiceHealth, choiceLh,
          choiceLhCurve, choicePdg, choicePeriod, choiceWeightCurve, choiceWeightFatCurve,
          choiceWeightMuscleCurve, choiceWeightWeightCurve, civExportEmail, civSelectCycle,
          exportCover, flExport, titleBar);
    }
    // id is left at the lookup that failed, so the message carries a resource name instead of a
    // raw integer. getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding is constructed, so a caller never receives a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
