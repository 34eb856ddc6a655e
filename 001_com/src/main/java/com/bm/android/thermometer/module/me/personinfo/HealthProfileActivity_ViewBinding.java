/*
 * Binds HealthProfileActivity's profile rows to their layout views and routes taps on ten of them
 * to the single target.onClick handler. The tapped view is passed along so that method can branch
 * on which row fired. Each clickable row is looked up once, cast to CommonItemView for its field,
 * and stored in a matching ClickView field for unbind. Two plain views, the current-pregnancy and
 * pregnancy-history sections, are bound without listeners. Any missing id or wrong view type
 * throws IllegalStateException while the constructor runs, and unbind() may be called only once.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.CommonItemView;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class HealthProfileActivity_ViewBinding implements Unbinder {
  private HealthProfileActivity target;

  /**
   * Each ClickView field mirrors one clickable row so unbind can detach its listener after the
   * target's own fields are nulled; there are ten, one per listener.
   */
  private View cvBirthdayClickView;

  private View cvHeightClickView;

  private View cvMenstrualDayClickView;

  private View cvPeriodDayClickView;

  private View pregnancyStartClickView;

  private View drugHistoryClickView;

  private View currentPregnantWeightClickView;

  private View currentPregnantDueDateClickView;

  private View currentPregnantTimeClickView;

  private View cvPregnantHistoryClickView;

  public HealthProfileActivity_ViewBinding(HealthProfileActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HealthProfileActivity_ViewBinding(final HealthProfileActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable row; each block finds the view, casts it into its
    // field, saves it, then attaches a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cv_birthday, "field 'cvBirthday' and method 'onClick'");
    target.cvBirthday = Utils.castView(view, R.id.cv_birthday, "field 'cvBirthday'", CommonItemView.class);
    cvBirthdayClickView = view;
    // Each row gets its own debouncing listener, but all ten forward to the same onClick(View), so
    // a new row's id must also be handled there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_height, "field 'cvHeight' and method 'onClick'");
    target.cvHeight = Utils.castView(view, R.id.cv_height, "field 'cvHeight'", CommonItemView.class);
    cvHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_menstrual_day, "field 'cvMenstrualDay' and method 'onClick'");
    target.cvMenstrualDay = Utils.castView(view, R.id.cv_menstrual_day, "field 'cvMenstrualDay'", CommonItemView.class);
    cvMenstrualDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_period_day, "field 'cvPeriodDay' and method 'onClick'");
    target.cvPeriodDay = Utils.castView(view, R.id.cv_period_day, "field 'cvPeriodDay'", CommonItemView.class);
    cvPeriodDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnancy_start, "field 'cvPregnancyStart' and method 'onClick'");
    target.cvPregnancyStart = Utils.castView(view, R.id.pregnancy_start, "field 'cvPregnancyStart'", CommonItemView.class);
    pregnancyStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_history, "field 'cvDrugHistory' and method 'onClick'");
    target.cvDrugHistory = Utils.castView(view, R.id.drug_history, "field 'cvDrugHistory'", CommonItemView.class);
    drugHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The current-pregnancy section is bound only as a View, with no cast and no listener; its
    // weight, due-date and time rows follow and are clickable.
    target.currentPregnantView = Utils.findRequiredView(source, R.id.current_pregnant, "field 'currentPregnantView'");
    // The description strings name both the field and the method, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.current_pregnant_weight, "field 'pregnantWeight' and method 'onClick'");
    target.pregnantWeight = Utils.castView(view, R.id.current_pregnant_weight, "field 'pregnantWeight'", CommonItemView.class);
    currentPregnantWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_pregnant_duedate, "field 'pregnantDueDate' and method 'onClick'");
    target.pregnantDueDate = Utils.castView(view, R.id.current_pregnant_duedate, "field 'pregnantDueDate'", CommonItemView.class);
    currentPregnantDueDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_pregnant_time, "field 'pregnantTime' and method 'onClick'");
    target.pregnantTime = Utils.castView(view, R.id.current_pregnant_time, "field 'pregnantTime'", CommonItemView.class);
    currentPregnantTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like currentPregnantView, this section view gets no listener.
    target.historyPregnantView = Utils.findRequiredView(source, R.id.history_pregnant, "field 'historyPregnantView'");
    view = Utils.findRequiredView(source, R.id.cv_pregnant_history, "field 'cvPregnantHistory' and method 'onClick'");
    target.cvPregnantHistory = Utils.castView(view, R.id.cv_pregnant_history, "field 'cvPregnantHistory'", CommonItemView.class);
    cvPregnantHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call throw rather
    // than nulling everything twice.
    HealthProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the ClickView copies keep the views
    // reachable for the steps below.
    target.cvBirthday = null;
    target.cvHeight = null;
    target.cvMenstrualDay = null;
    target.cvPeriodDay = null;
    target.cvPregnancyStart = null;
    target.cvDrugHistory = null;
    target.currentPregnantView = null;
    target.pregnantWeight = null;
    target.pregnantDueDate = null;
    target.pregnantTime = null;
    target.historyPregnantView = null;
    target.cvPregnantHistory = null;

    // Each listener is removed and its view reference dropped, so neither the views nor the
    // anonymous listeners keep the activity alive.
    cvBirthdayClickView.setOnClickListener(null);
    cvBirthdayClickView = null;
    cvHeightClickView.setOnClickListener(null);
    cvHeightClickView = null;
    cvMenstrualDayClickView.setOnClickListener(null);
    cvMenstrualDayClickView = null;
    cvPeriodDayClickView.setOnClickListener(null);
    cvPeriodDayClickView = null;
    pregnancyStartClickView.setOnClickListener(null);
    pregnancyStartClickView = null;
    drugHistoryClickView.setOnClickListener(null);
    drugHistoryClickView = null;
    currentPregnantWeightClickView.setOnClickListener(null);
    currentPregnantWeightClickView = null;
    currentPregnantDueDateClickView.setOnClickListener(null);
    currentPregnantDueDateClickView = null;
    currentPregnantTimeClickView.setOnClickListener(null);
    currentPregnantTimeClickView = null;
    // Last of the ten listener removals; a row added in the constructor needs a matching pair of
    // lines here.
    cvPregnantHistoryClickView.setOnClickListener(null);
    cvPregnantHistoryClickView = null;
  }
}
