/*
 * Binds the dialog_smart_interaction_link layout: two TextViewDragTheDashed views and two
 * TextViews under a LinearLayout root. inflate creates the tree and calls bind, which requires all
 * four children and reports the first missing one by resource name. Otherwise bind casts the root
 * and fills the fields.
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
import com.bm.android.thermometer.widgets.TextViewDragTheDashed;

public final class DialogSmartInteractionLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewDragTheDashed tvLink1Dash;

  @NonNull
  public final TextView tvLink1Desc;

  @NonNull
  public final TextViewDragTheDashed tvLink2Dash;

  @NonNull
  public final TextView tvLink2Desc;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private DialogSmartInteractionLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewDragTheDashed tvLink1Dash, @NonNull TextView tvLink1Desc,
      @NonNull TextViewDragTheDashed tvLink2Dash, @NonNull TextView tvLink2Desc) {
    this.rootView = rootView;
    this.tvLink1Dash = tvLink1Dash;
    this.tvLink1Desc = tvLink1Desc;
    this.tvLink2Dash = tvLink2Dash;
    this.tvLink2Desc = tvLink2Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartInteractionLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartInteractionLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the layout params fit the parent while the
    // returned root is still the new view. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_smart_interaction_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartInteractionLinkBinding bind(@NonNull View rootView) {
    int id;
    // The link1 pair is checked before the link2 pair, and dash before desc within each. That
    // order decides which ID appears in the error when more than one view is missing.
    missingId: {
      id = R.id.tv_link1_dash;
      TextViewDragTheDashed tvLink1Dash = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1Dash == null) {
        break missingId;
      }

      id = R.id.tv_link1_desc;
      TextView tvLink1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1Desc == null) {
        break missingId;
      }

      id = R.id.tv_link2_dash;
      TextViewDragTheDashed tvLink2Dash = ViewBindings.findChildViewById(rootView, id);
      if (tvLink2Dash == null) {
        break missingId;
      }

      id = R.id.tv_link2_desc;
      TextView tvLink2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvLink2Desc == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root of the bound view is another
      // type.
      return new DialogSmartInteractionLinkBinding((LinearLayout) rootView, tvLink1Dash,
          tvLink1Desc, tvLink2Dash, tvLink2Desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
