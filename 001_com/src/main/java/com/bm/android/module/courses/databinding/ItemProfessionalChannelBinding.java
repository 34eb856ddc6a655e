/*
 * Typed handle for the item_professional_channel layout: six public final fields give direct
 * access to the layout's identified views, and static inflate and bind methods create or attach a
 * binding for that layout. Overloads that take no component pass DataBindingUtil's default
 * component to the four-argument forms, and those forms call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_professional_channel. The concrete subclass resolves the
 * views and hands them to the constructor.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ItemProfessionalChannelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDoctor;

  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundImageView ivDoctor;

  @NonNull
  public final FlowTagLayout tag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already pulled out of the inflated hierarchy. The fields are final, so a
   * binding keeps pointing at the views of the one hierarchy it was built for.
   */
  protected ItemProfessionalChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDoctor, RoundImageView ivBg, RoundImageView ivDoctor, FlowTagLayout tag,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDoctor = flDoctor;
    this.ivBg = ivBg;
    this.ivDoctor = ivDoctor;
    this.tag = tag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  /**
   * The parent supplies layout params for the root. The root is added to the parent only when
   * attachToParent is true, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemProfessionalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfessionalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProfessionalChannelBinding>inflateInternal(inflater, R.layout.item_professional_channel, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProfessionalChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the root's layout attributes are not applied and the caller
   * must attach the returned view.
   */
  @Deprecated
  @NonNull
  public static ItemProfessionalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfessionalChannelBinding>inflateInternal(inflater, R.layout.item_professional_channel, null, false, component);
  }

  /**
   * Builds the binding from an existing hierarchy. The view is expected to be the root of an
   * inflated item_professional_channel layout.
   */
  public static ItemProfessionalChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfessionalChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfessionalChannelBinding)bind(component, view, R.layout.item_professional_channel);
  }
}
