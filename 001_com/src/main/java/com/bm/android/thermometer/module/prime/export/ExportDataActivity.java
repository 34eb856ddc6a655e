/*
 * Builds a report of the user's records for one chosen range of days and either previews it as a
 * local PDF or sends it to the chosen email. The user picks a cycle, the items to include and an
 * email address. The preview and export buttons both lead to initExportData on a worker thread,
 * which builds table renders, counts the images expected in totalImage and posts INIT_TABLE_DATA.
 * The event handler then calls exportView, which lays each chart or table out in groupExport,
 * draws it to a JPEG and records it in imageMap under its file name. Once imageMap reaches
 * totalImage and no test-strip download is pending, preview mode joins the images into a PDF, and
 * export mode sends the uploaded image URLs with the email and shows the password the server
 * returns.
 */
package com.bm.android.thermometer.module.prime.export;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.belvatix.be.model.DataReportImage;
import cn.belvatix.be.model.DataReportInfo;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.controller.PermissionRequestManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.DIRECTORY;
import com.basic.util.GsonUtil;
import com.basic.util.ScopeStorage;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.ExportBMIChart;
import com.bm.android.thermometer.module.curve.chart.ExportFatChart;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;
import com.bm.android.thermometer.module.curve.chart.ExportMuscleChart;
import com.bm.android.thermometer.module.curve.chart.ExportTemperatureChart;
import com.bm.android.thermometer.module.curve.chart.ExportWeightChart;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.ExportTemperatureDateSelectorDialog;
import com.bm.android.thermometer.module.curve.tools.DiffBMICalculateUtils;
import com.bm.android.thermometer.module.curve.tools.ExportTemperatureChartHelper;
import com.bm.android.thermometer.module.prime.export.table.BelvatixTableManager;
import com.bm.android.thermometer.module.prime.export.table.Row;
import com.bm.android.thermometer.module.prime.export.table.Table;
import com.bm.android.thermometer.module.prime.export.table.render.BasicTableRender;
import com.bm.android.thermometer.module.prime.export.table.render.DailyRender;
import com.bm.android.thermometer.module.prime.export.table.render.FactorsRender;
import com.bm.android.thermometer.module.prime.export.table.render.HCGRender;
import com.bm.android.thermometer.module.prime.export.table.render.LHRender;
import com.bm.android.thermometer.module.prime.export.table.render.LifeRender;
import com.bm.android.thermometer.module.prime.export.table.render.PDGRender;
import com.bm.android.thermometer.module.prime.export.table.render.PeriodRender;
import com.bm.android.thermometer.module.prime.export.table.render.UterusBellyRender;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;
import com.bm.android.thermometer.utils.ImagesToPdfUtil;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Most of the work is asynchronous: curve windows chain through layout callbacks, tables wait for
 * layout, and strip images wait for a download queue. Completion is detected by comparing
 * imageMap.size() with totalImage after each image, so both must count the same pages.
 */
public class ExportDataActivity extends Hilt_ExportDataActivity {

  /**
   * Prefix for every Logger message here; the trailing comma separates it from the message text.
   */
  public static final String TAG = "ExportDataActivity,";

  /**
   * Width passed to BelvatixImageUtils.getThumbUrl when requesting test-strip thumbnails in
   * downloadTestPaper.
   */
  public static final int PAPER_WIDTH = CommonUtil.dpToPx(203.0F);

  /**
   * JPEG quality on the 0 to 100 scale that saveBitmap passes to Bitmap.compress.
   */
  public static final int QUALITY = 60;

  /**
   * 多张图片的命名格式
   */
  private static final String FILE_MULTI_NAME_FORMAT = "%04d";

  /**
   * Preference key read by refreshEmail; a non-empty value stored under it takes the place of the
   * account email as the destination.
   */
  private static final String KEY_EXPORT_EMAIL = "key_export_email";

  /**
   * Order of the report's pages. getSortedImageList walks this array and takes every imageMap key
   * that contains each class's simple name, so the cover comes first and the tables come after the
   * charts. A new chart or render class needs an entry here, or its images are left out of the
   * report.
   */
  private static final Class[] EXPORT_ITEM_CLASS =
      { ExportCoverView.class, ExportTemperatureChart.class, ExportWeightChart.class,
          ExportMuscleChart.class, ExportFatChart.class, ExportLhChart.class,
          ExportBMIChart.class, PeriodRender.class, UterusBellyRender.class, DailyRender.class,
          LifeRender.class, FactorsRender.class, LHRender.class, HCGRender.class,
          PDGRender.class };

  /**
   * Static, so it holds across instances of this activity. It is set when a report upload
   * succeeds, and export() refuses a non-preview export started within 60000 ms (one minute) of
   * it.
   */
  private static long lastExportTime;

  /**
   * Injected through Hilt; used only in onDestroy to reset the NPS cached-data mark.
   */
  @Inject MarkManager markManager;
  /**
   * Both exportView and initExportData walk these in array order. refreshPregnantItem and
   * refreshWeightItem also reach in by position: index 2 is the pregnancy weight curve and indexes
   * 3 to 5 are the weight, muscle and fat curves. Reordering the ids here breaks those indexes.
   */
  @BindViews({ R.id.choice_bbt_curve, R.id.choice_lh_curve, R.id.choice_weight_curve,
      R.id.choice_weight_weight_curve, R.id.choice_weight_muscle_curve,
      R.id.choice_weight_fat_curve, R.id.choice_period, R.id.choice_daily,

      R.id.choice_health, R.id.choice_factor, R.id.choice_lh, R.id.choice_hcg, R.id.choice_pdg })
  SingleChoiceItem[] choiceItems;
  /**
   * Already part of the page layout, so exportView can draw it straight away as the first image,
   * named "ExportCoverView.jpg".
   */
  @BindView(R.id.export_cover) ExportCoverView exportCoverView;
  /**
   * Off-page host for the charts and tables: a view must be attached here and laid out before
   * convertViewToBitmap can draw it at its measured size.
   */
  @BindView(R.id.fl_export) FrameLayout groupExport;
  /**
   * Its subtitle is the destination address. refreshButton, dialogConfirmEmail, uploadDataReport
   * and the preview intent all read it.
   */
  @BindView(R.id.civ_export_email) CommonItemView civExportEmail;
  /**
   * Hidden for users who are not prime, who then export only through the preview button.
   */
  @BindView(R.id.btn_export) Button btnExport;
  @BindView(R.id.btn_preview) Button btnPreview;
  @BindView(R.id.civ_select_cycle) CommonItemView civSelectCycle;

