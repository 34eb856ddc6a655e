/*
 * Gives typed access to the fragment_course_center layout: a FrameLayout root plus 14 child views,
 * among them two RecyclerViews, a NestedScrollView, a SmartRefreshLayout and an
 * article_fragment_container FrameLayout. Both inflate overloads build the tree and pass it to
 * bind. bind fetches each child by id and builds the object only if none is absent; otherwise it
 * throws, naming the absent id. The returned object cannot be changed and holds nothing but these
 * view references.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.courses.R;
import com.bm.android.module.courses.widget.CourseCategoryListView;
import com.bm.android.thermometer.sys.widgets.HomeCategoryTitle;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCourseCenterBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it and every lookup searches beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.article_fragment_container as a FrameLayout; the binding only exposes it and
   * adds no content to it.
   */
  @NonNull
  public final FrameLayout articleFragmentContainer;

  /**
   * categoryProfessional and categoryRecommend are both HomeCategoryTitle views, told apart only
   * by their ids, category_professional and category_recommend.
   */
  @NonNull
  public final HomeCategoryTitle categoryProfessional;

  @NonNull
  public final HomeCategoryTitle categoryRecommend;

  @NonNull
  public final CourseCategoryListView courseCategoryList;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivCourseCenterCloseTips;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCourseCenterTips;

  @NonNull
  public final NoInternetView noNetwork;

  /**
   * Bound to R.id.refreshView, a camel-case id, as is R.id.scrollView.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * rvProfessional and rvRecommend are plain RecyclerViews; nothing here sets an adapter or layout
   * manager, so the caller must supply both before any item shows.
   */
  @NonNull
  public final RecyclerView rvProfessional;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; reached only from bind once all 14 lookups have returned views.
   */
  private FragmentCourseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout articleFragmentContainer,
      @NonNull HomeCategoryTitle categoryProfessional, @NonNull HomeCategoryTitle categoryRecommend,
      @NonNull CourseCategoryListView courseCategoryList, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivCourseCenterCloseTips, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llCourseCenterTips, @NonNull NoInternetView noNetwork,
      @NonNull SmartRefreshLayout refreshView, @NonNull RecyclerView rvProfessional,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.articleFragmentContainer = articleFragmentContainer;
    this.categoryProfessional = categoryProfessional;
    this.categoryRecommend = categoryRecommend;
    this.courseCategoryList = courseCategoryList;
    this.flSearch = flSearch;
    this.ivCourseCenterCloseTips = ivCourseCenterCloseTips;
    this.ivIcon = ivIcon;
    this.llCourseCenterTips = llCourseCenterTips;
    this.noNetwork = noNetwork;
    this.refreshView = refreshView;
    this.rvProfessional = rvProfessional;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentCourseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not parent;
    // parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_course_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root; that cast happens in the final constructor
   * call, after all lookups.
   */
  @NonNull
  public static FragmentCourseCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.article_fragment_container;
      FrameLayout articleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleFragmentContainer == null) {
        break missingId;
      }

      id = R.id.category_professional;
      HomeCategoryTitle categoryProfessional = ViewBindings.findChildViewById(rootView, id);
      if (categoryProfessional == null) {
        break missingId;
      }

      id = R.id.category_recommend;
      HomeCategoryTitle categoryRecommend = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecommend == null) {
        break missingId;
      }

      id = R.id.course_category_list;
      CourseCategoryListView courseCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryList == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_course_center_close_tips;
      ImageView ivCourseCenterCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCenterCloseTips == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_course_center_tips;
      LinearLayout llCourseCenterTips = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCenterTips == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_professional;
      RecyclerView rvProfessional = ViewBindings.findChildViewById(rootView, id);
      if (rvProfessional == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // With every view found, the root is cast to FrameLayout; a root of another type fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentCourseCenterBinding((FrameLayout) rootView, articleFragmentContainer,
          categoryProfessional, categoryRecommend, courseCategoryList, flSearch,
          ivCourseCenterCloseTips, ivIcon, llCourseCenterTips, noNetwork, refreshView,
          rvProfessional, rvRecommend, scrollView, tvSearch);
    }
    // For example, if only tv_search is absent, the 13 earlier lookups succeed, id equals
    // R.id.tv_search, and the message ends in :id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
