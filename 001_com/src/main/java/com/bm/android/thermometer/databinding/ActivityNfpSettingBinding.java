/*
 * Holds typed references to the views of the activity_nfp_setting layout: a title bar and six
 * SingleChoiceItem views under a root LinearLayout. inflate builds the root view and passes it to
 * bind. bind looks up each required child by id and fails with a NullPointerException naming the
 * first one not found; otherwise it builds the binding around the root, cast to LinearLayout.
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
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class ActivityNfpSettingBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; it is the view given to bind, not a looked-up
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleChoiceItem sciCoverline1;

  @NonNull
  public final SingleChoiceItem sciCoverline2;

  @NonNull
  public final SingleChoiceItem sciCoverlineNo;

  @NonNull
  public final SingleChoiceItem sciRounding1;

  @NonNull
  public final SingleChoiceItem sciRounding2;

  @NonNull
  public final SingleChoiceItem sciRoundingNo;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNfpSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SingleChoiceItem sciCoverline1, @NonNull SingleChoiceItem sciCoverline2,
      @NonNull SingleChoiceItem sciCoverlineNo, @NonNull SingleChoiceItem sciRounding1,
      @NonNull SingleChoiceItem sciRounding2, @NonNull SingleChoiceItem sciRoundingNo,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.sciCoverline1 = sciCoverline1;
    this.sciCoverline2 = sciCoverline2;
    this.sciCoverlineNo = sciCoverlineNo;
    this.sciRounding1 = sciRounding1;
    this.sciRounding2 = sciRounding2;
    this.sciRoundingNo = sciRoundingNo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the check below; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_nfp_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails right
    // here.
    return bind(root);
  }

  @NonNull
  public static ActivityNfpSettingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported below.
    int id;
    missingId: {
      // Lookups run in this order and id always holds the one being checked, so after a break it
      // names the view not found. For example, if sci_rounding_1 is absent, the three coverline
      // lookups succeed and the error names sci_rounding_1 even if later views are missing too.
      id = R.id.sci_coverline_1;
      SingleChoiceItem sciCoverline1 = ViewBindings.findChildViewById(rootView, id);
      if (sciCoverline1 == null) {
        break missingId;
      }

      id = R.id.sci_coverline_2;
      SingleChoiceItem sciCoverline2 = ViewBindings.findChildViewById(rootView, id);
      if (sciCoverline2 == null) {
        break missingId;
      }

      id = R.id.sci_coverline_no;
      SingleChoiceItem sciCoverlineNo = ViewBindings.findChildViewById(rootView, id);
      if (sciCoverlineNo == null) {
        break missingId;
      }

      id = R.id.sci_rounding_1;
      SingleChoiceItem sciRounding1 = ViewBindings.findChildViewById(rootView, id);
      if (sciRounding1 == null) {
        break missingId;
      }

      id = R.id.sci_rounding_2;
      SingleChoiceItem sciRounding2 = ViewBindings.findChildViewById(rootView, id);
      if (sciRounding2 == null) {
        break missingId;
      }

      id = R.id.sci_rounding_no;
      SingleChoiceItem sciRoundingNo = ViewBindings.findChildViewById(rootView, id);
      if (sciRoundingNo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityNfpSettingBinding((LinearLayout) rootView, sciCoverline1, sciCoverline2,
          sciCoverlineNo, sciRounding1, sciRounding2, sciRoundingNo, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
