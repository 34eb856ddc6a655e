/*
 * Gives typed access to the views of the report-record item layout. inflate builds the layout's
 * view tree and passes its root to bind, which looks up one PhotoView and two TextViews by ID and
 * stores them, with the root, in one immutable binding. Callers that already have an inflated view
 * can call bind directly and skip inflation.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;

public final class ItemReportRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivReportSheet;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvTime;

  private ItemReportRecordBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivReportSheet,
      @NonNull TextView tvReportResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReportSheet = ivReportSheet;
    this.tvReportResult = tvReportResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; attaching
    // happens in the step below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecordBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss ends the search, so a layout lacking
      // several of these IDs reports only the earliest one.
      id = R.id.iv_report_sheet;
      PhotoView ivReportSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSheet == null) {
        break missingId;
      }

      id = R.id.tv_report_result;
      TextView tvReportResult = ViewBindings.findChildViewById(rootView, id);
      if (tvReportResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemReportRecordBinding((FrameLayout) rootView, ivReportSheet, tvReportResult,
          tvTime);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
