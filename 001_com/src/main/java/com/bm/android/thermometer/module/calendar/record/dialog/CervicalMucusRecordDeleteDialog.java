/*
 * Lets the user delete uploaded cervical-mucus images from one day's record. The constructor pulls
 * the mucus record out of the model through RecordHelper and sorts its image list; bindView gives
 * that list to the adapter and enables the positive button only while something is checked. A
 * click removes the checked images from the list, writes the list back into the record, uploads it
 * and dismisses the dialog.
 */
package com.bm.android.thermometer.module.calendar.record.dialog;

import android.content.Context;
import android.view.View;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteCervicalMucusRecordAdapter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.record.DashlineItemDivider;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.comparator.CMImageComparator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.List;

public class CervicalMucusRecordDeleteDialog extends BaseDeleteDialog {
  /**
   * The image list taken from cervicalMucus; the adapter shows it and delete removes from it, so
   * all three see the same list.
   */
  private List<CervicalMucus.UploadedImage> cervicalMucusRecordList;
  private DeleteCervicalMucusRecordAdapter deleteCervicalMucusRecordAdapter;
  private CervicalMucus cervicalMucus;

  private UserStorage userStorage;


  public CervicalMucusRecordDeleteDialog(Context context, BodyStatusModel model, UserStorage userStorage) {
    // The family member id comes from userStorage and is kept by the base class for the upload
    // call.
    super(context, userStorage.getInformationFamilyId());
    this.model = model;
    this.userStorage = userStorage;
    // Runs in the constructor so the sorted list exists before bindView hands it to the adapter.
    init();
  }

  @Override
  public void bindView(View bindView) {
    super.bindView(bindView);
    deleteCervicalMucusRecordAdapter = new DeleteCervicalMucusRecordAdapter(context);
    deleteCervicalMucusRecordAdapter.setCervicalMucusRecord(cervicalMucusRecordList);
    deleteCervicalMucusRecordAdapter.setOnCheckChangedListener(new OnCheckChangedListener() {
      @Override
      public void checkChanged(boolean isSomethingChecked) {
        refreshButton(isSomethingChecked);
        btnPositive.setEnabled(isSomethingChecked);
      }
    });
    rvItems.setAdapter(deleteCervicalMucusRecordAdapter);
    rvItems.addItemDecoration(new DashlineItemDivider(context));
    btnPositive.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        delete();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  private void delete() {
    // Despite its name this returns the selected image objects themselves, which are then removed
    // from the list by equality.
    List<CervicalMucus.UploadedImage> tobeDelete = deleteCervicalMucusRecordAdapter.getSelectToDeleteIndex();
    for (CervicalMucus.UploadedImage c : tobeDelete) {
      // List.remove drops only the first equal entry per call.
      cervicalMucusRecordList.remove(c);
    }
    uploadBodyStatus();
    dismiss();
  }


  private void init() {
    // The model's record for the mucus type must be a CervicalMucus; any other type fails this
    // cast and a null record fails on the next line.
    cervicalMucus = (CervicalMucus) RecordHelper.getInstance().getRecord(model.getDetail(), getStatusType());
    cervicalMucusRecordList = cervicalMucus.getUploadedImages();
    // Sorted in place, so adapter positions match the list order used for deletion.
    Collections.sort(cervicalMucusRecordList, new CMImageComparator());
  }

  public BodyStatus.StatusType getStatusType() {
    return BodyStatus.StatusType.MUCUS;
  }

  @Override
  protected void uploadBodyStatus() {
    // The remaining images are written back before upload so the sent record no longer holds the
    // deleted ones.
    cervicalMucus.setUploadedImages(cervicalMucusRecordList);
    // The model's integer timestamp is converted to milliseconds by TimeUtil for the upload.
    BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), cervicalMucus, familyMemberId, TimeUtil.getTimeInMillis(model.getTimestamp().intValue()), BodyStatus.StatusType.MUCUS, true, false);
  }
}
