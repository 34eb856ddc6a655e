/*
 * Holds the views of the item_fetal_move_history layout, with a LinearLayout root. The inflate
 * overloads build the tree and call bind. bind resolves seven descendant views by ID, including a
 * SwipeRevealLayout and its menu area. Only a tree with every ID present yields a binding; the
 * first absent ID stops the lookups and is named in a NullPointerException.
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

public final class ItemFetalMoveHistoryBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView kicks;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * A LinearLayout found by R.id.root among the descendants. findChildViewById never matches the
   * root itself, so this is a different view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView start;

  /**
   * Found by ID below the root rather than being the root, unlike the slide-child layout where the
   * swipe layout is the root.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemFetalMoveHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView duration, @NonNull TextView kicks, @NonNull RelativeLayout menuLayout,
      @NonNull LinearLayout root, @NonNull TextView start, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.date = date;
    this.duration = duration;
    this.kicks = kicks;
    this.menuLayout = menuLayout;
    this.root = root;
    this.start = start;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFetalMoveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFetalMoveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is deferred so that the parent supplies only LayoutParams. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fetal_move_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFetalMoveHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order date, duration, kicks, menu_layout, root, start, swipe_layout.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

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

      // This ID is searched only below rootView, so an android:id of root on the outer element
      // alone would not satisfy it.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemFetalMoveHistoryBinding((LinearLayout) rootView, date, duration, kicks,
          menuLayout, root, start, swipeLayout);
    }
    // For example, with swipe_layout missing, every earlier check passes and the message ends in
    // id/swipe_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
