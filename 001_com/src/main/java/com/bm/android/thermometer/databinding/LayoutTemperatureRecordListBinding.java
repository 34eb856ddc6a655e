/*
 * Binds the layout_temperature_record_list tree: a RelativeLayout root holding a NoDataView and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds both children by
 * id and returns a binding that holds them. If either child is absent, it throws a
 * NullPointerException naming the id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class LayoutTemperatureRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final RecyclerView rvTemperature;

  private LayoutTemperatureRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView llEmpty, @NonNull RecyclerView rvTemperature) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rvTemperature = rvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns an unattached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a true attachToParent needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_temperature_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureRecordListBinding bind(@NonNull View rootView) {
    int id;
    // ll_empty is checked before rv_temperature, so when both are absent the exception names
    // ll_empty. id always holds the id of the lookup that failed.
    missingId: {
      id = R.id.ll_empty;
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_temperature;
      RecyclerView rvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rvTemperature == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new LayoutTemperatureRecordListBinding((RelativeLayout) rootView, llEmpty,
          rvTemperature);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
