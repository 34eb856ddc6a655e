/*
 * Binds the activity_set_height_or_height layout, whose LinearLayout root must contain a single
 * SetHeightAndWeightView. inflate creates the tree and calls bind. bind finds that one child by ID
 * or throws NullPointerException naming it. It then stores the child with the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;

public final class ActivitySetHeightOrHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SetHeightAndWeightView setHeightAndWeight;

  /**
   * Called only by bind, once the child view has been found.
   */
  private ActivitySetHeightOrHeightBinding(@NonNull LinearLayout rootView,
      @NonNull SetHeightAndWeightView setHeightAndWeight) {
    this.rootView = rootView;
    this.setHeightAndWeight = setHeightAndWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHeightOrHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHeightOrHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_set_height_or_height, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetHeightOrHeightBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported below.
    int id;
    // The labeled block routes a failed lookup to the error path below with id unchanged.
    missingId: {
      id = R.id.set_height_and_weight;
      SetHeightAndWeightView setHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (setHeightAndWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetHeightOrHeightBinding((LinearLayout) rootView, setHeightAndWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
