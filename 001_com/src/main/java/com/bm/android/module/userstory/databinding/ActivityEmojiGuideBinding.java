/*
 * Typed access to the activity_emoji_guide layout, which holds a video view and a text view as
 * final fields set once in the constructor. The inflate overloads resolve the layout id through
 * ViewDataBinding.inflateInternal, and bind resolves it through ViewDataBinding.bind; the short
 * overloads only add DataBindingUtil's default component. The views themselves are located by the
 * Impl subclass and handed to this constructor.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public abstract class ActivityEmojiGuideBinding extends ViewDataBinding {
  public final TextView tvGot;

  public final VideoView video;

  protected ActivityEmojiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGot, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGot = tvGot;
    this.video = video;
  }

  /**
   * A non-null root gives the inflated view its layout params even when attachToRoot is false.
   */
  public static ActivityEmojiGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEmojiGuideBinding>inflateInternal(inflater, R.layout.activity_emoji_guide, root, attachToRoot, component);
  }

  public static ActivityEmojiGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null root and false means the result has no parent and no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityEmojiGuideBinding>inflateInternal(inflater, R.layout.activity_emoji_guide, null, false, component);
  }

  public static ActivityEmojiGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiGuideBinding bind(View view, Object component) {
    // The generic binding is cast here; view should be the root of activity_emoji_guide.
    return (ActivityEmojiGuideBinding)bind(component, view, R.layout.activity_emoji_guide);
  }
}
