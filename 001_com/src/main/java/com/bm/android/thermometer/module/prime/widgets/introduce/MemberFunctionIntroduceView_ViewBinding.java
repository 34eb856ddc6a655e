/*
 * Fills MemberFunctionIntroduceView's three view fields by looking up their ids in a source view,
 * and clears them again on unbind. Lookups happen once, in the constructor. A target can be
 * unbound only once.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MemberFunctionIntroduceView_ViewBinding implements Unbinder {
  private MemberFunctionIntroduceView target;

  @UiThread
  public MemberFunctionIntroduceView_ViewBinding(MemberFunctionIntroduceView target) {
    // Uses the target as its own source, so ids are searched in the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MemberFunctionIntroduceView_ViewBinding(MemberFunctionIntroduceView target,
      View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view has another type. The quoted field
    // name is used in that failure message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFunctionIntroduceView target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvHeader = null;
    target.llContent = null;
  }
}
