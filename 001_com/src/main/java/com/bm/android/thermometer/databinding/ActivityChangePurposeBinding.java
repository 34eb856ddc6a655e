/*
 * Holds direct references to the views of the purpose-change screen, built from
 * activity_change_purpose, with no data binding or view model involved. inflate creates the layout
 * and passes it to bind, which looks up each required child by id and either builds the binding or
 * throws naming the first missing view. The root must be a LinearLayout.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class ActivityChangePurposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SingleChoiceItem choiceContraception;

  @NonNull
  public final SingleChoiceItem choiceMonitorEarlyPregnancy;

  @NonNull
  public final SingleChoiceItem choicePeriodManager;

  @NonNull
  public final SingleChoiceItem choicePregnancy;

  private ActivityChangePurposeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull SingleChoiceItem choiceContraception,
      @NonNull SingleChoiceItem choiceMonitorEarlyPregnancy,
      @NonNull SingleChoiceItem choicePeriodManager, @NonNull SingleChoiceItem choicePregnancy) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.choiceContraception = choiceContraception;
    this.choiceMonitorEarlyPregnancy = choiceMonitorEarlyPregnancy;
    this.choicePeriodManager = choicePeriodManager;
    this.choicePregnancy = choicePregnancy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the view is fully built before it is added; the add
    // happens below only when asked.
    View root = inflater.inflate(R.layout.activity_change_purpose, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePurposeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first missing view, skipping the
    // constructor.
    missingId: {
      // id is assigned before every lookup so that after a break it still names the view that was
      // not found.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.choice_contraception;
      SingleChoiceItem choiceContraception = ViewBindings.findChildViewById(rootView, id);
      if (choiceContraception == null) {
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

      // The cast makes the root required to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChangePurposeBinding((LinearLayout) rootView, btnSave, choiceContraception,
          choiceMonitorEarlyPregnancy, choicePeriodManager, choicePregnancy);
    }
    // Example: if choice_period_manager is absent, id still holds R.id.choice_period_manager, so
    // its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
