/*
 * Binds the sixteen views of the activity_bonus_exchange_submit layout to typed fields. Eight of
 * them are EditText fields for a name, a phone number, a country code and parts of an address; the
 * others are text views, an image, a submit button and a title bar. inflate() builds the tree and
 * calls bind(), which finds each child by id in a fixed order and throws on the first absent one.
 * Otherwise bind() casts the root to LinearLayout and builds the binding. Reading values out of
 * the EditText fields is left to the code that holds the binding.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityBonusExchangeSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as LinearLayout to match the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding stores no text; callers read the current input from these EditText views when
   * they need it.
   */
  @NonNull
  public final EditText areaField;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView bonusTitle;

  /**
   * Typed as Button, so a btn_submit view of another class makes bind() fail with
   * ClassCastException.
   */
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
   * Private: only bind() builds an instance, and only after checking all sixteen views for null,
   * so none of the public fields can be null.
   */
  private ActivityBonusExchangeSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditText areaField, @NonNull TextView bonus, @NonNull TextView bonusTitle,
      @NonNull Button btnSubmit, @NonNull EditText cityField, @NonNull EditText countryCodeField,
      @NonNull EditText countryField, @NonNull ImageView img, @NonNull EditText nameField,
      @NonNull EditText phoneNumberField, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull EditText provinceField, @NonNull EditText streetField, @NonNull TextView title,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusExchangeSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the return value as
    // the layout root rather than the parent. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bonus_exchange_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other code, provided it comes from a layout that has all sixteen
   * ids.
   */
  @NonNull
  public static ActivityBonusExchangeSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Views are looked up in a fixed order starting with areaField. The first null lookup leaves
    // this block with id set to that view's id, and later views are not looked up at all.
    missingId: {
      id = R.id.areaField;
      EditText areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonus_title;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cityField;
      EditText cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.countryCodeField;
      EditText countryCodeField = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeField == null) {
        break missingId;
      }

      id = R.id.countryField;
      EditText countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nameField;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      EditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.provinceField;
      EditText provinceField = ViewBindings.findChildViewById(rootView, id);
      if (provinceField == null) {
        break missingId;
      }

      id = R.id.streetField;
      EditText streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityBonusExchangeSubmitBinding((LinearLayout) rootView, areaField, bonus,
          bonusTitle, btnSubmit, cityField, countryCodeField, countryField, img, nameField,
          phoneNumberField, price, priceTitle, provinceField, streetField, title, titleBar);
    }
    // Example: if countryCodeField is missing, areaField through cityField were found, id holds
    // R.id.countryCodeField, and the message ends with the name id/countryCodeField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
