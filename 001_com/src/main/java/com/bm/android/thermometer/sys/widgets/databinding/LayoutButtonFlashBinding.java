/*
 * Wraps the views of the layout_button_flash layout in typed fields. inflate builds the view tree
 * from that resource, adds it to a parent only on request, and hands the root to bind. bind looks
 * up the flash image and the tv_flash text by id and throws if either is absent, so a returned
 * instance always holds both children and callers need no lookups of their own.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class LayoutButtonFlashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView tvFlash;

  private LayoutButtonFlashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flash,
      @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.flash = flash;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the method always returns the layout's own
    // top view and parent only supplies layout parameters; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_button_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonFlashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving the block by break leaves it
    // naming the first view not found; for example, with flash present and tv_flash absent, the
    // message names tv_flash.
    missingId: {
      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      return new LayoutButtonFlashBinding((RelativeLayout) rootView, flash, tvFlash);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
