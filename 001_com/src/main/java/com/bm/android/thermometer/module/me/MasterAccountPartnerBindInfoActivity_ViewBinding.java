/*
 * Finds the avatar, nickname, account and unbind views of the partner bind info screen by id and
 * assigns them to the activity's fields. unbind releases them again.
 */
package com.bm.android.thermometer.module.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

public final class MasterAccountPartnerBindInfoActivity_ViewBinding implements Unbinder {
  private MasterAccountPartnerBindInfoActivity target;

  public MasterAccountPartnerBindInfoActivity_ViewBinding(
      MasterAccountPartnerBindInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MasterAccountPartnerBindInfoActivity_ViewBinding(
      MasterAccountPartnerBindInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id makes the binding fail, and the error names the quoted
    // field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.cvNickName = Utils.findRequiredViewAsType(source, R.id.cv_nickname, "field 'cvNickName'", SettingItemView.class);
    target.cvAccount = Utils.findRequiredViewAsType(source, R.id.cv_account, "field 'cvAccount'", SettingItemView.class);
    target.tvUnbind = Utils.findRequiredViewAsType(source, R.id.tv_unbind_partner, "field 'tvUnbind'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterAccountPartnerBindInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.ivAvatar = null;
    target.cvNickName = null;
    target.cvAccount = null;
    target.tvUnbind = null;
  }
}
