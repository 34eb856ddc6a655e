/*
 * Finds the camera view and back button in the activity's view tree and stores them in the
 * activity's fields. unbind() clears those fields once and rejects a second call. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set.
 */
package com.bm.android.thermometer.module.home.pregnancy;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PregnantTakePhotoActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PregnantTakePhotoActivity_ViewBinding implements Unbinder {
  private PregnantTakePhotoActivity target;

  public PregnantTakePhotoActivity_ViewBinding(PregnantTakePhotoActivity target) {
    // The decor view holds the whole window, so the look-ups only succeed after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public PregnantTakePhotoActivity_ViewBinding(PregnantTakePhotoActivity target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.jacamera_view, "field 'cameraView'", BelvatixJCamearView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnantTakePhotoActivity target = this.target;
    // A second unbind() throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.ivBack = null;
  }
}
