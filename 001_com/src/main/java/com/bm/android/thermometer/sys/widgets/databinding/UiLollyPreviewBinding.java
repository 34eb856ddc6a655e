/*
 * Inflation and binding run as one chain: inflate creates the ui_lolly_preview tree and optionally
 * attaches it, then bind resolves title_bar and view_pager before constructing the holder. Callers
 * then use getRoot to place the layout and the two public fields to drive its views, with no
 * further lookups.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.photopicker.BelvatixPhotoViewPager;

/**
 * Binding for ui_lolly_preview: a TitleBar and a BelvatixPhotoViewPager under a LinearLayout root.
 */
public final class UiLollyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BelvatixPhotoViewPager viewPager;

  private UiLollyPreviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull BelvatixPhotoViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLollyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and false, so the root gets no parent layout
    // params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLollyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_lolly_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLollyPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      BelvatixPhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast on rootView requires the inflated or supplied root to be a LinearLayout. Calling
      // bind on any other tree with these ids throws ClassCastException here rather than the
      // missing-view exception.
      return new UiLollyPreviewBinding((LinearLayout) rootView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
