/*
 * Binds the views of R.layout.activity_horizontal_lh_ivy103: the chart, an included title section,
 * a description row and two text views. The inflate methods build the layout and hand its root to
 * bind, which fails on the first required view it cannot find.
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
import com.bm.android.thermometer.module.curve.ivy103.HorizonlLhIvy103Chart;

public final class ActivityHorizontalLhIvy103Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizonlLhIvy103Chart chart;

  /**
   * Not a view but the binding of the included title layout, built in bind from the include's root
   * view.
   */
  @NonNull
  public final IncludeHorizontalLhTitleBinding include;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvEmpty;

  private ActivityHorizontalLhIvy103Binding(@NonNull RelativeLayout rootView,
      @NonNull HorizonlLhIvy103Chart chart, @NonNull IncludeHorizontalLhTitleBinding include,
      @NonNull LinearLayout llDesc, @NonNull TextView tvBlack, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.chart = chart;
    this.include = include;
    this.llDesc = llDesc;
    this.tvBlack = tvBlack;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalLhIvy103Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then adds the root to parent itself when
   * asked, so bind receives the layout root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityHorizontalLhIvy103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_horizontal_lh_ivy103, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalLhIvy103Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chart;
      HorizonlLhIvy103Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View because its children are exposed through a separate
      // binding class. The nested bind runs right after the null check, before the remaining
      // lookups.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeHorizontalLhTitleBinding binding_include = IncludeHorizontalLhTitleBinding.bind(include);

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException.
      return new ActivityHorizontalLhIvy103Binding((RelativeLayout) rootView, chart,
          binding_include, llDesc, tvBlack, tvEmpty);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // it names R.id.ll_desc if chart and include were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
