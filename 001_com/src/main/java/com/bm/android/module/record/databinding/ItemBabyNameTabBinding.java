/*
 * Binds the views of the item_baby_name_tab layout so callers reach them as typed fields instead
 * of repeated lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called on a root the caller already holds. bind resolves tv_title and
 * v_indictor and creates the object only when both are present.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;

public final class ItemBabyNameTabBinding implements ViewBinding {
  /**
   * The outermost view, kept private and exposed through getRoot with its type narrowed from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndictor;

  private ItemBabyNameTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vIndictor) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vIndictor = vIndictor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached binding: no parent is passed, so the root is not added to any view tree.
   */
  @NonNull
  public static ItemBabyNameTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyNameTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false, and any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_baby_name_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyNameTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_indictor;
      View vIndictor = ViewBindings.findChildViewById(rootView, id);
      if (vIndictor == null) {
        break missingId;
      }

      return new ItemBabyNameTabBinding((LinearLayout) rootView, tvTitle, vIndictor);
    }
    // getResourceName turns the integer ID into a readable name for the message; for example, if
    // tv_title is found but v_indictor is not, id still holds R.id.v_indictor here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
