/*
 * Holds direct references to the views of the ui_calendar_report_sheet layout: its FrameLayout
 * root plus seven child views, including a SwipeRevealLayout, a LinearLayout content area, a
 * RelativeLayout menu, an icon and a title. The inflate overloads inflate the layout and then hand
 * the root to bind. bind resolves each view once and throws NullPointerException naming the first
 * id it cannot find, so a constructed instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class UiCalendarReportSheetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed FrameLayout because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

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
   * Private so that only bind creates instances, after it has confirmed every view exists.
   */
  private UiCalendarReportSheetBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRealContent, @NonNull RelativeLayout menuLayout,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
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
  public static UiCalendarReportSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params and the call returns the new
    // root, then adds the root manually when requested. A null parent combined with attachToParent
    // true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.ui_calendar_report_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarReportSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing id. For example,
    // if bottom_line and content_layout resolve but iv_icon does not, id equals R.id.iv_icon at
    // the throw.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // Throws ClassCastException when the supplied root is not a FrameLayout.
      return new UiCalendarReportSheetBinding((FrameLayout) rootView, bottomLine, contentLayout,
          ivIcon, llRealContent, menuLayout, swipeLayout, tvTitle);
    }
    // Reached only through a break. The resource name makes the exception message identify the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
