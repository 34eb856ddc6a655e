/*
 * Fills PrimeFunctionContrastView's five view fields from a source view and clears them on unbind.
 * Each lookup is required, so a layout lacking any of these ids makes construction fail. Two of
 * the fields are MemberFunctionIntroduceView columns and one is a HookHorizontalScrollView. The
 * target is released on the first unbind, and a second unbind throws.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;

public class PrimeFunctionContrastView_ViewBinding implements Unbinder {
  private PrimeFunctionContrastView target;

  @UiThread
  public PrimeFunctionContrastView_ViewBinding(PrimeFunctionContrastView target) {
    // Searches the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public PrimeFunctionContrastView_ViewBinding(PrimeFunctionContrastView target, View source) {
    this.target = target;

    target.tvFunctionDesc = Utils.findRequiredViewAsType(source, R.id.tv_function_desc, "field 'tvFunctionDesc'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_hor, "field 'scrollView'", HookHorizontalScrollView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.memberFunctionGenernal = Utils.findRequiredViewAsType(source, R.id.member_function_genernal, "field 'memberFunctionGenernal'", MemberFunctionIntroduceView.class);
    target.memberFunctionPrime = Utils.findRequiredViewAsType(source, R.id.member_function_prime, "field 'memberFunctionPrime'", MemberFunctionIntroduceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeFunctionContrastView target = this.target;
    // Nulling the stored target first turns a repeat unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionDesc = null;
    target.scrollView = null;
    target.llContent = null;
    target.memberFunctionGenernal = null;
    target.memberFunctionPrime = null;
  }
}
