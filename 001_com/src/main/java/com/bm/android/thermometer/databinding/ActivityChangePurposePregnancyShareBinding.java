/*
 * Binds the activity_change_purpose_pregnancy_share layout to twelve child views: containers,
 * images, a RecyclerView and text widgets. inflate builds the ConstraintLayout tree and passes it
 * to bind. bind looks each view up by id in declaration order and stops at the first one absent,
 * throwing with that id's resource name. A binding is constructed only once all twelve lookups
 * succeed, so callers can use any field without null checks.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class ActivityChangePurposePregnancyShareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clAppBottomShare;

  public final ConstraintLayout clBottomShareSend;

  public final ConstraintLayout clShare;

  public final FrameLayout flAppSaveIcon;

  public final ImageView ivAppSaveIcon;

  public final ImageView ivAppShareLogo;

  public final ImageView ivAppShareQrCode;

  public final ImageView ivClose;

  /**
   * Handed over bare: bind sets no adapter or layout manager, so the caller has to supply them
   * before items appear.
   */
  public final RecyclerView rvAppShareApp;

  public final TextView tvAppShareBottomSubTitle;

  public final ClickTextView tvAppShareSave;

  /**
   * Declared and looked up as an ImageView, so TextView methods such as setText are not available
   * on it.
   */
  public final ImageView tvAppShareSubTitle;

  /**
   * Private so the only way to get an instance is bind, which never passes a null view.
   */
  private ActivityChangePurposePregnancyShareBinding(ConstraintLayout rootView,
      ConstraintLayout clAppBottomShare, ConstraintLayout clBottomShareSend,
      ConstraintLayout clShare, FrameLayout flAppSaveIcon,
      ImageView ivAppSaveIcon, ImageView ivAppShareLogo,
      ImageView ivAppShareQrCode, ImageView ivClose,
      RecyclerView rvAppShareApp, TextView tvAppShareBottomSubTitle,
      ClickTextView tvAppShareSave, ImageView tvAppShareSubTitle) {
    this.rootView = rootView;
    this.clAppBottomShare = clAppBottomShare;
    this.clBottomShareSend = clBottomShareSend;
    this.clShare = clShare;
    this.flAppSaveIcon = flAppSaveIcon;
    this.ivAppSaveIcon = ivAppSaveIcon;
    this.ivAppShareLogo = ivAppShareLogo;
    this.ivAppShareQrCode = ivAppShareQrCode;
    this.ivClose = ivClose;
    this.rvAppShareApp = rvAppShareApp;
    this.tvAppShareBottomSubTitle = tvAppShareBottomSubTitle;
    this.tvAppShareSave = tvAppShareSave;
    this.tvAppShareSubTitle = tvAppShareSubTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChangePurposePregnancyShareBinding inflate(
      LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy or
    // passes it to setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityChangePurposePregnancyShareBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root, which bind needs; attaching to the
    // parent is handled separately just below.
    View root = inflater.inflate(R.layout.activity_change_purpose_pregnancy_share, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePurposePregnancyShareBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // Checks run top to bottom; for example, if only rv_app_share_app is missing, the eight
      // earlier lookups succeed and the error names rv_app_share_app.
      id = R.id.cl_app_bottom_share;
      ConstraintLayout clAppBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (clAppBottomShare == null) {
        break missingId;
      }

      id = R.id.cl_bottom_share_send;
      ConstraintLayout clBottomShareSend = ViewBindings.findChildViewById(rootView, id);
      if (clBottomShareSend == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.fl_app_save_icon;
      FrameLayout flAppSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (flAppSaveIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_save_icon;
      ImageView ivAppSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppSaveIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_share_logo;
      ImageView ivAppShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppShareLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_share_qr_code;
      ImageView ivAppShareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAppShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_app_share_app;
      RecyclerView rvAppShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rvAppShareApp == null) {
        break missingId;
      }

      id = R.id.tv_app_share_bottom_sub_title;
      TextView tvAppShareBottomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppShareBottomSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_share_save;
      ClickTextView tvAppShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAppShareSave == null) {
        break missingId;
      }

      id = R.id.tv_app_share_sub_title;
      // Looked up as an ImageView to match the field; a view of another class under this id fails
      // with a ClassCastException.
      ImageView tvAppShareSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppShareSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here.
      return new ActivityChangePurposePregnancyShareBinding((ConstraintLayout) rootView,
          clAppBottomShare, clBottomShareSend, clShare, flAppSaveIcon, ivAppSaveIcon,
          ivAppShareLogo, ivAppShareQrCode, ivClose, rvAppShareApp, tvAppShareBottomSubTitle,
          tvAppShareSave, tvAppShareSubTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
