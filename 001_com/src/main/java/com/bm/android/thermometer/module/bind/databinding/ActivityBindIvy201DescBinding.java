/*
 * Binds the views of the activity_bind_ivy201_desc layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, which finds each child by id
 * and passes the found views to the private constructor, so bind is the only way an instance is
 * made. The root view must be a ConstraintLayout, because bind casts it to that type.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

@SuppressWarnings("ALL")
public final class ActivityBindIvy201DescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle1;

  private ActivityBindIvy201DescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TitleBar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvNext, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so it is the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static ActivityBindIvy201DescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the view is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindIvy201DescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards; if
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_ivy201_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindIvy201DescBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order: image, toolbar, tv_desc, tv_next, tv_title1. A break skips the
    // return and leaves id holding the failing lookup's id. For example, if image is found but
    // toolbar is not, id is R.id.toolbar when the block exits.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBindIvy201DescBinding((ConstraintLayout) rootView, image, toolbar, tvDesc,
          tvNext, tvTitle1);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
