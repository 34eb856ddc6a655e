/*
 * Holds typed references to the views with ids in the activity_free_trail_desc layout and gives
 * static ways to create that holder, either by inflating the layout or by attaching to a view tree
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component on to the overloads that take one, which hand the layout resource to ViewDataBinding.
 * The constructor only stores the views it receives; ActivityFreeTrailDescBindingImpl finds them
 * in the inflated tree and passes them in. The layout declares no variables, so no data setter
 * exists here.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView;
import com.bm.android.thermometer.widgets.FlashButton;

/**
 * Abstract so that the inflate and bind helpers can return a concrete subclass that does the view
 * lookup, while callers only see this type and its public final fields.
 */
public abstract class ActivityFreeTrailDescBinding extends ViewDataBinding {
  public final ImageView btnClose;

  public final FlashButton btnFlash;

  public final FlashButton btnFlashMissout;

  public final LinearLayout cancelRecallContentLayout;

  public final RelativeLayout cancelRecallLayout;

  public final ImageView ivBackground;

  public final ImageView ivClose;

  public final ImageView ivQuestion;

  public final FrameLayout llLoginTest;

  public final LinearLayout llPlans;

  public final RelativeLayout rlCancelEverytime;

  public final TextView tvCancelEverytime;

  public final TextView tvFreeTrial;

  public final TextView tvFreeTrialTitle;

  public final PoppinsBoldTextView tvNewPrice;

  public final PoppinsRegularTextView tvNewType;

  public final PoppinsRegularTextView tvNewUnit;

  public final PoppinsBoldTextView tvOriginPrice;

  public final PoppinsRegularTextView tvOriginType;

  public final PoppinsRegularTextView tvOriginUnit;

  public final TextView tvPrivacy;

  public final TextView tvRestorePurchase;

  public final TextView tvSave10;

  public final TextView tvSubscribe;

  /**
   * Typed as plain View rather than TextView, so callers need a cast before calling any text
   * methods on it.
   */
  public final View tvSubscribeMissout;

  public final MarketWebView webView;

  /**
   * Parameters come in alphabetical field order, not in the order the views appear in the layout,
   * so a subclass must pass each view in exactly this position or fields get swapped.
   */
  protected ActivityFreeTrailDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, FlashButton btnFlash, FlashButton btnFlashMissout,
      LinearLayout cancelRecallContentLayout, RelativeLayout cancelRecallLayout,
      ImageView ivBackground, ImageView ivClose, ImageView ivQuestion, FrameLayout llLoginTest,
      LinearLayout llPlans, RelativeLayout rlCancelEverytime, TextView tvCancelEverytime,
      TextView tvFreeTrial, TextView tvFreeTrialTitle, PoppinsBoldTextView tvNewPrice,
      PoppinsRegularTextView tvNewType, PoppinsRegularTextView tvNewUnit,
      PoppinsBoldTextView tvOriginPrice, PoppinsRegularTextView tvOriginType,
      PoppinsRegularTextView tvOriginUnit, TextView tvPrivacy, TextView tvRestorePurchase,
      TextView tvSave10, TextView tvSubscribe, View tvSubscribeMissout, MarketWebView webView) {
    // _localFieldCount tells ViewDataBinding how many observed objects to track; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnFlashMissout = btnFlashMissout;
    this.cancelRecallContentLayout = cancelRecallContentLayout;
    this.cancelRecallLayout = cancelRecallLayout;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.llLoginTest = llLoginTest;
    this.llPlans = llPlans;
    this.rlCancelEverytime = rlCancelEverytime;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvFreeTrial = tvFreeTrial;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
    this.tvNewPrice = tvNewPrice;
    this.tvNewType = tvNewType;
    this.tvNewUnit = tvNewUnit;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginType = tvOriginType;
    this.tvOriginUnit = tvOriginUnit;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSave10 = tvSave10;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeMissout = tvSubscribeMissout;
    this.webView = webView;
  }

  public static ActivityFreeTrailDescBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTrailDescBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ActivityFreeTrailDescBinding>inflateInternal(inflater, R.layout.activity_free_trail_desc, root, attachToRoot, component);
  }

  public static ActivityFreeTrailDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTrailDescBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root view's layout_ attributes get no parent to resolve against, and
    // the result is not attached anywhere.
    return ViewDataBinding.<ActivityFreeTrailDescBinding>inflateInternal(inflater, R.layout.activity_free_trail_desc, null, false, component);
  }

  public static ActivityFreeTrailDescBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeTrailDescBinding bind(View view, Object component) {
    // The view must be the top of a tree inflated from activity_free_trail_desc; the cast assumes
    // the lookup by layout id yields this binding type.
    return (ActivityFreeTrailDescBinding)bind(component, view, R.layout.activity_free_trail_desc);
  }
}
