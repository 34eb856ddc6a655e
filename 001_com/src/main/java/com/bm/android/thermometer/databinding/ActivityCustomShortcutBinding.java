/*
 * Binds the views of the activity_custom_shortcut layout to typed fields so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each required child by id and builds the binding only when all six are found; otherwise it
 * throws with the missing view's resource name. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;

public final class ActivityCustomShortcutBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and exposed only through getRoot, which
   * returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SearchEmptyView llEmpty;

  @NonNull
  public final RecyclerView rv;

  private ActivityCustomShortcutBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivClear, @NonNull ImageView ivIcon,
      @NonNull SearchEmptyView llEmpty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.llEmpty = llEmpty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the inflater returns the layout's
    // own root rather than the parent, and bind searches the right tree. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomShortcutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for. For example, if iv_clear is absent, the first two lookups succeed, id equals
    // R.id.iv_clear, and the exception below names that resource.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      SearchEmptyView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityCustomShortcutBinding((LinearLayout) rootView, edtSearch, flSearch,
          ivClear, ivIcon, llEmpty, rv);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
