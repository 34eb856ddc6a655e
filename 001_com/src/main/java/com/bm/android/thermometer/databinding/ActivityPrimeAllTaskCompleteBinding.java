/*
 * Binds the task-complete screen to its top image, animation view, text labels and containers from
 * activity_prime_all_task_complete. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The root RelativeLayout is stored
 * twice, as the private root and as the public layoutRoot field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

@SuppressWarnings("unused")
public final class ActivityPrimeAllTaskCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  /**
   * Same object as rootView; it is taken from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * The app's BmLottieAnimView type; the view with id lottie_anim must be that class or a
   * subclass.
   */
  @NonNull
  public final BmLottieAnimView lottieAnim;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; bind is the only caller and passes the root in both the rootView and layoutRoot
   * positions.
   */
  private ActivityPrimeAllTaskCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTop, @NonNull RelativeLayout layoutRoot,
      @NonNull FrameLayout layoutTop, @NonNull BmLottieAnimView lottieAnim,
      @NonNull TextView tvCongratulations, @NonNull TextView tvContent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.lottieAnim = lottieAnim;
    this.tvCongratulations = tvCongratulations;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeAllTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeAllTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so bind always sees the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prime_all_task_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeAllTaskCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the error path below with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The root view doubles as layout_root
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // The root cast just above comes before this lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before any later missing view can be reported.
      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      BmLottieAnimView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // rootView is passed in both the root and layoutRoot positions, so getRoot() and layoutRoot
      // return the same instance.
      return new ActivityPrimeAllTaskCompleteBinding((RelativeLayout) rootView, imgTop, layoutRoot,
          layoutTop, lottieAnim, tvCongratulations, tvContent, tvNext);
    }
    // Reached only by a break; e.g. a missing tv_next leaves id = R.id.tv_next, and the message
    // shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
