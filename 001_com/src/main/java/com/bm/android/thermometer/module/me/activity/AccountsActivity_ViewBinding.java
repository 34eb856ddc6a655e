/*
 * Binds an AccountsActivity's view fields to the views in a layout and sends clicks on five of
 * those views to the activity's single onClick. The constructor looks up each required view by id
 * and casts it to the field's type. It also keeps the clickable views in its own fields so that
 * unbind can detach their listeners later. unbind must follow construction exactly once: it clears
 * the activity's fields and listeners, and a second call throws.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

public class AccountsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private AccountsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; tv_exit and
   * tv_delete_accout have no field on the activity, so these references are the only handle to
   * them.
   */
  private View view7f08014a;

  private View view7f080153;

  private View view7f080119;

  private View view7f08017a;

  private View view7f080187;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public AccountsActivity_ViewBinding(AccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is missing from source or the view has another type; the
   * quoted string only names the field or method in that error message.
   */
  public AccountsActivity_ViewBinding(final AccountsActivity target, View source) {
    this.target = target;

    View view;
    target.llAcountUnbound = Utils.findRequiredViewAsType(source, R.id.ll_acount_unbound, "field 'llAcountUnbound'", LinearLayout.class);
    target.imgAccountType = Utils.findRequiredViewAsType(source, R.id.img_account_type, "field 'imgAccountType'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // One lookup serves both purposes: the same view is cast into tvVerify and also stored so its
    // click listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view7f080187 = view;
    // Every bound click goes to the same target.onClick, so the activity must tell the views apart
    // by the id of the view passed in; the debouncing listener keeps one rapid double tap from
    // running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.ivVerifyRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_verify_red_point, "field 'ivVerifyRedPoint'", AppCompatImageView.class);
    target.tvAddition = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAddition'", TextView.class);
    target.llAcountBind = Utils.findRequiredViewAsType(source, R.id.ll_acount_bind, "field 'llAcountBind'", LinearLayout.class);
    target.tvAccountBind = Utils.findRequiredViewAsType(source, R.id.tv_account_bind, "field 'tvAccountBind'", TextView.class);
    target.imgAccountTypeBind = Utils.findRequiredViewAsType(source, R.id.img_account_type_bind, "field 'imgAccountTypeBind'", ImageView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvGuestTip = Utils.findRequiredViewAsType(source, R.id.tv_guest_tip, "field 'tvGuestTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_login_password, "field 'cvLoginPwd' and method 'onClick'");
    target.cvLoginPwd = Utils.castView(view, R.id.cv_login_password, "field 'cvLoginPwd'", SettingItemView.class);
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_partner, "field 'civPartner' and method 'onClick'");
    target.civPartner = Utils.castView(view, R.id.civ_partner, "field 'civPartner'", SettingItemView.class);
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view7f08017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_accout, "method 'onClick'");
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountsActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAcountUnbound = null;
    target.imgAccountType = null;
    target.tvAccount = null;
    target.tvVerify = null;
    target.llVerify = null;
    target.ivVerifyRedPoint = null;
    target.tvAddition = null;
    target.llAcountBind = null;
    target.tvAccountBind = null;
    target.imgAccountTypeBind = null;
    target.llAccount = null;
    target.tvGuestTip = null;
    target.cvLoginPwd = null;
    target.civPartner = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
