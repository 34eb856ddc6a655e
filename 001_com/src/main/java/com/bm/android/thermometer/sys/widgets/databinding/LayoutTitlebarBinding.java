/*
 * Binds the layout_titlebar layout, a RelativeLayout with back, close, info and right icons, left
 * and right clickable texts, a title text and a view named line. inflate builds the tree from that
 * resource and hands the root to bind. bind resolves eight children by id in a fixed order and
 * reuses the root as rlRoot. If any lookup returns null, bind throws a NullPointerException naming
 * that id, so every public field of a returned instance is non-null.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageViewButton ivClose;

  /**
   * A plain ImageView, unlike the back, close and right icons, which are ImageViewButton; bind
   * looks it up with this type.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageViewButton ivRight;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View methods.
   */
  @NonNull
  public final View line;

  /**
   * Refers to the same RelativeLayout as rootView, since bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ClickTextView tvLeft;

  @NonNull
  public final ClickTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewButton ivBack,
      @NonNull ImageViewButton ivClose, @NonNull ImageView ivInfo,
      @NonNull ImageViewButton ivRight, @NonNull View line, @NonNull RelativeLayout rlRoot,
      @NonNull ClickTextView tvLeft, @NonNull ClickTextView tvRight,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivRight = ivRight;
    this.line = line;
    this.rlRoot = rlRoot;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. The order is iv_back, iv_close, iv_info, iv_right, line,
    // tv_left, tv_right, tv_title, so if iv_close and tv_title were both absent the message would
    // name iv_close and no later lookup would run.
    missingId: {
      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageViewButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageViewButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step cannot break out of the block.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_left;
      ClickTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ClickTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's: three parameters are ImageViewButton and two
      // are ClickTextView, so a swapped pair would still compile but bind the wrong views.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, ivBack, ivClose, ivInfo, ivRight,
          line, rlRoot, tvLeft, tvRight, tvTitle);
    }
    // getResourceName renders the id that failed as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
