/*
 * Finds and holds the views of the ui_calendar_cm layout: a FrameLayout root with a swipe-reveal
 * row, a title, an icon and two RecyclerViews. inflate never attaches during inflation; it adds
 * the root to the parent only when asked, then passes the root to bind. bind looks up each
 * required id beneath the root and builds the holder only when all eight views are found;
 * otherwise it throws.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class UiCalendarCmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView llRealContent;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private UiCalendarCmBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView iconRecyclerView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView llRealContent,
      @NonNull RelativeLayout menuLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.iconRecyclerView = iconRecyclerView;
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.menuLayout = menuLayout;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCalendarCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than the parent, and
    // bind needs that view. The manual addView then gives the same attachment.
    View root = inflater.inflate(R.layout.ui_calendar_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarCmBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // The labeled block gives a single exit: any missing view breaks out to the error path below.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the root's descendants, not the root itself.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_recycler_view;
      RecyclerView iconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_real_content;
      RecyclerView llRealContent = ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of any other type throws
      // ClassCastException here.
      return new UiCalendarCmBinding((FrameLayout) rootView, bottomLine, contentLayout,
          iconRecyclerView, ivIcon, llRealContent, menuLayout, swipeLayout, tvTitle);
    }
    // Example: if only R.id.tv_title is absent, the first seven lookups succeed, id is left at
    // tv_title, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
