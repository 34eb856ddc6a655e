/*
 * Lays out the partner introduction screen and holds typed references to its nine required child
 * views plus the ConstraintLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a view they already
 * inflated. bind looks up every child by id and builds the holder only when all nine are present.
 * Otherwise it throws before any object exists, so a caller never sees a partly filled binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.FlashButton;

public final class ActivityPartnerIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashButton btnPrime;

  @NonNull
  public final ImageView ivMyAdd;

  @NonNull
  public final ImageView ivMyHeader;

  @NonNull
  public final BmLottieAnimView lavConnect;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPartner1;

  @NonNull
  public final TextView tvPartner2;

  @NonNull
  public final TextView tvPartner3;

  @NonNull
  public final TextView tvPartnerTitle;

  /**
   * All fields are final and set once here, and the constructor is private, so bind is the only
   * way to obtain an instance.
   */
  private ActivityPartnerIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashButton btnPrime, @NonNull ImageView ivMyAdd, @NonNull ImageView ivMyHeader,
      @NonNull BmLottieAnimView lavConnect, @NonNull TitleBar title, @NonNull TextView tvPartner1,
      @NonNull TextView tvPartner2, @NonNull TextView tvPartner3,
      @NonNull TextView tvPartnerTitle) {
    this.rootView = rootView;
    this.btnPrime = btnPrime;
    this.ivMyAdd = ivMyAdd;
    this.ivMyHeader = ivMyHeader;
    this.lavConnect = lavConnect;
    this.title = title;
    this.tvPartner1 = tvPartner1;
    this.tvPartner2 = tvPartner2;
    this.tvPartner3 = tvPartner3;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from a container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params.
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; attaching is done below.
    View root = inflater.inflate(R.layout.activity_partner_intro, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. For example, a layout lacking
    // tv_partner_2 stops at that step, and the message reports that resource name even if
    // tv_partner_3 is missing too.
    missingId: {
      id = R.id.btn_prime;
      FlashButton btnPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnPrime == null) {
        break missingId;
      }

      id = R.id.iv_my_add;
      ImageView ivMyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAdd == null) {
        break missingId;
      }

      id = R.id.iv_my_header;
      ImageView ivMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeader == null) {
        break missingId;
      }

      id = R.id.lav_connect;
      BmLottieAnimView lavConnect = ViewBindings.findChildViewById(rootView, id);
      if (lavConnect == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_partner_1;
      TextView tvPartner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner1 == null) {
        break missingId;
      }

      id = R.id.tv_partner_2;
      TextView tvPartner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner2 == null) {
        break missingId;
      }

      id = R.id.tv_partner_3;
      TextView tvPartner3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner3 == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even if all children were found.
      return new ActivityPartnerIntroBinding((ConstraintLayout) rootView, btnPrime, ivMyAdd,
          ivMyHeader, lavConnect, title, tvPartner1, tvPartner2, tvPartner3, tvPartnerTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
