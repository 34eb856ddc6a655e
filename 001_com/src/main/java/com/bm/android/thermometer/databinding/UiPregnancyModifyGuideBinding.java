/*
 * Abstract data-binding base for the ui_pregnancy_modify_guide layout, holding four views as final
 * fields that the subclass constructor sets once. Each inflate or bind overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 * That twin passes the layout id to ViewDataBinding, which returns the concrete binding. Callers
 * see the views only through these fields; this class adds no variables of its own.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiPregnancyModifyGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvGuide;

  protected UiPregnancyModifyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGuide, ImageView ivArrow, RelativeLayout rlContainer, TextView tvGuide) {
    // _localFieldCount is passed through to ViewDataBinding as the number of observed fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuide = btnGuide;
    this.ivArrow = ivArrow;
    this.rlContainer = rlContainer;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static UiPregnancyModifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPregnancyModifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the views get no layout params from a container.
    return ViewDataBinding.<UiPregnancyModifyGuideBinding>inflateInternal(inflater, R.layout.ui_pregnancy_modify_guide, null, false, component);
  }

  @NonNull
  public static UiPregnancyModifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPregnancyModifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params even if attachToRoot is false; when
    // attachToRoot is true, the inflated views are also added to it.
    return ViewDataBinding.<UiPregnancyModifyGuideBinding>inflateInternal(inflater, R.layout.ui_pregnancy_modify_guide, root, attachToRoot, component);
  }

  @NonNull
  public static UiPregnancyModifyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPregnancyModifyGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id: bind(component, view, id) looks up the binding class
    // registered for ui_pregnancy_modify_guide.
    return (UiPregnancyModifyGuideBinding)bind(component, view, R.layout.ui_pregnancy_modify_guide);
  }
}
