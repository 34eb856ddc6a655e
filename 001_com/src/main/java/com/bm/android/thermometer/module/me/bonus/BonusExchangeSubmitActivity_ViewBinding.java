/*
 * Binds BonusExchangeSubmitActivity's title bar, product title, price, image, bonus labels, eight
 * address and phone input fields and submit button to their layout views. Submit clicks go to
 * target.onClick along with the tapped view. Every lookup is required: a layout missing any id
 * throws IllegalStateException naming the field. unbind() reverses the work once, nulling each
 * field and detaching the click listener.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class BonusExchangeSubmitActivity_ViewBinding implements Unbinder {
  private BonusExchangeSubmitActivity target;

  /**
   * Kept so unbind can remove the listener; the target's submitButton field holds the same view
   * but is nulled first.
   */
  private View submitButtonClickView;

  public BonusExchangeSubmitActivity_ViewBinding(BonusExchangeSubmitActivity target) {
    // Uses the decor view as the search root, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BonusExchangeSubmitActivity_ViewBinding(final BonusExchangeSubmitActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.bonusTitle = Utils.findRequiredViewAsType(source, R.id.bonus_title, "field 'bonusTitle'", TextView.class);
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bonus, "field 'bonus'", TextView.class);
    // Each EditText is cast as it is found, so an id whose view is not an EditText fails here
    // rather than when the form is read later.
    target.nameField = Utils.findRequiredViewAsType(source, R.id.nameField, "field 'nameField'", EditText.class);
    target.countryField = Utils.findRequiredViewAsType(source, R.id.countryField, "field 'countryField'", EditText.class);
    target.provinceField = Utils.findRequiredViewAsType(source, R.id.provinceField, "field 'provinceField'", EditText.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.cityField, "field 'cityField'", EditText.class);
    target.areaField = Utils.findRequiredViewAsType(source, R.id.areaField, "field 'areaField'", EditText.class);
    target.streetField = Utils.findRequiredViewAsType(source, R.id.streetField, "field 'streetField'", EditText.class);
    target.countryCodeField = Utils.findRequiredViewAsType(source, R.id.countryCodeField, "field 'countryCodeField'", EditText.class);
    target.phoneNumberField = Utils.findRequiredViewAsType(source, R.id.phoneNumberField, "field 'phoneNumberField'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the description in any
    // error message names both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'onClick'");
    target.submitButton = Utils.castView(view, R.id.btn_submit, "field 'submitButton'", Button.class);
    submitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onClick can tell which view fired.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BonusExchangeSubmitActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.img = null;
    target.bonusTitle = null;
    target.bonus = null;
    target.nameField = null;
    target.countryField = null;
    target.provinceField = null;
    target.cityField = null;
    target.areaField = null;
    target.streetField = null;
    target.countryCodeField = null;
    target.phoneNumberField = null;
    target.submitButton = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    submitButtonClickView.setOnClickListener(null);
    submitButtonClickView = null;
  }
}
