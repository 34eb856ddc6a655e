/*
 * Holds typed references to the views of the ui_calendar_sex_record layout so callers can reach
 * them without their own id lookups. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a view tree that is already inflated. bind
 * finds each required child by id and passes them all to the private constructor. A missing child
 * makes bind throw instead of returning a partly filled object, so every public field is non-null
 * once an instance exists.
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

public final class UiCalendarSexRecordBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to FrameLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  private UiCalendarSexRecordBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRealContent, @NonNull RelativeLayout menuLayout,
      @NonNull RelativeLayout rlIcon, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.menuLayout = menuLayout;
    this.rlIcon = rlIcon;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against a
   * parent and the view stays detached.
   */
  @NonNull
  public static UiCalendarSexRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarSexRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters. The
    // separate addView then attaches the view, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_calendar_sex_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarSexRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id holds the
    // first view that was not found. The lookups run in a fixed order and stop at the first miss.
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

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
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

      // Reached only when all eight lookups return a view.
      return new UiCalendarSexRecordBinding((FrameLayout) rootView, bottomLine, contentLayout,
          ivIcon, llRealContent, menuLayout, rlIcon, swipeLayout, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // tv_title is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
