/*
 * Binds the ui_measure_course_page2 layout, a RelativeLayout root holding a button, two
 * FrameLayouts and a LinearLayout, to typed fields. inflate always inflates without attaching,
 * adds the root to the parent if asked, then calls bind. bind resolves the four children in a set
 * order and builds the binding only when all are found; the first missing child raises an
 * exception carrying its resource name.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiMeasureCoursePage2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTestMeasureHabit;

  @NonNull
  public final FrameLayout gridRightWay;

  @NonNull
  public final FrameLayout gridWrongWay;

  @NonNull
  public final LinearLayout llTestMeasureHabit;

  private UiMeasureCoursePage2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTestMeasureHabit, @NonNull FrameLayout gridRightWay,
      @NonNull FrameLayout gridWrongWay, @NonNull LinearLayout llTestMeasureHabit) {
    this.rootView = rootView;
    this.btnTestMeasureHabit = btnTestMeasureHabit;
    this.gridRightWay = gridRightWay;
    this.gridWrongWay = gridWrongWay;
    this.llTestMeasureHabit = llTestMeasureHabit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMeasureCoursePage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMeasureCoursePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the returned view is the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ui_measure_course_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMeasureCoursePage2Binding bind(@NonNull View rootView) {
    // Holds the current ID so the code after the labelled block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btn_test_measure_habit;
      // The result type comes from the variable, so a view of another class under this ID fails
      // with a ClassCastException.
      Button btnTestMeasureHabit = ViewBindings.findChildViewById(rootView, id);
      if (btnTestMeasureHabit == null) {
        break missingId;
      }

      id = R.id.grid_right_way;
      FrameLayout gridRightWay = ViewBindings.findChildViewById(rootView, id);
      if (gridRightWay == null) {
        break missingId;
      }

      id = R.id.grid_wrong_way;
      FrameLayout gridWrongWay = ViewBindings.findChildViewById(rootView, id);
      if (gridWrongWay == null) {
        break missingId;
      }

      id = R.id.ll_test_measure_habit;
      LinearLayout llTestMeasureHabit = ViewBindings.findChildViewById(rootView, id);
      if (llTestMeasureHabit == null) {
        // A break here means the three earlier lookups succeeded and only ll_test_measure_habit
        // was absent.
        break missingId;
      }

      // Needs the root to be a RelativeLayout.
      return new UiMeasureCoursePage2Binding((RelativeLayout) rootView, btnTestMeasureHabit,
          gridRightWay, gridWrongWay, llTestMeasureHabit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
