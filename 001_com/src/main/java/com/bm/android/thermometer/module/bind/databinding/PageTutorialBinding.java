/*
 * Holds typed handles for the page_tutorial layout: an image and a title and description text.
 * Static inflate and bind overloads create it from that resource, with
 * DataBindingUtil.getDefaultComponent() as the fallback component. The protected constructor
 * stores the three views a subclass found. There are no bindable variables.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;

public abstract class PageTutorialBinding extends ViewDataBinding {
  @NonNull
  public static PageTutorialBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTutorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // This deprecated overload passes the component as an Object, with a null root and
    // attachToRoot false.
    return (PageTutorialBinding)inflateInternal(inflater, R.layout.page_tutorial, null, false, bindingComponent);
  }

  @NonNull
  public static PageTutorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // If attachToRoot is true the page is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTutorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (PageTutorialBinding)inflateInternal(inflater, R.layout.page_tutorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PageTutorialBinding bind(@NonNull final View view) {
   // Binds a view already inflated from page_tutorial.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTutorialBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The mapper uses the layout id to choose the concrete binding, and the result is cast to this
    // type.
    return (PageTutorialBinding)bind(bindingComponent, view, R.layout.page_tutorial);
  }

  /**
   * Handles set once in the constructor and non-null by annotation.
   */
  @NonNull
  public final ImageView ivTutorial;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvTitle;
  protected PageTutorialBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
          , @NonNull final ImageView ivTutorial
          , @NonNull final TextView tvDescription
          , @NonNull final TextView tvTitle
          ) {
    // localFieldCount is 0 from the concrete subclass, because nothing is observed.
    super(bindingComponent, view, localFieldCount);
    this.ivTutorial = ivTutorial;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }
}
