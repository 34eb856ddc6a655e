/*
 * Exposes the add-new-address screen's views as typed fields so an activity can reach them without
 * findViewById. The inflate overloads build the view tree from R.layout.activity_add_new_address
 * and return the binding for it. bind wraps a tree that has already been inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to the overload that takes
 * one.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Holds 16 views: two checkboxes, six address inputs, two clickable rows, a title bar and five
 * text views. The concrete subclass finds them in the inflated tree.
 */
public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  public final CheckBox checkbox1;

  public final CheckBox checkbox2;

  public final EditText etCity;

  public final EditText etFullName;

  public final EditText etPhone;

  public final EditText etState;

  public final EditText etStreet;

  public final EditText etZip;

  public final RelativeLayout rlCountry;

  public final RelativeLayout rlPrivacy;

  public final TitleBar titleBar;

  public final TextView tvCheckBox1Range;

  public final TextView tvCheckBox2Range;

  public final TextView tvCountry;

  public final TextView tvPrivacy;

  public final TextView tvSubmit;

  /**
   * Stores views the subclass has already looked up, in a fixed parameter order. The base class
   * keeps the component, the root view and the count of observed fields.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox1, CheckBox checkbox2, EditText etCity, EditText etFullName,
      EditText etPhone, EditText etState, EditText etStreet, EditText etZip,
      RelativeLayout rlCountry, RelativeLayout rlPrivacy, TitleBar titleBar,
      TextView tvCheckBox1Range, TextView tvCheckBox2Range, TextView tvCountry,
      TextView tvPrivacy, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.etCity = etCity;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.etState = etState;
    this.etStreet = etStreet;
    this.etZip = etZip;
    this.rlCountry = rlCountry;
    this.rlPrivacy = rlPrivacy;
    this.titleBar = titleBar;
    this.tvCheckBox1Range = tvCheckBox1Range;
    this.tvCheckBox2Range = tvCheckBox2Range;
    this.tvCountry = tvCountry;
    this.tvPrivacy = tvPrivacy;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Short form with no parent; the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false mean the new tree gets no layout parameters from a
    // parent and is not added to one.
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  /**
   * root supplies layout parameters for the inflated tree; when attachToRoot is true the tree is
   * also added to root.
   */
  public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  /**
   * Used when the layout was inflated some other way, such as by setContentView, and only the
   * binding object is needed.
   */
  public static ActivityAddNewAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(View view, Object component) {
    // The base bind looks up the binding class registered for this layout id and builds it over
    // the view. The cast relies on that lookup returning this type.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
