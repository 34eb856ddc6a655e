/*
 * Binds the function-list layout, exposing its list container, avatar and animated head views, and
 * four text views under a ConstraintLayout root. inflate creates the views from
 * R.layout.ui_prime_function_list_testc, attaches them to a parent on request and passes the root
 * to bind. bind performs seven id lookups in field order and builds the binding only when all
 * succeed, so callers can use every field without null checks. A missing child instead raises a
 * NullPointerException naming that child's resource.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class UiPrimeFunctionListTestcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout functionList;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The view found under R.id.iv_head must be a BmLottieAnimView or a subclass. Otherwise the
   * generic findChildViewById result fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final BmLottieAnimView ivHead;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvEndNote;

  @NonNull
  public final TextView tvPrimeName;

  @NonNull
  public final TextView tvPrimeTime;

  private UiPrimeFunctionListTestcBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout functionList, @NonNull ImageView ivAvatar,
      @NonNull BmLottieAnimView ivHead, @NonNull TextView tvBenefits, @NonNull TextView tvEndNote,
      @NonNull TextView tvPrimeName, @NonNull TextView tvPrimeTime) {
    this.rootView = rootView;
    this.functionList = functionList;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.tvBenefits = tvBenefits;
    this.tvEndNote = tvEndNote;
    this.tvPrimeName = tvPrimeName;
    this.tvPrimeTime = tvPrimeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeFunctionListTestcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. Attaching is deferred so the method can
   * return the root itself, and with attachToParent true a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static UiPrimeFunctionListTestcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_prime_function_list_testc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeFunctionListTestcBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Order matters for error reporting. If function_list and iv_avatar are both absent, the break
    // happens while id still equals R.id.function_list, so only that name appears in the message.
    missingId: {
      id = R.id.function_list;
      FrameLayout functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      BmLottieAnimView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_benefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_end_note;
      TextView tvEndNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNote == null) {
        break missingId;
      }

      id = R.id.tv_prime_name;
      TextView tvPrimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeName == null) {
        break missingId;
      }

      id = R.id.tv_prime_time;
      TextView tvPrimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTime == null) {
        break missingId;
      }

      return new UiPrimeFunctionListTestcBinding((ConstraintLayout) rootView, functionList, ivAvatar,
          ivHead, tvBenefits, tvEndNote, tvPrimeName, tvPrimeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