  /**
   * Cycle whose meta info feeds the table footers and the uterus/belly decision. It starts as the
   * first entry of getPeriodsNoFuture and is replaced when the user picks another cycle.
   */
  private PeriodInfo periodInfo;
  private List<PeriodInfo> periodInfoList;
  /**
   * Start and end in millis of the range being exported. Every day count, window and table query
   * derives from it, and refreshButton keeps export disabled while it is null.
   */
  private ExportTemperatureDateSelectorDialog.SmallPeriodInfo period;
  /**
   * File name to image. The URL is null until the file is saved (preview) or uploaded (export). A
   * TreeMap keeps keys sorted, so the zero-padded page indexes come out in page order within each
   * class.
   */
  private Map<String, DataReportImage> imageMap = new TreeMap<>();
  /**
   * Expected number of images for the current run: 1 for the cover, plus one per curve window and
   * per table page.
   */
  private int totalImage = 1;
  /**
   * Render per checked item, keyed by the choice view id, plus one extra key for the uterus/belly
   * table. Curve items store null, so exportView finds no render for them.
   */
  private SparseArray<BasicTableRender> renderArray = new SparseArray<>();
  /**
   * Table pages produced by BelvatixTableManager, under the same keys as renderArray.
   */
  private SparseArray<List<List<Row>>> tableArray = new SparseArray<>();
  /**
   * Footer lines built by initFooter from periodInfo and handed to every table render before
   * drawing.
   */
  private String[] metaInfo;
  // 是否是预览
  private boolean previewFlag;
  /**
   * Set when the user chooses to change the email from the confirmation dialog, so that closing
   * the email dialog reopens the confirmation once.
   */
  private boolean emailDialogFlag = false;
  /**
   * Same view as choiceItems[1], bound on its own so initView can hide and uncheck it for users
   * without an IVY device.
   */
  @BindView(R.id.choice_lh_curve) SingleChoiceItem lhCurveExport;
  // 是否需要下载排卵试纸
  private boolean downloadLHPaper;
  // 是否需要下载早孕试纸
  private boolean downloadHCGPaper;
  // 是否需要下载pdg试纸
  private boolean downloadPDGPaper;

  /**
   * Bridges the worker thread and the export steps. INIT_TABLE_DATA arrives after initExportData
   * and starts exportView. EXPORT_PDF_FROM_PREVIEW re-sends every image of the last preview.
   */
  private final OnEvent onEvent = new OnEvent() {
    @Override public void onReceived(BelvatixEvent event) {

      if (event.getEvent() == FemometerEvent.INIT_TABLE_DATA) {

        exportView();
      } else if (event.getEvent() == FemometerEvent.EXPORT_PDF_FROM_PREVIEW) {
        // In preview mode each URL is the local file path set by upload, and uploadExportImage
        // takes the file name from that path to find the map entry again.
        for (DataReportImage dataReportImage : imageMap.values()) {
          uploadExportImage(dataReportImage.getUrl());
        }
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy, so the handler lives exactly as long as the
    // activity.
    BelvatixEventBus.register(onEvent);
  }

  @Override protected void onResume() {
    super.onResume();

    // Reads the email again each time the page returns to the front, so a stored or account email
    // change shows up.
    refreshEmail();
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    BelvatixEventBus.unregister(onEvent);

    // Resets the NPS cached-data mark for the analysis type when the page is left.
    markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA, false,
        Nps.Type.ANALYSIS.getValue());
  }

  @Override protected int getPageLayoutID() {
    return R.layout.activity_export_data;
  }

  @Override protected void initData() {

    // Needs at least one period: get(0) on the next line has no guard for an empty list.
    periodInfoList = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
    periodInfo = periodInfoList.get(0);
    int periodStartTime = periodInfo.getMenstruationStartTime();
    // The default range covers the period days of that cycle: start plus duration minus 1 days,
    // capped at the start of today. A period starting on day D with duration 5 ends on D+4, unless
    // today begins earlier than that.
    long end = Math.min(
        TimeUtil.addDays(TimeUtil.getTimeInMillis(periodStartTime), periodInfo.getPeriodDuration() - 1)
            .getTimeInMillis(), TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
    period =
        new ExportTemperatureDateSelectorDialog.SmallPeriodInfo(TimeUtil.getTimeInMillis(periodStartTime),
            end);

    // Must run after periodInfo is assigned, since the footer is built from it.
    initFooter();
  }

  @Override protected void initView() {

    refreshEmail();

    // Every item starts checked; the device and pregnancy checks below and in process() uncheck
    // the ones that don't apply.
    for (SingleChoiceItem item : choiceItems) {
      item.setChecked(true);
      item.setHorizontalMargin(CommonUtil.dpToPx(16.0F), CommonUtil.dpToPx(16.0F));
    }
    refreshCycle();

    // 只有艾薇设备用户才能导出LH曲线
    if (!FeoDeviceManager.getInstance()
        .isDeviceUser(userStorage, DeviceType.IVY, DeviceType.IVY1_5)) {
      lhCurveExport.setVisibility(View.GONE);
      lhCurveExport.setChecked(false);
    }

    // Replaces each item's checkbox image with the shared selector drawable.
    for (SingleChoiceItem item : choiceItems) {
      ((CheckBox) item.findViewById(R.id.checkbox)).setButtonDrawable(
          R.drawable.selector_curve_edit_is_abnormal);
    }

    if (!userStorage.isPrime()) {
      // 如果不是vip, 预览按钮显示为导出按钮, 隐藏原导出按钮
      btnPreview.setBackgroundResource(R.drawable.selector_main_button_background);
      btnPreview.setText(R.string.export_button);
      btnExport.setVisibility(View.GONE);
    }
  }

  private void initFooter() {

    metaInfo = ExportTemperatureChartHelper.getPeriodMetaInfo(context, periodInfo);
  }

  private void refreshEmail() {
    // The account email is applied first, and a non-empty saved export email then overrides it. If
    // both are empty the subtitle keeps whatever it showed before.
    String belvatixEmail = userStorage.getEmail();

    if (!TextUtils.isEmpty(belvatixEmail)) {
      civExportEmail.setSubTitle(belvatixEmail);
    }

    String email =
        SharePrefsNoCacheUtil.getInstance().getString(KEY_EXPORT_EMAIL, null);
    if (!TextUtils.isEmpty(email)) {
      civExportEmail.setSubTitle(email);
    }
  }

  private void refreshCycle() {

    // No range means nothing to show; the subtitle is left as it was.
    if (period == null) {
      return;
    }
    String start =
        TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(period.getStartTime()));
    String end =
        TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(period.getEndTime()));

    // Shown as "start-end", each part in the locale's year-month-day format.
    civSelectCycle.setSubTitle(start + "-" + end);
  }

  @Override protected void process() {

    // Runs after initData has set period, which refreshPregnantItem reads. The button is refreshed
    // last so it sees the final checked state of every item.
    refreshPregnantItem();
    refreshWeightItem();

    refreshButton();
  }

