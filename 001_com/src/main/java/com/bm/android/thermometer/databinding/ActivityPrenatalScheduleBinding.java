/*
 * Binds the prenatal schedule screen to its list and title bar, with a LinearLayout root inflated
 * from activity_prenatal_schedule. The inflate overloads inflate the layout unattached, optionally
 * add it to a parent, then call bind. bind looks up recycle and then titlebar, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

@SuppressWarnings("unused")
public final class ActivityPrenatalScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view for this screen; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TitleBar titlebar;

  private ActivityPrenatalScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrenatalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrenatalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_prenatal_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrenatalScheduleBinding bind(@NonNull View rootView) {
    int id;
    // If recycle is missing, the lookup for titlebar never runs and id stays R.id.recycle.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; anything else throws
      // ClassCastException here.
      return new ActivityPrenatalScheduleBinding((LinearLayout) rootView, recycle, titlebar);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
