/*
 * Gives typed access to the empty image, the create post text and the empty message text of the
 * empty content layout. llEmpty is the root LinearLayout itself, not a child looked up by id.
 * inflate creates the layout and defers to bind, which throws naming the first missing view rather
 * than returning a partial binding.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.userstory.R;

public final class UiUserStoryEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvCreatePost;

  @NonNull
  public final TextView tvEmpty;

  private UiUserStoryEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvCreatePost, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvCreatePost = tvCreatePost;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiUserStoryEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiUserStoryEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets parent supply layout parameters;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_user_story_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiUserStoryEmptyContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first view not found; for example, if
    // iv_empty resolves but tv_create_post does not, tv_empty is never searched and the message
    // names tv_create_post.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root doubles as llEmpty; this cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_create_post;
      TextView tvCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePost == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new UiUserStoryEmptyContentBinding((LinearLayout) rootView, ivEmpty, llEmpty,
          tvCreatePost, tvEmpty);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
