/*
 * Finds and holds the three child views of the default_shower_item layout, a progress indicator
 * and two text views, under a ConstraintLayout root, using view binding with no data expressions.
 * inflate builds the view tree and passes it to bind, which looks up each child by id and either
 * returns a binding or throws, naming the first id it could not find.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.userstory.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DefaultShowerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPercent;

  private DefaultShowerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvContent,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultShowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view gets the parent's layout parameters but is not yet
    // in the hierarchy.
    View root = inflater.inflate(R.layout.default_shower_item, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; passing true with a null parent throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultShowerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding the missing
    // resource; for example, if tv_content is absent, id equals R.id.tv_content when the block
    // exits.
    missingId: {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails with
      // a ClassCastException.
      return new DefaultShowerItemBinding((ConstraintLayout) rootView, progressIndicator, tvContent,
          tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, which points to the layout
    // that lacks it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
