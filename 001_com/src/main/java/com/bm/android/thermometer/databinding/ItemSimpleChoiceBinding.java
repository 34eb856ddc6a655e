/*
 * Gives typed access to the views of the simple-choice item layout: two ImageViews and a TextView
 * under a RelativeLayout root. inflate creates the layout and passes its root to bind, which finds
 * each child view by ID and returns a binding. The llContainer field is the root itself, so it and
 * getRoot() return the same object. A missing child makes bind throw with that child's resource
 * name.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

public final class ItemSimpleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Holds the same RelativeLayout as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvChoice;

  /**
   * Private so every instance comes from bind after its lookups have all succeeded.
   */
  private ItemSimpleChoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout llContainer,
      @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivSelected = ivSelected;
    this.llContainer = llContainer;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToParent takes effect in the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleChoiceBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // Lookups go in field order, and the first null stops the search and leaves id naming that
      // view.
      id = R.id.iv_choice;
      ImageView ivChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up: findChildViewById searches only
      // descendants and would not find an ID set on the root, so this field can never be the
      // missing one.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llContainer.
      return new ItemSimpleChoiceBinding((RelativeLayout) rootView, ivChoice, ivSelected,
          llContainer, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
