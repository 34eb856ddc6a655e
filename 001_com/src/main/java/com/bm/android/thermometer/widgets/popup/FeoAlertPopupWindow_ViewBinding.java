/*
 * Looks up each of FeoAlertPopupWindow's views by id in the source view, stores them in the
 * popup's fields, and attaches two touch listeners that forward to the popup's handler methods.
 * The two touched views are also kept here, so unbind() can detach their listeners after the
 * popup's fields are nulled. After unbind() the target is null and a second call throws.
 */
package com.bm.android.thermometer.widgets.popup;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in FeoAlertPopupWindow by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FeoAlertPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private FeoAlertPopupWindow target;

  private View viewContentContainerView;
  private View viewRootFeoDialogContainer;

  public FeoAlertPopupWindow_ViewBinding(final FeoAlertPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.frame_custom, "field 'contentView'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feo_alert_content_container, "field 'contentContainerView' and method 'onContentContainerTouch'");
    target.contentContainerView = Utils.castView(view, R.id.feo_alert_content_container, "field 'contentContainerView'", ViewGroup.class);
    // Kept here so unbind() can remove the listener without going through target.
    viewContentContainerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's return value decides whether the touch is consumed.
        return target.onContentContainerTouch(p0, p1);
      }
    });
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'groupTitle'", ViewGroup.class);
    // This container is only needed for its listener, so no target field is set.
    view = Utils.findRequiredView(source, R.id.root_feo_dialog_container, "method 'onContainerTouch'");
    viewRootFeoDialogContainer = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onContainerTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    FeoAlertPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.contentContainerView = null;
    target.groupTitle = null;

    viewContentContainerView.setOnTouchListener(null);
    viewContentContainerView = null;
    viewRootFeoDialogContainer.setOnTouchListener(null);
    viewRootFeoDialogContainer = null;
  }
}
