/*
 * Binds ui_emoji_list: a LinearLayout root containing three ImageViews, iv_emoji_1, iv_emoji_2 and
 * iv_emoji_3. The inflate overloads inflate the layout unattached, add the root to the parent only
 * on request, and delegate to bind. bind resolves the three children in a fixed order and builds
 * the binding only when all three are found. Otherwise it throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class UiEmojiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoji1;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final ImageView ivEmoji3;

  private UiEmojiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoji1,
      @NonNull ImageView ivEmoji2, @NonNull ImageView ivEmoji3) {
    this.rootView = rootView;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point, and attaching to it is done separately
    // below.
    View root = inflater.inflate(R.layout.ui_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEmojiListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // The lookups run in declaration order, so if both iv_emoji_1 and iv_emoji_3 are missing,
      // the message names iv_emoji_1 only.
      id = R.id.iv_emoji_1;
      ImageView ivEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_2;
      ImageView ivEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_3;
      ImageView ivEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The three image views keep their layout order as ivEmoji1
      // to ivEmoji3.
      return new UiEmojiListBinding((LinearLayout) rootView, ivEmoji1, ivEmoji2, ivEmoji3);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
