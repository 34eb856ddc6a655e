/*
 * Binds the activity_bonus_redeemed_record layout to references for its LinearLayout root and
 * three required children: a NoDataView, a NoInternetView and a RecyclerView. inflate builds the
 * tree and calls bind. bind either finds all three and returns a binding, or throws naming the
 * first id it could not find.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivityBonusRedeemedRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView llEmptyData;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBonusRedeemedRecordBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView llEmptyData, @NonNull NoInternetView noNetwork,
      @NonNull RecyclerView recyclerView) {
    // Each field is assigned once here, and the views come from bind already checked for null.
    this.rootView = rootView;
    this.llEmptyData = llEmptyData;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusRedeemedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusRedeemedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only affects the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_bonus_redeemed_record, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusRedeemedRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in order: ll_empty_data, then no_network, then recyclerView. The first miss stops
    // the lookups, so a layout lacking both of the last two reports only no_network.
    missingId: {
      id = R.id.ll_empty_data;
      NoDataView llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other bonus
      // bindings; anything else throws ClassCastException.
      return new ActivityBonusRedeemedRecordBinding((LinearLayout) rootView, llEmptyData, noNetwork,
          recyclerView);
    }
    // Converts the first missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
