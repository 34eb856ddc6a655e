/*
 * Wraps the ui_home_pager_banner_container layout, whose binding holds only its RelativeLayout
 * root; inflate builds the view and passes it to bind, which checks it for null and casts it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiHomePagerBannerContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UiHomePagerBannerContainerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomePagerBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomePagerBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag, so bind receives the inflated RelativeLayout;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.ui_home_pager_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomePagerBannerContainerBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so this null check is the only validation; a root of another
    // type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiHomePagerBannerContainerBinding((RelativeLayout) rootView);
  }
}
