/*
 * Adds or edits laboratory-report photos for one day. It fills in the hooks of BaseReportActivity,
 * which holds reportList, position, selectType, tagList and timeInMills. Reports are parsed from
 * JSON and their types mapped through RecordReportTagImpl. The day's whole list is uploaded as a
 * LABORATORY_REPORT body status and the screen then closes. When the starting intent asks for it,
 * a date row lets the user move to another day; that also reloads the reports already stored for
 * the picked day.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.BaseReportActivity;
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.utils.report.RecordReportTagImpl;
import com.bm.android.thermometer.widgets.SimpleSelectDateItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportSheetActivity extends BaseReportActivity<LaboratoryReport, LaboratoryReport.Type> {
    /**
     * Boolean intent extra. When it is true the date row is shown and can be tapped.
     */
    public static final String EXTRA_SUPPORT_DATE = "support_date";

    @BindView(R.id.select_date)
    SimpleSelectDateItem selectDate;

    private boolean isSupportDate;

    @Override
    protected IReportTag<LaboratoryReport.Type> getReportTagImpl() {
        return new RecordReportTagImpl();
    }

    @Override
    protected UploadInfo.Type getUploadType() {
        return UploadInfo.Type.DATA_REPORT;
    }

    @Override
    protected void initData() {
        super.initData();

        // Defaults to false, so the date row stays hidden unless the caller opts in.
        isSupportDate = getIntent().getBooleanExtra(EXTRA_SUPPORT_DATE, false);
    }

    @Override
    protected void initView() {
        super.initView();

        selectDate.setVisibility(isSupportDate ? View.VISIBLE : View.GONE);
        // The date text is set even when the row is hidden, so it is correct if the row is ever
        // shown.
        refreshDate(timeInMills);
    }

    @Override
    protected void initReportList(String data) {
        // A null parse result becomes an empty list, so later get, set and upload calls can rely
        // on a list being present.
        reportList = GsonUtil.fromJsonArray(data, LaboratoryReport.class);
        if (reportList == null) {
            reportList = new ArrayList<>();
        }
    }

    @Override
    protected int getDefaultTagIndex(int position) {
        LaboratoryReport report = reportList.get(position);
        // Maps the stored type value to its tag name and finds that name in tagList. If the name
        // is absent, List.indexOf gives -1.
        return tagList.indexOf(reportTagImpl.getNameByTagValue(this, report.getType()));
    }

    @Override
    protected void dealShowAndModify(int position) {
        // Shows the stored report as a remote photo and preselects its type, so a save without
        // changes keeps the same type.
        LaboratoryReport report = reportList.get(position);
        loadPhoto(report.getUrl(), true, report.isPrivateBucket());
        selectType = LaboratoryReport.Type.fromValue(report.getType());
    }

    @Override
    protected void modifyReport(long timeInMills) {
        // Only the type of the report at position changes; its url and timestamp stay. The whole
        // day's list is then uploaded.
        LaboratoryReport laboratoryReport = reportList.get(position);
        laboratoryReport.setType(reportTagImpl.getTagValue(selectType));
        reportList.set(position, laboratoryReport);

        uploadReportList(timeInMills, reportList);
    }

    @Override
    protected LaboratoryReport getReport(Calendar calendar, String url) {
        LaboratoryReport laboratoryReport = new LaboratoryReport();
        // New reports take the picked calendar time as their timestamp and are always marked as
        // being in a private bucket.
        laboratoryReport.setTimestamp(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
        laboratoryReport.setUrl(url);
        laboratoryReport.setType(reportTagImpl.getTagValue(selectType));
        laboratoryReport.setPrivateBucket(true);
        return laboratoryReport;
    }

    @Override
    protected void uploadReportList(long timeInMills, List<LaboratoryReport> reportList) {
        // Uploads the full list for timeInMills, so every report of that day is written together.
        // The change is then recorded in BodyStatusTracker's modify set.
        BodyStatusUtil.uploadBodyStatus(this, userStorage.getUserId(), reportList,
                userStorage.getSelfMemberId(), timeInMills, BodyStatus.StatusType.LABORATORY_REPORT, true);

        BodyStatusTracker.INSTANCE.getModifySet().add(25);

        // The screen closes right after the upload call returns.
        finish();
    }

    @OnClick(R.id.select_date)
    void selectDate() {
        // The picker range runs from the user's earliest recorded time to now, and it opens on
        // today.
        new AlertDateRestrainStartAndEnd(context, FeoTimeUtil.getEarliestTime(userStorage.getUserModel()).getTimeInMillis(),
                System.currentTimeMillis(), System.currentTimeMillis()).show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object object) {
                if (object instanceof Calendar) {
                    Calendar c = (Calendar) object;
                    // Keeps the time of day from timeInMills and replaces only the date. For
                    // example, 14:30 on the 3rd becomes 14:30 on the 10th when the 10th is picked.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timeInMills);
                    calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
                    calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
                    calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                    timeInMills = calendar.getTimeInMillis();
                    // The label is refreshed from the picked calendar, while timeInMills keeps the
                    // earlier time of day.
                    refreshDate(c.getTimeInMillis());

                    // Loads the reports already stored for the picked day so an upload does not
                    // drop them. When no record exists, a new empty BodyStatusModel is used, so
                    // initReportList still runs.
                    BodyStatusModel model = BodyStatusManager.getInstance()
                            .getBodyStatus(userStorage.getSelfMemberId(), c.getTime(), BodyStatus.StatusType.LABORATORY_REPORT);
                    if (model == null) {
                        model = new BodyStatusModel();
                    }
                    initReportList(model.getDetail());
                }
            }
        });
    }

    private void refreshDate(long timeInMills) {
        selectDate.setDate(TimeUtil.showYearMonthDayFormat(this, TimeUtil.getTimestamp(timeInMills)));
    }

    @Override
    protected void loadPhoto(Uri uri) {
        super.loadPhoto(uri);
        // Both loadPhoto overloads report a view-screen event for this page after the base class
        // loads the photo.
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "报告单编辑页", "报告单编辑页");
    }

    @Override
    protected void loadPhoto(String path, boolean isRemote, boolean isPrivate) {
        super.loadPhoto(path, isRemote, isPrivate);
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "报告单编辑页", "报告单编辑页");
    }

    @Override
    protected String getActivityLabel() {
        // Returns an empty label for this screen.
        return "";
    }
}
