/*
 * Wraps the one-link layout so callers reach its views without repeated lookups. inflate builds
 * the view tree from the layout resource and hands the root to bind. bind finds the single link
 * text view and stores it with the root in final fields. The root is used twice, as rootView and
 * as llLink.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public final class UiIntelligentInteractionOneLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final DashTextView tvLink;

  private UiIntelligentInteractionOneLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLink, @NonNull DashTextView tvLink) {
    this.rootView = rootView;
    this.llLink = llLink;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params; attaching is done separately below. A
    // null parent with attachToParent true therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction_one_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionOneLinkBinding bind(@NonNull View rootView) {
    LinearLayout llLink = (LinearLayout) rootView;

    // tv_link is the only view looked up. If it is absent, the exception message carries the full
    // resource name of tv_link rather than the bare integer id.
    int id = R.id.tv_link;
    DashTextView tvLink = ViewBindings.findChildViewById(rootView, id);
    if (tvLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new UiIntelligentInteractionOneLinkBinding((LinearLayout) rootView, llLink, tvLink);
  }
}
