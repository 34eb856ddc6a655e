/*
 * Gives typed access to the views of an article web-page layout: a title bar, a progress web view,
 * an error view, and like, dislike and share controls with their counts. Each inflate method
 * builds the view tree from that layout and passes it to bind. bind finds each required child by
 * id in a fixed order and stops with an exception at the first one absent. Otherwise it stores all
 * of them in final fields, which callers read directly, with the root reachable through getRoot.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.ProgressWebViewWrapper;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

public final class ActivityArticleWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * given view to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupBtn;

  @NonNull
  public final LinearLayout groupDislike;

  @NonNull
  public final LinearLayout groupLike;

  @NonNull
  public final LinearLayout groupShare;

  @NonNull
  public final AppCompatImageView ivDislike;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final ErrorOccurredView viewH5Error;

  @NonNull
  public final ProgressWebViewWrapper webView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as passed, with no further checks.
   */
  private ActivityArticleWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupBtn, @NonNull LinearLayout groupDislike,
      @NonNull LinearLayout groupLike, @NonNull LinearLayout groupShare,
      @NonNull AppCompatImageView ivDislike, @NonNull ImageView ivLike1, @NonNull ImageView ivLike2,
      @NonNull AppCompatImageView ivShare, @NonNull TitleBar toolbar, @NonNull TextView tvLikeNum,
      @NonNull TextView tvShareNum, @NonNull ErrorOccurredView viewH5Error,
      @NonNull ProgressWebViewWrapper webView) {
    this.rootView = rootView;
    this.groupBtn = groupBtn;
    this.groupDislike = groupDislike;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.ivDislike = ivDislike;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
    this.viewH5Error = viewH5Error;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the layout gets no parent layout params and nothing
   * is attached.
   */
  @NonNull
  public static ActivityArticleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, which means a true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_article_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths return an identical
    // binding.
    return bind(root);
  }

  /**
   * Binds a view that was already inflated from this layout, for example by a caller that inflated
   * it some other way; rootView must be that layout's root, since it is cast at the end.
   */
  @NonNull
  public static ActivityArticleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // assigned before each lookup, so after the jump it still holds the id that was not found.
    // Lookups run in a fixed order, so if both group_like and webView are absent, the message
    // names group_like.
    missingId: {
      id = R.id.group_btn;
      LinearLayout groupBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBtn == null) {
        break missingId;
      }

      id = R.id.group_dislike;
      LinearLayout groupDislike = ViewBindings.findChildViewById(rootView, id);
      if (groupDislike == null) {
        break missingId;
      }

      id = R.id.group_like;
      LinearLayout groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.group_share;
      LinearLayout groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      AppCompatImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like1;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      ImageView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.view_h5_error;
      ErrorOccurredView viewH5Error = ViewBindings.findChildViewById(rootView, id);
      if (viewH5Error == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebViewWrapper webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      return new ActivityArticleWebviewBinding((RelativeLayout) rootView, groupBtn, groupDislike,
          groupLike, groupShare, ivDislike, ivLike1, ivLike2, ivShare, toolbar, tvLikeNum,
          tvShareNum, viewH5Error, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
