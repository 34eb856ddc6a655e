package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.FeoWebViewActivity_ViewBinding;

public class TestPaperTipActivity_ViewBinding extends FeoWebViewActivity_ViewBinding {
  private TestPaperTipActivity target;

  private View btnIKnowView;

  public TestPaperTipActivity_ViewBinding(TestPaperTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperTipActivity_ViewBinding(final TestPaperTipActivity target, View source) {
    // The parent binds first, so inherited views are ready before this class binds its own.
    super(target, source);

    this.target = target;

    target.groupIKnow = Utils.findRequiredViewAsType(source, R.id.fl_i_know, "field 'groupIKnow'", ViewGroup.class);
    View view;
    // This view has no field on the activity. It is held here only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_i_know, "method 'click'");
    btnIKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    TestPaperTipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIKnow = null;

    btnIKnowView.setOnClickListener(null);
    btnIKnowView = null;

    // The parent unbind runs last, after this class has cleared its own references and listener.
    super.unbind();
  }
}
