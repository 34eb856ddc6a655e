/*
 * Binds the views of layout ui_edit_country, which is inflated straight into a caller-supplied
 * parent rather than into a root of its own. The parent therefore becomes the binding's root:
 * inflate attaches the layout's content to it and then runs bind on the parent, which looks up a
 * TextView and two ImageViews by id. There is no inflate overload without a parent.
 */
package com.bm.android.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.signup.R;

import java.util.Objects;

public final class UiEditCountryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView iconIntoBlack;

  @NonNull
  public final ImageView belvatixEditTextLayoutIcon;

  private UiEditCountryBinding(@NonNull View rootView, @NonNull TextView countryCode,
      @NonNull ImageView iconIntoBlack, @NonNull ImageView belvatixEditTextLayoutIcon) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.iconIntoBlack = iconIntoBlack;
    this.belvatixEditTextLayoutIcon = belvatixEditTextLayoutIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEditCountryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the content is placed directly into it; null fails at
    // once with a message naming the argument.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.ui_edit_country, parent);
    // Binding on parent makes parent the view that getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static UiEditCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.icon_into_black;
      ImageView iconIntoBlack = ViewBindings.findChildViewById(rootView, id);
      if (iconIntoBlack == null) {
        break missingId;
      }

      id = R.id.belvatix_edit_text_layout_icon;
      ImageView belvatixEditTextLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (belvatixEditTextLayoutIcon == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast is needed and any container type can host
      // these views.
      return new UiEditCountryBinding(rootView, countryCode, iconIntoBlack,
          belvatixEditTextLayoutIcon);
    }
    // Reports the first absent id in the order countryCode, icon_into_black,
    // belvatix_edit_text_layout_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
