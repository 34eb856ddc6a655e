/*
 * Typed view references for the current-cycle analysis screen: empty and error views, two frame
 * containers, a list, scroll views, a title bar and a title text. inflate builds the layout,
 * optionally attaches it, and hands the root to bind. bind resolves all nine children by id in
 * order and builds the binding only if none is missing. The first missing id aborts with an
 * exception carrying its resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivityAnalyzeCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final NoInternetView errorView;

  @NonNull
  public final FrameLayout layoutRecy;

  @NonNull
  public final FrameLayout layoutSlice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitleCurrent;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Reached only through bind, so every field is non-null once constructed.
   */
  private ActivityAnalyzeCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull NoCycleView emptyCurrent, @NonNull NoInternetView errorView,
      @NonNull FrameLayout layoutRecy, @NonNull FrameLayout layoutSlice, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvTitleCurrent, @NonNull WatermarkScrollView watermarkView) {
    this.rootView = rootView;
    this.emptyCurrent = emptyCurrent;
    this.errorView = errorView;
    this.layoutRecy = layoutRecy;
    this.layoutSlice = layoutSlice;
    this.rv = rv;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvTitleCurrent = tvTitleCurrent;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself; with attachToParent true the parent
    // must be non-null, because parent.addView runs on it.
    View root = inflater.inflate(R.layout.activity_analyze_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    // A break from any check below skips the return and reaches the throw.
    missingId: {
      id = R.id.empty_current;
      NoCycleView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (emptyCurrent == null) {
        break missingId;
      }

      id = R.id.error_view;
      NoInternetView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_recy;
      FrameLayout layoutRecy = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecy == null) {
        break missingId;
      }

      id = R.id.layout_slice;
      FrameLayout layoutSlice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlice == null) {
        break missingId;
      }

      // Lookups run in this order, so if both rv and title_bar are missing, the message names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_current;
      TextView tvTitleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrent == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ActivityAnalyzeCurrentBinding((FrameLayout) rootView, emptyCurrent, errorView,
          layoutRecy, layoutSlice, rv, scrollView, titleBar, tvTitleCurrent, watermarkView);
    }
    // getResourceName turns the int id into a readable name; a missing text view, for example,
    // gives one ending in id/tv_title_current.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException whose message is the prefix joined with
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
