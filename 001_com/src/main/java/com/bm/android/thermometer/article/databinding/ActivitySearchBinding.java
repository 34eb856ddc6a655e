/*
 * Gives typed access to a search layout's views: a search content area, a tab strip, a title bar
 * and a ViewPager. inflate builds the layout and hands it to bind. bind finds the four children by
 * id in a fixed order and throws on the first absent one, then stores them for callers to read.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchContentView searchContent;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final TitleBar toolbar;

  /**
   * The binding stores the tab strip and the pager side by side but does not connect them; any
   * linking is up to the code using the binding.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchContentView searchContent, @NonNull AppTabLayout tabLayout,
      @NonNull TitleBar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go search_content, tabLayout, toolbar, viewpager; id always holds the one being
    // tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.search_content;
      SearchContentView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id is also used by the article web-page layout, but each binding searches only
      // beneath its own root.
      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, so a different root type
      // fails here.
      return new ActivitySearchBinding((LinearLayout) rootView, searchContent, tabLayout, toolbar,
          viewpager);
    }
    // Reports the missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
