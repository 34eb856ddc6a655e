/*
 * Binds the views of the item_bodystatus_log_guide layout, which has a ConstraintLayout root, to
 * four public fields. inflate creates the tree and calls bind. bind looks up the animation view
 * and three text views by ID in sequence. The binding is built only when all four are found;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ItemBodystatusLogGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BmLottieAnimView found by ID; the binding only holds the reference and starts no animation.
   */
  @NonNull
  public final BmLottieAnimView animLogGuide;

  @NonNull
  public final TextView quickLogContent;

  @NonNull
  public final TextView quickLogTitle;

  @NonNull
  public final TextView tvGotIt;

  private ItemBodystatusLogGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView animLogGuide, @NonNull TextView quickLogContent,
      @NonNull TextView quickLogTitle, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.animLogGuide = animLogGuide;
    this.quickLogContent = quickLogContent;
    this.quickLogTitle = quickLogTitle;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodystatusLogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodystatusLogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then calling addView, gives the same result as attaching while
    // keeping the step explicit. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_bodystatus_log_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodystatusLogGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the ID that failed, and the code after it reports
    // that ID.
    missingId: {
      id = R.id.anim_log_guide;
      // Only descendants of rootView are searched, so the root itself can never satisfy this
      // lookup.
      BmLottieAnimView animLogGuide = ViewBindings.findChildViewById(rootView, id);
      if (animLogGuide == null) {
        break missingId;
      }

      id = R.id.quick_log_content;
      TextView quickLogContent = ViewBindings.findChildViewById(rootView, id);
      if (quickLogContent == null) {
        break missingId;
      }

      id = R.id.quick_log_title;
      TextView quickLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemBodystatusLogGuideBinding((ConstraintLayout) rootView, animLogGuide,
          quickLogContent, quickLogTitle, tvGotIt);
    }
    // Example: a layout lacking tv_got_it passes the first three checks and then throws with a
    // message ending in id/tv_got_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
