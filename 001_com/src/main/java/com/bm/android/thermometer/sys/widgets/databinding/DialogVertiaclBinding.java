/*
 * Binds the dialog_vertiacl layout, a LinearLayout root with the same eight child IDs that
 * DialogFrameBinding looks up, except that dialogBottomContainer here is a LinearLayout rather
 * than a RelativeLayout. Both inflate overloads end in bind. bind resolves every child by ID in a
 * fixed order and throws on the first that is missing, so an instance exists only with all fields
 * set.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class DialogVertiaclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a layout that gives this ID to another ViewGroup type fails in bind
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout dialogBottomContainer;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout dialogTitleContainer;

  @NonNull
  public final View divider;

  private DialogVertiaclBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBottomContainer, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull RelativeLayout dialogContent,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogTitleContainer, @NonNull View divider) {
    this.rootView = rootView;
    this.dialogBottomContainer = dialogBottomContainer;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitleContainer = dialogTitleContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and stays detached.
   */
  @NonNull
  public static DialogVertiaclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVertiaclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params; the addView call
    // performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vertiacl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVertiaclBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.dialogBottomContainer;
      // findChildViewById searches the root's descendants, so an ID set on the root itself is not
      // found here.
      LinearLayout dialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomContainer == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleContainer;
      RelativeLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // With the plain View type, any widget carrying this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new DialogVertiaclBinding((LinearLayout) rootView, dialogBottomContainer, dialogCancel,
          dialogConfirm, dialogContent, dialogMessage, dialogTitle, dialogTitleContainer, divider);
    }
    // For example, if only dialogTitle is absent, five lookups succeed, the break leaves id at
    // R.id.dialogTitle, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
