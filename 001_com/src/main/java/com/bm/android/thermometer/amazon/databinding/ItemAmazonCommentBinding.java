/*
 * Holds direct references to the six views of the item_amazon_comment layout: a GridImageView, a
 * ShapeableImageView, a LolliRatingBar and three TextViews. Callers get an instance through the
 * static inflate or bind methods, and each of them ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_amazon_comment. The concrete subclass finds the views
 * and passes them to the constructor, which stores them in the final fields.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.GridImageView;
import com.bm.android.thermometer.amazon.widgets.LolliRatingBar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAmazonCommentBinding extends ViewDataBinding {
  @NonNull
  public final GridImageView gridImages;

  @NonNull
  public final ShapeableImageView ivCustomerProfile;

  @NonNull
  public final LolliRatingBar ivFiveStar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * The view arguments follow the alphabetical order of the field names, not their order on
   * screen, so a subclass must pass them in exactly this sequence. _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding, and the subclass passes 0.
   */
  protected ItemAmazonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageView gridImages, ShapeableImageView ivCustomerProfile, LolliRatingBar ivFiveStar,
      TextView tvCommentContent, TextView tvCommentTitle, TextView tvCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImages = gridImages;
    this.ivCustomerProfile = ivCustomerProfile;
    this.ivFiveStar = ivFiveStar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot true, the new
   * root view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemAmazonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmazonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonCommentBinding>inflateInternal(inflater, R.layout.item_amazon_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters until the caller
   * adds it to one.
   */
  @NonNull
  public static ItemAmazonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmazonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonCommentBinding>inflateInternal(inflater, R.layout.item_amazon_comment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.item_amazon_comment, using the default
   * component, instead of inflating a new one.
   */
  public static ItemAmazonCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmazonCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmazonCommentBinding)bind(component, view, R.layout.item_amazon_comment);
  }
}
