/*
 * Binding for the prime message-center item, the widest of these message layouts. On top of the
 * container, date, title and description, it adds a CommonItemView (civSubscribe) and a plain
 * ImageView. Creation always runs through bind, either called directly on an existing view or
 * reached from inflate after message_center_item_prime is inflated. bind checks the six children
 * in a fixed order. It returns a binding holding all of them or throws for the first one absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class MessageCenterItemPrimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView civSubscribe;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView messageTitle;

  /**
   * Takes the root plus the six children, in the same order in which bind finds them.
   */
  private MessageCenterItemPrimeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView civSubscribe, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageDate, @NonNull TextView messageDescription,
      @NonNull ImageView messageImg, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.civSubscribe = civSubscribe;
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
  public static MessageCenterItemPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same two-step inflate and attach as the other item bindings: the parent only shapes
    // layout params, and addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_center_item_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemPrimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // civ_subscribe is checked first, so a layout lacking both it and message_title reports
      // civ_subscribe.
      id = R.id.civ_subscribe;
      CommonItemView civSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (civSubscribe == null) {
        break missingId;
      }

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
      // Here message_img resolves to a plain ImageView, while the picture item resolves the same
      // id as a RoundImageView; the type follows this layout.
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new MessageCenterItemPrimeBinding((LinearLayout) rootView, civSubscribe,
          messageContainer, messageDate, messageDescription, messageImg, messageTitle);
    }
    // Reached only through a break, with id holding the failed lookup; the exception message is
    // the fixed text followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
