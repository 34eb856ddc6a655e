/*
 * Binds the views of the new_ui_calendar_compose layout, whose root must be a FrameLayout, to
 * typed fields. The inflate overloads inflate the layout without attaching, add it to the parent
 * when asked, then pass it to bind. bind looks up seven child ids in order and builds the binding
 * only if all are present. The first missing id aborts with a NullPointerException naming it;
 * swipeLayout must be a SwipeRevealLayout and cvContent a ComposeView, or the assignment in bind
 * fails with a ClassCastException.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class NewUiCalendarComposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ComposeView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup found its view, so no field is ever null.
   */
  private NewUiCalendarComposeBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout contentLayout, @NonNull ComposeView cvContent,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout menuLayout,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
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
  public static NewUiCalendarComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUiCalendarComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root; a
    // non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.new_ui_calendar_compose, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUiCalendarComposeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order. The first one to return null jumps past the return, leaving its
    // id for the message below.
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

      id = R.id.cv_content;
      ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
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

      // The root cast needs a FrameLayout root; a different root type throws a ClassCastException
      // here even though all lookups succeeded.
      return new NewUiCalendarComposeBinding((FrameLayout) rootView, bottomLine, contentLayout,
          cvContent, ivIcon, menuLayout, swipeLayout, tvTitle);
    }
    // For example, with no view carrying menu_layout, id still holds R.id.menu_layout and the
    // message ends with the full resource name ending in id/menu_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
