/*
 * Wraps the event detail layout, whose root view is itself the JSON viewer, so the binding holds
 * that one view twice: once as the root and once as the public jsonView. Callers either inflate
 * the layout here or pass an already inflated view to bind, and both paths end in bind.
 */
package com.miratec.sensorsdata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvaria.jsonview.DefaultJsonView;
import com.miratec.sensorsdata.R;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final DefaultJsonView rootView;

  @NonNull
  public final DefaultJsonView jsonView;

  private ActivityEventDetailBinding(@NonNull DefaultJsonView rootView,
      @NonNull DefaultJsonView jsonView) {
    this.rootView = rootView;
    this.jsonView = jsonView;
  }

  @Override
  @NonNull
  public DefaultJsonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root. The parent only
    // supplies layout parameters, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DefaultJsonView jsonView = (DefaultJsonView) rootView;

    return new ActivityEventDetailBinding((DefaultJsonView) rootView, jsonView);
  }
}
