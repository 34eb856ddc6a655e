/*
 * Adds a copy control from the element provider to compound JSON node rows; clicking it makes the
 * bound view model copy its JSON string.
 */
package com.obvaria.jsonview.vh;

import android.content.Context;
import android.view.View;

import com.obvaria.jsonview.ElementProvider;
import com.obvaria.jsonview.vm.JsonCompoundViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CopyJsonStringViewHolder<T extends JsonCompoundViewModel<?>> extends JsonViewHolder<T>
    implements View.OnClickListener {

  final View copyView;

  CopyJsonStringViewHolder(Context context, ElementProvider provider) {
    super(context, provider);
    copyView = provider.createCopyView(linearLayout);
    // The provider may return null; then no listener is set.
    if (copyView != null) {
      copyView.setOnClickListener(this);
    }
  }

  @Override public void onClick(View v) {
    if (v == copyView) {
      ((JsonCompoundViewModel<?>)getViewModel()).copyJsonString();
    }
    // Click tracking runs for every view passed in, not only the copy view.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
