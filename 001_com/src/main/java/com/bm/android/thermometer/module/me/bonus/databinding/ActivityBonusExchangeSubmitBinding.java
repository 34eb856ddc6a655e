package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Holds typed references to the views in activity_bonus_exchange_submit that have an id: the item
 * display, the address and phone inputs, and the submit button.
 */
public abstract class ActivityBonusExchangeSubmitBinding extends ViewDataBinding {
  @NonNull
  public final EditText areaField;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText cityField;

  @NonNull
  public final EditText countryCodeField;

  @NonNull
  public final EditText countryField;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText phoneNumberField;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final EditText provinceField;

  @NonNull
  public final EditText streetField;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Eight are
   * EditText and five are TextView, so swapping two of the same type still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityBonusExchangeSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText areaField, TextView bonus, TextView bonusTitle, Button btnSubmit,
      EditText cityField, EditText countryCodeField, EditText countryField, ImageView img,
      EditText nameField, EditText phoneNumberField, TextView price, TextView priceTitle,
      EditText provinceField, EditText streetField, TextView title, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaField = areaField;
    this.bonus = bonus;
    this.bonusTitle = bonusTitle;
    this.btnSubmit = btnSubmit;
    this.cityField = cityField;
    this.countryCodeField = countryCodeField;
    this.countryField = countryField;
    this.img = img;
    this.nameField = nameField;
    this.phoneNumberField = phoneNumberField;
    this.price = price;
    this.priceTitle = priceTitle;
    this.provinceField = provinceField;
    this.streetField = streetField;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * This overload fills in the default binding component. With attachToRoot false, the tree comes
   * back detached and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout is always activity_bonus_exchange_submit.
    return ViewDataBinding.<ActivityBonusExchangeSubmitBinding>inflateInternal(inflater, R.layout.activity_bonus_exchange_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusExchangeSubmitBinding>inflateInternal(inflater, R.layout.activity_bonus_exchange_submit, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one. The view must come from
   * activity_bonus_exchange_submit.
   */
  public static ActivityBonusExchangeSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, deprecated.
   * Use {@link #bind(View)} instead and remember to pass the correct data binding component
   * only if using <code>&lt;import&gt;</code> or include binding adapter in any module of
   * your application.
   */
  @Deprecated
  public static ActivityBonusExchangeSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_bonus_exchange_submit.
    return (ActivityBonusExchangeSubmitBinding)bind(component, view, R.layout.activity_bonus_exchange_submit);
  }
}
