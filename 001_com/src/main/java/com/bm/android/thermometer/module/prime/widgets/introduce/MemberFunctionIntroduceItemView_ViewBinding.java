/*
 * Connects MemberFunctionIntroduceItemView's tvDesc and ivPermissions fields to children of the
 * layout inflated into it, and clears them in unbind. Each lookup throws if the id is missing or
 * the view is not of the expected type. unbind works once; a second call throws because the target
 * is already null.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MemberFunctionIntroduceItemView_ViewBinding implements Unbinder {
  private MemberFunctionIntroduceItemView target;

  public MemberFunctionIntroduceItemView_ViewBinding(MemberFunctionIntroduceItemView target) {
    // The view itself is the search root.
    this(target, target);
  }

  public MemberFunctionIntroduceItemView_ViewBinding(MemberFunctionIntroduceItemView target,
      View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPermissions = Utils.findRequiredViewAsType(source, R.id.iv_permissions, "field 'ivPermissions'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberFunctionIntroduceItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.ivPermissions = null;
  }
}
