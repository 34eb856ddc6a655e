/*
 * Binds the country_search layout: a LinearLayout root with a cancel TextView, a search EditText,
 * a delete ImageView and an inner LinearLayout. Both inflate overloads create the tree and pass it
 * to bind. bind resolves the four children by ID in declaration order. It builds the binding only
 * when all four are present and otherwise throws with the name of the first missing ID.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

public final class CountrySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEtDelete;

  /**
   * The field name keeps the spelling of the ll_eearch ID it is looked up by.
   */
  @NonNull
  public final LinearLayout llEearch;

  private CountrySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivEtDelete, @NonNull LinearLayout llEearch) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.etSearch = etSearch;
    this.ivEtDelete = ivEtDelete;
    this.llEearch = llEearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. Attaching happens
    // separately through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.country_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySearchBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that could
    // not be found.
    missingId: {
      id = R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_et_delete;
      ImageView ivEtDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEtDelete == null) {
        break missingId;
      }

      id = R.id.ll_eearch;
      LinearLayout llEearch = ViewBindings.findChildViewById(rootView, id);
      if (llEearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. The argument order must match the
      // private constructor's parameter list.
      return new CountrySearchBinding((LinearLayout) rootView, cancelSearch, etSearch, ivEtDelete,
          llEearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
