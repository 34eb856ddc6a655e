/*
 * Wraps an inflated message-center layout whose root is a RelativeLayout holding an icon and an
 * unread-count view. inflate builds the view tree and passes it to bind. bind looks up both
 * children by id and returns a binding holding the root and both views. If a child is absent, it
 * throws an error naming the first id it could not find.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.UnReadCountsView;
import com.bm.android.thermometer.sys.widgets.imageview.ClickImageView;

public final class UserstoryUiMessageCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView ivMessageIcon;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final UnReadCountsView unRead;

  private UserstoryUiMessageCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView ivMessageIcon, @NonNull RelativeLayout rlMessageCenter,
      @NonNull UnReadCountsView unRead) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.rlMessageCenter = rlMessageCenter;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserstoryUiMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserstoryUiMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.userstory_ui_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserstoryUiMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the error below can name it.
    missingId: {
      id = R.id.iv_message_icon;
      ClickImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      // The root itself serves as rlMessageCenter, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlMessageCenter = (RelativeLayout) rootView;

      id = R.id.unRead;
      UnReadCountsView unRead = ViewBindings.findChildViewById(rootView, id);
      if (unRead == null) {
        break missingId;
      }

      return new UserstoryUiMessageCenterBinding((RelativeLayout) rootView, ivMessageIcon,
          rlMessageCenter, unRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
