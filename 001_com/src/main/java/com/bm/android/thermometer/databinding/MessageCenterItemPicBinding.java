/*
 * Binding for the message-center item with a picture: besides the container, date, title and
 * description, it holds a RoundImageView for the image. Instances come only from bind, which the
 * inflate overloads call after inflating message_center_item_pic. bind resolves the five children
 * in a fixed order. It throws a NullPointerException with the resource name of the first one
 * missing.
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
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class MessageCenterItemPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final RoundImageView messageImg;

  @NonNull
  public final TextView messageTitle;

  /**
   * Stores the views without checking them; bind has already rejected nulls before it calls this
   * constructor.
   */
  private MessageCenterItemPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageDate,
      @NonNull TextView messageDescription, @NonNull RoundImageView messageImg,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageDate = messageDate;
    this.messageDescription = messageDescription;
    this.messageImg = messageImg;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the item
    // root that bind expects; addView then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.message_center_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.message_container;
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

      id = R.id.message_img;
      // The assignment fixes the lookup's type, so a view with this id that is not a
      // RoundImageView raises ClassCastException rather than the missing-view error.
      RoundImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageCenterItemPicBinding((LinearLayout) rootView, messageContainer, messageDate,
          messageDescription, messageImg, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
