/*
 * Typed view binding for the activity_topic_detail layout, whose RelativeLayout root holds an app
 * bar, tabs, a pager, and follow and search controls. inflate() creates the tree from the layout
 * and hands it to bind(). bind() resolves nineteen child views by id and passes them, with the
 * root, to the private constructor. Every lookup is required: bind() either returns a binding
 * whose fields are all non-null or throws. Callers can therefore use the public fields without
 * null checks.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.SearchHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the concrete RelativeLayout type
   * rather than plain View.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBar;

  public final FloatingActionButton btnUpload;

  public final ConstraintLayout clFollow;

  public final CoordinatorLayout clMain;

  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  public final ImageViewButton ivBack;

  public final ImageView ivFollow;

  public final LinearLayout llBaseInfo;

  public final LinearLayout llFollow;

  public final SearchHeaderView searchView;

  public final TabLayout tablayout;

  /**
   * Unlike the titleBar in ActivityManageTopicBinding, this one is a plain RelativeLayout, so it
   * offers only layout methods.
   */
  public final RelativeLayout titleBar;

  /**
   * Typed only as View, so callers reach view-level methods unless they cast.
   */
  public final View titleBarLine;

  public final TextView tvFollow;

  public final TextView tvIntroduction;

  public final TextView tvPageTitle;

  public final TextView tvPostsAndFollowers;

  public final TextView tvTagName;

  public final ViewPager2 viewPager;

  /**
   * The parameters follow the field order. Only bind() calls this constructor, after every lookup
   * has succeeded, so no argument is null.
   */
  private ActivityTopicDetailBinding(RelativeLayout rootView, AppBarLayout appBar,
      FloatingActionButton btnUpload, ConstraintLayout clFollow,
      CoordinatorLayout clMain,
      CollapsingToolbarLayout collapsingtoolbarlayout,
      ImageViewButton ivBack, ImageView ivFollow,
      LinearLayout llBaseInfo, LinearLayout llFollow,
      SearchHeaderView searchView, TabLayout tablayout,
      RelativeLayout titleBar, View titleBarLine, TextView tvFollow,
      TextView tvIntroduction, TextView tvPageTitle,
      TextView tvPostsAndFollowers, TextView tvTagName,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUpload = btnUpload;
    this.clFollow = clFollow;
    this.clMain = clMain;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.llBaseInfo = llBaseInfo;
    this.llFollow = llFollow;
    this.searchView = searchView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.tvFollow = tvFollow;
    this.tvIntroduction = tvIntroduction;
    this.tvPageTitle = tvPageTitle;
    this.tvPostsAndFollowers = tvPostsAndFollowers;
    this.tvTagName = tvTagName;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicDetailBinding inflate(LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityTopicDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind() always gets the layout root.
    // Passing true to inflate() would return the parent instead and break the root cast in bind().
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicDetailBinding bind(View rootView) {
    // Tracks the id of the view being looked up, so the error names the missing one.
    int id;
    // Any missing view breaks out of this labeled block to the exception below; only a complete
    // set of lookups returns.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView. The order of these steps decides which id is
      // reported when several are missing: with both app_bar and view_pager absent, the error
      // names app_bar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      // The result type comes from the assignment target, so a view with this id but another class
      // throws ClassCastException here, not the missing-view error.
      FloatingActionButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.cl_main;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout;
      CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchHeaderView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The lookup succeeds only if the view with id title_bar is a RelativeLayout; a TitleBar
      // widget with that id would fail the cast.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      // No cast narrower than View is needed, so any view type with this id is accepted.
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_posts_and_followers;
      TextView tvPostsAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsAndFollowers == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup. Reaching the return below means all nineteen ids resolved.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot()'s return
      // type.
      return new ActivityTopicDetailBinding((RelativeLayout) rootView, appBar, btnUpload, clFollow,
          clMain, collapsingtoolbarlayout, ivBack, ivFollow, llBaseInfo, llFollow, searchView,
          tablayout, titleBar, titleBarLine, tvFollow, tvIntroduction, tvPageTitle,
          tvPostsAndFollowers, tvTagName, viewPager);
    }
    // id holds the id that failed, e.g. R.id.tv_tag_name if every earlier lookup succeeded.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
