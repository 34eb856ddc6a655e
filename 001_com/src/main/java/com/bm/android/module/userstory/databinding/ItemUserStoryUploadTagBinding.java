/*
 * Exposes a typed binding for the upload-tag item layout, whose single view field is the tag
 * TextView. Each inflate overload ends in the library's inflateInternal with this layout id, and
 * bind attaches to a view that has already been inflated. The overloads without a component
 * argument supply the app-wide default component.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public abstract class ItemUserStoryUploadTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * The local field count tells the base class how many observable fields to track, and the
   * implementation passes 0.
   */
  protected ItemUserStoryUploadTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemUserStoryUploadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStoryUploadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryUploadTagBinding>inflateInternal(inflater, R.layout.item_user_story_upload_tag, root, attachToRoot, component);
  }

  /**
   * Inflates detached, since no parent is passed and attachToRoot is false, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ItemUserStoryUploadTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStoryUploadTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserStoryUploadTagBinding>inflateInternal(inflater, R.layout.item_user_story_upload_tag, null, false, component);
  }

  public static ItemUserStoryUploadTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserStoryUploadTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the upload-tag layout.
    return (ItemUserStoryUploadTagBinding)bind(component, view, R.layout.item_user_story_upload_tag);
  }
}
