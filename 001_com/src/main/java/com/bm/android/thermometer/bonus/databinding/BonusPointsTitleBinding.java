/*
 * Turns the bonus points title layout into a typed holder for an animated gift box and two text
 * lines. inflate creates the view tree and passes it to bind. bind finds the animation view, the
 * title and the subtitle by ID and stores them with the RelativeLayout root. Callers can then set
 * the texts or control the animation through the fields.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * Only bind creates instances, and it returns only after every lookup has succeeded.
 */
public final class BonusPointsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under lottie_gift_box. The assignment casts it to BmLottieAnimView, so a
   * view of another class under that ID throws instead of binding.
   */
  @NonNull
  public final BmLottieAnimView lottieGiftBox;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private BonusPointsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BmLottieAnimView lottieGiftBox, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.lottieGiftBox = lottieGiftBox;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Adding is done
    // separately, so a null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.bonus_points_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusPointsTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource ID.
    int id;
    // Lookups run lottie_gift_box, tv_title, tv_title_sub. If the animation view is missing,
    // neither text view is searched and lottie_gift_box is reported.
    missingId: {
      id = R.id.lottie_gift_box;
      BmLottieAnimView lottieGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (lottieGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new BonusPointsTitleBinding((RelativeLayout) rootView, lottieGiftBox, tvTitle,
          tvTitleSub);
    }
    // Only a missing child reaches this point; id holds the ID whose search came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
