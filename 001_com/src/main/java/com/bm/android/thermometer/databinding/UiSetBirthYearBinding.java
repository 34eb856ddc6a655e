/*
 * Binds the ui_set_birth_year layout: a LinearLayout root with a RelativeLayout ll_content, a
 * title TextView and a BmNumberPicker year_picker imported from com.bm.timepicker.widget. inflate
 * creates the tree and passes it to bind. bind resolves the three children in order and throws
 * naming the first one that is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.timepicker.widget.BmNumberPicker;

public final class UiSetBirthYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the ll prefix this is a RelativeLayout; bind casts the view found under ll_content to
   * that type.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BmNumberPicker yearPicker;

  private UiSetBirthYearBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull TextView tvTitle,
      @NonNull BmNumberPicker yearPicker) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below via addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_set_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetBirthYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_picker;
      BmNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reaching this return means ll_content, tv_title and year_picker were all found; only the
      // root cast can still fail.
      return new UiSetBirthYearBinding((LinearLayout) rootView, llContent, tvTitle, yearPicker);
    }
    // getResourceName resolves the ID left in id, for example the name of tv_title if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
