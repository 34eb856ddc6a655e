/*
 * Binds the activity_menstrual_info layout to typed fields: a TitleBar, two LinearLayout groups
 * and eleven SettingItemView rows. Instances come only from bind, reached directly or through the
 * inflate methods. Those methods inflate the layout without attaching it and optionally add it to
 * a parent afterwards. bind looks up the fourteen children in field order and throws
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * is non-null. Fields are final, and the class keeps no other state.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public final class ActivityMenstrualInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView birthControl;

  /**
   * A plain LinearLayout rather than a SettingItemView, so only LinearLayout methods are reachable
   * through this field; historyPregnant below is the same.
   */
  @NonNull
  public final LinearLayout currentPregnant;

  @NonNull
  public final SettingItemView currentPregnantDuedate;

  @NonNull
  public final SettingItemView currentPregnantTime;

  @NonNull
  public final SettingItemView currentPregnantWeight;

  @NonNull
  public final SettingItemView cvBirthday;

  @NonNull
  public final SettingItemView cvHeight;

  @NonNull
  public final SettingItemView cvMenstrualDay;

  @NonNull
  public final SettingItemView cvPeriodDay;

  @NonNull
  public final SettingItemView cvPregnantHistory;

  @NonNull
  public final SettingItemView drugHistory;

  /**
   * Bound from R.id.health_bar; bind requires a view with that id.
   */
  @NonNull
  public final TitleBar healthBar;

  @NonNull
  public final LinearLayout historyPregnant;

  @NonNull
  public final SettingItemView pregnancyStart;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ActivityMenstrualInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView birthControl, @NonNull LinearLayout currentPregnant,
      @NonNull SettingItemView currentPregnantDuedate,
      @NonNull SettingItemView currentPregnantTime,
      @NonNull SettingItemView currentPregnantWeight, @NonNull SettingItemView cvBirthday,
      @NonNull SettingItemView cvHeight, @NonNull SettingItemView cvMenstrualDay,
      @NonNull SettingItemView cvPeriodDay, @NonNull SettingItemView cvPregnantHistory,
      @NonNull SettingItemView drugHistory, @NonNull TitleBar healthBar,
      @NonNull LinearLayout historyPregnant, @NonNull SettingItemView pregnancyStart) {
    this.rootView = rootView;
    this.birthControl = birthControl;
    this.currentPregnant = currentPregnant;
    this.currentPregnantDuedate = currentPregnantDuedate;
    this.currentPregnantTime = currentPregnantTime;
    this.currentPregnantWeight = currentPregnantWeight;
    this.cvBirthday = cvBirthday;
    this.cvHeight = cvHeight;
    this.cvMenstrualDay = cvMenstrualDay;
    this.cvPeriodDay = cvPeriodDay;
    this.cvPregnantHistory = cvPregnantHistory;
    this.drugHistory = drugHistory;
    this.healthBar = healthBar;
    this.historyPregnant = historyPregnant;
    this.pregnancyStart = pregnancyStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params for the root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_menstrual_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.birth_control;
      SettingItemView birthControl = ViewBindings.findChildViewById(rootView, id);
      if (birthControl == null) {
        break missingId;
      }

      id = R.id.current_pregnant;
      LinearLayout currentPregnant = ViewBindings.findChildViewById(rootView, id);
      if (currentPregnant == null) {
        break missingId;
      }

      id = R.id.current_pregnant_duedate;
      SettingItemView currentPregnantDuedate = ViewBindings.findChildViewById(rootView, id);
      if (currentPregnantDuedate == null) {
        break missingId;
      }

      id = R.id.current_pregnant_time;
      SettingItemView currentPregnantTime = ViewBindings.findChildViewById(rootView, id);
      if (currentPregnantTime == null) {
        break missingId;
      }

      id = R.id.current_pregnant_weight;
      SettingItemView currentPregnantWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentPregnantWeight == null) {
        break missingId;
      }

      id = R.id.cv_birthday;
      SettingItemView cvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (cvBirthday == null) {
        break missingId;
      }

      id = R.id.cv_height;
      SettingItemView cvHeight = ViewBindings.findChildViewById(rootView, id);
      if (cvHeight == null) {
        break missingId;
      }

      id = R.id.cv_menstrual_day;
      SettingItemView cvMenstrualDay = ViewBindings.findChildViewById(rootView, id);
      if (cvMenstrualDay == null) {
        break missingId;
      }

      id = R.id.cv_period_day;
      SettingItemView cvPeriodDay = ViewBindings.findChildViewById(rootView, id);
      if (cvPeriodDay == null) {
        break missingId;
      }

      id = R.id.cv_pregnant_history;
      SettingItemView cvPregnantHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvPregnantHistory == null) {
        break missingId;
      }

      id = R.id.drug_history;
      SettingItemView drugHistory = ViewBindings.findChildViewById(rootView, id);
      if (drugHistory == null) {
        break missingId;
      }

      id = R.id.health_bar;
      TitleBar healthBar = ViewBindings.findChildViewById(rootView, id);
      if (healthBar == null) {
        break missingId;
      }

      id = R.id.history_pregnant;
      LinearLayout historyPregnant = ViewBindings.findChildViewById(rootView, id);
      if (historyPregnant == null) {
        break missingId;
      }

      id = R.id.pregnancy_start;
      SettingItemView pregnancyStart = ViewBindings.findChildViewById(rootView, id);
      if (pregnancyStart == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityMenstrualInfoBinding((LinearLayout) rootView, birthControl,
          currentPregnant, currentPregnantDuedate, currentPregnantTime, currentPregnantWeight,
          cvBirthday, cvHeight, cvMenstrualDay, cvPeriodDay, cvPregnantHistory, drugHistory,
          healthBar, historyPregnant, pregnancyStart);
    }
    // id keeps the value of the lookup that failed, and getResourceName expands it to the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
