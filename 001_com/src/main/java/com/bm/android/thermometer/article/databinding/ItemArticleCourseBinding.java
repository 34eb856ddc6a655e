/*
 * A typed binding for the item_article_course layout that exposes its icon image and its title,
 * view count and praise count text views. All the inflate and bind overloads hand this layout id
 * to ViewDataBinding, and those without a component supply DataBindingUtil.getDefaultComponent().
 * The subclass constructor sets the four view fields once, and they stay fixed for the binding's
 * life.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.article.R;

public abstract class ItemArticleCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass picks which
   * mapped slot goes to each.
   */
  protected ItemArticleCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvPraiseNum, TextView tvTitle, TextView tvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @NonNull
  public static ItemArticleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params and the caller adds the
    // view itself, as a RecyclerView row needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleCourseBinding>inflateInternal(inflater, R.layout.item_article_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleCourseBinding>inflateInternal(inflater, R.layout.item_article_course, null, false, component);
  }

  public static ItemArticleCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_article_course layout, so that the lookup by layout id
    // matches.
    return (ItemArticleCourseBinding)bind(component, view, R.layout.item_article_course);
  }
}
