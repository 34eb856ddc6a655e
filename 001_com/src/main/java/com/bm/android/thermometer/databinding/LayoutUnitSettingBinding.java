/*
 * Binds the four text views of the unit setting layout, cbUnit1, cbUnit2, tvBottomLine and
 * tvTitle, to final fields. Both inflate overloads inflate the layout without attaching it, add it
 * to the parent only on request, and then call bind. bind resolves each view by ID in field order.
 * If any view is missing, it throws NullPointerException naming that resource, so a returned
 * binding always has every field set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutUnitSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under cb_unit1 is assigned as a TextView, so the widget in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView cbUnit1;

  @NonNull
  public final TextView cbUnit2;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvTitle;

  private LayoutUnitSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView cbUnit1,
      @NonNull TextView cbUnit2, @NonNull TextView tvBottomLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbUnit1 = cbUnit1;
    this.cbUnit2 = cbUnit2;
    this.tvBottomLine = tvBottomLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, and
    // bind searches inside the right view.
    View root = inflater.inflate(R.layout.layout_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitSettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing ends in the exception below.
    int id;
    // Each lookup that returns null breaks out of this block early, leaving the constructor call
    // at its end unreached.
    missingId: {
      id = R.id.cb_unit1;
      TextView cbUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (cbUnit1 == null) {
        break missingId;
      }

      id = R.id.cb_unit2;
      TextView cbUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (cbUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUnitSettingBinding((FrameLayout) rootView, cbUnit1, cbUnit2, tvBottomLine,
          tvTitle);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null; for
    // example, R.id.tv_bottom_line when both unit views are found but the line is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
