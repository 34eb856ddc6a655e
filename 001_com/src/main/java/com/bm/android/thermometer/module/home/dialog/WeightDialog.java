/*
 * A modal dialog for entering one weight record for the user's own family member on a chosen day,
 * then uploading it. initWeight loads that day's weight list, its manual entry and the latest
 * valid weight. The date row and weight row each open a picker, and each picker's callback writes
 * into weightInfo and refreshes the matching label. refreshWeight decides whether Save is enabled.
 * Save merges weightInfo into weightInfoList, uploads the whole sorted list, notifies the listener
 * and closes the dialog explicitly, because auto-dismiss is turned off.
 */
package com.bm.android.thermometer.module.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertSelectWeight;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.bm.android.thermometer.utils.comparator.WeightInfoComparator;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WeightDialog extends FeoDialogConverter  {

  /**
   * The body-status kind passed both to the upload and to the hasRecord checks; this dialog only
   * handles weight.
   */
  private BodyStatus.StatusType statusType = BodyStatus.StatusType.WEIGHT;
  /**
   * Taken from the built dialog in bindView, so it is null until then; refreshWeight toggles it.
   */
  private Button btnPositive;

  /**
   * Receives the stored model for the chosen day together with the entry just saved.
   */
  public interface OnInputListener {
    void input(BodyStatusModel model, WeightInfo weightInfo);
  }
  private OnInputListener onInputListener;

  private UserStorage userStorage;
  /**
   * The entry being edited. initWeight replaces it whenever the day changes, so earlier edits to
   * the old object are dropped.
   */
  private WeightInfo weightInfo;
  /**
   * Latest valid weight up to now, used only as the picker's starting value.
   */
  private WeightInfo lastWeightInfo;
  private List<WeightInfo> weightInfoList;

  private int familyMemberId;
  /**
   * Selected day. It keeps the current time of day because selectDate swaps only the year, month
   * and day.
   */
  private long timeInMills;

  private AlertDateRestrainStartAndEnd alertDate;

  @BindView(R.id.tv_add_date)
  TextView tvAddDate;
  @BindView(R.id.tv_weight)
  TextView tvWeight;

  public WeightDialog(Context context, UserStorage userStorage){
    super(context);
    this.userStorage = userStorage;
  }

  @Override
  public void initData() {
    super.initData();
    familyMemberId = userStorage.getSelfMemberId();
    timeInMills = System.currentTimeMillis();

    // The date picker's range runs from the user's earliest time up to now, and it opens on now,
    // so future days cannot be picked.
    alertDate = new AlertDateRestrainStartAndEnd(context,
            FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(),
            timeInMills, timeInMills);
    alertDate.setTitle(R.string.Records_title_choose_time);
    alertDate.setConfirmText(R.string.common_button_confirm);
    initWeight();
  }

  @Override
  public View createView(LayoutInflater inflater) {
    return inflater.inflate(R.layout.ui_short_dialog_weight, null);
  }

  @Override
  public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
    return builder
            .hideTitle2()
            .setCancelable(false)
            .setAutoDismiss(false)
            .setTitle(R.string.calendar_button_weight)
            .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
              @Override
              public void onClick(FeoDialogInterface dialog, int which) {
                // indexOf relies on WeightInfo equality. A match replaces the existing entry in
                // place, and no match appends a new one, so the list never gains a duplicate of
                // this entry.
                int index = weightInfoList.indexOf(weightInfo);
                if(index == -1){
                  weightInfoList.add(weightInfo);
                }else{
                  weightInfoList.set(index, weightInfo);
                }
                //重新排序,可以不用根据id排序
                Collections.sort(weightInfoList, new WeightInfoComparator());
                // The whole day list is uploaded rather than the single entry, so the other
                // entries for that day go out with it.
                BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), weightInfoList, familyMemberId, timeInMills, statusType, true);
                callbackInput();
                // Needed because setAutoDismiss(false) stops the button from closing the dialog by
                // itself.
                dismiss();
              }
            });
  }

  @Override
  public void bindView(View view) {
    ButterKnife.bind(this, view);
    // This needs getDialog() to already hold the built dialog. Save starts disabled until
    // refreshWeight judges the content.
    btnPositive = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
    btnPositive.setEnabled(false);
    refreshDate();
    refreshWeight();
  }

  @OnClick(R.id.ll_date)
  void selectDate(){
    alertDate.show(new BaseAlertCallback() {
      @Override
      public void doCallback(Object data) {
        if (data instanceof Calendar) {
          Calendar c = (Calendar) data;
          Calendar calendar = Calendar.getInstance();
          // Starts from the current selection so the hour and minute survive. For example, 14:30
          // on the 10th with the 3rd picked becomes 14:30 on the 3rd.
          calendar.setTimeInMillis(timeInMills);
          calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
          calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
          calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
          timeInMills = calendar.getTimeInMillis();
          weightInfo.setTimestamp(TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(timeInMills)));
          refreshDate();
          // Reloads the list and the manual entry for the new day before refreshWeight reads them.
          initWeight();
          refreshWeight();
        }
      }
    });
  }

  private void initWeight(){
    // The lookups use getSelfMemberId, the same value initData stores in familyMemberId.
    weightInfoList = WeightRecordHelper.getWeightList(
            context, userStorage.getSelfMemberId(), timeInMills);
    weightInfo = WeightRecordHelper.getManualRecord(weightInfoList);

    lastWeightInfo = WeightRecordHelper.getLastWeightValidBetween(
            context, userStorage.getSelfMemberId(),0, TimeUtil.getTimestamp(System.currentTimeMillis()));
  }

  @OnClick(R.id.ll_weight)
  void selectWeight(){
    // Converts the weight to hundredths for the picker, for example 55.5 becomes 5550. The cast
    // truncates any further decimals.
    AlertSelectWeight dialog = new AlertSelectWeight(context,
            (int)(lastWeightInfo.getWeight() * 100), lastWeightInfo.getUnit());
    dialog.setCancelText(R.string.search_text_clear);
    dialog.setOnWeightSetListener(new AlertSelectWeight.OnWeightSetListener() {
      @Override
                  public void onWeightSet(int value, int unit) {
                            // A zero value is applied only together with WeightUnit.UNKNOWN; a
                            // zero with any real unit is ignored.
                            if(value == 0 && unit != WeightUnit.UNKNOWN.getValue()){
                              return;
                            }
                          weightInfo.setUnit(unit);
                          // Converts hundredths back, for example 5550 becomes 55.5.
                          weightInfo.setWeight(value * 1.0 / 100);
                          refreshWeight();
        }
      });
    dialog.show(null);
  }

  private void refreshWeight(){
    // The stored manual record for the day is read separately from weightInfo so that the day's
    // existing data can still enable Save.
    WeightInfo record = WeightRecordHelper.getManualRecord(context,
            userStorage.getSelfMemberId(), timeInMills);
    //回退 清空数据
    if (weightInfo != null && !RecordHelper.getInstance().hasRecord(weightInfo, statusType))  {
      tvWeight.setText("");
      btnPositive.setEnabled(false);
    } else {
      tvWeight.setText(UnitUtil.getWeightResult(context, userStorage, weightInfo));
      btnPositive.setEnabled(true);
    }
    //有手动记录
    if (RecordHelper.getInstance().hasRecord(record, statusType))  {
      btnPositive.setEnabled(true);
    }
  }

  private void refreshDate(){
    tvAddDate.setText(TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(timeInMills)));
  }

  private void callbackInput(){
    // Reads the model for the chosen day after the upload call; the listener gets it even when it
    // is null.
    BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(),
            new Date(timeInMills), BodyStatus.StatusType.WEIGHT);

    if(onInputListener != null){
      onInputListener.input(bodyStatusModel, weightInfo);
    }
  }

  public void setOnInputListener(OnInputListener listener){
    this.onInputListener = listener;
  }
}