  @OnClick(R.id.civ_select_cycle) void selectCycle() {
    // Storage permission is needed before a cycle can be chosen; a refusal leads to the settings
    // prompt.
    PermissionRequestManager.getInstance()
        .checkAndRequestPermissions(((Activity) context), new Callback() {
          @Override public void doCallback(Boolean result, Object obj) {
            if (result) {
              showSelectCycleDialog();
            } else {
              showRequestPermission();
            }
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private void showRequestPermission() {
    // Cannot be dismissed by tapping outside it; the positive button opens this app's system
    // settings page.
    new AlertDialog.Builder(context).setCancelable(false)
        .setMessage(R.string.at_need_storage_permission)
        .setNegativeButton(R.string.common_button_cancel, null)
        .setPositiveButton(R.string.common_go_to_allow, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialogInterface, int i) {

            CommonUtil.gotoSetting(context);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
          }
        })
        .show();
  }

  private void showSelectCycleDialog() {
    ExportTemperatureDateSelectorDialog dialog =
        new ExportTemperatureDateSelectorDialog(context);

    // setData returns false when there is no cycle to offer; the user then gets a toast and period
    // is left unchanged.
    if (dialog.setData(periodInfoList)) {
      dialog.show(new BaseAlertCallback() {
        @Override public void doCallback(final Object obj) {

          // The dialog hands back the selected range; periodInfo is then matched to it by start
          // day.
          period = (ExportTemperatureDateSelectorDialog.SmallPeriodInfo) obj;
          for (PeriodInfo p : periodInfoList) {
            // Compares day-begin timestamps so differing times of day still match. If no period
            // matches, periodInfo keeps its previous value.
            if (TimeUtil.getDateBeginTimestamp(p.getMenstruationStartTime())
                == TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(period.getStartTime()))) {

              ExportDataActivity.this.periodInfo = p;
              break;
            }
          }

          Logger.i(TAG + "user select period: " + period.toString());

          // After the cycle's data is loaded, the footer, the pregnancy item, the button state and
          // the cycle label are rebuilt for the new range. The weight items are not refreshed
          // because they depend only on device type.
          DataLoadHelper.INSTANCE.loadPeriodData(context, periodInfo).subscribe(new Consumer<Object>() {
            @Override public void accept(Object o) throws Exception {

              initFooter();
              refreshPregnantItem();
              refreshButton();
              refreshCycle();
            }
          });
        }
      });
    } else {
      ToastManager.showToastShort(context, R.string.curve_no_cycle);
    }
  }

  private void refreshWeightItem() {
    // Weight, muscle and fat curves are offered only to BUTTERFLY device users; hiding alone would
    // still leave them checked, so they are also unchecked.
    if (!userStorage.isDeviceUser(DeviceType.BUTTERFLY)) {
      // 非蝴蝶设备用户不导出体重相关曲线
      choiceItems[3].setVisibility(View.GONE);
      choiceItems[4].setVisibility(View.GONE);
      choiceItems[5].setVisibility(View.GONE);

      choiceItems[3].setChecked(false);
      choiceItems[4].setChecked(false);
      choiceItems[5].setChecked(false);
    }
  }

  private void refreshPregnantItem() {
    SingleChoiceItem weightCurve = choiceItems[2];
    // The pregnancy weight curve appears only when the range ends inside a pregnancy and its start
    // is not in a blank period; otherwise it is hidden and unchecked so it is not exported.
    if (!PregnantManager.getInstance().isInPregnant(period.getEndTime()) || PeriodInfoManager.Companion.getInstance()
        .isInBlank(this, new Date(period.getStartTime()))) {

      weightCurve.setChecked(false);
      weightCurve.setVisibility(View.GONE);
    } else {
      weightCurve.setChecked(true);
      weightCurve.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({
      R.id.choice_bbt_curve, R.id.choice_lh_curve, R.id.choice_weight_curve,
      R.id.choice_weight_weight_curve, R.id.choice_weight_muscle_curve, R.id.choice_weight_fat_curve,
      R.id.choice_period, R.id.choice_daily, R.id.choice_health, R.id.choice_factor, R.id.choice_lh,
      R.id.choice_hcg, R.id.choice_pdg
  }) void choiceExportItem(View view) {
    SingleChoiceItem item = (SingleChoiceItem) view;
    // Each tap flips the item; the button is then enabled or disabled from the new state.
    item.setChecked(!item.isChecked());

    refreshButton();
  }

  private void refreshButton() {
    // Export stays disabled until there is a range, at least one checked item and a non-empty
    // email, checked in that order.
    if (period == null) {
      btnExport.setEnabled(false);
      return;
    }

    boolean hasOne = false;
    for (SingleChoiceItem item : choiceItems) {
      if (item.isChecked()) {
        hasOne = true;
        break;
      }
    }

    if (!hasOne) {
      btnExport.setEnabled(false);
      return;
    }

    if (TextUtils.isEmpty(civExportEmail.getSubTitle())) {
      btnExport.setEnabled(false);
      return;
    }

    btnExport.setEnabled(true);
  }

  @OnClick(R.id.civ_export_email) void inputExportEmail() {
    // Opens pre-filled with the current address.
    FeoDialog dialog =
        new ExportEmailDialog(context, civExportEmail.getSubTitle()).create();
    dialog.setOnDismissListener(new FeoDialogInterface.OnDismissListener() {
      @Override public void onDismiss(FeoDialogInterface dialog) {
        // On close, the subtitle is re-read and the button re-evaluated, because the dialog may
        // have changed the address.
        refreshEmail();

        refreshButton();

        // Only when the email dialog was opened from the confirmation dialog does the confirmation
        // come back, and the flag is cleared so a later direct edit doesn't reopen it.
        if (emailDialogFlag) {
          dialogConfirmEmail();

          emailDialogFlag = false;
        }
      }
    });

    dialog.show();
  }

  /**
   * 预览
   */
  @OnClick(R.id.btn_preview) void preview() {
    // Preview skips the frequency check and the email confirmation, going straight to the
    // permission check; upload then saves images locally instead of sending them.
    previewFlag = true;
    // 预览版的totalImage为1
    totalImage = 1;

    // Shared entry point for preview and export; previewFlag decides which path the images take.
    checkAndRequestPermissions();
  }

  private void checkAndRequestPermissions() {
    PermissionRequestManager.getInstance()
        .checkAndRequestPermissions(((Activity) context), new Callback() {
          @Override public void doCallback(Boolean result, Object obj) {

            if (result) {
              // The progress dialog stays up until the PDF is opened, the report upload finishes,
              // or an error dismisses it.
              showProgressDialog();
              // Table data is built on the named worker thread, and the INIT_TABLE_DATA event
              // carries control back to exportView.
              BelvatixThreadPool.getInstance().get("INIT_TABLE_DATA").post(new Runnable() {
                @Override public void run() {

                  initExportData();
                }
              });
            } else {
              showRequestPermission();
            }
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  @OnClick(R.id.btn_export) void export() {
    // The throttle applies only to real exports; a preview can be repeated at any time.
    if (!previewFlag) {
      // 60000 ms is one minute since the last successful report upload.
      if (System.currentTimeMillis() - lastExportTime <= 60000) {
        ToastManager.showToastShort(context, R.string.export_too_frequently);
        return;
      }
    }

    dialogConfirmEmail();
  }

  /**
   * 初始化导出的数据(renderArray)
   */
  private void initExportData() {
    // Collects the chosen item names for one log line.
    StringBuilder logBuilder = new StringBuilder();
    logBuilder.append("导出数据，");

    // 重置
    totalImage = 1;
    // Each checked item adds the images it will produce to totalImage: curves add their window
    // count, the pregnancy weight curve adds 1, and tables add their page count through
    // putTableData.
    for (SingleChoiceItem item : choiceItems) {
      if (item.isChecked()) {
        BasicTableRender render = null;
        int id = item.getId();
        switch (id) {
          case R.id.choice_bbt_curve:
            logBuilder.append("基础体温曲线");
            // Inclusive day count: a range whose start and end fall on the same day gives 1.
            int temperatureDaysBetween = TimeUtil.daysBetween(period.getStartTime(), period.getEndTime()) + 1;

            // One image per window of up to 47 days, so a 60-day range adds 2.
            int results = calculateSplitAmount(temperatureDaysBetween);
            Log.i("ExportDataTest", "tem-周期长度:" + temperatureDaysBetween + ",分屏数:" + results);
            totalImage += results;
            break;

          // The render is created now, but its table waits until the strip images are downloaded.
          case R.id.choice_pdg:
            logBuilder.append("pdg试纸");
            render = new PDGRender(context);
            render.setTitle(getString(R.string.page_title_pdg_test));
            break;
          case R.id.choice_lh_curve:
            logBuilder.append("LH曲线");
            int lhDaysBetween = TimeUtil.daysBetween(period.getStartTime(), period.getEndTime()) + 1;

            int lhResults = calculateSplitAmount(lhDaysBetween);
            Log.i("ExportDataTest", "lh-周期长度:" + lhDaysBetween + ",分屏数:" + lhResults);
            totalImage += lhResults;
            break;
          // A single image for the whole range, with no windows.
          case R.id.choice_weight_curve:
            logBuilder.append("孕期体重变化曲线");
            totalImage++;
            break;
          case R.id.choice_weight_weight_curve:
            int daysBetween = TimeUtil.daysBetween(period.getStartTime(), period.getEndTime()) + 1;

            int splitAmount = calculateSplitAmount(daysBetween);
            Log.i("ExportDataTest", "体重-周期长度:" + daysBetween + ",分屏数:" + splitAmount);
            logBuilder.append("体重变化曲线");
            totalImage += splitAmount;
            break;
          case R.id.choice_weight_muscle_curve:
            int daysBetween2 = TimeUtil.daysBetween(period.getStartTime(), period.getEndTime()) + 1;

            int splitAmount2 = calculateSplitAmount(daysBetween2);
            Log.i("ExportDataTest", "肌肉率-周期长度:" + daysBetween2 + ",分屏数:" + splitAmount2);
            logBuilder.append("肌肉率变化曲线");
            totalImage += splitAmount2;
            break;
          case R.id.choice_weight_fat_curve:
            int daysBetween3 = TimeUtil.daysBetween(period.getStartTime(), period.getEndTime()) + 1;

            int splitAmount3 = calculateSplitAmount(daysBetween3);
            Log.i("ExportDataTest", "脂肪率-周期长度:" + daysBetween3 + ",分屏数:" + splitAmount3);
            logBuilder.append("脂肪率变化曲线");
            totalImage += splitAmount3;
            break;

          case R.id.choice_period:
            logBuilder.append("经期信息");
            render = new PeriodRender(context);
            render.setTitle(getString(R.string.export_item_period));
            break;
          case R.id.choice_daily:
            // Must come before the daily render: it decides whether the separate uterus/belly
            // table exists for this run and counts its pages.
            putTabInUterusBelly();

            logBuilder.append("日常记录");
            render = new DailyRender(context);
            render.setTitle(getString(R.string.export_item_daily));
            break;
          case R.id.choice_health:
            logBuilder.append("生活状态");
            render = new LifeRender(context);
            render.setTitle(getString(R.string.export_item_health));
            break;
          case R.id.choice_factor:
            logBuilder.append("影响因素");
            render = new FactorsRender(context);
            render.setTitle(getString(R.string.export_item_factor));
            break;
          case R.id.choice_lh:
            logBuilder.append("排卵试纸");
            render = new LHRender(context);
            render.setTitle(getString(R.string.export_item_lh));
            break;
          case R.id.choice_hcg:
            logBuilder.append("早早孕试纸");
            render = new HCGRender(context);
            render.setTitle(getString(R.string.export_item_hcg));
            break;
          default:
            break;
        }

        // 分隔符
        logBuilder.append("、");

        // Stored even when null, so a curve item has no render in exportView and an earlier run's
        // render under the same id is replaced.
        renderArray.put(id, render);

        // 排卵试纸、早孕试纸、pdg试纸要先下载图片，下载完成后再初始化data
        if ((id != R.id.choice_lh) && (id != R.id.choice_hcg) && (id != R.id.choice_pdg)) {
          // 初始化data
          putTableData(render, id);
        }
      }
    }

    // Logs the chosen items joined by the separator.
    Logger.i(TAG + "user export data: " + logBuilder.toString());

    // Hands control to exportView through onEvent once every count and table is ready.
    BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.INIT_TABLE_DATA));
  }

  private void putTabInUterusBelly() {
    // Both branches write the key, so a render from an earlier run is cleared when the range no
    // longer ends in a pregnancy.
    BasicTableRender render;
    // 孕产子宫、腹围表使用单独的key
    if (periodInfo.getMetaInfo().isPregnancy()
        && PregnantManager.getInstance().isInPregnant(period.getEndTime())) {
      render = new UterusBellyRender(context);
      render.setTitle(getString(R.string.export_item_daily));
      // Same key number is used again in exportView; the two must stay equal.
      renderArray.put(7274497, render);
      putTableData(render, 7274497);
    } else {
      renderArray.put(7274497, null);
    }
  }

  private void putTableData(BasicTableRender render, int id) {
    // Curve items have a null render and produce no table.
    if (render == null) {
      return;
    }

    // Pages of rows for this item over the current range; each page becomes one image.
    List<List<Row>> tables =
        BelvatixTableManager.getInstance().getTables(context, userStorage, id, render, period.getStartTime(), period.getEndTime());

    // A null result adds nothing to totalImage and leaves any earlier tables under this id in
    // place.
    if (null != tables) {
      totalImage += tables.size();

      tableArray.put(id, tables);
    }
  }

  @Override protected String getPageName() {
    return "导出数据页";
  }

  private void exportView() {
    // Each run starts from an empty map; the cover placeholder added next matches the 1 that
    // totalImage starts with.
    imageMap.clear();

    String coverName = exportCoverView.getClass().getSimpleName() + ".jpg";
    imageMap.put(coverName,
        new DataReportImage(null, DataReportImage.Orientation.HORIZONTAL.getValue()));
    // Curves, tables and downloads started here finish in later callbacks, each adding its own
    // entries to imageMap.
    for (SingleChoiceItem item : choiceItems) {
      if (item.isChecked()) {
        final long startTimeInMills = period.getStartTime();
        final long endTimeInMills = period.getEndTime();

        int id = item.getId();
        BasicTableRender render = renderArray.get(id);
        switch (id) {
          case R.id.choice_bbt_curve:
            exportTemperatureCurveSplitScreen(startTimeInMills, endTimeInMills);

            break;
          case R.id.choice_lh_curve:
            exportLhCurveSplitScreen(startTimeInMills, endTimeInMills);

            break;
          // Unlike the other curves this is a single image, drawn by exportCurve once the chart
          // has been laid out.
          case R.id.choice_weight_curve:
            // 孕期体重变化曲线
            DiffBMICalculateUtils.getInstance()
                .initWeightChangeType(context, userStorage);
            final ExportBMIChart exportBMIChart = new ExportBMIChart(context);
            groupExport.addView(exportBMIChart);
            // post delays the chart setup until the view has been attached to groupExport.
            exportBMIChart.post(new Runnable() {
              @Override public void run() {

                exportBMIChart.initOnViewCreated(startTimeInMills, endTimeInMills);

                exportCurve(exportBMIChart);
              }
            });
            break;
          case R.id.choice_weight_weight_curve:
            exportWeightCurveSplitScreen(startTimeInMills, endTimeInMills);

            break;
          case R.id.choice_weight_muscle_curve:

            exportMuscleCurveSplitScreen(startTimeInMills, endTimeInMills);

            break;
          case R.id.choice_weight_fat_curve:

            exportFatCurveSplitScreen(startTimeInMills, endTimeInMills);

            break;

          // Has no break: after the uterus/belly table it falls through so the daily table itself
          // is also rendered by the shared branch below.
          case R.id.choice_daily:
            // 孕产子宫、腹围表
            int pregnancyId = 7274497;
            // Requires both a pregnancy-ending range now and a render stored by
            // putTabInUterusBelly.
            if (PregnantManager.getInstance().isInPregnant(period.getEndTime()) && (renderArray.get(pregnancyId) != null)) {
              renderTable(pregnancyId, renderArray.get(pregnancyId));
            }
          case R.id.choice_factor:
          case R.id.choice_period:
          case R.id.choice_health:
            if (render != null) {
              renderTable(id, render);
            }
            break;

          // The flag is raised before the download starts, so exportLocalPDF and uploadExportImage
          // hold back completion until the table is built.
          case R.id.choice_pdg:
            // 有图片需要下载，所以单独写一个方法
            downloadPDGPaper = true;
            downloadTestPaper(id, BodyStatus.StatusType.PDG_TEST_RESULT, startTimeInMills, endTimeInMills);
            break;
          case R.id.choice_lh:
            // 有图片需要下载，所以单独写一个方法
            // 下载排卵试纸
            downloadLHPaper = true;
            downloadTestPaper(id, BodyStatus.StatusType.OVULATION_TEST, startTimeInMills, endTimeInMills);
            break;
          case R.id.choice_hcg:
            // 下载早孕试纸
            downloadHCGPaper = true;
            downloadTestPaper(id, BodyStatus.StatusType.PREGNANCY_TEST, startTimeInMills, endTimeInMills);
            break;
          default:
            break;
        }
      }
    }

    // The cover is drawn last, after every other item has started; its view is already laid out in
    // the page.
    upload(convertViewToBitmap(exportCoverView), coverName);
  }

  /**
   * Adds the chart to groupExport and starts the window chain at index 1.
   */
  private void exportTemperatureCurve(
      ExportTemperatureChart curveView, final long startTimeInMills, final long endTimeInMills) {

    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportTemperatureCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  private void exportLhCurve(
      ExportLhChart curveView, final long startTimeInMills, final long endTimeInMills) {

    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportLhCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  private void exportWeightWeightCurve(
      ExportWeightChart curveView, final long startTimeInMills, final long endTimeInMills) {
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportWeightWeightCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  private void exportWeightMuscleCurve(
      ExportMuscleChart curveView, final long startTimeInMills, final long endTimeInMills) {
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportWeightMuscleCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  private void exportWeightFatCurve(
      ExportFatChart curveView, final long startTimeInMills, final long endTimeInMills) {
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportWeightFatCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  /**
   * Draws a chart after its next layout pass, as one image named after its class with no index.
   */
  private void exportCurve(final View curveView) {
    if (curveView == null) {
      return;
    }

    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            // The listener removes itself first so it fires only once.
            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
            }
          }
        });
  }

  /**
   * Creates a fresh temperature chart, works out its window count and starts the window chain at
   * index 1.
   */
  private void exportTemperatureCurveSplitScreen(
      final long startTimeInMills, final long endTimeInMills) {

    final ExportTemperatureChart curveView = new ExportTemperatureChart(context);
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportTemperatureCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  private void exportLhCurveSplitScreen(
      final long startTimeInMills, final long endTimeInMills) {

    final ExportLhChart curveView = new ExportLhChart(context);
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;
    final int results = calculateSplitAmount(daysBetween);

    groupExport.addView(curveView);

    exportLhCurve(curveView, startTimeInMills, endTimeInMills, results, 1);
  }

  /**
   * The weight, muscle and fat variants create their chart and delegate to the matching overload,
   * which does the same counting and chaining.
   */
  private void exportWeightCurveSplitScreen(
      final long startTimeInMills, final long endTimeInMills) {

    exportWeightWeightCurve(new ExportWeightChart(context), startTimeInMills, endTimeInMills);
  }

  private void exportMuscleCurveSplitScreen(
      final long startTimeInMills, final long endTimeInMills) {

    exportWeightMuscleCurve(new ExportMuscleChart(context), startTimeInMills, endTimeInMills);
  }

  private void exportFatCurveSplitScreen(
      final long startTimeInMills, final long endTimeInMills) {

    exportWeightFatCurve(new ExportFatChart(context), startTimeInMills, endTimeInMills);
  }

  private int calculateSplitAmount(final int daysBetween) {

    // Ceiling of daysBetween / 47: 47 days gives 1, 48 gives 2, 94 gives 2 and 95 gives 3. In
    // Java, 0 days also gives 1, since (0 - 1) / 47 truncates to 0.
    return (daysBetween - 1) / 47 + 1;
  }

  /**
   * Draws window number index of results. Each window refreshes the chart, waits for layout in
   * transformTemperatureChartToBitmap, saves the image and calls back here with index + 1 until
   * index passes results.
   */
  private void exportTemperatureCurve(
      final ExportTemperatureChart curveView, final long startTimeInMillis,
      final long endTimeInMillis, final int results, final int index) {
    if (index > results) {
      return;
    }

    if (curveView == null) {
      return;
    }

    // Detaching and re-attaching the chart makes it go through a new layout pass, which the layout
    // listener for this window waits for.
    groupExport.removeView(curveView);

    // Windows start 47 days apart from the range start.
    long start = TimeUtil.addDays(startTimeInMillis, (index - 1) * 47).getTimeInMillis();

    // Each window spans at most 47 days and never passes the range end. For a 100-day range the
    // windows cover days 1-47, 48-94 and 95-100.
    long end = Math.min(endTimeInMillis, TimeUtil.addDays(start, 46).getTimeInMillis());

    groupExport.addView(curveView);

    // Refreshes the chart once it is attached, then registers the listener that draws this window.
    curveView.post(new Runnable() {
      @Override public void run() {
        Log.i("ExportDataTest", "正在导出温度" + TimeUtil.showMonthDayFormat(context,
            start) + "-" + TimeUtil.showMonthDayFormat(context, end));
        curveView.refreshChart(start, end);

        transformTemperatureChartToBitmap(curveView, startTimeInMillis, endTimeInMillis, results,
            index);
      }
    });
  }

  /**
   * Same window chain as exportTemperatureCurve, applied to the LH chart.
   */
  private void exportLhCurve(
      final ExportLhChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    if (index > results) {
      return;
    }

    if (curveView == null) {
      return;
    }

    groupExport.removeView(curveView);

    long start = TimeUtil.addDays(startTimeInMillis, (index - 1) * 47).getTimeInMillis();

    long end = Math.min(endTimeInMillis, TimeUtil.addDays(start, 46).getTimeInMillis());

    groupExport.addView(curveView);

    curveView.post(new Runnable() {
      @Override public void run() {
        Log.i("ExportDataTest", "正在导出LH" + TimeUtil.showMonthDayFormat(context,
            start) + "-" + TimeUtil.showMonthDayFormat(context, end));
        curveView.refreshChart(start, end);

        transformLhChartToBitmap(curveView, startTimeInMillis, endTimeInMillis, results, index);
      }
    });
  }

  /**
   * Same window chain as exportTemperatureCurve, applied to the weight chart.
   */
  private void exportWeightWeightCurve(
      final ExportWeightChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    if (index > results) {
      return;
    }

    if (curveView == null) {
      return;
    }

    groupExport.removeView(curveView);

    long start = TimeUtil.addDays(startTimeInMillis, (index - 1) * 47).getTimeInMillis();

    long end = Math.min(endTimeInMillis, TimeUtil.addDays(start, 46).getTimeInMillis());

    groupExport.addView(curveView);

    curveView.post(new Runnable() {
      @Override public void run() {
        Log.i("ExportDataTest", "正在导出体重" + TimeUtil.showMonthDayFormat(context,
            start) + "-" + TimeUtil.showMonthDayFormat(context, end));
        curveView.refreshChart(start, end);

        transformWeightWeightChartToBitmap(curveView, startTimeInMillis, endTimeInMillis, results,
            index);
      }
    });
  }

  /**
   * Same window chain as exportTemperatureCurve, applied to the muscle chart.
   */
  private void exportWeightMuscleCurve(
      final ExportMuscleChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    if (index > results) {
      return;
    }

    if (curveView == null) {
      return;
    }

    groupExport.removeView(curveView);

    long start = TimeUtil.addDays(startTimeInMillis, (index - 1) * 47).getTimeInMillis();

    long end = Math.min(endTimeInMillis, TimeUtil.addDays(start, 46).getTimeInMillis());

    groupExport.addView(curveView);

    curveView.post(new Runnable() {
      @Override public void run() {
        Log.i("ExportDataTest", "正在导出肌肉率" + TimeUtil.showMonthDayFormat(context,
            start) + "-" + TimeUtil.showMonthDayFormat(context, end));
        curveView.refreshChart(start, end);

        transformWeightMuscleChartToBitmap(curveView, startTimeInMillis, endTimeInMillis, results,
            index);
      }
    });
  }

  /**
   * Same window chain as exportTemperatureCurve, applied to the fat chart.
   */
  private void exportWeightFatCurve(
      final ExportFatChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    if (index > results) {
      return;
    }

    if (curveView == null) {
      return;
    }

    groupExport.removeView(curveView);

    long start = TimeUtil.addDays(startTimeInMillis, (index - 1) * 47).getTimeInMillis();

    long end = Math.min(endTimeInMillis, TimeUtil.addDays(start, 46).getTimeInMillis());

    groupExport.addView(curveView);

    curveView.post(new Runnable() {
      @Override public void run() {
        Log.i("ExportDataTest", "正在导出脂肪率" + TimeUtil.showMonthDayFormat(context,
            start) + "-" + TimeUtil.showMonthDayFormat(context, end));
        curveView.refreshChart(start, end);

        transformWeightFatChartToBitmap(curveView, startTimeInMillis, endTimeInMillis, results,
            index);
      }
    });
  }

  /**
   * Waits for the layout caused by refreshChart, then draws this window. The image name carries
   * the zero-padded index, such as ExportTemperatureChart0001.jpg, so the TreeMap keeps the
   * windows in order.
   */
  private void transformTemperatureChartToBitmap(
      final ExportTemperatureChart curveView, final long startTimeInMillis,
      final long endTimeInMillis, final int results, final int index) {
    Log.i("ExportDataTest", "正在导出第" + index + "/" + results + "张图");
    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            // When drawing fails and the bitmap is null, this window never enters imageMap, yet
            // the chain still moves on to the next window.
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
              Log.i("ExportDataTest", "导出第" + index + "/" + results + "张图成功");
            }

            // Starts the next window only after this one has been drawn, so the windows never
            // share the chart at the same time.
            exportTemperatureCurve(curveView, startTimeInMillis, endTimeInMillis, results,
                index + 1);
          }
        });
  }

  /**
   * Same as transformTemperatureChartToBitmap, for LH chart windows.
   */
  private void transformLhChartToBitmap(
      final ExportLhChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    Log.i("ExportDataTest", "正在导出第" + index + "/" + results + "张图");
    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
              Log.i("ExportDataTest", "导出第" + index + "/" + results + "张图成功");
            }

            exportLhCurve(curveView, startTimeInMillis, endTimeInMillis, results, index + 1);
          }
        });
  }

  /**
   * Same as transformTemperatureChartToBitmap, for weight chart windows.
   */
  private void transformWeightWeightChartToBitmap(
      final ExportWeightChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    Log.i("ExportDataTest", "正在导出第" + index + "/" + results + "张图");
    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
              Log.i("ExportDataTest", "导出第" + index + "/" + results + "张图成功");
            }

            exportWeightWeightCurve(curveView, startTimeInMillis, endTimeInMillis, results,
                index + 1);
          }
        });
  }

  /**
   * Same as transformTemperatureChartToBitmap, for muscle chart windows.
   */
  private void transformWeightMuscleChartToBitmap(
      final ExportMuscleChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    Log.i("ExportDataTest", "正在导出第" + index + "/" + results + "张图");
    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
              Log.i("ExportDataTest", "导出第" + index + "/" + results + "张图成功");
            }

            exportWeightMuscleCurve(curveView, startTimeInMillis, endTimeInMillis, results,
                index + 1);
          }
        });
  }

  /**
   * Same as transformTemperatureChartToBitmap, for fat chart windows.
   */
  private void transformWeightFatChartToBitmap(
      final ExportFatChart curveView, final long startTimeInMillis, final long endTimeInMillis,
      final int results, final int index) {
    Log.i("ExportDataTest", "正在导出第" + index + "/" + results + "张图");
    curveView.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            curveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            Bitmap bitmap = convertViewToBitmap(curveView);
            if (bitmap != null) {
              String name = curveView.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
              imageMap.put(name, new DataReportImage(null,
                  DataReportImage.Orientation.HORIZONTAL.getValue()));
              upload(bitmap, name);
              Log.i("ExportDataTest", "导出第" + index + "/" + results + "张图成功");
            }

            exportWeightFatCurve(curveView, startTimeInMillis, endTimeInMillis, results, index + 1);
          }
        });
  }

  /**
   * view绘制后的回调
   *
   * @param index 当前table在总量中的index
   * @param table view
   * @param render render
   */
  private void convertToBitmap(int index, Table table, BasicTableRender render) {
    Bitmap bitmap = convertViewToBitmap(table);
    String name = render.getClass().getSimpleName() + fillFormatString(index) + ".jpg";
    // The render's orientation travels with the image into the report.
    imageMap.put(name,
        new DataReportImage(null, render.getOrientation().getValue()));
    upload(bitmap, name);
  }

  /**
   * One Table view draws every page of an item. The first page is drawn after a real layout pass;
   * later pages swap the render's data and draw again at the size measured for the first page.
   */
  private void renderTable(final int id, final BasicTableRender render) {
    if (null == render) {
      return;
    }

    final List<List<Row>> tables = tableArray.get(id);
    // Items with no table data produce no images, and their pages were never counted.
    if (tables == null || tables.isEmpty()) {
      return;
    }

    // 一个页面放置一个table
    final Table table = new Table(context);
    table.setId(id);
    groupExport.addView(table);

    // 为render set数据
    render.setFooter(metaInfo);

    render.setData(tables.get(0));
    table.setRender(render);
    table.requestLayout();
    table.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {

            // Removed first so adding more data later can't trigger this drawing again.
            table.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            convertToBitmap(0, table, render);

            Logger.i(TAG + "render table and size is " + tables.size());

            // Pages 1 and up are drawn in this same callback without a new layout.
            for (int i = 1; i < tables.size(); i++) {
              List<Row> tableData = tables.get(i);

              render.setData(tableData);

              convertToBitmap(i, table, render);
            }
          }
        });
  }

  private void upload(Bitmap bitmap, String fileName) {
    Logger.i(TAG + "upload table to qiniu,fileName: " + fileName);

    try {
      // The file takes the map key as its name, so uploadExportImage can recover the key from the
      // path.
      String path = saveBitmap(bitmap, fileName);

      // In preview the local path stands as the image URL, and every saved image triggers a
      // completeness check for the PDF.
      if (previewFlag) {
        // 预览导出, 保存到本地
        imageMap.get(fileName).setUrl(path);

        exportLocalPDF();
      } else {

        uploadExportImage(path);
      }
    } catch (IOException e) {
      e.printStackTrace();

      Logger.e(TAG + "saveBitmap failed,msg " + e.getMessage());

      ToastManager.showToastShort(context, R.string.export_failed);
      dismissProgressDialog();
    }
  }

  private void exportLocalPDF() {
    // Acts only on the call that completes the set: every counted image saved and no strip
    // download still pending. Earlier calls do nothing.
    if (imageMap.size() == totalImage && !downloadLHPaper && !downloadHCGPaper && !downloadPDGPaper) {
      try {
        // 拼接图片并导出为PDF
        String path = ScopeStorage.INSTANCE.getInternalPath(context, DIRECTORY.DOCUMENTS, "preview/", "export_data.pdf");
        ImagesToPdfUtil.writeToPdf(path,
            getSortedImageList());

        // Cleared so the next button press goes through the normal export path unless preview is
        // chosen again.
        previewFlag = false;

        Intent intent = new Intent(context, PDFPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("email", civExportEmail.getSubTitle());
        // Source and channel are passed on from this activity's intent, with the analysis export
        // page and analysis channel as defaults.
        intent.putExtra("source", getIntent().getIntExtra("enter_center_source",
            ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage.getValue()));
        intent.putExtra("channel", getIntent().getIntExtra("enter_center_channel",
            ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue()));
        startActivity(intent);
      } catch (IOException e) {
        e.printStackTrace();

        previewFlag = false;
        ToastManager.showToastShort(context, R.string.export_failed);
      }

      dismissProgressDialog();
    }
  }

  private void uploadExportImage(final String path) {
    // Sends the file to the private bucket under a key built from the report type, user id and
    // path; the callback runs once per file.
    AWSStorage.INSTANCE.uploadFileToPrivateBucket(context,
            new File(path),
            AWSStorage.INSTANCE.generateUploadKey(UploadInfo.Type.DATA_REPORT, userStorage.getUserId(),
                    path),
            (result, obj) -> {
                if (result) {
                  String url = UriUtil.getFullUrl(UploadInfo.Type.DATA_REPORT, obj.toString());
                  // Text after the last "/" is the file name, which is also the imageMap key.
                  String fileName = path.substring(path.lastIndexOf("/") + 1);

                  Logger.i(TAG + "fileName: " + fileName + "七牛url: " + url);

                  DataReportImage dataReportImage = imageMap.get(fileName);
                  if (dataReportImage == null) {
                    // 上传出现问题，提示用户上传日志
                    ToastManager.showToastLong(context, R.string.remind_error_need_upload_log);
                    Logger.e(TAG + "path: " + path + " image is null");
                    return;
                  }

                  dataReportImage.setUrl(url);

                  // Every image must now hold an http URL; a local path left over from a preview,
                  // or a missing URL, keeps the report from being sent.
                  boolean allNotNull = true;
                  for (String key : imageMap.keySet()) {
                    String imageUrl = imageMap.get(key).getUrl();
                    allNotNull = !TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http");
                    if (!allNotNull) {
                      break;
                    }
                  }

                  Log.i("ExportDataTest", "imageMap.size()="+imageMap.size()+",totalImage:"+totalImage);
                  // The report is sent only when all three strip downloads are done, every URL is
                  // remote and the image count matches.
                  if (!downloadLHPaper && !downloadHCGPaper && !downloadPDGPaper && allNotNull && (imageMap.size() == totalImage)) {
                    Logger.i(TAG + "all table picture has upload to qiniu");

                    // 表格已经上传完毕，准备上传要导出数据的参数
                    uploadDataReport();

                    // Resetting to 1 stops a later upload callback from matching the count and
                    // sending the report a second time.
                    totalImage = 1;
                  }
                } else {

                  // Any failed upload ends the run with a network toast; the other uploads are not
                  // stopped.
                  ToastManager.showToastShort(context,
                          getString(R.string.remind_network_not_connected));
                  dismissProgressDialog();
                }
            }, null);
  }

  private void uploadDataReport() {
    DataReportInfo dataReportInfo = new DataReportInfo();
    // %tF formats each end of the range as yyyy-MM-dd; removing the separators gives a name like
    // yyyyMMdd_yyyyMMdd, used as both the email title argument and the file name.
    String periodFormat = String.format("%tF", period.getStartTime())
        + "_"
        + String.format("%tF", period.getEndTime());
    periodFormat = periodFormat.replace("-", "").replace("/", "");

    dataReportInfo.setEmailTitle(String.format(getString(R.string.report_mail_title), periodFormat));
    dataReportInfo.setFileName(periodFormat);
    dataReportInfo.setExportEmail(civExportEmail.getSubTitle());

    // Images go in page order, with the cover first.
    dataReportInfo.setImages(getSortedImageList());

    Logger.i(TAG + "upload data report: " + GsonUtil.getGson().toJson(dataReportInfo));

    FemometerBusinessManager.getInstance()
        .uploadExportData(context, userStorage.getUserId(), dataReportInfo, new ICallback<String>() {
          @Override public void onResponse(String data, Response response) {
            dismissProgressDialog();
            // Only on success is the throttle time set and the returned string shown as the
            // password.
            if (response.isSuccessful()) {
              BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.EXPORT_PDF_SUCCESS));

              lastExportTime = System.currentTimeMillis();

              dialogGetPassword(data);
            } else {
              Logger.e(TAG + "upload export data failed, response msg: " + response.getMessage());
              ToastManager.showToastShort(context, R.string.export_failed);
            }
          }

          @Override public void onFailure(Throwable t) {
            Logger.e(TAG + "upload export data failed,msg: " + t.getMessage());
            ToastManager.showToastShort(context, R.string.export_failed);

            dismissProgressDialog();
          }
        });
  }

  private List<DataReportImage> getSortedImageList() {
    List<DataReportImage> dataReportImageList = new ArrayList<>();

    // Outer loop by page class, inner loop by sorted key, so pages group by item and then by
    // index. Images still without a URL are skipped.
    for (Class clz : EXPORT_ITEM_CLASS) {

      for (String key : imageMap.keySet()) {
        if (!key.contains(clz.getSimpleName())) {
          continue;
        }

        DataReportImage image = imageMap.get(key);
        if (TextUtils.isEmpty(image.getUrl())) {
          continue;
        }

        dataReportImageList.add(image);
      }
    }

    return dataReportImageList;
  }

  /**
   * Draws the view at its measured size, so it must already be laid out.
   */
  private Bitmap convertViewToBitmap(View view) {
    try {
      Bitmap bitmap =
          Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(bitmap);
      view.draw(c);

      return bitmap;
    } catch (OutOfMemoryError e) {
      ToastManager.showToastShort(context, R.string.common_can_not_export);

      Logger.e(TAG + "OOM while convertViewToBitmap: " + e.getMessage());

      dismissProgressDialog();

      return null;
    }
  }

  /**
   * 保存Bitmap到本地
   *
   * @param bitmap   bitmap
   * @param fileName 文件名
   *
   * @return 图片的路径
   *
   * @throws IOException bitmap为null或写入失败
   */
  private String saveBitmap(Bitmap bitmap, String fileName) throws IOException {
    if (bitmap == null) {
      throw new IOException();
    }

    // Written to the app's image directory under the imageMap key, replacing any earlier file with
    // that name.
    File file = new File(ScopeStorage.INSTANCE.getImageDir(context), fileName);
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, bos);
    bos.flush();
    bos.close();

    // The bitmap is recycled once written, so callers must not draw or reuse it afterward.
    bitmap.recycle();

    return file.getAbsolutePath();
  }

  private String fillFormatString(int index) {

    // Pads to four digits: 1 becomes "0001" and 12 becomes "0012", so string order equals numeric
    // order up to 9999.
    return String.format(FILE_MULTI_NAME_FORMAT, index);
  }

  /**
   * 通过原来的url标识获取新的缓存文件path标识
   *
   * @param url 见{@link #downloadTestPaper(List, Callback)}
   */
  public static String getNewKey(String url) {
    // Appending "0" to the URL gives the preference key under which the downloaded file's path is
    // cached.
    return url + "0";
  }

  /**
   * Walks each day of the range, gathers thumbnail URLs for every strip result of the given type
   * that has an image, downloads them, and then builds and draws that item's table.
   */
  private void downloadTestPaper(
      final int id, BodyStatus.StatusType type, long startTimeInMills, long endTimeInMills) {
    int daysBetween = TimeUtil.daysBetween(startTimeInMills, endTimeInMills) + 1;

    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(startTimeInMills);

    List<String> urlList = new ArrayList<>();
    // The calendar moves forward one day on every path through the loop, so exactly daysBetween
    // days are visited.
    for (int i = 0; i < daysBetween; i++) {
      BodyStatusModel model =
          BodyStatusManager.getInstance().getBodyStatus(userStorage.getSelfMemberId(), cal.getTime(),
              type);

      if (null == model) {
        cal.add(Calendar.DAY_OF_MONTH, 1);

        continue;
      }

      List<StripTestResult> stripTestResultList =
          RecordHelper.getInstance().getRecords(model.getDetail(), type);

      if ((null == stripTestResultList) || stripTestResultList.isEmpty()) {
        cal.add(Calendar.DAY_OF_MONTH, 1);

        continue;
      }

      // The test type chooses the URL space: ovulation tests and PDG results have their own types,
      // and any other type uses the pregnancy paper type.
      UploadInfo.Type uploadType = type == BodyStatus.StatusType.OVULATION_TEST ?
          UploadInfo.Type.OVULATION_TEST_PAPER :
          (type == BodyStatus.StatusType.PDG_TEST_RESULT ?
              UploadInfo.Type.PDG_IMAGES :
              UploadInfo.Type.PREGNANCY_TEST_PAPER);

      for (StripTestResult stripTestResult : stripTestResultList) {
        if (TextUtils.isEmpty(stripTestResult.getImgUrl())) {
          continue;
        }

        String qiniuUrl =
            BelvatixImageUtils.getThumbUrl(UriUtil.getFullUrl(uploadType, stripTestResult.getImgUrl()), null, PAPER_WIDTH);
        urlList.add(qiniuUrl);
      }

      cal.add(Calendar.DAY_OF_MONTH, 1);
    }

    downloadTestPaper(urlList, new Callback() {
      @Override public void doCallback(Boolean result, Object obj) {
        // Clearing only this item's flag lets completion go ahead once all pending downloads have
        // finished.
        switch (id){
          case R.id.choice_hcg://早孕试纸
            downloadHCGPaper = false;
            break;
          case R.id.choice_lh://排卵试纸
            downloadLHPaper = false;
            break;
          case R.id.choice_pdg:
            downloadPDGPaper=false;
            break;
        }
        // 更新完缓存，重新putTableData
        BasicTableRender render = renderArray.get(id);
        if (render != null) {
          putTableData(render, id);
          renderTable(id, render);
        }
      }
    });
  }

  private void downloadTestPaper(List<String> urlList, final Callback callback) {

    // Downloads go to the cache directory, with progress callbacks throttled to at least 100 ms
    // apart.
    final DownloadContext.QueueSet set =
        new DownloadContext.QueueSet().setParentPathFile(context.getCacheDir())
            .setMinIntervalMillisCallbackProcess(100);
    final DownloadContext.Builder builder = set.commit();
    for (String url : urlList) {
      // A url with a recorded path whose file still exists is not downloaded again.
      String cachedPath = SharePrefsWithCacheUtil.getInstance().getString(getNewKey(url), null);
      // A URL is downloaded again when no path is cached for it or the cached file has been
      // deleted.
      if (TextUtils.isEmpty(cachedPath) || !new File(cachedPath).exists()) {
        // Each file gets a random UUID name, so different URLs never overwrite each other in the
        // cache directory.
        builder.bind(new DownloadTask.Builder(url, context.getCacheDir().getAbsolutePath(),
            UUID.randomUUID().toString()));
      }
    }
    builder
        .setListener(new DownloadContextListener() {
          @Override public void taskEnd(DownloadContext context, DownloadTask task,
              EndCause cause, Exception realCause, int remainCount) {
            // Only completed tasks record their path; a failed task leaves the URL uncached, and
            // the queue still ends normally.
            if ((cause == EndCause.COMPLETED) && (task.getFile() != null)) {
              Logger.i("ExportDataActivity,download " + task.getUrl() + " to " + task.getFile()
                  .getAbsolutePath());

              SharePrefsWithCacheUtil.getInstance()
                  .setString(getNewKey(task.getUrl()), task.getFile().getAbsolutePath());
            }
          }

          @Override public void queueEnd(DownloadContext downloadContext) {
            Logger.i("ExportDataActivity,all tasks in queue has finished.");

            if (callback != null) {
              // Reports true once the queue ends, whether or not every task completed.
              callback.doCallback(true, null);
            }
          }
        });
    final DownloadContext downloadContext = builder.build();

    Logger.i("ExportDataActivity,There has " + downloadContext.getTasks().length + " download task.");

    // With nothing to download the callback runs right away, without starting the queue.
    if (downloadContext.getTasks().length == 0) {
      if (callback != null) {
        callback.doCallback(true, null);
      }
    } else {
      // Runs the tasks one after another rather than in parallel.
      downloadContext.startOnSerial(null);
    }
  }

  private void dialogGetPassword(String password) {
    // Shows the string returned by the report upload as the password.
    new ExportPasswordDialog(this, password).create().show();
  }

  private void dialogConfirmEmail() {
    // Cannot be dismissed by tapping outside it. "Export now" starts the permission check and
    // export, and "change email" reopens the email dialog with emailDialogFlag set so this
    // confirmation comes back afterward.
    new FeoMessageDialog(this).showCancelIcon(true)
        .setCancelable(false)
        .setTitle(R.string.export_pdf_popup_title)
        .setMessage(context.getResources()
            .getString(R.string.export_pdf_popup_content) + "\n" + civExportEmail.getSubTitle())
        .setNegativeButton(R.string.export_pdf_popup_export_now, new FeoDialogInterface.OnClickListener() {
          @Override public void onClick(FeoDialogInterface dialog, int which) {

            checkAndRequestPermissions();
          }
        })
        .setPositiveButton(R.string.export_pdf_popup_change_email, new FeoDialogInterface.OnClickListener() {
          @Override public void onClick(FeoDialogInterface dialog, int which) {
            emailDialogFlag = true;

            inputExportEmail();
          }
        })
        .show();
  }
}
