package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class TestPaperTipActivity_ViewBinding implements Unbinder {
  private TestPaperTipActivity target;

  private View btnIKnowView;

  // The web page views of the FeoWebViewActivity base.
  private com.bm.android.thermometer.module.FeoWebViewActivity_ViewBinding feoWebViewBinding;

  public TestPaperTipActivity_ViewBinding(TestPaperTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperTipActivity_ViewBinding(final TestPaperTipActivity target, View source) {
    this.target = target;
    feoWebViewBinding = new com.bm.android.thermometer.module.FeoWebViewActivity_ViewBinding(target, source);

    target.groupIKnow = Utils.findRequiredViewAsType(source, R.id.fl_i_know, "field 'groupIKnow'", ViewGroup.class);
    View view;
    // The button has no field on the activity, so its view is kept only here, to remove the
    // listener in unbind.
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
    // A second call throws here, before reaching the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupIKnow = null;

    btnIKnowView.setOnClickListener(null);
    btnIKnowView = null;
    feoWebViewBinding.unbind();
  }
}
