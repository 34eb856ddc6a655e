/*
 * Binds the views of layout_forcast_and_pms, a LinearLayout root that also serves as the
 * llForecastAndPms container. The root holds two AnalyzeItemView items, two UnReadCountView views
 * and a TextView. inflate builds the tree and always hands it to bind. bind looks up each required
 * child by id in a fixed order and throws on the first one missing. As a result, every field of a
 * returned binding refers to a found view.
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
import com.bm.android.thermometer.module.analyze.widgets.AnalyzeItemView;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;

public final class LayoutForcastAndPmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnalyzeItemView civForecast;

  @NonNull
  public final AnalyzeItemView civPms;

  @NonNull
  public final LinearLayout llForecastAndPms;

  @NonNull
  public final TextView tvLikeMeCurve;

  @NonNull
  public final UnReadCountView unreadForecast;

  @NonNull
  public final UnReadCountView unreadPms;

  private LayoutForcastAndPmsBinding(@NonNull LinearLayout rootView,
      @NonNull AnalyzeItemView civForecast, @NonNull AnalyzeItemView civPms,
      @NonNull LinearLayout llForecastAndPms, @NonNull TextView tvLikeMeCurve,
      @NonNull UnReadCountView unreadForecast, @NonNull UnReadCountView unreadPms) {
    this.rootView = rootView;
    this.civForecast = civForecast;
    this.civPms = civPms;
    this.llForecastAndPms = llForecastAndPms;
    this.tvLikeMeCurve = tvLikeMeCurve;
    this.unreadForecast = unreadForecast;
    this.unreadPms = unreadPms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForcastAndPmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForcastAndPmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Adding the view is done manually, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forcast_and_pms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForcastAndPmsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the right view. For example, if
    // civ_pms is absent, id stays R.id.civ_pms and the later lookups never run.
    missingId: {
      id = R.id.civ_forecast;
      AnalyzeItemView civForecast = ViewBindings.findChildViewById(rootView, id);
      if (civForecast == null) {
        break missingId;
      }

      id = R.id.civ_pms;
      AnalyzeItemView civPms = ViewBindings.findChildViewById(rootView, id);
      if (civPms == null) {
        break missingId;
      }

      // The root view itself is the forecast/PMS container.
      LinearLayout llForecastAndPms = (LinearLayout) rootView;

      id = R.id.tv_like_me_curve;
      TextView tvLikeMeCurve = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMeCurve == null) {
        break missingId;
      }

      id = R.id.unread_forecast;
      UnReadCountView unreadForecast = ViewBindings.findChildViewById(rootView, id);
      if (unreadForecast == null) {
        break missingId;
      }

      id = R.id.unread_pms;
      UnReadCountView unreadPms = ViewBindings.findChildViewById(rootView, id);
      if (unreadPms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutForcastAndPmsBinding((LinearLayout) rootView, civForecast, civPms,
          llForecastAndPms, tvLikeMeCurve, unreadForecast, unreadPms);
    }
    // Converts the failing id into its resource name for the message. The failure surfaces as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
