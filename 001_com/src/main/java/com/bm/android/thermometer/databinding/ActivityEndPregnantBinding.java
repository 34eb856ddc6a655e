/*
 * Holds the root LinearLayout and three buttons of the end-pregnancy layout. inflate builds the
 * view tree, adds it to the parent only when asked, and passes it to bind. bind finds each button
 * by id in a fixed order and throws for the first one that is absent.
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

public final class ActivityEndPregnantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBorn;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnMiscarriage;

  private ActivityEndPregnantBinding(@NonNull LinearLayout rootView, @NonNull Button btnBorn,
      @NonNull Button btnDelete, @NonNull Button btnMiscarriage) {
    this.rootView = rootView;
    this.btnBorn = btnBorn;
    this.btnDelete = btnDelete;
    this.btnMiscarriage = btnMiscarriage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false to the inflater so the view is added explicitly afterward. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_end_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndPregnantBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block reports the first button that
    // was not found. For example, if btn_delete is absent, btn_miscarriage is never searched.
    missingId: {
      id = R.id.btn_born;
      Button btnBorn = ViewBindings.findChildViewById(rootView, id);
      if (btnBorn == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_miscarriage;
      Button btnMiscarriage = ViewBindings.findChildViewById(rootView, id);
      if (btnMiscarriage == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityEndPregnantBinding((LinearLayout) rootView, btnBorn, btnDelete,
          btnMiscarriage);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
