/*
 * Binding for a daily-notes record row in the calendar. Its root FrameLayout contains a
 * SwipeRevealLayout, a content layout, a menu layout, an icon, title and content text views, a
 * bottom line and an OtherPicView. inflate produces the root and passes it to bind, which must
 * find all eight children before it builds the binding. The first child not found stops bind and
 * is named in a NullPointerException. Callers then read the public fields, and getRoot returns the
 * FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.OtherPicView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class NewUiCalendarDailyNotesRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final OtherPicView otherPic;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments after rootView are in alphabetical order of their ids, which is also the order
   * in which bind looks them up.
   */
  private NewUiCalendarDailyNotesRecordBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomLine, @NonNull RelativeLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout menuLayout, @NonNull OtherPicView otherPic,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.menuLayout = menuLayout;
    this.otherPic = otherPic;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUiCalendarDailyNotesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUiCalendarDailyNotesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root itself, which bind needs;
    // addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.new_ui_calendar_daily_notes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUiCalendarDailyNotesRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // bottomLine is typed as a plain View, so a view of any class with this id passes the check.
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

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.other_pic;
      OtherPicView otherPic = ViewBindings.findChildViewById(rootView, id);
      if (otherPic == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The swipe layout is looked up like any other child, by id among the descendants of
      // rootView; it is not the root.
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new NewUiCalendarDailyNotesRecordBinding((FrameLayout) rootView, bottomLine,
          contentLayout, ivIcon, menuLayout, otherPic, swipeLayout, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
