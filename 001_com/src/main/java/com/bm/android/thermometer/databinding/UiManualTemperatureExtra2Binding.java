/*
 * Binds the ui_manual_temperature_extra2 layout. The inflate overloads create the view tree, and
 * bind finds three required children beneath the LinearLayout root: the layout_native_ad
 * FrameLayout, the recommend FragmentContainerView and the reminder ReminderView. bind returns a
 * complete instance or throws, naming the first absent id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.reminder.widgets.ReminderView;

public final class UiManualTemperatureExtra2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeAd;

  @NonNull
  public final FragmentContainerView recommend;

  /**
   * Typed as ReminderView, so the reminder element in the layout must be that class or a subclass.
   */
  @NonNull
  public final ReminderView reminder;

  private UiManualTemperatureExtra2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeAd, @NonNull FragmentContainerView recommend,
      @NonNull ReminderView reminder) {
    this.rootView = rootView;
    this.layoutNativeAd = layoutNativeAd;
    this.recommend = recommend;
    this.reminder = reminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiManualTemperatureExtra2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiManualTemperatureExtra2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_manual_temperature_extra2, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; with a null parent and attachToParent true this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiManualTemperatureExtra2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.layout_native_ad;
      // The first two ids and types match UiLhTestAddExtraBinding; reminder is checked last, so it
      // is reported only when the first two exist.
      FrameLayout layoutNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAd == null) {
        break missingId;
      }

      id = R.id.recommend;
      FragmentContainerView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.reminder;
      ReminderView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // even though all children were found.
      return new UiManualTemperatureExtra2Binding((LinearLayout) rootView, layoutNativeAd,
          recommend, reminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
