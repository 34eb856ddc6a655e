/*
 * Binds item_single_choice: a RelativeLayout root with a CheckBox, a title TextView and two
 * AppCompatTextView lines. The inflate overloads end in bind. bind finds the four children by ID
 * in the order checkbox, bottom line, title, top line, and throws naming the first that is
 * missing; only a fully resolved set reaches the private constructor.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class ItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as AppCompatTextView, so a view of another TextView class under this ID fails with
   * ClassCastException in bind instead of with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView tvBottomLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopLine;

  private ItemSingleChoiceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatTextView tvBottomLine, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTopLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvBottomLine = tvBottomLine;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // If tv_title and tv_top_line are both missing, the checkbox and bottom-line lookups succeed,
    // the break happens at tv_title, and the message names tv_title.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      AppCompatTextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      AppCompatTextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout.
      return new ItemSingleChoiceBinding((RelativeLayout) rootView, checkbox, tvBottomLine,
          tvTitle, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
