/*
 * View binding for the alert_share layout, whose root LinearLayout holds a container and three
 * LinearLayout share entries. inflate() builds the layout, and bind() looks up container,
 * share_frinds, share_mail and share_weixin in that order. It builds the binding only when all are
 * present and otherwise throws with the first absent id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class AlertShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout shareFrinds;

  @NonNull
  public final LinearLayout shareMail;

  @NonNull
  public final LinearLayout shareWeixin;

  private AlertShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout shareFrinds, @NonNull LinearLayout shareMail,
      @NonNull LinearLayout shareWeixin) {
    this.rootView = rootView;
    this.container = container;
    this.shareFrinds = shareFrinds;
    this.shareMail = shareMail;
    this.shareWeixin = shareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so bind() sees the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.alert_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The do-while(false) block executes at most once; its breaks carry the current id out to the
    // throw.
    missingId:
    do {
      id = R.id.container;
      // All four children are LinearLayouts; one declared as another type in the layout makes the
      // generic cast throw ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.share_frinds;
      LinearLayout shareFrinds = ViewBindings.findChildViewById(rootView, id);
      if (shareFrinds == null) {
        break missingId;
      }

      id = R.id.share_mail;
      LinearLayout shareMail = ViewBindings.findChildViewById(rootView, id);
      if (shareMail == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      LinearLayout shareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      return new AlertShareBinding((LinearLayout) rootView, container, shareFrinds, shareMail,
          shareWeixin);
    } while (false);
    // For example, with container and share_frinds present but share_mail missing, the loop breaks
    // at the third lookup and the message gives share_mail's resource name; share_weixin is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
