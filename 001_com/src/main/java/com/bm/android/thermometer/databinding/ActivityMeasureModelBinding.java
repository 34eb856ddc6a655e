/*
 * Binds the activity_measure_model layout to typed fields for its TitleBar and three
 * SingleChoiceItem views. The inflate methods inflate the layout and hand the root to bind. bind
 * finds the four children in field order and throws on the first missing one, so a returned
 * instance has every field set.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class ActivityMeasureModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleChoiceItem scFast;

  @NonNull
  public final SingleChoiceItem scMercury;

  @NonNull
  public final SingleChoiceItem scNormal;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after checking that each view is non-null.
   */
  private ActivityMeasureModelBinding(@NonNull LinearLayout rootView,
      @NonNull SingleChoiceItem scFast, @NonNull SingleChoiceItem scMercury,
      @NonNull SingleChoiceItem scNormal, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.scFast = scFast;
    this.scMercury = scMercury;
    this.scNormal = scNormal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; adding the view happens on the next lines
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_measure_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is sc_fast, sc_mercury, sc_normal, title_bar; with sc_mercury and
      // title_bar both absent, the exception names sc_mercury.
      id = R.id.sc_fast;
      SingleChoiceItem scFast = ViewBindings.findChildViewById(rootView, id);
      if (scFast == null) {
        break missingId;
      }

      id = R.id.sc_mercury;
      SingleChoiceItem scMercury = ViewBindings.findChildViewById(rootView, id);
      if (scMercury == null) {
        break missingId;
      }

      id = R.id.sc_normal;
      SingleChoiceItem scNormal = ViewBindings.findChildViewById(rootView, id);
      if (scNormal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMeasureModelBinding((LinearLayout) rootView, scFast, scMercury, scNormal,
          titleBar);
    }
    // id holds the id of the failed lookup; getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
