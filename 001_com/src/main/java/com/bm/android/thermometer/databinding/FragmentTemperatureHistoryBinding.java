/*
 * Binds the fragment_temperature_history layout: a LinearLayout root that holds a
 * TemperatureRecordListView and a TitleBar, which are exposed as public final fields. inflate
 * builds the view tree and passes it to bind. bind looks up each required child by id and throws
 * if one is absent, so a binding is only ever built with both children present.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.TemperatureRecordListView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class FragmentTemperatureHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.temperature_record_list and guaranteed non-null once the binding exists.
   */
  @NonNull
  public final TemperatureRecordListView temperatureRecordList;

  @NonNull
  public final TitleBar titleBar;

  private FragmentTemperatureHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TemperatureRecordListView temperatureRecordList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.temperatureRecordList = temperatureRecordList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temperature_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id always holds
    // the id that failed. For example, if the record list is found but the title bar is not, id is
    // R.id.title_bar when the break happens.
    missingId: {
      id = R.id.temperature_record_list;
      TemperatureRecordListView temperatureRecordList = ViewBindings.findChildViewById(rootView, id);
      if (temperatureRecordList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed, and the root is assumed to be a
      // LinearLayout.
      return new FragmentTemperatureHistoryBinding((LinearLayout) rootView, temperatureRecordList,
          titleBar);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
