/*
 * Binds the prenatal record screen to sixteen child views of the activity_prenatal_record layout:
 * check boxes, item rows, containers, a list and text labels, under a FrameLayout root. Callers
 * use either inflate, which inflates the layout and passes its root on, or bind with an existing
 * view. bind resolves the ids one at a time in a fixed order, so only the first missing view is
 * reported even when several are absent. Each view's declared type must match its field type,
 * since the generic lookup result is cast on assignment.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.AddRecordView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

@SuppressWarnings("unused")
public final class ActivityPrenatalRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddRecordView addRecord;

  @NonNull
  public final CheckBox btnNeedFasting;

  @NonNull
  public final CheckBox btnNotFasting;

  @NonNull
  public final CommonItemView civDoctorAdvice;

  @NonNull
  public final CommonItemView civPrenatalContent;

  @NonNull
  public final CommonItemView civPrenatalName;

  @NonNull
  public final CommonItemView civPrenatalTime;

  @NonNull
  public final LinearLayout llDoctorAdvice;

  @NonNull
  public final LinearLayout llNeedFasting;

  @NonNull
  public final LinearLayout llPrenatalContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDoctorAdvice;

  @NonNull
  public final TextView tvFastingUnknow;

  @NonNull
  public final AppCompatTextView tvIsFasting;

  @NonNull
  public final TextView tvPrenatalContent;

  @NonNull
  public final TextView tvPrenatalContentTip;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * non-null once construction succeeds.
   */
  private ActivityPrenatalRecordBinding(@NonNull FrameLayout rootView,
      @NonNull AddRecordView addRecord, @NonNull CheckBox btnNeedFasting,
      @NonNull CheckBox btnNotFasting, @NonNull CommonItemView civDoctorAdvice,
      @NonNull CommonItemView civPrenatalContent, @NonNull CommonItemView civPrenatalName,
      @NonNull CommonItemView civPrenatalTime, @NonNull LinearLayout llDoctorAdvice,
      @NonNull LinearLayout llNeedFasting, @NonNull LinearLayout llPrenatalContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDoctorAdvice,
      @NonNull TextView tvFastingUnknow, @NonNull AppCompatTextView tvIsFasting,
      @NonNull TextView tvPrenatalContent, @NonNull TextView tvPrenatalContentTip) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.btnNeedFasting = btnNeedFasting;
    this.btnNotFasting = btnNotFasting;
    this.civDoctorAdvice = civDoctorAdvice;
    this.civPrenatalContent = civPrenatalContent;
    this.civPrenatalName = civPrenatalName;
    this.civPrenatalTime = civPrenatalTime;
    this.llDoctorAdvice = llDoctorAdvice;
    this.llNeedFasting = llNeedFasting;
    this.llPrenatalContent = llPrenatalContent;
    this.recyclerView = recyclerView;
    this.tvDoctorAdvice = tvDoctorAdvice;
    this.tvFastingUnknow = tvFastingUnknow;
    this.tvIsFasting = tvIsFasting;
    this.tvPrenatalContent = tvPrenatalContent;
    this.tvPrenatalContentTip = tvPrenatalContentTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrenatalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build layout params from and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrenatalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root;
    // attaching happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_prenatal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrenatalRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the shared error path below with id naming the
    // view that was not found.
    missingId: {
      id = R.id.add_record;
      AddRecordView addRecord = ViewBindings.findChildViewById(rootView, id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.btn_need_fasting;
      CheckBox btnNeedFasting = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedFasting == null) {
        break missingId;
      }

      id = R.id.btn_not_fasting;
      CheckBox btnNotFasting = ViewBindings.findChildViewById(rootView, id);
      if (btnNotFasting == null) {
        break missingId;
      }

      id = R.id.civ_doctor_advice;
      CommonItemView civDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (civDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.civ_prenatal_content;
      CommonItemView civPrenatalContent = ViewBindings.findChildViewById(rootView, id);
      if (civPrenatalContent == null) {
        break missingId;
      }

      id = R.id.civ_prenatal_name;
      CommonItemView civPrenatalName = ViewBindings.findChildViewById(rootView, id);
      if (civPrenatalName == null) {
        break missingId;
      }

      id = R.id.civ_prenatal_time;
      CommonItemView civPrenatalTime = ViewBindings.findChildViewById(rootView, id);
      if (civPrenatalTime == null) {
        break missingId;
      }

      id = R.id.ll_doctor_advice;
      LinearLayout llDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.ll_need_fasting;
      LinearLayout llNeedFasting = ViewBindings.findChildViewById(rootView, id);
      if (llNeedFasting == null) {
        break missingId;
      }

      id = R.id.ll_prenatal_content;
      LinearLayout llPrenatalContent = ViewBindings.findChildViewById(rootView, id);
      if (llPrenatalContent == null) {
        break missingId;
      }

      // This id is camelCase in the layout, unlike the snake_case ids around it, so the R constant
      // is spelled that way.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_doctor_advice;
      TextView tvDoctorAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorAdvice == null) {
        break missingId;
      }

      id = R.id.tv_fasting_unknow;
      TextView tvFastingUnknow = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingUnknow == null) {
        break missingId;
      }

      id = R.id.tv_is_fasting;
      AppCompatTextView tvIsFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFasting == null) {
        break missingId;
      }

      id = R.id.tv_prenatal_content;
      TextView tvPrenatalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenatalContent == null) {
        break missingId;
      }

      id = R.id.tv_prenatal_content_tip;
      TextView tvPrenatalContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrenatalContentTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; two swapped views of the same
      // type would compile and bind to the wrong fields.
      return new ActivityPrenatalRecordBinding((FrameLayout) rootView, addRecord, btnNeedFasting,
          btnNotFasting, civDoctorAdvice, civPrenatalContent, civPrenatalName, civPrenatalTime,
          llDoctorAdvice, llNeedFasting, llPrenatalContent, recyclerView, tvDoctorAdvice,
          tvFastingUnknow, tvIsFasting, tvPrenatalContent, tvPrenatalContentTip);
    }
    // Only reached through a break, so id holds the id of the first absent view; getResourceName
    // turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
