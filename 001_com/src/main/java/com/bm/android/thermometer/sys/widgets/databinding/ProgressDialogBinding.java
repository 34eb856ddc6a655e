/*
 * Binds the progress_dialog layout, a FrameLayout root containing a LinearLayout body, a
 * BmLottieAnimView and a message text. inflate produces the tree, attaches it only on request, and
 * passes the root to bind. bind finds body, lav and message by id in that order and builds the
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id, so callers reach the animation and the message text through fields that are never
 * null.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final BmLottieAnimView lav;

  @NonNull
  public final TextView message;

  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
      @NonNull BmLottieAnimView lav, @NonNull TextView message) {
    this.rootView = rootView;
    this.body = body;
    this.lav = lav;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, and addView runs only for attachToParent true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs. If body is found and lav is not, the block breaks
    // with id set to lav, message is never looked up, and the exception names lav.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.lav;
      BmLottieAnimView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ProgressDialogBinding((FrameLayout) rootView, body, lav, message);
    }
    // getResourceName maps the failed id to package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
