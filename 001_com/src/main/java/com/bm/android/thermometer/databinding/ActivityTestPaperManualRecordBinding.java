/*
 * Looks up the manual test paper record screen's required child views once and keeps them as final
 * fields beside the root LinearLayout. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds each view by id in a fixed order, stops at the first missing one and
 * throws with its resource name. The included result layout is found as a plain view and wrapped
 * in its own binding, so its children are reached through the include field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public final class ActivityTestPaperManualRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Binding of the included detect result layout rather than a raw view.
   */
  @NonNull
  public final LayoutLhDetectResultAppBinding include;

  @NonNull
  public final ImageView ivTestPaper;

  @NonNull
  public final LinearLayout llAddRecord;

  @NonNull
  public final CommonSelectItem selectDate;

  @NonNull
  public final CommonSelectItem selectTime;

  @NonNull
  public final TitleBar toolbar;

  private ActivityTestPaperManualRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull LayoutLhDetectResultAppBinding include,
      @NonNull ImageView ivTestPaper, @NonNull LinearLayout llAddRecord,
      @NonNull CommonSelectItem selectDate, @NonNull CommonSelectItem selectTime,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.include = include;
    this.ivTestPaper = ivTestPaper;
    this.llAddRecord = llAddRecord;
    this.selectDate = selectDate;
    this.selectTime = selectTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperManualRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperManualRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_paper_manual_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperManualRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View; the typed binding for the included layout is built from it
      // right after the null check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included subtree is bound before the remaining lookups, so that binding is built even
      // if a later view turns out to be missing and the method throws.
      LayoutLhDetectResultAppBinding binding_include = LayoutLhDetectResultAppBinding.bind(include);

      id = R.id.iv_test_paper;
      ImageView ivTestPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivTestPaper == null) {
        break missingId;
      }

      id = R.id.ll_add_record;
      LinearLayout llAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecord == null) {
        break missingId;
      }

      id = R.id.select_date;
      CommonSelectItem selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_time;
      CommonSelectItem selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTestPaperManualRecordBinding((LinearLayout) rootView, btnSave,
          binding_include, ivTestPaper, llAddRecord, selectDate, selectTime, toolbar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
