/*
 * Attaches MasterViewPartnerInfoActivity's eight annotated fields to views by resource id and
 * routes taps on the copy and remove-link buttons to copyCode and RemoveLink. The constructor
 * fills the fields and listeners in one pass. unbind, which is allowed once, clears the fields and
 * detaches both listeners so the activity's views are released.
 */
package com.bm.android.thermometer.module.partner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class MasterViewPartnerInfoActivity_ViewBinding implements Unbinder {
  private MasterViewPartnerInfoActivity target;

  /**
   * The two button views are kept so unbind can still detach their listeners after the target's
   * fields have been cleared.
   */
  private View viewBtnCopy;

  private View viewBtnRemoveLink;

  /**
   * An activity is bound against its window's decor view, so its content view must already be set
   * when this runs or the required lookups fail.
   */
  public MasterViewPartnerInfoActivity_ViewBinding(MasterViewPartnerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterViewPartnerInfoActivity_ViewBinding(final MasterViewPartnerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each description string goes into the error Butterknife raises if the id is missing or the
    // view has the wrong type, which names the field that failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvAccountOrCode = Utils.findRequiredViewAsType(source, R.id.tv_account_or_code, "field 'tvAccountOrCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'copyCode'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    viewBtnCopy = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_link, "field 'btnRemoveLink' and method 'RemoveLink'");
    target.btnRemoveLink = Utils.castView(view, R.id.btn_remove_link, "field 'btnRemoveLink'", Button.class);
    viewBtnRemoveLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RemoveLink(p0);
      }
    });
    target.imgAccountType = Utils.findRequiredViewAsType(source, R.id.img_account_type_bind, "field 'imgAccountType'", ImageView.class);
    target.llAccountOrCode = Utils.findRequiredViewAsType(source, R.id.ll_account_or_code, "field 'llAccountOrCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MasterViewPartnerInfoActivity target = this.target;
    // A second unbind throws because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.tvCardTitle = null;
    target.tvAccountOrCode = null;
    target.btnCopy = null;
    target.btnRemoveLink = null;
    target.imgAccountType = null;
    target.llAccountOrCode = null;

    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnRemoveLink.setOnClickListener(null);
    viewBtnRemoveLink = null;
  }
}
