/*
 * Wraps the include_prime_introduce_title_home layout, exposing only its LinearLayout root with no
 * named children. inflate builds the view detached, attaches it to parent on request, and passes
 * it to bind, which only checks for null and wraps it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class IncludePrimeIntroduceTitleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludePrimeIntroduceTitleHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeIntroduceTitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeIntroduceTitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return this layout's root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.include_prime_introduce_title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeIntroduceTitleHomeBinding bind(@NonNull View rootView) {
    // The annotation gives no run-time check, so null is turned away here with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type.
    return new IncludePrimeIntroduceTitleHomeBinding((LinearLayout) rootView);
  }
}
