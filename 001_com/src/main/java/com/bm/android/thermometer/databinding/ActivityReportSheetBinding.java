/*
 * Binds the activity_report_sheet layout and gives typed access to its nine required child views,
 * among them two PhotoView images, a date selector, a tag flow layout and a title bar. The inflate
 * overloads create the tree and delegate to bind. bind looks up each child by ID and only then
 * builds the object around a FrameLayout root. Any absent child makes bind throw
 * NullPointerException naming that ID, so dropping or renaming one of these IDs in the layout
 * fails at bind time rather than later.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.widgets.SimpleSelectDateItem;

public final class ActivityReportSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * ivPhoto and ivReportSheet are both typed as the custom PhotoView, so the view found under each
   * ID must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final PhotoView ivReportSheet;

  @NonNull
  public final ImageView ivShadowBg;

  @NonNull
  public final SimpleSelectDateItem selectDate;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FlowTagLayout tag;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views that bind has already checked for null and only stores them; each field is
   * final and set once here.
   */
  private ActivityReportSheetBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull PhotoView ivPhoto, @NonNull PhotoView ivReportSheet,
      @NonNull ImageView ivShadowBg, @NonNull SimpleSelectDateItem selectDate,
      @NonNull FrameLayout shadow, @NonNull FlowTagLayout tag, @NonNull TitleBar titlebar,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivPhoto = ivPhoto;
    this.ivReportSheet = ivReportSheet;
    this.ivShadowBg = ivShadowBg;
    this.selectDate = selectDate;
    this.shadow = shadow;
    this.tag = tag;
    this.titlebar = titlebar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to the step below, so
    // bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_report_sheet, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed. For
    // example, if tag is absent, id equals R.id.tag and the later lookups for titlebar and tvTip
    // never run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_report_sheet;
      PhotoView ivReportSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivReportSheet == null) {
        break missingId;
      }

      id = R.id.iv_shadow_bg;
      ImageView ivShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowBg == null) {
        break missingId;
      }

      id = R.id.select_date;
      SimpleSelectDateItem selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tag;
      FlowTagLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Requires the layout root itself to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ActivityReportSheetBinding((FrameLayout) rootView, btnSave, ivPhoto,
          ivReportSheet, ivShadowBg, selectDate, shadow, tag, titlebar, tvTip);
    }
    // The message carries the full resource name rather than the raw integer, so the failing ID
    // can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
