/*
 * Wraps the linked message-center item layout in a ViewBinding whose fields point to its container
 * and to its date, title, description and detail text views. Callers either use an inflate
 * overload, which inflates the layout and then runs bind, or call bind on a view inflated
 * elsewhere. bind checks every required child by id. It then either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class MessageCenterItemContentLinkedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private MessageCenterItemContentLinkedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageDate,
      @NonNull TextView messageDescription, @NonNull TextView messageTitle,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.messageDescription = messageDescription;
    this.messageTitle = messageTitle;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterItemContentLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemContentLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params
    // while leaving attachment to the next step; when attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.message_center_item_content_linked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemContentLinkedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.message_container;
      // findChildViewById searches the descendants of rootView, and id is assigned before each
      // lookup so that after a break it still holds the id that failed.
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_description;
      TextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new MessageCenterItemContentLinkedBinding((LinearLayout) rootView, messageContainer,
          messageDate, messageDescription, messageTitle, tvDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
