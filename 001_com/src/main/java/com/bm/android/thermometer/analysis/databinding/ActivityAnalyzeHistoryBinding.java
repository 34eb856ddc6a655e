/*
 * Binds the activity_analyze_history layout: inflate produces the root FrameLayout, and bind looks
 * up its four child views by id. bind returns a binding that holds all of them, or throws with the
 * name of the first one absent.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityAnalyzeHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLogPeriod;

  @NonNull
  public final LinearLayout emptyHistory;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, so every field is set to a view that was found.
   */
  private ActivityAnalyzeHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnLogPeriod, @NonNull LinearLayout emptyHistory,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnLogPeriod = btnLogPeriod;
    this.emptyHistory = emptyHistory;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment, when requested, happens afterwards,
    // so the view bound is the layout's root, not parent.
    View root = inflater.inflate(R.layout.activity_analyze_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_log_period;
      TextView btnLogPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnLogPeriod == null) {
        break missingId;
      }

      id = R.id.empty_history;
      LinearLayout emptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistory == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All four lookups succeeded; casting to FrameLayout throws ClassCastException if the root
      // is another type.
      return new ActivityAnalyzeHistoryBinding((FrameLayout) rootView, btnLogPeriod, emptyHistory,
          rv, titleBar);
    }
    // If btn_log_period and empty_history exist but rv does not, id still holds R.id.rv, title_bar
    // is never checked, and the message carries rv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
