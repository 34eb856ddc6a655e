/*
 * Gives direct access to the root LinearLayout of ui_prime_intelligent_interaction, its content
 * container and three ViewStubs, so callers avoid repeated findViewById calls. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each child by id and
 * builds the binding only when all four are found; otherwise it throws, naming the missing id. The
 * fields are final, so a binding always points at the views found when bind ran. The stubs are
 * held as stubs; this class never inflates them.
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

public final class UiPrimeIntelligentInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewStub vsLink;

  @NonNull
  public final ViewStub vsOne;

  @NonNull
  public final ViewStub vsTwo;

  private UiPrimeIntelligentInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull ViewStub vsLink, @NonNull ViewStub vsOne,
      @NonNull ViewStub vsTwo) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.vsLink = vsLink;
    this.vsOne = vsOne;
    this.vsTwo = vsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeIntelligentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have no container to resolve against
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeIntelligentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so root is always the layout's
    // own root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_prime_intelligent_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeIntelligentInteractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the single error path after it. Reaching the
    // return inside means all four views were found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.vs_link;
      ViewStub vsLink = ViewBindings.findChildViewById(rootView, id);
      if (vsLink == null) {
        break missingId;
      }

      id = R.id.vs_one;
      ViewStub vsOne = ViewBindings.findChildViewById(rootView, id);
      if (vsOne == null) {
        break missingId;
      }

      id = R.id.vs_two;
      ViewStub vsTwo = ViewBindings.findChildViewById(rootView, id);
      if (vsTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. A view of any other type
      // passed to bind throws ClassCastException here.
      return new UiPrimeIntelligentInteractionBinding((LinearLayout) rootView, llContent, vsLink,
          vsOne, vsTwo);
    }
    // id still holds the first lookup that failed. For example, if ll_content and vs_link are
    // found but vs_one is not, the exception names vs_one's resource name and vs_two is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
