/*
 * Fills ten view fields of a PrimeSKUItemView by id lookups under a source view and clears the
 * same fields in unbind(). Construction fails on the first missing or mistyped view, leaving later
 * fields unset. unbind() may run only once, since it nulls the target reference it checks.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PrimeSKUItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PrimeSKUItemView_ViewBinding implements Unbinder {
  private PrimeSKUItemView target;

  /**
   * The item view is its own search root.
   */
  public PrimeSKUItemView_ViewBinding(PrimeSKUItemView target) {
    this(target, target);
  }

  public PrimeSKUItemView_ViewBinding(PrimeSKUItemView target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // tvAmountPer is looked up by R.id.amount_per, not a tv_-prefixed id.
    target.tvAmountPer = Utils.findRequiredViewAsType(source, R.id.amount_per, "field 'tvAmountPer'", TextView.class);
    target.tvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tvPer'", TextView.class);
    target.ivOnSale = Utils.findRequiredViewAsType(source, R.id.iv_on_sale, "field 'ivOnSale'", ImageView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    // Found without a type check, so any view with this id is accepted.
    target.rlItem = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.groupOnSale = Utils.findRequiredViewAsType(source, R.id.fl_on_sale, "field 'groupOnSale'", FrameLayout.class);
    target.tvBorder = Utils.findRequiredViewAsType(source, R.id.tv_border, "field 'tvBorder'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeSKUItemView target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind() throw
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvAmount = null;
    target.tvAmountPer = null;
    target.tvPer = null;
    target.ivOnSale = null;
    target.tvOnSale = null;
    target.tvOrigin = null;
    target.rlItem = null;
    target.groupOnSale = null;
    target.tvBorder = null;
  }
}
