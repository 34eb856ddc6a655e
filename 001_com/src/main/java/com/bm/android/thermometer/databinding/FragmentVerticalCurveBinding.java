/*
 * Declares the data-binding type for the fragment_vertical_curve screen and exposes nine child
 * views as public final fields. These are a title bar with its title text and two image buttons, a
 * status-bar background view, a frame container, a curve selector and two text views.
 * FragmentVerticalCurveBindingImpl fills the fields from its mapped view array. Callers get an
 * instance through the inflate or bind overloads. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), then go through inflateInternal or bind with this
 * layout's id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.CurveSelectedView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public abstract class FragmentVerticalCurveBinding extends ViewDataBinding {
  @NonNull
  public final CurveSelectedView curveSelected;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageViewButton ivShare;

  @NonNull
  public final ImageViewButton ivTurnHorizontal;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarBg;

  /**
   * The title bar is exposed here as a LinearLayout, unlike the TitleBar widget used by the
   * temperature history layout.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvBbtShareGuide;

  @NonNull
  public final TextView tvCurveInterpretation;

  @NonNull
  public final PoppinsBoldTextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name. The Impl passes its array slots in this
   * same order, so curveSelected, for example, comes from slot 8.
   */
  protected FragmentVerticalCurveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurveSelectedView curveSelected, FrameLayout fragmentContainer,
      ImageViewButton ivShare, ImageViewButton ivTurnHorizontal, View statusBarBg,
      LinearLayout titleBar, TextView tvBbtShareGuide, TextView tvCurveInterpretation,
      PoppinsBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveSelected = curveSelected;
    this.fragmentContainer = fragmentContainer;
    this.ivShare = ivShare;
    this.ivTurnHorizontal = ivTurnHorizontal;
    this.statusBarBg = statusBarBg;
    this.titleBar = titleBar;
    this.tvBbtShareGuide = tvBbtShareGuide;
    this.tvCurveInterpretation = tvCurveInterpretation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVerticalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root nothing is attached.
    return ViewDataBinding.<FragmentVerticalCurveBinding>inflateInternal(inflater, R.layout.fragment_vertical_curve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the tree comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller has to add getRoot() to a container, because no parent is given here.
    return ViewDataBinding.<FragmentVerticalCurveBinding>inflateInternal(inflater, R.layout.fragment_vertical_curve, null, false, component);
  }

  public static FragmentVerticalCurveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int) instead.
   */
  @Deprecated
  public static FragmentVerticalCurveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_vertical_curve, whose id is
    // passed to bind.
    return (FragmentVerticalCurveBinding)bind(component, view, R.layout.fragment_vertical_curve);
  }
}
