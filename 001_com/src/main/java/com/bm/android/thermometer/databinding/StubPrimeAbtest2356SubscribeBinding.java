/*
 * Binds the stub_prime_abtest_2_3_5_6_subscribe layout to six typed child views under a
 * LinearLayout root. The two inflate overloads produce a root view and pass it to bind. bind
 * searches for each child in a fixed order and constructs the binding only if all six exist.
 * tvStartFreetrial and viewSubscribe hold RelativeLayouts, not text views, so code using them must
 * treat them as containers. The first absent child aborts binding with a NullPointerException
 * naming its resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class StubPrimeAbtest2356SubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final RelativeLayout tvStartFreetrial;

  @NonNull
  public final TextView tvStartFreetrialDesc;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final RelativeLayout viewSubscribe;

  /**
   * Only bind calls this, so each argument has been checked for null first.
   */
  private StubPrimeAbtest2356SubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvFreeTrial,
      @NonNull RelativeLayout tvStartFreetrial, @NonNull TextView tvStartFreetrialDesc,
      @NonNull TextView tvSubscribe, @NonNull RelativeLayout viewSubscribe) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvFreeTrial = tvFreeTrial;
    this.tvStartFreetrial = tvStartFreetrial;
    this.tvStartFreetrialDesc = tvStartFreetrialDesc;
    this.tvSubscribe = tvSubscribe;
    this.viewSubscribe = viewSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPrimeAbtest2356SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPrimeAbtest2356SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root without adding
    // it. addView follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_prime_abtest_2_3_5_6_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPrimeAbtest2356SubscribeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports: if iv_selected and tv_subscribe are
      // both missing, iv_selected is named.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_start_freetrial;
      // The declared type must match the layout's view. The result is cast to RelativeLayout at
      // this assignment, so a mismatch fails with ClassCastException.
      RelativeLayout tvStartFreetrial = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFreetrial == null) {
        break missingId;
      }

      id = R.id.tv_start_freetrial_desc;
      TextView tvStartFreetrialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFreetrialDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_subscribe;
      RelativeLayout viewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribe == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException.
      return new StubPrimeAbtest2356SubscribeBinding((LinearLayout) rootView, ivSelected,
          tvFreeTrial, tvStartFreetrial, tvStartFreetrialDesc, tvSubscribe, viewSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
