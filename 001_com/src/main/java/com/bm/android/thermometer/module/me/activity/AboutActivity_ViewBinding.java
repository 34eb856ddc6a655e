/*
 * Connects AboutActivity's layout to its fields and click handlers. The constructor finds each
 * required view under the given root, which by default is the window's decor view. It assigns the
 * three view fields and gives each of the four clickable entries a debouncing listener that calls
 * the matching activity method. Those clickable views are kept here so unbind can remove their
 * listeners. unbind clears the activity's fields along with these references and works once only;
 * a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect that the bindings were already cleared.
   */
  private AboutActivity target;

  private View cvAppScoreView;
  private View cvUploadLogsView;
  private View cvDisclaimerView;
  private View cvPrivacyView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The rating entry is both a field and a click target, so it is found once and then cast; the
    // description text goes into the error raised if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.cv_app_score, "field 'cvAppScore' and method 'rateNow'");
    target.cvAppScore = Utils.castView(view, R.id.cv_app_score, "field 'cvAppScore'", CommonItemView.class);
    cvAppScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateNow();
      }
    });
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.tvCopyRight = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyRight'", TextView.class);
    // The upload, disclaimer and privacy entries are click targets only and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.cv_upload_logs, "method 'uploadLogs'");
    cvUploadLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLogs();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_disclaimer, "method 'disclaimer'");
    cvDisclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_privacy, "method 'gotoPrivacy'");
    cvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrivacy();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other references so that any later unbind call fails at the check above.
    this.target = null;

    target.cvAppScore = null;
    target.tvAppVersion = null;
    target.tvCopyRight = null;

    cvAppScoreView.setOnClickListener(null);
    cvAppScoreView = null;
    cvUploadLogsView.setOnClickListener(null);
    cvUploadLogsView = null;
    cvDisclaimerView.setOnClickListener(null);
    cvDisclaimerView = null;
    cvPrivacyView.setOnClickListener(null);
    cvPrivacyView = null;
  }
}
