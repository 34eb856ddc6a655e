/*
 * Finds a BaseShortcutView's icon and label by id inside the view and assigns them to its fields.
 * unbind clears those fields and throws if it is called a second time.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BaseShortcutView_ViewBinding implements Unbinder {
  private BaseShortcutView target;

  public BaseShortcutView_ViewBinding(BaseShortcutView target) {
    // The view itself is the search root, because each tile inflates its layout into itself.
    this(target, target);
  }

  public BaseShortcutView_ViewBinding(BaseShortcutView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseShortcutView target = this.target;
    // A null target means the fields were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
