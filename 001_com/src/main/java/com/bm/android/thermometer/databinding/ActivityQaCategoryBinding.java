/*
 * Keeps direct references to the views of the Q&A category layout, so callers need no repeated
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child by ID in turn and builds the binding only when all five are present. The first
 * absent child stops the lookup and is named by its resource name in a NullPointerException.
 * Because of this, the lookup order decides which ID is reported when several are missing.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityQaCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llHookSearch;

  @NonNull
  public final SearchContentView searchContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewStub vsCategory;

  @NonNull
  public final ViewStub vsOnlyQuestion;

  private ActivityQaCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView llHookSearch,
      @NonNull SearchContentView searchContent, @NonNull TitleBar titleBar,
      @NonNull ViewStub vsCategory, @NonNull ViewStub vsOnlyQuestion) {
    this.rootView = rootView;
    this.llHookSearch = llHookSearch;
    this.searchContent = searchContent;
    this.titleBar = titleBar;
    this.vsCategory = vsCategory;
    this.vsOnlyQuestion = vsOnlyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityQaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while inflating, but attaching happens only through
    // addView afterwards. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qa_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so one error path serves all five views.
    missingId: {
      id = R.id.ll_hook_search;
      TextView llHookSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHookSearch == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchContentView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vs_category;
      ViewStub vsCategory = ViewBindings.findChildViewById(rootView, id);
      if (vsCategory == null) {
        break missingId;
      }

      id = R.id.vs_only_question;
      ViewStub vsOnlyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vsOnlyQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityQaCategoryBinding((LinearLayout) rootView, llHookSearch, searchContent,
          titleBar, vsCategory, vsOnlyQuestion);
    }
    // Example: if only title_bar is absent, id holds R.id.title_bar and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
