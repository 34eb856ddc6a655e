/*
 * Binds the include_prime_people_vp layout, a LinearLayout root with two TextViews that callers
 * reach as public final fields. The inflate overloads create the view tree and hand it to bind.
 * bind looks up both children by id and fails at the first one missing, so a returned binding
 * always has all three views set.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class IncludePrimePeopleVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPrimeTitle;

  private IncludePrimePeopleVpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLink,
      @NonNull TextView tvPrimeTitle) {
    this.rootView = rootView;
    this.tvLink = tvLink;
    this.tvPrimeTitle = tvPrimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimePeopleVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimePeopleVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_prime_people_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimePeopleVpBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_prime_title;
      TextView tvPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTitle == null) {
        break missingId;
      }

      return new IncludePrimePeopleVpBinding((LinearLayout) rootView, tvLink, tvPrimeTitle);
    }
    // Turns the id of the first missing view into its full resource name; for example, a layout
    // lacking tv_prime_title yields a message ending in ":id/tv_prime_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
