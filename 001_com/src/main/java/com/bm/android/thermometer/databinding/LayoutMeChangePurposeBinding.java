/*
 * Binds the layout_me_change_purpose layout, a ConstraintLayout root with two TextViews, three
 * SingleChoiceItem views and a LinearLayout, to typed fields. inflate produces the tree, and bind
 * resolves the six children in order, throwing on the first that is missing; getRoot returns the
 * ConstraintLayout. No listeners or selection state are set here.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class LayoutMeChangePurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so the views with these ids must be TextViews or subclasses; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * bind requires a SingleChoiceItem under each of the three choice ids, not just any view.
   */
  @NonNull
  public final SingleChoiceItem choiceMonitorEarlyPregnancy;

  @NonNull
  public final SingleChoiceItem choicePeriodManager;

  @NonNull
  public final SingleChoiceItem choicePregnancy;

  @NonNull
  public final LinearLayout layoutSelect;

  private LayoutMeChangePurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull SingleChoiceItem choiceMonitorEarlyPregnancy,
      @NonNull SingleChoiceItem choicePeriodManager, @NonNull SingleChoiceItem choicePregnancy,
      @NonNull LinearLayout layoutSelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.choiceMonitorEarlyPregnancy = choiceMonitorEarlyPregnancy;
    this.choicePeriodManager = choicePeriodManager;
    this.choicePregnancy = choicePregnancy;
    this.layoutSelect = layoutSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeChangePurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeChangePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ConstraintLayout, not parent, is returned; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.layout_me_change_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeChangePurposeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go buttons, then choices, then layoutSelect, and the first null breaks out with id
    // on that view. So a layout missing both btn_save and layout_select reports btn_save.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.choice_monitor_early_pregnancy;
      SingleChoiceItem choiceMonitorEarlyPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (choiceMonitorEarlyPregnancy == null) {
        break missingId;
      }

      id = R.id.choice_period_manager;
      SingleChoiceItem choicePeriodManager = ViewBindings.findChildViewById(rootView, id);
      if (choicePeriodManager == null) {
        break missingId;
      }

      id = R.id.choice_pregnancy;
      SingleChoiceItem choicePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (choicePregnancy == null) {
        break missingId;
      }

      id = R.id.layout_select;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      // Built only once all six children are found; the cast requires a ConstraintLayout root.
      return new LayoutMeChangePurposeBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          choiceMonitorEarlyPregnancy, choicePeriodManager, choicePregnancy, layoutSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
