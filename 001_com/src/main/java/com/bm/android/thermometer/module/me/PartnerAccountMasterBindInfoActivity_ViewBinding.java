/*
 * The constructor finds three views by id under a source view and stores them in the activity's
 * fields, and unbind() sets those fields back to null. No click listeners are attached here, so
 * there is nothing to detach. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.bm.android.thermometer.module.me;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;

/**
 * Binds the views and click handlers declared in PartnerAccountMasterBindInfoActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PartnerAccountMasterBindInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(); that null is how a second unbind is detected.
   */
  private PartnerAccountMasterBindInfoActivity target;

  public PartnerAccountMasterBindInfoActivity_ViewBinding(PartnerAccountMasterBindInfoActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerAccountMasterBindInfoActivity_ViewBinding(PartnerAccountMasterBindInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the stated type; the quoted text names the
    // field in the error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.cvNickName = Utils.findRequiredViewAsType(source, R.id.cv_nickname, "field 'cvNickName'", SettingItemView.class);
    target.cvTarget = Utils.findRequiredViewAsType(source, R.id.cv_target, "field 'cvTarget'", SettingItemView.class);
  }

  @Override
  public void unbind() {
    PartnerAccountMasterBindInfoActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.cvNickName = null;
    target.cvTarget = null;
  }
}
