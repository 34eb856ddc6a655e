/*
 * Holds typed handles for the activity_claim_prime_code layout: a button, a title bar and a text
 * view for the code. Static inflate and bind overloads create it from that resource and fall back
 * to the default binding component when none is given. It also carries one bindable variable, a
 * PrimeCodeActivity kept in mActivity. Storing that variable is left to the subclass's
 * setActivity, and getActivity returns whatever was last stored.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityClaimPrimeCodeBinding extends ViewDataBinding {
  @NonNull
  public static ActivityClaimPrimeCodeBinding inflate(@NonNull final LayoutInflater inflater
      ) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimPrimeCodeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // This deprecated overload accepts the component as a plain Object and forwards it unchanged.
    return (ActivityClaimPrimeCodeBinding)inflateInternal(inflater, R.layout.activity_claim_prime_code, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityClaimPrimeCodeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimPrimeCodeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (ActivityClaimPrimeCodeBinding)inflateInternal(inflater, R.layout.activity_claim_prime_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClaimPrimeCodeBinding bind(@NonNull final View view) {
   // Binds an already inflated view with the default component.
   return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimPrimeCodeBinding bind(@NonNull final View view, @Nullable final
      Object bindingComponent) {
    // Passing the layout id lets the mapper pick the concrete binding class, and the result is
    // cast to this type.
    return (ActivityClaimPrimeCodeBinding)bind(bindingComponent, view, R.layout.activity_claim_prime_code);
  }

  /**
   * setter method
   * @param activity
   */
  public abstract void setActivity(@Nullable final PrimeCodeActivity activity);

  /**
   * getter method
   *
   * @return a PrimeCodeActivity
   */
  @Nullable
  public PrimeCodeActivity getActivity() {
    // Returns null until setActivity has stored an activity.
    return mActivity; 
  }

  @Bindable
  protected PrimeCodeActivity mActivity;
  /**
   * The three handles are assigned once in the constructor and are non-null by annotation.
   */
  @NonNull
  public final Button btnClaimNow;
  @NonNull
  public final TitleBar titlebar;
  @NonNull
  public final TextView tvCode;
  protected ActivityClaimPrimeCodeBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
          , @NonNull final Button btnClaimNow
          , @NonNull final TitleBar titlebar
          , @NonNull final TextView tvCode
          ) {
    // Passes localFieldCount to the base class, where it sizes the table of observed fields; the
    // subclass passes 0.
    super(bindingComponent, view, localFieldCount);
    this.btnClaimNow = btnClaimNow;
    this.titlebar = titlebar;
    this.tvCode = tvCode;
  }
}
