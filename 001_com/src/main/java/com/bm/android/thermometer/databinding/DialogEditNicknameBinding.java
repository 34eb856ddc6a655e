/*
 * Inflates the nickname-editing dialog layout, or wraps one already inflated, and keeps typed
 * references to its root LinearLayout and its EditText. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance holds views that were
 * found and checked.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  private DialogEditNicknameBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText etNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNicknameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // False is passed so the parent only supplies layout params; the view is attached below only
    // on request, and then parent must not be null because addView is called on it.
    final View root = inflater.inflate(R.layout.dialog_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNicknameBinding bind(@NonNull final View rootView) {
    final EditText etNickname = ViewBindings.findChildViewById(rootView, R.id.et_nickname);
    if (etNickname == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.et_nickname);
      // A missing child fails at once, and the message ends with the full resource name, such as
      // package:id/et_nickname.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogEditNicknameBinding((LinearLayout) rootView, etNickname);
  }
}
