/*
 * Wraps the activity_pregnancy_history layout. inflate builds the tree, bind looks up the four
 * required children under a LinearLayout root, and the private constructor stores them. A missing
 * child stops bind with a NullPointerException carrying its resource name, so constructed
 * instances never hold null views.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class ActivityPregnancyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHistoryContent;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Reachable only from bind, after all four views have been found.
   */
  private ActivityPregnancyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView llEmpty, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHistoryContent, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llHistoryContent = llHistoryContent;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under this method's control, while parent is still used to build
    // layout params.
    View root = inflater.inflate(R.layout.activity_pregnancy_history, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id left at the view that failed. Control never falls off
    // the end of the block, because the block ends in a return.
    missingId: {
      id = R.id.ll_empty;
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActivityPregnancyHistoryBinding((LinearLayout) rootView, llEmpty, llHistory,
          llHistoryContent, titlebar);
    }
    // For example, if only titlebar is absent, the three earlier lookups pass and the message
    // names titlebar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
