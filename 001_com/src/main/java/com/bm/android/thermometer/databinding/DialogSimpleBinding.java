/*
 * Binds the dialog_simple layout's views to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up seven required children by ID and throws on
 * the first one it cannot find. Only bind calls the private constructor, and only after every
 * lookup succeeds, so every field is non-null in a finished binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;

public final class DialogSimpleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to RelativeLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenGift;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lavGiftFloor;

  @NonNull
  public final LottieAnimationView lavGiftOpen;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogSimpleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenGift,
      @NonNull ImageView ivBack, @NonNull LottieAnimationView lavGiftFloor,
      @NonNull LottieAnimationView lavGiftOpen, @NonNull LinearLayout llGift,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenGift = btnOpenGift;
    this.ivBack = ivBack;
    this.lavGiftFloor = lavGiftFloor;
    this.lavGiftOpen = lavGiftOpen;
    this.llGift = llGift;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build the root's layout params. Inflating
   * with attach set to true would return the parent instead of the new root, so attaching is done
   * here by hand. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the missing view. Lookups run in field order, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.btn_open_gift;
      Button btnOpenGift = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGift == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lav_gift_floor;
      LottieAnimationView lavGiftFloor = ViewBindings.findChildViewById(rootView, id);
      if (lavGiftFloor == null) {
        break missingId;
      }

      id = R.id.lav_gift_open;
      LottieAnimationView lavGiftOpen = ViewBindings.findChildViewById(rootView, id);
      if (lavGiftOpen == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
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

      return new DialogSimpleBinding((RelativeLayout) rootView, btnOpenGift, ivBack,
          lavGiftFloor, lavGiftOpen, llGift, tvMessage, tvTitle);
    }
    // getResourceName gives the full resource name, for example one ending in id/iv_back when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
