/*
 * Wraps the include_prime_lh_try layout, whose root view is itself a TextView. inflate creates the
 * view detached, adds it to parent on request, and bind wraps it. There is no child lookup, so
 * getRoot() and tvSubscibe return the same object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class IncludePrimeLhTryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubscibe;

  private IncludePrimeLhTryBinding(@NonNull TextView rootView, @NonNull TextView tvSubscibe) {
    this.rootView = rootView;
    this.tvSubscibe = tvSubscibe;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrimeLhTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrimeLhTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false yields the TextView root itself; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_prime_lh_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrimeLhTryBinding bind(@NonNull View rootView) {
    // Rejects null explicitly because @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, since the layout consists of that single TextView.
    TextView tvSubscibe = (TextView) rootView;

    return new IncludePrimeLhTryBinding((TextView) rootView, tvSubscibe);
  }
}
