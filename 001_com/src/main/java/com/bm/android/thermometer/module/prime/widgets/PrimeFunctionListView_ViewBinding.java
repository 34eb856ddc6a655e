/*
 * ButterKnife view binding for PrimeFunctionListView. The constructor looks up the five section
 * and privacy ViewStubs and the introduce container by id in the source view, failing if any view
 * is missing or, for the stubs, not a ViewStub. unbind clears those six fields. With the
 * single-argument constructor, the view itself is the source, so the ids must be in its own
 * inflated layout.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeFunctionListView_ViewBinding implements Unbinder {
  private PrimeFunctionListView target;

  public PrimeFunctionListView_ViewBinding(PrimeFunctionListView target) {
    this(target, target);
  }

  /**
   * Lookups run in field order; the first missing id throws before the later fields are set.
   */
  public PrimeFunctionListView_ViewBinding(PrimeFunctionListView target, View source) {
    this.target = target;

    target.vsUnSubMain = Utils.findRequiredViewAsType(source, R.id.vs_un_sub_main, "field 'vsUnSubMain'", ViewStub.class);
    target.vsFunction = Utils.findRequiredViewAsType(source, R.id.vs_function, "field 'vsFunction'", ViewStub.class);
    target.vsPrivacy = Utils.findRequiredViewAsType(source, R.id.vs_privacy, "field 'vsPrivacy'", ViewStub.class);
    target.vsNoMoreSub = Utils.findRequiredViewAsType(source, R.id.vs_no_more_prime, "field 'vsNoMoreSub'", ViewStub.class);
    target.vsSub = Utils.findRequiredViewAsType(source, R.id.vs_sub, "field 'vsSub'", ViewStub.class);
    target.llIntroduceMain = Utils.findRequiredView(source, R.id.ll_introduce_main, "field 'llIntroduceMain'");
  }

  @Override
  public void unbind() {
    PrimeFunctionListView target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsUnSubMain = null;
    target.vsFunction = null;
    target.vsPrivacy = null;
    target.vsNoMoreSub = null;
    target.vsSub = null;
    target.llIntroduceMain = null;
  }
}
