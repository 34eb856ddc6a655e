/*
 * Holds direct references to the HCG filter mode screen's views, each checked to exist when the
 * binding is made. bind walks the required ids one by one and leaves a labeled block at the first
 * view it cannot find. Only when all eleven views are present does it build the binding; otherwise
 * it throws with the missing view's resource name. The inflate overloads inflate the layout
 * detached, add it to the parent themselves when asked, and then go through bind.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.imageview.PinchImageSupportOriginView;
import com.bm.android.thermometer.widgets.TextViewDragTheDashed;

public final class ActivityHcgFilterModeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowTagLayout ftlMode;

  @NonNull
  public final PinchImageSupportOriginView ivContrast;

  @NonNull
  public final PinchImageSupportOriginView ivInvert;

  @NonNull
  public final PinchImageSupportOriginView ivOrigin;

  @NonNull
  public final ImageViewButton ivRefresh;

  @NonNull
  public final ImageView ivVirtual;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshContent;

  @NonNull
  public final TextViewDragTheDashed tvWork;

  private ActivityHcgFilterModeBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowTagLayout ftlMode, @NonNull PinchImageSupportOriginView ivContrast,
      @NonNull PinchImageSupportOriginView ivInvert, @NonNull PinchImageSupportOriginView ivOrigin,
      @NonNull ImageViewButton ivRefresh, @NonNull ImageView ivVirtual,
      @NonNull LinearLayout llRefresh, @NonNull TitleBar titleBar, @NonNull TextView tvRefresh,
      @NonNull TextView tvRefreshContent, @NonNull TextViewDragTheDashed tvWork) {
    this.rootView = rootView;
    this.ftlMode = ftlMode;
    this.ivContrast = ivContrast;
    this.ivInvert = ivInvert;
    this.ivOrigin = ivOrigin;
    this.ivRefresh = ivRefresh;
    this.ivVirtual = ivVirtual;
    this.llRefresh = llRefresh;
    this.titleBar = titleBar;
    this.tvRefresh = tvRefresh;
    this.tvRefreshContent = tvRefreshContent;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHcgFilterModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHcgFilterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout parameters. Attaching by hand
    // afterwards means bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hcg_filter_mode, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHcgFilterModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ftl_mode;
      FlowTagLayout ftlMode = ViewBindings.findChildViewById(rootView, id);
      if (ftlMode == null) {
        // Leaves the block at once, so no later id is checked.
        break missingId;
      }

      id = R.id.iv_contrast;
      PinchImageSupportOriginView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_invert;
      PinchImageSupportOriginView ivInvert = ViewBindings.findChildViewById(rootView, id);
      if (ivInvert == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      PinchImageSupportOriginView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageViewButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_virtual;
      ImageView ivVirtual = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtual == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_content;
      TextView tvRefreshContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshContent == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextViewDragTheDashed tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityHcgFilterModeBinding((RelativeLayout) rootView, ftlMode, ivContrast,
          ivInvert, ivOrigin, ivRefresh, ivVirtual, llRefresh, titleBar, tvRefresh, tvRefreshContent,
          tvWork);
    }
    // Example: if ftl_mode and iv_contrast are found but iv_invert is not, id still holds
    // R.id.iv_invert, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
