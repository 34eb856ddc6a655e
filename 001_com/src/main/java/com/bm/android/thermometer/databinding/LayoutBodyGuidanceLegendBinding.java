/*
 * Gives typed access to the body-guidance legend layout, whose only bound child is one TextView
 * under a LinearLayout root. inflate creates the layout and passes its root to bind, which finds
 * that TextView by ID and returns the binding, or throws and names the ID if it is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutBodyGuidanceLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Private; only bind creates instances, after the lookup has succeeded.
   */
  private LayoutBodyGuidanceLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attachment happens through the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_guidance_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyGuidanceLegendBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // The single lookup searches only the root's descendants, so the TextView must be a child,
      // not the root itself.
      id = R.id.tv_no_record;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutBodyGuidanceLegendBinding((LinearLayout) rootView, tvNoRecord);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
