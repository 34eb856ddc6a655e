/*
 * Binds the ui_app_table_layout layout, a RelativeLayout root holding an AppTabLayoutAnimationView
 * and a LinearLayout named ll_tab_group. inflate builds the tree, adds it to a parent only on
 * request, and hands the root to bind. bind resolves app_animation and then ll_tab_group, and
 * constructs the binding only when both exist. Otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.AppTabLayoutAnimationView;
import com.bm.android.thermometer.sys.widgets.R;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class UiAppTableLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTabLayoutAnimationView appAnimation;

  @NonNull
  public final LinearLayout llTabGroup;

  private UiAppTableLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTabLayoutAnimationView appAnimation, @NonNull LinearLayout llTabGroup) {
    this.rootView = rootView;
    this.appAnimation = appAnimation;
    this.llTabGroup = llTabGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAppTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAppTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView; passing attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ui_app_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAppTableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id is being looked up, so on break it identifies the missing view; with
    // both absent, the message names app_animation because it is tried first.
    missingId: {
      id = R.id.app_animation;
      AppTabLayoutAnimationView appAnimation = ViewBindings.findChildViewById(rootView, id);
      if (appAnimation == null) {
        break missingId;
      }

      id = R.id.ll_tab_group;
      LinearLayout llTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTabGroup == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after both lookups succeed; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new UiAppTableLayoutBinding((RelativeLayout) rootView, appAnimation, llTabGroup);
    }
    // Converts the failed id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
