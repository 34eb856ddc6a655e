/*
 * Holds typed references to the views of the fragment_partner_intro_default layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up seven required child views by ID and hands them, with the
 * ConstraintLayout root, to the private constructor. A binding is returned only if every lookup
 * succeeds; otherwise bind throws before any binding object is created.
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
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class FragmentPartnerIntroDefaultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyAdd;

  @NonNull
  public final ImageView ivMyHeader;

  @NonNull
  public final BmLottieAnimView lavConnect;

  @NonNull
  public final TextView tvPartner1;

  @NonNull
  public final TextView tvPartner2;

  @NonNull
  public final TextView tvPartner3;

  @NonNull
  public final TextView tvPartnerTitle;

  private FragmentPartnerIntroDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyAdd, @NonNull ImageView ivMyHeader,
      @NonNull BmLottieAnimView lavConnect, @NonNull TextView tvPartner1,
      @NonNull TextView tvPartner2, @NonNull TextView tvPartner3,
      @NonNull TextView tvPartnerTitle) {
    this.rootView = rootView;
    this.ivMyAdd = ivMyAdd;
    this.ivMyHeader = ivMyHeader;
    this.lavConnect = lavConnect;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached.
   */
  @NonNull
  public static FragmentPartnerIntroDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerIntroDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's LayoutParams from
    // that parent, and attaching is done separately below. If attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_partner_intro_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only reads an existing tree and inflates nothing, so it also works on views inflated
   * elsewhere.
   */
  @NonNull
  public static FragmentPartnerIntroDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, with id
    // still holding the ID being searched.
    missingId: {
      id = R.id.iv_my_add;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID.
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

      return new FragmentPartnerIntroDefaultBinding((ConstraintLayout) rootView, ivMyAdd,
          ivMyHeader, lavConnect, tvPartner1, tvPartner2, tvPartner3, tvPartnerTitle);
    }
    // For example, if iv_my_add is found but iv_my_header is not, id is left as R.id.iv_my_header,
    // and the message ends with that resource's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
