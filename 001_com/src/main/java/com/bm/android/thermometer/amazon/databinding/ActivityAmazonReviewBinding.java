/*
 * Holds the review screen's 21 views as typed fields and a bindable ReviewViewModel. The views
 * include title and content inputs, a rating bar, an image grid and a submit text. Unlike the
 * other layouts here, this one declares a variable, so the concrete binding class must supply
 * setViewModel. The inflate overloads build the tree from R.layout.activity_amazon_review and bind
 * wraps an existing one. The short overloads use DataBindingUtil's default component.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.comments.ReviewViewModel;
import com.bm.android.thermometer.amazon.widgets.GridImageView;
import com.bm.android.thermometer.amazon.widgets.LolliRatingBar;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Fields are public and final: callers read views through them but cannot swap them after
 * construction.
 */
public abstract class ActivityAmazonReviewBinding extends ViewDataBinding {
  public final LinearLayout btnAnony;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clContent;

  public final View divider;

  public final EditText etContent;

  public final EditText etTitle;

  public final FrameLayout frIv;

  public final GridImageView imageGridView;

  public final ImageView ivProduct;

  public final ImageView ivRadio;

  public final TextView labelTitle;

  public final LolliRatingBar rating;

  public final NestedScrollView scrollView;

  public final TitleBar toolbar;

  public final TextView tvCount;

  public final TextView tvFunction;

  public final TextView tvPoints;

  public final TextView tvProductName;

  public final TextView tvQuality;

  public final TextView tvRatingDesc;

  public final TextView tvSubmit;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in this fixed parameter order; the abstract
   * class only stores them and does not set the view model.
   */
  protected ActivityAmazonReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAnony, ConstraintLayout clContainer, ConstraintLayout clContent, View divider,
      EditText etContent, EditText etTitle, FrameLayout frIv, GridImageView imageGridView,
      ImageView ivProduct, ImageView ivRadio, TextView labelTitle, LolliRatingBar rating,
      NestedScrollView scrollView, TitleBar toolbar, TextView tvCount, TextView tvFunction,
      TextView tvPoints, TextView tvProductName, TextView tvQuality, TextView tvRatingDesc,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnony = btnAnony;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.divider = divider;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.frIv = frIv;
    this.imageGridView = imageGridView;
    this.ivProduct = ivProduct;
    this.ivRadio = ivRadio;
    this.labelTitle = labelTitle;
    this.rating = rating;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvFunction = tvFunction;
    this.tvPoints = tvPoints;
    this.tvProductName = tvProductName;
    this.tvQuality = tvQuality;
    this.tvRatingDesc = tvRatingDesc;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Supplied by the concrete binding for this layout, which holds the expressions that depend on
   * the model.
   */
  public abstract void setViewModel(ReviewViewModel viewModel);

  /**
   * Returns the stored model, which stays null until one is set, since the constructor does not
   * assign it.
   */
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAmazonReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonReviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false: the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityAmazonReviewBinding>inflateInternal(inflater, R.layout.activity_amazon_review, null, false, component);
  }

  public static ActivityAmazonReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root gives layout parameters; with attachToRoot true, the inflated tree is also added under
    // root.
    return ViewDataBinding.<ActivityAmazonReviewBinding>inflateInternal(inflater, R.layout.activity_amazon_review, root, attachToRoot, component);
  }

  public static ActivityAmazonReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmazonReviewBinding bind(View view, Object component) {
    // The base bind creates the binding registered for this layout id over the given view; the
    // cast relies on that lookup.
    return (ActivityAmazonReviewBinding)bind(component, view, R.layout.activity_amazon_review);
  }
}
