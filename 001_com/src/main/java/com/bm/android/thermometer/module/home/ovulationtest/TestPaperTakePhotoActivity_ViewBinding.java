/*
 * Binds the views of the ovulation test paper photo screen onto the activity's fields and routes
 * their clicks to its methods, using Butter Knife's runtime helpers. The constructor finds each
 * view in the given root and stores it on the activity. For clickable views it also keeps the raw
 * view here, so unbind can later detach the listener. unbind may run only once; afterwards the
 * activity's view fields are null and no listener calls back into it.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.google.android.cameraview.CameraView;

public class TestPaperTakePhotoActivity_ViewBinding implements Unbinder {
  private TestPaperTakePhotoActivity target;

  /**
   * Raw views kept only so unbind can remove their click listeners; the typed copies live on the
   * activity.
   */
  private View ivRepealView;

  private View flConfirmView;

  private View ivConfirmView;

  private View btnCaptureView;

  private View btnBackView;

  /**
   * Searches the window's decor view, so every bound id must exist somewhere in the activity's
   * content.
   */
  public TestPaperTakePhotoActivity_ViewBinding(TestPaperTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestPaperTakePhotoActivity_ViewBinding(final TestPaperTakePhotoActivity target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is absent or the view has another class, so the layout
    // and these fields must change together.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.upperShadow = Utils.findRequiredView(source, R.id.upperHalfShadow, "field 'upperShadow'");
    target.lowerShadow = Utils.findRequiredView(source, R.id.lowerHalfShadow, "field 'lowerShadow'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_repeal, "field 'ivRepeal' and method 'repeal'");
    target.ivRepeal = Utils.castView(view, R.id.iv_repeal, "field 'ivRepeal'", ImageView.class);
    ivRepealView = view;
    // The debouncing listener ignores further clicks that follow in quick succession, so rapid
    // taps do not call repeal repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repeal();
      }
    });
    // The frame and the image are both bound to confirm, so a tap on either area takes the same
    // path.
    view = Utils.findRequiredView(source, R.id.fl_confirm, "field 'flConfirm' and method 'confirm'");
    target.flConfirm = Utils.castView(view, R.id.fl_confirm, "field 'flConfirm'", FrameLayout.class);
    flConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'confirm'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'capture'");
    target.btnCapture = Utils.castView(view, R.id.btn_capture, "field 'btnCapture'", ImageView.class);
    btnCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capture();
      }
    });
    target.tvCaptureTip = Utils.findRequiredViewAsType(source, R.id.tv_capture_tip, "field 'tvCaptureTip'", TextView.class);
    // The back button has no field on the activity; its view is looked up only to attach the
    // listener and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    TestPaperTakePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.camera = null;
    target.upperShadow = null;
    target.lowerShadow = null;
    target.ivRepeal = null;
    target.flConfirm = null;
    target.ivConfirm = null;
    target.btnCapture = null;
    target.tvCaptureTip = null;

    // Detaching each listener removes the anonymous listener's reference to the activity.
    ivRepealView.setOnClickListener(null);
    ivRepealView = null;
    flConfirmView.setOnClickListener(null);
    flConfirmView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
