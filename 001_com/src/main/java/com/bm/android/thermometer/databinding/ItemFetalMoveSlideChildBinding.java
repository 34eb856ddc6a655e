/*
 * Binds the item_fetal_move_slide_child layout, whose root is a SwipeRevealLayout. inflate builds
 * the tree and calls bind. bind looks up duration, kicks, menu_layout, root and time by ID. The
 * swipe layout field is simply the root cast to its type. All five lookups must succeed before the
 * private constructor runs.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ItemFetalMoveSlideChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as swipeLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView kicks;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * A LinearLayout child found by R.id.root, not the outer view: the outer view is the
   * SwipeRevealLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView time;

  private ItemFetalMoveSlideChildBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView duration, @NonNull TextView kicks, @NonNull RelativeLayout menuLayout,
      @NonNull LinearLayout root, @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.duration = duration;
    this.kicks = kicks;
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
  public static ItemFetalMoveSlideChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFetalMoveSlideChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps attaching tied to attachToParent; a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fetal_move_slide_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFetalMoveSlideChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the error code with id set to the lookup that failed.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.kicks;
      TextView kicks = ViewBindings.findChildViewById(rootView, id);
      if (kicks == null) {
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

      // No lookup is done because findChildViewById cannot return the root. This cast runs only
      // after the first four lookups pass, so a missing duration is reported before a wrong root
      // type. A root that is not a SwipeRevealLayout throws ClassCastException here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      // id moves straight from R.id.root to R.id.time, since the cast above did not change it.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemFetalMoveSlideChildBinding((SwipeRevealLayout) rootView, duration, kicks,
          menuLayout, root, swipeLayout, time);
    }
    // For example, a layout without a time view fails last and produces a message ending in
    // id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
