/*
 * Gives typed access to the views of the activity_symptom_forecast layout. Both inflate methods
 * end in bind, which looks up each required child by id under the root. Bind fails on the first
 * child that is absent; otherwise it hands every found view to the private constructor. Because
 * instances come only from bind, every public field is non-null once an object exists, and none of
 * the fields can be reassigned afterwards.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.symptom.SymptomView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.HookHorizontalScrollView;

public final class ActivitySymptomForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCloseEnoughData;

  @NonNull
  public final FrameLayout flNoEnoughData;

  @NonNull
  public final FrameLayout flNoEnoughDataAnchor;

  @NonNull
  public final HookHorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llTodaySymptom;

  @NonNull
  public final LinearLayout llWeekForecast;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the stub as found at bind time. Once the stub is inflated it removes itself from its
   * parent, so this reference then points at a detached stub, and inflating it a second time
   * throws.
   */
  @NonNull
  public final ViewStub stubEmpty;

  @NonNull
  public final ViewStub stubNoPredict;

  @NonNull
  public final SymptomView symptomView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Private so that only bind, after checking each lookup, can create an instance; the arguments
   * arrive in the same order the lookups run.
   */
  private ActivitySymptomForecastBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCloseEnoughData, @NonNull FrameLayout flNoEnoughData,
      @NonNull FrameLayout flNoEnoughDataAnchor, @NonNull HookHorizontalScrollView hsv,
      @NonNull LinearLayout llTodaySymptom, @NonNull LinearLayout llWeekForecast,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull ViewStub stubEmpty, @NonNull ViewStub stubNoPredict,
      @NonNull SymptomView symptomView, @NonNull TitleBar titleBar,
      @NonNull WatermarkScrollView watermarkView) {
    this.rootView = rootView;
    this.flCloseEnoughData = flCloseEnoughData;
    this.flNoEnoughData = flNoEnoughData;
    this.flNoEnoughDataAnchor = flNoEnoughDataAnchor;
    this.hsv = hsv;
    this.llTodaySymptom = llTodaySymptom;
    this.llWeekForecast = llWeekForecast;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.stubEmpty = stubEmpty;
    this.stubNoPredict = stubNoPredict;
    this.symptomView = symptomView;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymptomForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout parameters for the root; attaching is
    // done separately below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_symptom_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymptomForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id naming
    // exactly that view, and later ids are never checked. For example, if title_bar is absent, the
    // first eleven lookups succeed, id holds the title_bar id, and watermark_view is never
    // searched.
    missingId: {
      id = R.id.fl_close_enough_data;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no descendant has the id.
      FrameLayout flCloseEnoughData = ViewBindings.findChildViewById(rootView, id);
      if (flCloseEnoughData == null) {
        break missingId;
      }

      id = R.id.fl_no_enough_data;
      FrameLayout flNoEnoughData = ViewBindings.findChildViewById(rootView, id);
      if (flNoEnoughData == null) {
        break missingId;
      }

      id = R.id.fl_no_enough_data_anchor;
      FrameLayout flNoEnoughDataAnchor = ViewBindings.findChildViewById(rootView, id);
      if (flNoEnoughDataAnchor == null) {
        break missingId;
      }

      id = R.id.hsv;
      HookHorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_today_symptom;
      LinearLayout llTodaySymptom = ViewBindings.findChildViewById(rootView, id);
      if (llTodaySymptom == null) {
        break missingId;
      }

      id = R.id.ll_week_forecast;
      LinearLayout llWeekForecast = ViewBindings.findChildViewById(rootView, id);
      if (llWeekForecast == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_empty;
      ViewStub stubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubEmpty == null) {
        break missingId;
      }

      id = R.id.stub_no_predict;
      ViewStub stubNoPredict = ViewBindings.findChildViewById(rootView, id);
      if (stubNoPredict == null) {
        break missingId;
      }

      id = R.id.symptom_view;
      SymptomView symptomView = ViewBindings.findChildViewById(rootView, id);
      if (symptomView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so binding a view
      // whose root is another layout type fails here even when every child was found.
      return new ActivitySymptomForecastBinding((FrameLayout) rootView, flCloseEnoughData,
          flNoEnoughData, flNoEnoughDataAnchor, hsv, llTodaySymptom, llWeekForecast, nestedScroll,
          recyclerView, stubEmpty, stubNoPredict, symptomView, titleBar, watermarkView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
