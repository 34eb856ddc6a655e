/*
 * Binds the single child view of a custom view to its field. Because the target is itself a View,
 * the one-argument constructor searches the target's own subtree. unbind clears only that field
 * and throws on a second call.
 */
package com.bm.android.thermometer.module.home.pregnancy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class PregnantTakePhotoView_ViewBinding implements Unbinder {
  private PregnantTakePhotoView target;

  public PregnantTakePhotoView_ViewBinding(PregnantTakePhotoView target) {
    this(target, target);
  }

  public PregnantTakePhotoView_ViewBinding(PregnantTakePhotoView target, View source) {
    this.target = target;

    target.llTakeView = Utils.findRequiredView(source, R.id.ll_take_view, "field 'llTakeView'");
  }

  @Override
  public void unbind() {
    PregnantTakePhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTakeView = null;
  }
}
