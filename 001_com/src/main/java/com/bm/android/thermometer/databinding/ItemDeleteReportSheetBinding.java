/*
 * Binds one report sheet row of the deletion list, holding a check box, a PhotoView for the sheet
 * image, and text views for the result and time under a LinearLayout root. inflate creates the
 * item layout and passes it to bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;

public final class ItemDeleteReportSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteChoose;

  /**
   * Typed as the app's PhotoView, so the view with id iv_report_sheet must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final PhotoView ivReportSheet;

  @NonNull
  public final TextView tvReportResult;

  @NonNull
  public final TextView tvTime;

  private ItemDeleteReportSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeleteChoose, @NonNull PhotoView ivReportSheet,
      @NonNull TextView tvReportResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbDeleteChoose = cbDeleteChoose;
    this.ivReportSheet = ivReportSheet;
    this.tvReportResult = tvReportResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteReportSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_delete_report_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteReportSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order is cb_delete_choose, iv_report_sheet, tv_report_result, tv_time; the first null
    // breaks out, so only that id reaches the message.
    missingId: {
      id = R.id.cb_delete_choose;
      CheckBox cbDeleteChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteChoose == null) {
        break missingId;
      }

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

      // All four children were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemDeleteReportSheetBinding((LinearLayout) rootView, cbDeleteChoose,
          ivReportSheet, tvReportResult, tvTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
