/*
 * Wraps the dialog_lilac_disconnect layout, whose only bound view is its LinearLayout root.
 * inflate creates the layout, attaches it by hand when asked, and hands it to bind.
 */
package com.bm.android.module.lilac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bm.android.module.lilac.R;

public final class DialogLilacDisconnectBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DialogLilacDisconnectBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogLilacDisconnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLilacDisconnectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lilac_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLilacDisconnectBinding bind(View rootView) {
    // With no children to look up, bind only checks that a root was given and then casts it. A
    // root that is not a LinearLayout throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLilacDisconnectBinding((LinearLayout) rootView);
  }
}
