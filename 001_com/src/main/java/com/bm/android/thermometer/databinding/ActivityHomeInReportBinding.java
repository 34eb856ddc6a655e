/*
 * Holds direct references to four child views of the activity_home_in_report layout, each found by
 * id, plus its RelativeLayout root. inflate builds the hierarchy and passes it to bind. bind looks
 * up each view and stops with an exception naming the resource of the first id it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class ActivityHomeInReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShadowBg;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final FrameLayout shadow;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private ActivityHomeInReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShadowBg,
      @NonNull NoDataView llEmpty, @NonNull RecyclerView recycle, @NonNull FrameLayout shadow) {
    this.rootView = rootView;
    this.ivShadowBg = ivShadowBg;
    this.llEmpty = llEmpty;
    this.recycle = recycle;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand afterwards. parent must therefore
    // be non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_in_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break id names the first view not
    // found. For example, if ll_empty is absent the error names ll_empty and the later ids are
    // never checked.
    missingId: {
      id = R.id.iv_shadow_bg;
      ImageView ivShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowBg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ActivityHomeInReportBinding((RelativeLayout) rootView, ivShadowBg, llEmpty,
          recycle, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
