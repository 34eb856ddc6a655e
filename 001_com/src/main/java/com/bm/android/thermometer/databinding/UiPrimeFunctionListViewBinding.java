/*
 * Binds a LinearLayout-rooted layout to one LinearLayout child and five ViewStub placeholders.
 * inflate builds the layout detached, optionally adds it to the parent, and passes the layout root
 * to bind. bind looks up the six children in a fixed order and stops at the first absent one with
 * a NullPointerException naming its id. The stubs are held as stubs, so callers decide which
 * sections to inflate, and when.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiPrimeFunctionListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIntroduceMain;

  /**
   * Refers to the stub itself; after the stub is inflated it is replaced in the hierarchy, but
   * this final field still points to the stub and not to the inflated view.
   */
  @NonNull
  public final ViewStub vsFunction;

  @NonNull
  public final ViewStub vsNoMorePrime;

  @NonNull
  public final ViewStub vsPrivacy;

  @NonNull
  public final ViewStub vsSub;

  @NonNull
  public final ViewStub vsUnSubMain;

  private UiPrimeFunctionListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntroduceMain, @NonNull ViewStub vsFunction,
      @NonNull ViewStub vsNoMorePrime, @NonNull ViewStub vsPrivacy, @NonNull ViewStub vsSub,
      @NonNull ViewStub vsUnSubMain) {
    this.rootView = rootView;
    this.llIntroduceMain = llIntroduceMain;
    this.vsFunction = vsFunction;
    this.vsNoMorePrime = vsNoMorePrime;
    this.vsPrivacy = vsPrivacy;
    this.vsSub = vsSub;
    this.vsUnSubMain = vsUnSubMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeFunctionListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeFunctionListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.ui_prime_function_list_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeFunctionListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break reports the failing view. The stubs can only be
      // found here before they are inflated, so bind must run on a freshly inflated root.
      id = R.id.ll_introduce_main;
      LinearLayout llIntroduceMain = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduceMain == null) {
        break missingId;
      }

      id = R.id.vs_function;
      ViewStub vsFunction = ViewBindings.findChildViewById(rootView, id);
      if (vsFunction == null) {
        break missingId;
      }

      id = R.id.vs_no_more_prime;
      ViewStub vsNoMorePrime = ViewBindings.findChildViewById(rootView, id);
      if (vsNoMorePrime == null) {
        break missingId;
      }

      id = R.id.vs_privacy;
      ViewStub vsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (vsPrivacy == null) {
        break missingId;
      }

      id = R.id.vs_sub;
      ViewStub vsSub = ViewBindings.findChildViewById(rootView, id);
      if (vsSub == null) {
        break missingId;
      }

      id = R.id.vs_un_sub_main;
      ViewStub vsUnSubMain = ViewBindings.findChildViewById(rootView, id);
      if (vsUnSubMain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new UiPrimeFunctionListViewBinding((LinearLayout) rootView, llIntroduceMain, vsFunction,
          vsNoMorePrime, vsPrivacy, vsSub, vsUnSubMain);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
