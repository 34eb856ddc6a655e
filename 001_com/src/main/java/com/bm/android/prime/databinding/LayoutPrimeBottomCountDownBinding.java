/*
 * Binds the layout_prime_bottom_count_down layout to eleven typed fields. These are a barrier, a
 * FlashButton, a guideline view, a LinearLayout and seven text views, three of them named for
 * hour, minute and second counts with two colon views between them. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then call bind. bind resolves the
 * views in alphabetical id order and throws on the first one absent, so a returned binding never
 * has a null field. The root stays private and is reached through getRoot.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.widgets.FlashButton;

public final class LayoutPrimeBottomCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Barrier is a view in the hierarchy, so it is found and checked like the other
   * fields.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final FlashButton btnFlash;

  /**
   * Typed as plain View, so any view class with the guideline id passes the lookup.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvCountHour;

  @NonNull
  public final TextView tvCountMinute;

  @NonNull
  public final TextView tvCountSecond;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDesc;

  /**
   * Private, so the eleven lookups in bind always run before an instance exists.
   */
  private LayoutPrimeBottomCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull FlashButton btnFlash, @NonNull View guideline,
      @NonNull LinearLayout llCountDown, @NonNull TextView tvColon1, @NonNull TextView tvColon2,
      @NonNull TextView tvCountHour, @NonNull TextView tvCountMinute,
      @NonNull TextView tvCountSecond, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeDesc) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.btnFlash = btnFlash;
    this.guideline = guideline;
    this.llCountDown = llCountDown;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvCountHour = tvCountHour;
    this.tvCountMinute = tvCountMinute;
    this.tvCountSecond = tvCountSecond;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDesc = tvSubscribeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so root is the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_prime_bottom_count_down, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeBottomCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields. The first failure breaks out with id set,
    // and later views are not looked up.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      // The lookup result is assigned to the FlashButton type, so the view carrying btn_flash must
      // be a FlashButton, or the assignment throws ClassCastException.
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tv_colon_1;
      TextView tvColon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tv_colon_2;
      TextView tvColon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tv_count_hour;
      TextView tvCountHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHour == null) {
        break missingId;
      }

      id = R.id.tv_count_minute;
      TextView tvCountMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMinute == null) {
        break missingId;
      }

      id = R.id.tv_count_second;
      TextView tvCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSecond == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_desc;
      TextView tvSubscribeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutPrimeBottomCountDownBinding((ConstraintLayout) rootView, barrierTop,
          btnFlash, guideline, llCountDown, tvColon1, tvColon2, tvCountHour, tvCountMinute,
          tvCountSecond, tvSubscribe, tvSubscribeDesc);
    }
    // Only the first missing view is reported. For example, if tv_colon_2 and tv_subscribe are
    // both absent, the message names tv_colon_2, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
