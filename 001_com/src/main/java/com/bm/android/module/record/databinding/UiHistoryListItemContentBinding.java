/*
 * Wraps one swipeable history entry whose root is a SwipeRevealLayout, exposing the menu area, the
 * content row and three text fields. bind looks up five children by id in a fixed order and stops
 * at the first one that is missing, throwing with its resource name. The swipe layout itself is
 * not looked up but taken from the root. Callers get the row through getRoot and read or set the
 * texts through the public fields.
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

public final class UiHistoryListItemContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same object that getRoot returns, since bind assigns it from the root view.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvBetween;

  @NonNull
  public final TextView tvLasting;

  @NonNull
  public final TextView tvStart;

  private UiHistoryListItemContentBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull RelativeLayout menuLayout, @NonNull LinearLayout root,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvBetween,
      @NonNull TextView tvLasting, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.tvBetween = tvBetween;
    this.tvLasting = tvLasting;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHistoryListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHistoryListItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become layout params. Adding the row
    // separately keeps the returned binding wrapping the swipe row rather than the parent.
    View root = inflater.inflate(R.layout.ui_history_list_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHistoryListItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // No id lookup happens here, so the root itself can never be reported missing. A root of
      // another type fails this cast with ClassCastException before the text views are checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_between;
      TextView tvBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvBetween == null) {
        break missingId;
      }

      // Example: with tv_lasting and tv_start both absent, id is left at tv_lasting and the
      // message names it.
      id = R.id.tv_lasting;
      TextView tvLasting = ViewBindings.findChildViewById(rootView, id);
      if (tvLasting == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new UiHistoryListItemContentBinding((SwipeRevealLayout) rootView, menuLayout, root,
          swipeLayout, tvBetween, tvLasting, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
