/*
 * Binds the item_contraction_slide_child layout, whose outer view is a SwipeRevealLayout holding
 * duration, interval and time TextViews, a menu RelativeLayout and an inner LinearLayout with ID
 * root. Both inflate overloads end in bind, which checks five child IDs in turn and throws on the
 * first one absent. The swipe layout needs no lookup because it is the root view itself, so
 * getRoot and swipeLayout return the same object.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ItemContractionSlideChildBinding implements ViewBinding {
  /**
   * The outer SwipeRevealLayout; it is the same object that is stored in swipeLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView interval;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * Despite its name, this is a child LinearLayout found by R.id.root, not the binding's outer
   * view, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Set from the cast root view rather than found by ID, so it never differs from rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView time;

  private ItemContractionSlideChildBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView duration, @NonNull TextView interval, @NonNull RelativeLayout menuLayout,
      @NonNull LinearLayout root, @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.duration = duration;
    this.interval = interval;
    this.menuLayout = menuLayout;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractionSlideChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractionSlideChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot is false, and attaching happens
    // solely through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contraction_slide_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractionSlideChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No null check is needed because the root serves as the swipe layout; the cast throws
      // ClassCastException if the layout's outer element is of another type.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemContractionSlideChildBinding((SwipeRevealLayout) rootView, duration, interval,
          menuLayout, root, swipeLayout, time);
    }
    // For example, if duration, interval, menu_layout and root are all found but time is not, id
    // holds R.id.time at the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
