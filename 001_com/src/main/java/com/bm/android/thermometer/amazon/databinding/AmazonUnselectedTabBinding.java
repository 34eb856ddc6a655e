/*
 * Binds a tab layout with a LinearLayout root and a single text view to typed fields. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up tabContent and throws, naming
 * the ID, if that view is absent.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * AmazonUnselectedTabBinding
 * -- mapping: amazon_unselected_tab.xml
 */
@SuppressWarnings("ALL")
public final class AmazonUnselectedTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabContent;

  private AmazonUnselectedTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonUnselectedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonUnselectedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added by
    // hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.amazon_unselected_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonUnselectedTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabContent;
      TextView tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      // Reached only when tabContent was found; the cast throws ClassCastException unless the root
      // is a LinearLayout.
      return new AmazonUnselectedTabBinding((LinearLayout) rootView, tabContent);
    }
    // The only ID that can be reported is tabContent, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
