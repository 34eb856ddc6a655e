/*
 * Holds the ui_home_banner_temperature layout's RelativeLayout root together with its
 * TemperatureTwoWeekLineChart and a TextView. The inflate overloads end in bind. bind looks up the
 * chart first and the text view second. It builds the instance only when both are present, and
 * otherwise throws NullPointerException naming the missing ID.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.current.TemperatureTwoWeekLineChart;

public final class UiHomeBannerTemperatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemperatureTwoWeekLineChart tt;

  @NonNull
  public final TextView tvEmpty;

  private UiHomeBannerTemperatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TemperatureTwoWeekLineChart tt, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tt = tt;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeBannerTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeBannerTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind receives the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.ui_home_banner_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeBannerTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // A missing tt breaks out before tv_empty is searched. So if both are absent, id and the
    // message name R.id.tt.
    missingId: {
      id = R.id.tt;
      TemperatureTwoWeekLineChart tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root.
      return new UiHomeBannerTemperatureBinding((RelativeLayout) rootView, tt, tvEmpty);
    }
    // Only reached via a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
