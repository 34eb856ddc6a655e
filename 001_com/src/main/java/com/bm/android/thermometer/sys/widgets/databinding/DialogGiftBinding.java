/*
 * Binds the dialog_gift layout: a FrameLayout root with an open button, a cancel image, two
 * BmLottieAnimView animations, a LinearLayout and a RelativeLayout container, and title and
 * message text. Both inflate overloads finish in bind. bind resolves the children by ID in order;
 * on the first one not found, it leaves the labeled block and throws with that ID's resource name,
 * and otherwise it returns an instance with every field set. flSpecialGift is not looked up but
 * taken from the root, so it and getRoot return the same object.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpenGift;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout flSpecialGift;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final BmLottieAnimView lavGiftFloor;

  @NonNull
  public final BmLottieAnimView lavGiftOpen;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final RelativeLayout rlGiftContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogGiftBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpenGift,
      @NonNull FrameLayout flSpecialGift, @NonNull ImageView ivCancel,
      @NonNull BmLottieAnimView lavGiftFloor, @NonNull BmLottieAnimView lavGiftOpen,
      @NonNull LinearLayout llGift, @NonNull RelativeLayout rlGiftContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenGift = btnOpenGift;
    this.flSpecialGift = flSpecialGift;
    this.ivCancel = ivCancel;
    this.lavGiftFloor = lavGiftFloor;
    this.lavGiftOpen = lavGiftOpen;
    this.llGift = llGift;
    this.rlGiftContainer = rlGiftContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is inflated standalone, with no container layout params.
   */
  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater uses parent only for layout params; the addView
    // below attaches when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open_gift;
      Button btnOpenGift = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGift == null) {
        break missingId;
      }

      // The root view itself is the special gift container.
      FrameLayout flSpecialGift = (FrameLayout) rootView;

      // A root that is not a FrameLayout fails with ClassCastException at the cast above, before
      // this and later lookups. findChildViewById searches only the root's descendants, which is
      // why the root itself is taken by cast rather than by ID.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lav_gift_floor;
      BmLottieAnimView lavGiftFloor = ViewBindings.findChildViewById(rootView, id);
      if (lavGiftFloor == null) {
        break missingId;
      }

      id = R.id.lav_gift_open;
      BmLottieAnimView lavGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (lavGiftOpen == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.rl_gift_container;
      RelativeLayout rlGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as flSpecialGift.
      return new DialogGiftBinding((FrameLayout) rootView, btnOpenGift, flSpecialGift, ivCancel,
          lavGiftFloor, lavGiftOpen, llGift, rlGiftContainer, tvMessage, tvTitle);
    }
    // id still holds the ID whose lookup returned null. For example, it is R.id.ll_gift when the
    // first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
