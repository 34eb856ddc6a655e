/*
 * ButterKnife binding that looks up the six views of PrimeCompleteAllTaskActivity by ID and writes
 * them into its fields, then clears them again on unbind. The one-argument constructor searches
 * the window's decor view, and the two-argument form searches any root view it is given. The
 * target is kept so that unbind can null the fields. A second unbind throws because the target is
 * already gone.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;

public class PrimeCompleteAllTaskActivity_ViewBinding implements Unbinder {
  private PrimeCompleteAllTaskActivity target;

  public PrimeCompleteAllTaskActivity_ViewBinding(PrimeCompleteAllTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeCompleteAllTaskActivity_ViewBinding(PrimeCompleteAllTaskActivity target, View source
      ) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // quoted field description goes into that error message.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_anim, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.tvCongratulations = Utils.findRequiredViewAsType(source, R.id.tv_congratulations, "field 'tvCongratulations'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeCompleteAllTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, which is what makes a
    // repeated unbind fail on the check above.
    this.target = null;

    target.imgTop = null;
    target.lottieAnimationView = null;
    target.layoutRoot = null;
    target.tvCongratulations = null;
    target.tvContent = null;
    target.tvNext = null;
  }
}
