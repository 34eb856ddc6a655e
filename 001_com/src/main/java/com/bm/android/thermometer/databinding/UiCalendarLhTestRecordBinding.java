/*
 * Holds direct references to the views of the ui_calendar_lh_test_record layout: its FrameLayout
 * root plus eight child views, including a SwipeRevealLayout, two RelativeLayouts for content and
 * menu, a RecyclerView of icons and a title. Callers either use an inflate overload, which
 * inflates the layout and then delegates to bind, or pass an already inflated root to bind
 * directly. bind looks up each view once and throws NullPointerException naming the first id it
 * cannot find, so every public field of a constructed instance is non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class UiCalendarLhTestRecordBinding implements ViewBinding {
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
  public final LinearLayout llRealContent;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private UiCalendarLhTestRecordBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView iconRecyclerView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRealContent,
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
  public static UiCalendarLhTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarLhTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the call returns the new root rather than the parent. The root is then added by
    // hand. attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.ui_calendar_lh_test_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarLhTestRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that was not
    // found. For example, if the first seven lookups succeed and tv_title is absent, id is
    // R.id.tv_title when control reaches the throw.
    missingId: {
      id = R.id.bottom_line;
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
      LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new UiCalendarLhTestRecordBinding((FrameLayout) rootView, bottomLine, contentLayout,
          iconRecyclerView, ivIcon, llRealContent, menuLayout, swipeLayout, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
