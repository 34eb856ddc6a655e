/*
 * Binds the Q&A list layout's load-more list and title bar, both as required views. inflate
 * creates the layout and passes its root to bind. bind looks up the list and then the title bar,
 * and builds the binding only when both exist. A missing view is reported by its resource name in
 * a NullPointerException.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityQaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recycle;

  @NonNull
  public final TitleBar titleBar;

  private ActivityQaListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView recycle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qa_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle;
      LoadMoreRecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Checked only after recycle is found. If both views are missing, the error names recycle.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityQaListBinding((LinearLayout) rootView, recycle, titleBar);
    }
    // id still holds whichever lookup failed last, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
