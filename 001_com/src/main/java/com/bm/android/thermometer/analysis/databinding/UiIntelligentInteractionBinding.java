/*
 * Wraps the ui_intelligent_interaction layout: a LinearLayout root with a content LinearLayout and
 * three ViewStubs, vsLink, vsOne and vsTwo. inflate inflates the layout, optionally attaches it to
 * parent, and passes it to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first id it cannot find. The stubs stay uninflated until a
 * caller inflates them.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiIntelligentInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The field holds the ViewStub itself, and because it is final it still refers to the stub after
   * the stub inflates and leaves the hierarchy.
   */
  @NonNull
  public final ViewStub vsLink;

  @NonNull
  public final ViewStub vsOne;

  @NonNull
  public final ViewStub vsTwo;

  private UiIntelligentInteractionBinding(@NonNull LinearLayout rootView,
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
  public static UiIntelligentInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIntelligentInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned, not parent; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ui_intelligent_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiIntelligentInteractionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ll_content is looked up first, so it is the id reported when several children are missing.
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

      return new UiIntelligentInteractionBinding((LinearLayout) rootView, llContent, vsLink, vsOne,
          vsTwo);
    }
    // For example, if ll_content and vs_link exist but vs_one does not, id is R.id.vs_one and the
    // message ends in id/vs_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
