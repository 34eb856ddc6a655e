/*
 * Binds the eleven required child views of the activity_prime_sub layout to typed final fields on
 * a ConstraintLayout root. inflate builds the view tree and defers to bind. bind looks the ids up
 * one by one and leaves its labelled block at the first absent view, so a binding exists only once
 * every field has a non-null view. Views from other packages are found the same way;
 * findChildViewById's generic result is cast to the declared type on assignment, so a view of the
 * wrong class under a listed id fails with a ClassCastException.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.widgets.PrimeFunctionListTestc;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPrimeSubBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blankNa;

  @NonNull
  public final TextView btnCancelRenew;

  @NonNull
  public final ConstraintLayout clRecall;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final LinearLayout llPrivacy2;

  @NonNull
  public final FrameLayout llTitleBg;

  @NonNull
  public final PrimeFunctionListTestc primeFunction;

  @NonNull
  public final SimpleScrollView sv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy2;

  /**
   * Takes the root and each child in the order bind finds them; it does no checks of its own and
   * relies on bind for non-null arguments.
   */
  private ActivityPrimeSubBinding(@NonNull ConstraintLayout rootView, @NonNull View blankNa,
      @NonNull TextView btnCancelRenew, @NonNull ConstraintLayout clRecall,
      @NonNull ImageViewButton ivBack, @NonNull LinearLayout llPrivacy2,
      @NonNull FrameLayout llTitleBg, @NonNull PrimeFunctionListTestc primeFunction,
      @NonNull SimpleScrollView sv, @NonNull TextView tvHint, @NonNull TextView tvNext,
      @NonNull TextView tvPrivacy2) {
    this.rootView = rootView;
    this.blankNa = blankNa;
    this.btnCancelRenew = btnCancelRenew;
    this.clRecall = clRecall;
    this.ivBack = ivBack;
    this.llPrivacy2 = llPrivacy2;
    this.llTitleBg = llTitleBg;
    this.primeFunction = primeFunction;
    this.sv = sv;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvPrivacy2 = tvPrivacy2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the result is in no view hierarchy until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here; attaching happens below, so the binding is built from the
    // layout root and not from the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_prime_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order of the checks decides which id is reported: if both iv_back and tv_next are
    // missing, the block is left at iv_back, the fourth lookup, and tv_next is never searched.
    missingId: {
      id = R.id.blank_na;
      View blankNa = ViewBindings.findChildViewById(rootView, id);
      if (blankNa == null) {
        break missingId;
      }

      id = R.id.btn_cancel_renew;
      TextView btnCancelRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRenew == null) {
        break missingId;
      }

      id = R.id.cl_recall;
      ConstraintLayout clRecall = ViewBindings.findChildViewById(rootView, id);
      if (clRecall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_privacy2;
      LinearLayout llPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy2 == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      FrameLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.prime_function;
      PrimeFunctionListTestc primeFunction = ViewBindings.findChildViewById(rootView, id);
      if (primeFunction == null) {
        break missingId;
      }

      id = R.id.sv;
      SimpleScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      // All eleven views were found, so every constructor argument is non-null.
      return new ActivityPrimeSubBinding((ConstraintLayout) rootView, blankNa, btnCancelRenew,
          clRecall, ivBack, llPrivacy2, llTitleBg, primeFunction, sv, tvHint, tvNext, tvPrivacy2);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName
    // resolves exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
