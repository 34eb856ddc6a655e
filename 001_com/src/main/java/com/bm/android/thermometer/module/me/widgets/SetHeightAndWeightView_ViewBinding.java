/*
 * Looks up SetHeightAndWeightView's child views by id and stores them in its fields. It also sends
 * taps on the save button and on the height and weight frames to the view's single onClick(View),
 * which must tell them apart by the view it receives. The constructor needs the children to exist
 * already, because every lookup is required. unbind() undoes all of this, and only once.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in SetHeightAndWeightView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SetHeightAndWeightView_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and a null value afterwards marks the binding as used up.
   */
  private SetHeightAndWeightView target;

  /**
   * These views are kept only so unbind() can remove the listeners set on them.
   */
  private View viewBtnSave;
  private View viewFlHeight;
  private View viewFlWeight;

  public SetHeightAndWeightView_ViewBinding(SetHeightAndWeightView target) {
    // The target also serves as the view searched for ids, so SetHeightAndWeightView must itself
    // be a View.
    this(target, target);
  }

  public SetHeightAndWeightView_ViewBinding(final SetHeightAndWeightView target, View source) {
    this.target = target;

    // This throws if the id is absent or the view has another type, and the quoted text names the
    // field in that error.
    target.llMaster = Utils.findRequiredViewAsType(source, R.id.ll_master, "field 'llMaster'", LinearLayout.class);
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    View view;
    // One lookup feeds both the field and the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // The listener is debounced, so a quick second tap is dropped instead of calling onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The height and weight frames get a listener but no field.
    view = Utils.findRequiredView(source, R.id.fl_height, "method 'onClick'");
    viewFlHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_weight, "method 'onClick'");
    viewFlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetHeightAndWeightView target = this.target;
    // A second unbind() throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMaster = null;
    target.llPartner = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.btnSave = null;

    // Removing the listeners drops the references back to the target that the anonymous listener
    // classes hold.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewFlHeight.setOnClickListener(null);
    viewFlHeight = null;
    viewFlWeight.setOnClickListener(null);
    viewFlWeight = null;
  }
}
