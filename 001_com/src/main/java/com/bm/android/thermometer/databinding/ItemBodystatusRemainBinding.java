/*
 * Inflates the item_bodystatus_remain layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root and the btn_remain TextView. Both inflate overloads end in bind,
 * which is where the required child is checked.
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

public final class ItemBodystatusRemainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemain;

  private ItemBodystatusRemainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemain) {
    this.rootView = rootView;
    this.btnRemain = btnRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodystatusRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodystatusRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to the parent, so attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bodystatus_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodystatusRemainBinding bind(@NonNull View rootView) {
    int id;
    // When btn_remain is absent, the code breaks out of the labelled block and throws
    // NullPointerException with the id's resource name. A root that is not a LinearLayout throws
    // ClassCastException at the cast.
    missingId: {
      id = R.id.btn_remain;
      TextView btnRemain = ViewBindings.findChildViewById(rootView, id);
      if (btnRemain == null) {
        break missingId;
      }

      return new ItemBodystatusRemainBinding((LinearLayout) rootView, btnRemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
