/*
 * Holds typed handles for the activity_claim_success layout, a bottom LinearLayout and a close
 * TextView. Static inflate and bind overloads build it from that resource and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The bindable
 * ClaimSuccessActivity lives in mActivity. getActivity reads it, and the subclass's setActivity
 * writes it. The protected constructor takes the two views that a subclass found and stores them
 * once.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.ClaimSuccessActivity;
import com.bm.android.thermometer.module.bind.R;

public abstract class ActivityClaimSuccessBinding extends ViewDataBinding {
  @NonNull
  public static ActivityClaimSuccessBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // This deprecated form passes the component as an Object and inflates with a null root and
    // attachToRoot false.
    return (ActivityClaimSuccessBinding)inflateInternal(inflater, R.layout.activity_claim_success, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityClaimSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ActivityClaimSuccessBinding)inflateInternal(inflater, R.layout.activity_claim_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClaimSuccessBinding bind(@NonNull final View view) {
   // Wraps an existing view inflated from activity_claim_success and uses the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimSuccessBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id selects the concrete binding for the view, and the result is cast to this
    // type.
    return (ActivityClaimSuccessBinding)bind(bindingComponent, view, R.layout.activity_claim_success);
  }

  /**
   * setter method
   * @param activity
   */
  public abstract void setActivity(@Nullable final ClaimSuccessActivity activity);

  /**
   * getter method
   *
   * @return a ClaimSuccessActivity
   */
  @Nullable
  public ClaimSuccessActivity getActivity() {
    // Returns null until setActivity has been called.
    return mActivity; 
  }

  @Bindable
  protected ClaimSuccessActivity mActivity;
  /**
   * Handles set once by the constructor and non-null by annotation.
   */
  @NonNull
  public final LinearLayout bottom;
  @NonNull
  public final TextView btnClose;
  protected ActivityClaimSuccessBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
          , @NonNull final LinearLayout bottom
          , @NonNull final TextView btnClose
          ) {
    // The subclass passes 0 here, meaning no observed fields.
    super(bindingComponent, view, localFieldCount);
    this.bottom = bottom;
    this.btnClose = btnClose;
  }
}
