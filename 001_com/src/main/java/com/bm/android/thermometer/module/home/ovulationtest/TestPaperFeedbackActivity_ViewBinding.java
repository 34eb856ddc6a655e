/*
 * Binds the title bar and the feedback input of TestPaperFeedbackActivity by id. No click handlers
 * are set. unbind() nulls both fields and throws if called again.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in TestPaperFeedbackActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class TestPaperFeedbackActivity_ViewBinding implements Unbinder {
  private TestPaperFeedbackActivity target;

  public TestPaperFeedbackActivity_ViewBinding(TestPaperFeedbackActivity target) {
    // Searches the decor view, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperFeedbackActivity_ViewBinding(TestPaperFeedbackActivity target, View source) {
    this.target = target;

    target.tbFeedback = Utils.findRequiredViewAsType(source, R.id.tb_feedback, "field 'tbFeedback'", TitleBar.class);
    // Throws if et_feedback is missing or is not an EditText.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    TestPaperFeedbackActivity target = this.target;
    // Throws on a second unbind, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFeedback = null;
    target.etFeedback = null;
  }
}
