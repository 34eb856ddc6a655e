/*
 * Binds the views of the activity_prime_error layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and then passes it to bind. bind
 * looks up each required child by ID and throws with the resource name of the first one it cannot
 * find.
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
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

public final class ActivityPrimeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPrimeErrorBinding(@NonNull LinearLayout rootView,
      @NonNull NoInternetView noNetwork, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.noNetwork = noNetwork;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so attaching happens only through
    // addView below. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_prime_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code. A full set of
    // views returns from inside the block and never reaches it.
    missingId: {
      id = R.id.no_network;
      NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityPrimeErrorBinding((LinearLayout) rootView, noNetwork, titleBar);
    }
    // This is reached only after a break, so id still holds the lookup that returned null. For
    // example, if no_network was found but title_bar was not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
