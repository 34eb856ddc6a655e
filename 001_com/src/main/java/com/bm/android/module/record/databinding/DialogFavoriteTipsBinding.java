/*
 * Gives typed access to the two TextViews of the dialog_favorite_tips layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally attaches it and calls bind. bind finds
 * tv_unlike_cancel and then tv_unlike_confirm, and builds the object only when both exist;
 * otherwise it throws a NullPointerException naming the absent ID.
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

public final class DialogFavoriteTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlikeCancel;

  @NonNull
  public final TextView tvUnlikeConfirm;

  private DialogFavoriteTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnlikeCancel, @NonNull TextView tvUnlikeConfirm) {
    this.rootView = rootView;
    this.tvUnlikeCancel = tvUnlikeCancel;
    this.tvUnlikeConfirm = tvUnlikeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root. Attaching, if asked for, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_favorite_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteTipsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both views are absent, only tv_unlike_cancel is named: it is checked first, and the break
    // skips the second lookup.
    missingId: {
      id = R.id.tv_unlike_cancel;
      TextView tvUnlikeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeCancel == null) {
        break missingId;
      }

      id = R.id.tv_unlike_confirm;
      TextView tvUnlikeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws a
      // ClassCastException here.
      return new DialogFavoriteTipsBinding((LinearLayout) rootView, tvUnlikeCancel,
          tvUnlikeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
