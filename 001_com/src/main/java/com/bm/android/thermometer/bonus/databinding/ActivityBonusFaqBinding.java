/*
 * Ties the activity_bonus_faq layout to typed references. inflate builds the view tree and hands
 * it to bind, which finds four CommonItemView children and a TitleBar by id. bind then stores them
 * in the final fields of a new instance. The constructor is private, so instances come only from
 * bind, and every field is set once to a view found in the tree. getRoot returns the LinearLayout
 * that bind received, so the layout's root must be a LinearLayout.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivityBonusFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView civFaq1;

  @NonNull
  public final CommonItemView civFaq2;

  @NonNull
  public final CommonItemView civFaq3;

  @NonNull
  public final CommonItemView civFaq4;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so that bind is the only caller, and it calls this only after every lookup has
   * succeeded; the arguments are stored without further checks.
   */
  private ActivityBonusFaqBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemView civFaq1, @NonNull CommonItemView civFaq2,
      @NonNull CommonItemView civFaq3, @NonNull CommonItemView civFaq4,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.civFaq1 = civFaq1;
    this.civFaq2 = civFaq2;
    this.civFaq3 = civFaq3;
    this.civFaq4 = civFaq4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false in this call and is done by addView below; with attachToParent true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bonus_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails here with the same
    // exception in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.civ_faq1;
      CommonItemView civFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (civFaq1 == null) {
        break missingId;
      }

      id = R.id.civ_faq2;
      CommonItemView civFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (civFaq2 == null) {
        break missingId;
      }

      id = R.id.civ_faq3;
      CommonItemView civFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (civFaq3 == null) {
        break missingId;
      }

      id = R.id.civ_faq4;
      CommonItemView civFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (civFaq4 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here, even after all lookups succeeded.
      return new ActivityBonusFaqBinding((LinearLayout) rootView, civFaq1, civFaq2, civFaq3, civFaq4,
          titleBar);
    }
    // Reached only through a break, with id still holding the last id assigned. For example, if
    // civ_faq3 is absent, civ_faq1 and civ_faq2 were found but are dropped, and the message names
    // civ_faq3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
