/*
 * Binds the item_record_list_child layout: a LinearLayout root holding an editable EditText, a
 * content TextView, a status view inside a FrameLayout, a divider, and a SwipeRevealLayout with a
 * menu RelativeLayout. Both inflate overloads end in bind, which resolves seven child IDs in a
 * fixed order and builds the binding only when every one is found. The first ID that is absent
 * ends the checks and is named in the thrown NullPointerException, so later views are not looked
 * up.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class ItemRecordListChildBinding implements ViewBinding {
  /**
   * The outer LinearLayout, private and returned by getRoot; the SwipeRevealLayout sits below it
   * rather than being the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final FrameLayout flItemStatus;

  @NonNull
  public final TextView itemContent;

  /**
   * Also held as a plain View; its container is flItemStatus.
   */
  @NonNull
  public final View itemStatus;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * Found by R.id.swipe_layout as a descendant, unlike the root, which comes from the cast.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemRecordListChildBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etItem, @NonNull FrameLayout flItemStatus, @NonNull TextView itemContent,
      @NonNull View itemStatus, @NonNull RelativeLayout menuLayout,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.etItem = etItem;
    this.flItemStatus = flItemStatus;
    this.itemContent = itemContent;
    this.itemStatus = itemStatus;
    this.menuLayout = menuLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemRecordListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot is false, and attaching happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_item;
      EditText etItem = ViewBindings.findChildViewById(rootView, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.fl_item_status;
      FrameLayout flItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (flItemStatus == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_status;
      View itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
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

      // The cast assumes the layout's outermost element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemRecordListChildBinding((LinearLayout) rootView, divider, etItem, flItemStatus,
          itemContent, itemStatus, menuLayout, swipeLayout);
    }
    // For example, if the first five views are found but menu_layout is not, id holds
    // R.id.menu_layout at the break, so swipe_layout is never checked and the message names
    // menu_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
