/*
 * Binds the shower_header layout: a ConstraintLayout root that holds one TextView with id
 * tv_shower_header. Both inflate overloads inflate the layout without attaching it, add the root
 * to the parent only if asked, and then call bind. bind looks up the child and either returns a
 * binding that holds both views or throws an exception that names the id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class ShowerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowerHeader;

  private ShowerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShowerHeader) {
    this.rootView = rootView;
    this.tvShowerHeader = tvShowerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout params be applied to the new root, and the
    // method still returns that root rather than the parent.
    View root = inflater.inflate(R.layout.shower_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowerHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_shower_header;
      TextView tvShowerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShowerHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so binding a view of another
      // type throws ClassCastException before any binding is built.
      return new ShowerHeaderBinding((ConstraintLayout) rootView, tvShowerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
