/*
 * Binds the stub_prime_abtest_1_4_subscribe layout, a LinearLayout root holding two text views, to
 * typed final fields. Inflation always goes through bind. bind finds tv_free_trial and then
 * view_subscribe, and either builds the instance or throws a NullPointerException naming the first
 * absent id.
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

public final class StubPrimeAbtest14SubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView viewSubscribe;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private StubPrimeAbtest14SubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFreeTrial, @NonNull TextView viewSubscribe) {
    this.rootView = rootView;
    this.tvFreeTrial = tvFreeTrial;
    this.viewSubscribe = viewSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPrimeAbtest14SubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPrimeAbtest14SubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching happens afterwards. Attaching fails
    // with a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.stub_prime_abtest_1_4_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPrimeAbtest14SubscribeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked before view_subscribe, so if both are missing the message names tv_free_trial.
      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.view_subscribe;
      TextView viewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribe == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new StubPrimeAbtest14SubscribeBinding((LinearLayout) rootView, tvFreeTrial,
          viewSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
