/*
 * Binds the cancel-renewal detail form: a LinearLayout root with six EditText fields, eight
 * LinearLayout sections, two free-trial-short yes/no texts and a save-money link text, each found
 * by resource id. Both inflate overloads hand the inflated root to bind, which resolves all
 * seventeen children before calling the private constructor. Lookups stop at the first absent id
 * and throw with its resource name, so an instance exists only when every view is present. The
 * class holds references only; showing, hiding or reading these views is left to the code that
 * uses the binding.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class PrimeLayoutCancelRenewalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow alphabetical order of their ids: the edt_ group first, then the layout_
   * group, then the tv_ group, and the constructor and bind keep that same order.
   */
  @NonNull
  public final EditText edtChooseOther;

  @NonNull
  public final EditText edtExceptMore;

  @NonNull
  public final EditText edtNoNeedPrime;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final EditText edtRarelyUse;

  @NonNull
  public final EditText edtSaveMoney;

  @NonNull
  public final LinearLayout layoutChooseOther;

  @NonNull
  public final LinearLayout layoutExceptMore;

  @NonNull
  public final LinearLayout layoutFreeTrailShort;

  @NonNull
  public final LinearLayout layoutNoNeedPrime;

  @NonNull
  public final LinearLayout layoutOtherReason;

  @NonNull
  public final LinearLayout layoutPrimeDifferent;

  @NonNull
  public final LinearLayout layoutRarelyUse;

  @NonNull
  public final LinearLayout layoutSaveMoney;

  @NonNull
  public final TextView tvFreeTrailShortNo;

  @NonNull
  public final TextView tvFreeTrailShortYes;

  @NonNull
  public final TextView tvSaveMoneyLink;

  /**
   * Many parameters share a type, so the arguments must stay in the order of the field
   * assignments; swapping, say, edtRarelyUse and edtSaveMoney would still compile but would bind
   * each field to the other view.
   */
  private PrimeLayoutCancelRenewalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtChooseOther, @NonNull EditText edtExceptMore,
      @NonNull EditText edtNoNeedPrime, @NonNull EditText edtOtherReason,
      @NonNull EditText edtRarelyUse, @NonNull EditText edtSaveMoney,
      @NonNull LinearLayout layoutChooseOther, @NonNull LinearLayout layoutExceptMore,
      @NonNull LinearLayout layoutFreeTrailShort, @NonNull LinearLayout layoutNoNeedPrime,
      @NonNull LinearLayout layoutOtherReason, @NonNull LinearLayout layoutPrimeDifferent,
      @NonNull LinearLayout layoutRarelyUse, @NonNull LinearLayout layoutSaveMoney,
      @NonNull TextView tvFreeTrailShortNo, @NonNull TextView tvFreeTrailShortYes,
      @NonNull TextView tvSaveMoneyLink) {
    this.rootView = rootView;
    this.edtChooseOther = edtChooseOther;
    this.edtExceptMore = edtExceptMore;
    this.edtNoNeedPrime = edtNoNeedPrime;
    this.edtOtherReason = edtOtherReason;
    this.edtRarelyUse = edtRarelyUse;
    this.edtSaveMoney = edtSaveMoney;
    this.layoutChooseOther = layoutChooseOther;
    this.layoutExceptMore = layoutExceptMore;
    this.layoutFreeTrailShort = layoutFreeTrailShort;
    this.layoutNoNeedPrime = layoutNoNeedPrime;
    this.layoutOtherReason = layoutOtherReason;
    this.layoutPrimeDifferent = layoutPrimeDifferent;
    this.layoutRarelyUse = layoutRarelyUse;
    this.layoutSaveMoney = layoutSaveMoney;
    this.tvFreeTrailShortNo = tvFreeTrailShortNo;
    this.tvFreeTrailShortYes = tvFreeTrailShortYes;
    this.tvSaveMoneyLink = tvSaveMoneyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutCancelRenewalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeLayoutCancelRenewalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the parent only gives layout parameters; attaching
    // happens on the next line and fails with a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.prime_layout_cancel_renewal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutCancelRenewalDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in alphabetical id order, so when both edt_other_reason and layout_save_money
    // are absent, the error names edt_other_reason and layout_save_money is never looked up.
    missingId: {
      id = R.id.edt_choose_other;
      EditText edtChooseOther = ViewBindings.findChildViewById(rootView, id);
      if (edtChooseOther == null) {
        break missingId;
      }

      id = R.id.edt_except_more;
      EditText edtExceptMore = ViewBindings.findChildViewById(rootView, id);
      if (edtExceptMore == null) {
        break missingId;
      }

      id = R.id.edt_no_need_prime;
      EditText edtNoNeedPrime = ViewBindings.findChildViewById(rootView, id);
      if (edtNoNeedPrime == null) {
        break missingId;
      }

      id = R.id.edt_other_reason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.edt_rarely_use;
      EditText edtRarelyUse = ViewBindings.findChildViewById(rootView, id);
      if (edtRarelyUse == null) {
        break missingId;
      }

      id = R.id.edt_save_money;
      EditText edtSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtSaveMoney == null) {
        break missingId;
      }

      id = R.id.layout_choose_other;
      LinearLayout layoutChooseOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseOther == null) {
        break missingId;
      }

      id = R.id.layout_except_more;
      LinearLayout layoutExceptMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptMore == null) {
        break missingId;
      }

      id = R.id.layout_free_trail_short;
      LinearLayout layoutFreeTrailShort = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeTrailShort == null) {
        break missingId;
      }

      id = R.id.layout_no_need_prime;
      LinearLayout layoutNoNeedPrime = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNeedPrime == null) {
        break missingId;
      }

      id = R.id.layout_other_reason;
      LinearLayout layoutOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_prime_different;
      LinearLayout layoutPrimeDifferent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimeDifferent == null) {
        break missingId;
      }

      id = R.id.layout_rarely_use;
      LinearLayout layoutRarelyUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRarelyUse == null) {
        break missingId;
      }

      id = R.id.layout_save_money;
      LinearLayout layoutSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_free_trail_short_no;
      TextView tvFreeTrailShortNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrailShortNo == null) {
        break missingId;
      }

      id = R.id.tv_free_trail_short_yes;
      TextView tvFreeTrailShortYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrailShortYes == null) {
        break missingId;
      }

      id = R.id.tv_save_money_link;
      TextView tvSaveMoneyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyLink == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a root of the wrong type
      // that still contains every child throws ClassCastException rather than the missing-view
      // error.
      return new PrimeLayoutCancelRenewalDetailBinding((LinearLayout) rootView, edtChooseOther,
          edtExceptMore, edtNoNeedPrime, edtOtherReason, edtRarelyUse, edtSaveMoney,
          layoutChooseOther, layoutExceptMore, layoutFreeTrailShort, layoutNoNeedPrime,
          layoutOtherReason, layoutPrimeDifferent, layoutRarelyUse, layoutSaveMoney,
          tvFreeTrailShortNo, tvFreeTrailShortYes, tvSaveMoneyLink);
    }
    // id holds the id that failed, and getResourceName turns it into its full resource name for
    // the message; a failing id that cannot be resolved to a name makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
