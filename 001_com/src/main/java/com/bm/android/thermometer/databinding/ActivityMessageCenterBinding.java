/*
 * Holds typed references to the views of the message center layout: a LinearLayout root with two
 * tabs and a ViewPager, where each tab has a label, an unread text and a bottom line. Callers
 * either get an instance from inflate, which builds the layout and passes its root to bind, or
 * call bind on a view that is already inflated. bind looks up every required child by id. It then
 * either returns a binding holding all of them or throws, so a binding that is returned never has
 * a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabView1;

  @NonNull
  public final TextView tabView2;

  @NonNull
  public final TextView unreadView1;

  @NonNull
  public final TextView unreadView2;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull RelativeLayout tab1, @NonNull RelativeLayout tab2,
      @NonNull LinearLayout tabLayout, @NonNull TextView tabView1, @NonNull TextView tabView2,
      @NonNull TextView unreadView1, @NonNull TextView unreadView2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabLayout = tabLayout;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.unreadView1 = unreadView1;
    this.unreadView2 = unreadView2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is inflated detached and has no parent to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, because LayoutInflater would then
    // return the parent instead of the layout's own root. Passing parent still lets the root take
    // layout params from it. If attachToParent is true, parent must not be null, since the root is
    // then added to it by hand.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Lookups run in declaration order, and the first missing view leaves the block. The
    // constructor runs only when all ten views are found.
    missingId: {
      id = R.id.bottom_line1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.tab1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_view1;
      TextView tabView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tab_view2;
      TextView tabView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabView2 == null) {
        break missingId;
      }

      id = R.id.unread_view1;
      TextView unreadView1 = ViewBindings.findChildViewById(rootView, id);
      if (unreadView1 == null) {
        break missingId;
      }

      id = R.id.unread_view2;
      TextView unreadView2 = ViewBindings.findChildViewById(rootView, id);
      if (unreadView2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMessageCenterBinding((LinearLayout) rootView, bottomLine1, bottomLine2,
          tab1, tab2, tabLayout, tabView1, tabView2, unreadView1, unreadView2, viewPager);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so a layout
    // lacking tab2 gives a message ending in :id/tab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
