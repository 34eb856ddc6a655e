/*
 * Binds a RelativeLayout-rooted layout to one LinearLayout child. inflate builds the layout
 * detached, optionally adds it to the parent, and passes the layout root to bind. bind finds the
 * child by id; if the child is absent, a NullPointerException names the missing resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiPregnantTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTakeView;

  private UiPregnantTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTakeView) {
    this.rootView = rootView;
    this.llTakeView = llTakeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPregnantTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPregnantTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.ui_pregnant_take_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPregnantTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is set only on failure instead of before each step.
      LinearLayout llTakeView = ViewBindings.findChildViewById(rootView, R.id.ll_take_view);
      if (llTakeView == null) {
        id = R.id.ll_take_view;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new UiPregnantTakePhotoBinding((RelativeLayout) rootView, llTakeView);
    }
    // Resolves the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
