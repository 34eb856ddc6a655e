package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Holds typed references to the title bar, question text and answer text in
 * activity_bonus_faq_detail.
 */
public abstract class ActivityBonusFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * tvAnswer comes before tvQuestion here. Both are TextView, so swapping them still compiles but
   * shows the answer where the question belongs.
   */
  protected ActivityBonusFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * This overload fills in the default binding component. With attachToRoot false, the tree comes
   * back detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBonusFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   * instead and remember to pass the correct data binding component only if using
   * <code>&lt;import&gt;</code> or include binding adapter in any module of your application.
   */
  @Deprecated
  @NonNull
  public static ActivityBonusFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout is always activity_bonus_faq_detail.
    return ViewDataBinding.<ActivityBonusFaqDetailBinding>inflateInternal(inflater, R.layout.activity_bonus_faq_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBonusFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead and remember to pass the correct data binding
   * component only if using <code>&lt;import&gt;</code> or include binding adapter in any module
   * of your application.
   */
  @Deprecated
  @NonNull
  public static ActivityBonusFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusFaqDetailBinding>inflateInternal(inflater, R.layout.activity_bonus_faq_detail, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one. The view must come from
   * activity_bonus_faq_detail.
   */
  public static ActivityBonusFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, deprecated.
   * Use {@link #bind(View)} instead and remember to pass the correct data binding component
   * only if using <code>&lt;import&gt;</code> or include binding adapter in any module of
   * your application.
   */
  @Deprecated
  public static ActivityBonusFaqDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_bonus_faq_detail.
    return (ActivityBonusFaqDetailBinding)bind(component, view, R.layout.activity_bonus_faq_detail);
  }
}
