/*
 * Binds the ui_belly_photo_tab_unselected layout, whose root must be a ConstraintLayout, to its
 * TextViews textView2 and tv_week_num; its structure matches UiBellyPhotoTabSelectedBinding and
 * differs only in the layout it inflates. Inflation never attaches directly: the root is added to
 * the parent afterwards when requested, then handed to bind. bind throws a NullPointerException
 * naming the first of the two ids it cannot find, and a ClassCastException if either view or the
 * root has another type.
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

public final class UiBellyPhotoTabUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvWeekNum;

  private UiBellyPhotoTabUnselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView2, @NonNull TextView tvWeekNum) {
    this.rootView = rootView;
    this.textView2 = textView2;
    this.tvWeekNum = tvWeekNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBellyPhotoTabUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBellyPhotoTabUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_belly_photo_tab_unselected, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBellyPhotoTabUnselectedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_week_num;
      TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNum == null) {
        break missingId;
      }

      // Reached only when both views exist; the root is cast, so it must be a ConstraintLayout.
      return new UiBellyPhotoTabUnselectedBinding((ConstraintLayout) rootView, textView2,
          tvWeekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
