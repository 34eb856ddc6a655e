/*
 * Binds the guest-logout dialog layout, a LinearLayout root with one TextView, tvMessage. Every
 * path runs inflate, then bind, then the private constructor. Because bind throws when the child
 * is absent, a returned binding always holds both views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogLogoutGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private DialogLogoutGuestBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutGuestBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutGuestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is kept out of the inflater call so the flag alone controls it; a true flag with
    // a null parent fails in addView.
    final View root = inflater.inflate(R.layout.dialog_logout_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutGuestBinding bind(@NonNull final View rootView) {
    // Lookup is by id under the root, so a layout lacking tv_message stops here with a
    // NullPointerException that names the resource.
    final TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
    if (tvMessage == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogLogoutGuestBinding((LinearLayout) rootView, tvMessage);
  }
}
