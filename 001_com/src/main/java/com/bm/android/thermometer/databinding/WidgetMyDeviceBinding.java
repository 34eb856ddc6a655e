/*
 * Holds typed references to the views of the widget_my_device layout through view binding. inflate
 * builds the layout with attaching off, adds it to the parent only if asked, and passes the root
 * to bind. bind uses the root itself as deviceBind, then looks up the seven child views by id in
 * order, and throws a NullPointerException that names the first id it cannot find. Because
 * deviceBind is the root view, deviceBind and getRoot() return the same object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class WidgetMyDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout deviceBind;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * Declared as a FrameLayout despite its name, and bind casts the lookup result to FrameLayout,
   * so the layout must use that type for this id.
   */
  @NonNull
  public final FrameLayout llDeviceIcon;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvTitle;

  private WidgetMyDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deviceBind, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConnectStatus, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivRedPoint, @NonNull FrameLayout llDeviceIcon,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceBind = deviceBind;
    this.ivArrow = ivArrow;
    this.ivConnectStatus = ivConnectStatus;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivRedPoint = ivRedPoint;
    this.llDeviceIcon = llDeviceIcon;
    this.tvConnectStatus = tvConnectStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that the returned view is this layout's root; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.widget_my_device, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyDeviceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root with no lookup, so it cannot fail and id does not need to be set
      // first; the cast throws if the root is not a RelativeLayout.
      RelativeLayout deviceBind = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type when assigned.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_device_icon;
      FrameLayout llDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; the root is cast again and passed as both
      // rootView and deviceBind.
      return new WidgetMyDeviceBinding((RelativeLayout) rootView, deviceBind, ivArrow,
          ivConnectStatus, ivDeviceIcon, ivRedPoint, llDeviceIcon, tvConnectStatus, tvTitle);
    }
    // Example: if every view up to iv_red_point is found but ll_device_icon is missing, id still
    // holds R.id.ll_device_icon, so the message names it, and tv_connect_status and tv_title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
