/*
 * Exposes the RecyclerView, SmartRefreshLayout and TextView of the fragment_baby_name layout as
 * typed fields on a FrameLayout root. inflate inflates the layout detached, attaches it on request
 * and hands the root to bind. bind looks up the three children and builds the object only once all
 * are found; otherwise it throws a NullPointerException with the first missing ID's resource name.
 */
package com.bm.android.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.module.record.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBabyNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBabyName;

  @NonNull
  public final SmartRefreshLayout srlBabyName;

  @NonNull
  public final TextView tvBabyNameEmpty;

  private FragmentBabyNameBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBabyName, @NonNull SmartRefreshLayout srlBabyName,
      @NonNull TextView tvBabyNameEmpty) {
    this.rootView = rootView;
    this.rvBabyName = rvBabyName;
    this.srlBabyName = srlBabyName;
    this.tvBabyNameEmpty = tvBabyNameEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters suited to it. attachToRoot stays
    // false so the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_baby_name, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the error: if srl_baby_name and tv_baby_name_empty are both missing,
    // srl_baby_name is checked second and is the ID reported.
    missingId: {
      id = R.id.rv_baby_name;
      RecyclerView rvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyName == null) {
        break missingId;
      }

      id = R.id.srl_baby_name;
      SmartRefreshLayout srlBabyName = ViewBindings.findChildViewById(rootView, id);
      if (srlBabyName == null) {
        break missingId;
      }

      id = R.id.tv_baby_name_empty;
      TextView tvBabyNameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNameEmpty == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type fails this cast with a ClassCastException.
      return new FragmentBabyNameBinding((FrameLayout) rootView, rvBabyName, srlBabyName,
          tvBabyNameEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
