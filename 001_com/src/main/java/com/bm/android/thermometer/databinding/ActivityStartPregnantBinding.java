/*
 * Binds the views of the activity_start_pregnant layout to typed fields. inflate builds the view
 * tree from that layout, then bind looks up four required children by ID and passes them, with the
 * LinearLayout root, to the private constructor. Callers use the public fields directly and hand
 * getRoot() to the screen. A missing child stops construction with an exception, so no half-filled
 * binding is ever returned.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityStartPregnantBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns this same instance, so it must be the layout's top
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout rlPregnantDate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPregnantDate;

  private ActivityStartPregnantBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RelativeLayout rlPregnantDate, @NonNull TitleBar titleBar,
      @NonNull TextView tvPregnantDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rlPregnantDate = rlPregnantDate;
    this.titleBar = titleBar;
    this.tvPregnantDate = tvPregnantDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so the root's layout params are resolved against it, but never
    // attaches there; attaching is done just below, only when asked. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_start_pregnant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPregnantBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view. For
    // example, if btn_save is found but rl_pregnant_date is not, the message names
    // rl_pregnant_date and the last two lookups never run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rl_pregnant_date;
      RelativeLayout rlPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPregnantDate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pregnant_date;
      TextView tvPregnantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnantDate == null) {
        break missingId;
      }

      return new ActivityStartPregnantBinding((LinearLayout) rootView, btnSave, rlPregnantDate,
          titleBar, tvPregnantDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
