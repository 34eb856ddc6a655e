/*
 * Holds typed references to the seven child views of one ui_main_navigation_item entry, under a
 * LinearLayout root. Every field is final and annotated non-null because bind refuses to build an
 * instance unless each of the seven lookups succeeds. Callers create it through either inflate
 * overload, which delegates to bind, or call bind on an existing item view. Afterwards, getRoot
 * and the fields give direct access with no repeated searches.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.fetalmove.FetalMovementRecordingView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public final class UiMainNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FetalMovementRecordingView fetalMoveRecording;

  @NonNull
  public final ImageView ivAnalysisError;

  @NonNull
  public final BmLottieAnimView ivAnimTab;

  @NonNull
  public final ImageView ivTab;

  /**
   * Typed only as View, so no subclass is assumed for red_point and any view type in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final UnReadCountView unreadTotalAnalysis;

  private UiMainNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull FetalMovementRecordingView fetalMoveRecording,
      @NonNull ImageView ivAnalysisError, @NonNull BmLottieAnimView ivAnimTab,
      @NonNull ImageView ivTab, @NonNull View redPoint, @NonNull TextView tvTab,
      @NonNull UnReadCountView unreadTotalAnalysis) {
    this.rootView = rootView;
    this.fetalMoveRecording = fetalMoveRecording;
    this.ivAnalysisError = ivAnalysisError;
    this.ivAnimTab = ivAnimTab;
    this.ivTab = ivTab;
    this.redPoint = redPoint;
    this.tvTab = tvTab;
    this.unreadTotalAnalysis = unreadTotalAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching here with true would return the
    // parent instead of the item root and break the bind call below.
    View root = inflater.inflate(R.layout.ui_main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMainNavigationItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // Seven ids are checked in declaration order: fetal_move_recording, iv_analysis_error,
    // iv_anim_tab, iv_tab, red_point, tv_tab, unread_total_analysis. The block stops at the first
    // absent one, so for a layout lacking both iv_tab and tv_tab the message names iv_tab.
    missingId: {
      id = R.id.fetal_move_recording;
      FetalMovementRecordingView fetalMoveRecording = ViewBindings.findChildViewById(rootView, id);
      if (fetalMoveRecording == null) {
        break missingId;
      }

      id = R.id.iv_analysis_error;
      ImageView ivAnalysisError = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisError == null) {
        break missingId;
      }

      id = R.id.iv_anim_tab;
      BmLottieAnimView ivAnimTab = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimTab == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.unread_total_analysis;
      UnReadCountView unreadTotalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (unreadTotalAnalysis == null) {
        break missingId;
      }

      // Construction happens only on the path where no break fired, so every argument here is
      // known to be non-null.
      return new UiMainNavigationItemBinding((LinearLayout) rootView, fetalMoveRecording,
          ivAnalysisError, ivAnimTab, ivTab, redPoint, tvTab, unreadTotalAnalysis);
    }
    // Reached only through a break; id still holds the identifier that failed, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
