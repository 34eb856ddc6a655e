/*
 * Holds the two ImageViews and one TextView of the ui_un_read_count_view layout under a
 * ConstraintLayout root. inflate builds and optionally attaches the tree. bind then resolves
 * iv_bg, iv_unread_more and tv_unread in that order and constructs the holder only when all three
 * are found. Fields and root are final, so a binding always refers to the tree it was created
 * from.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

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

import com.bm.android.thermometer.sys.widgets.R;

public final class UiUnReadCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUnreadMore;

  @NonNull
  public final TextView tvUnread;

  private UiUnReadCountViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivUnreadMore, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUnreadMore = ivUnreadMore;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUnReadCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root is returned detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUnReadCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_un_read_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUnReadCountViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_unread_more;
      ImageView ivUnreadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadMore == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      return new UiUnReadCountViewBinding((ConstraintLayout) rootView, ivBg, ivUnreadMore,
          tvUnread);
    }
    // Only reached by a break from the block above. The exception type is NullPointerException
    // even though nothing was dereferenced, and it carries the full resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
