/*
 * Binds the prime-renewal dialog, a CardView root holding one ImageView and five TextViews. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the six children in a fixed
 * order and only then calls the private constructor, so a returned binding never holds a null
 * view. A layout missing any child, or one whose root is not a CardView, fails in bind with an
 * exception instead of yielding a partial binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogPrimeRenewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five parameters share the TextView type, so correct wiring rests only on argument order
   * matching the call at the end of bind.
   */
  private DialogPrimeRenewBinding(@NonNull final CardView rootView, @NonNull final ImageView ivTop,
      @NonNull final TextView tvCancel, @NonNull final TextView tvContent,
      @NonNull final TextView tvRenew, @NonNull final TextView tvTips,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRenew = tvRenew;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the CardView itself, which is the view to hand to a dialog as its content.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrimeRenewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrimeRenewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true,
    // and then it must not be null.
    final View root = inflater.inflate(R.layout.dialog_prime_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrimeRenewBinding bind(@NonNull final View rootView) {
    // Children are checked from ivTop through tvTitle; the first id that is absent throws, and the
    // later ones are not searched.
    final ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
    if (ivTop == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.iv_top);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    if (tvCancel == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cancel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvRenew = ViewBindings.findChildViewById(rootView, R.id.tv_renew);
    if (tvRenew == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_renew);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
    if (tvTips == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_tips);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      // The message ends with the full resource name, such as package:id/tv_title, which
      // identifies the layout entry that is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to CardView throws ClassCastException if the layout's root is another view type,
    // even after all six children were found.
    return new DialogPrimeRenewBinding((CardView) rootView, ivTop, tvCancel, tvContent, tvRenew,
        tvTips, tvTitle);
  }
}
