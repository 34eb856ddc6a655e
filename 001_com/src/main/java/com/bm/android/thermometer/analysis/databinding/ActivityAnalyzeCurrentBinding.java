/*
 * Binds the views of the activity_analyze_current layout into one object that holds a typed,
 * non-null field per view. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up seven child views by id in a fixed order and throws when one is absent, so a
 * returned object always holds every view. getRoot hands back the top-level FrameLayout.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivityAnalyzeCurrentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot. bind casts its argument to
   * FrameLayout, so a root of another type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoCycleView emptyCurrent;

  @NonNull
  public final NoInternetView errorView;

  @NonNull
  public final FrameLayout layoutRecy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkScrollView watermark;

  /**
   * Private so that bind, which checks every view for null first, is the only way to build an
   * instance.
   */
  private ActivityAnalyzeCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull NoCycleView emptyCurrent, @NonNull NoInternetView errorView,
      @NonNull FrameLayout layoutRecy, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull WatermarkScrollView watermark) {
    this.rootView = rootView;
    this.emptyCurrent = emptyCurrent;
    this.errorView = errorView;
    this.layoutRecy = layoutRecy;
    this.rv = rv;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies layout params. Attaching here would make inflate
    // return the parent instead of the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_analyze_current, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyzeCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.watermark;
      WatermarkScrollView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ActivityAnalyzeCurrentBinding((FrameLayout) rootView, emptyCurrent, errorView,
          layoutRecy, rv, scrollView, titleBar, watermark);
    }
    // Reached only by break, with id set to the first view not found. For example, if
    // empty_current and error_view exist but layout_recy is absent, later ids are never checked
    // and the message names layout_recy by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
