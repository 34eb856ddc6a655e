/*
 * Binds the ui_new_bodystatus_titlebar layout. inflate creates the view tree, and bind finds three
 * children under a RelativeLayout root: the ClickTextView children btn_cancel and btn_done, and
 * the tv_title TextView. bind either returns an instance with all three set or throws, checking
 * btn_cancel first, then btn_done, then tv_title.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class UiNewBodystatusTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickTextView btnCancel;

  @NonNull
  public final ClickTextView btnDone;

  @NonNull
  public final TextView tvTitle;

  private UiNewBodystatusTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickTextView btnCancel, @NonNull ClickTextView btnDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNewBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the title bar detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNewBodystatusTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_new_bodystatus_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNewBodystatusTitlebarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ClickTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ClickTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three children present; the root must also be a RelativeLayout for
      // the cast to succeed.
      return new UiNewBodystatusTitlebarBinding((RelativeLayout) rootView, btnCancel, btnDone,
          tvTitle);
    }
    // Example: a layout lacking btn_done but having the others stops at the second lookup, so id
    // here is R.id.btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
