/*
 * Holds direct references to the views of the activity_about layout: a LinearLayout root, four
 * CommonItemView rows and two AppCompatTextView labels. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by id and either builds the binding or throws if
 * any child is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public final class ActivityAboutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonItemView cvAppScore;

  @NonNull
  public final CommonItemView cvDisclaimer;

  @NonNull
  public final CommonItemView cvPrivacy;

  @NonNull
  public final CommonItemView cvUploadLogs;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvCopyright;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull CommonItemView cvAppScore,
      @NonNull CommonItemView cvDisclaimer, @NonNull CommonItemView cvPrivacy,
      @NonNull CommonItemView cvUploadLogs, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvCopyright) {
    this.rootView = rootView;
    this.cvAppScore = cvAppScore;
    this.cvDisclaimer = cvDisclaimer;
    this.cvPrivacy = cvPrivacy;
    this.cvUploadLogs = cvUploadLogs;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which the caller then shows or attaches to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so parent only supplies layout
    // params and root stays the inflated view that bind needs; when attachToParent is true, the
    // view is then added by hand.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order inside this labeled block; the first id that is not found
    // breaks out with id still holding it, and the constructor call is skipped.
    missingId: {
      id = R.id.cv_app_score;
      CommonItemView cvAppScore = ViewBindings.findChildViewById(rootView, id);
      if (cvAppScore == null) {
        break missingId;
      }

      id = R.id.cv_disclaimer;
      CommonItemView cvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cvDisclaimer == null) {
        break missingId;
      }

      id = R.id.cv_privacy;
      CommonItemView cvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacy == null) {
        break missingId;
      }

      id = R.id.cv_upload_logs;
      CommonItemView cvUploadLogs = ViewBindings.findChildViewById(rootView, id);
      if (cvUploadLogs == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      AppCompatTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; binding any other root
      // throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, cvAppScore, cvDisclaimer, cvPrivacy,
          cvUploadLogs, tvAppVersion, tvCopyright);
    }
    // Turns the failing id into its resource name; for example, a missing tv_copyright gives a
    // message ending in the resource name of id/tv_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
