/*
 * Binds the set birthday dialog: two text buttons, a ComposeView date picker host, a
 * RoundImageView icon and a message text under a ConstraintLayout root. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes it to bind. bind finds the
 * five children in order and hands them to the constructor. If any child is missing, no binding is
 * returned and a NullPointerException names the first absent ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class DialogSetBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ComposeView datePicker;

  /**
   * The field is typed as RoundImageView. The generic lookup in bind assigns the found view to
   * this type, so a view of another type under iv_icon would fail there with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private DialogSetBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLater,
      @NonNull TextView btnSave, @NonNull ComposeView datePicker, @NonNull RoundImageView ivIcon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSave = btnSave;
    this.datePicker = datePicker;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root and is never attached by the
    // inflater. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetBirthdayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups follow field order, from btn_later through tv_message. A break at any step
    // leaves id naming that step's view, so the message reports the first missing view even if
    // later ones are also absent.
    missingId: {
      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ComposeView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogSetBirthdayBinding((ConstraintLayout) rootView, btnLater, btnSave,
          datePicker, ivIcon, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
