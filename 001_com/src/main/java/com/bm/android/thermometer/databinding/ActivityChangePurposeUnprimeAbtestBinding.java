/*
 * Holds references to the fourteen views of the activity_change_purpose_unprime_abtest layout,
 * among them a MarketWebView, a PrimeItemGroup, a FlashButton and a ConstraintLayout Group. Its
 * static factories inflate that layout or bind a view that already exists. The inflate and bind
 * overloads without a component forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. ActivityChangePurposeUnprimeAbtestBindingImpl
 * extends this class and passes each view from its mapped bindings array into the protected
 * constructor.
 */
package com.bm.android.thermometer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.FlashButton;

@SuppressLint("UnknownNullness")
public abstract class ActivityChangePurposeUnprimeAbtestBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  /**
   * A ConstraintLayout Group has no children of its own. Setting its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group groupBottom;

  /**
   * This is typed as a plain View, unlike the ImageView of the same name in the prime binding, so
   * ImageView methods need a cast.
   */
  @NonNull
  public final View ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final BmLottieAnimView lottieQuestion;

  @NonNull
  public final PrimeItemGroup planGroup;

  @NonNull
  public final TextView tvCancelEverytime;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final MarketWebView webView;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass passes each one from its own bindings slot, so reordering them here means changing
   * that call as well.
   */
  protected ActivityChangePurposeUnprimeAbtestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlashButton btnFlash, Group groupBottom, View ivBackground,
      ImageView ivClose, ImageView ivQuestion, BmLottieAnimView lottieQuestion,
      PrimeItemGroup planGroup, TextView tvCancelEverytime, TextView tvPrivacy,
      TextView tvRestorePurchase, TextView tvSubscribe, TextView tvTitle1, TextView tvTitle2,
      MarketWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.groupBottom = groupBottom;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.lottieQuestion = lottieQuestion;
    this.planGroup = planGroup;
    this.tvCancelEverytime = tvCancelEverytime;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.webView = webView;
  }

  @NonNull
  public static ActivityChangePurposeUnprimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePurposeUnprimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added under it.
    return ViewDataBinding.<ActivityChangePurposeUnprimeAbtestBinding>inflateInternal(inflater, R.layout.activity_change_purpose_unprime_abtest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePurposeUnprimeAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePurposeUnprimeAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityChangePurposeUnprimeAbtestBinding>inflateInternal(inflater, R.layout.activity_change_purpose_unprime_abtest, null, false, component);
  }

  public static ActivityChangePurposeUnprimeAbtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePurposeUnprimeAbtestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding builds the binding type registered for this layout id, and the result is
    // cast to this class here.
    return (ActivityChangePurposeUnprimeAbtestBinding)bind(component, view, R.layout.activity_change_purpose_unprime_abtest);
  }
}
