/*
 * Fills in the BaseReportActivity hooks for prenatal test report photos. The list arrives as JSON
 * and is parsed once. An existing entry can be shown and its type changed, or a new photo entry
 * can be built from a calendar time and a file path. Whichever path is taken, the whole list goes
 * back to the caller as a JSON result extra instead of being sent from here. Each photo load also
 * records an analytics screen view.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import cn.belvatix.be.model.PrenatalTestPhoto;
import cn.belvatix.be.model.UploadInfo;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.BaseReportActivity;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.utils.report.PrenatalReportTagImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrenatalReportActivity extends BaseReportActivity<PrenatalTestPhoto, PrenatalTestPhoto.Type> {
    @Override
    protected String getActivityLabel() {
        return "";
    }

    @Override
    protected IReportTag<PrenatalTestPhoto.Type> getReportTagImpl() {
        return new PrenatalReportTagImpl();
    }

    @Override
    protected UploadInfo.Type getUploadType() {
        return UploadInfo.Type.PRENATAL_TEST;
    }

    @Override
    protected void initReportList(String data) {
        // A parse that yields null is replaced by an empty list, so later get and set calls on
        // reportList never hit null.
        reportList = GsonUtil.fromJsonArray(data, PrenatalTestPhoto.class);
        if (reportList == null) {
            reportList = new ArrayList<>();
        }
    }

    @Override
    protected int getDefaultTagIndex(int position) {
        PrenatalTestPhoto photo = reportList.get(position);
        // indexOf gives -1 when the photo's type name is not in tagList, so the base class
        // receives -1 for an unknown type.
        return tagList.indexOf(reportTagImpl.getNameByTagValue(this,photo.getType()));
    }

    @Override
    protected void dealShowAndModify(int position) {
        PrenatalTestPhoto report = reportList.get(position);
        loadPhoto(report.getImageUri(), true, report.isPrivateBucket());
        // Seeding selectType from the stored type means that, if the user changes nothing,
        // modifyReport and getReport write the same type back.
        selectType = PrenatalTestPhoto.Type.fromValue(report.getType());
    }

    @Override
    protected void modifyReport(long timeInMills) {
        // position is the inherited index of the entry being edited. setType changes that object
        // in place, and set stores it at the same slot.
        PrenatalTestPhoto photo = reportList.get(position);
        photo.setType(reportTagImpl.getTagValue(selectType));
        reportList.set(position,photo);
        uploadReportList(timeInMills,reportList);
    }

    @Override
    protected PrenatalTestPhoto getReport(Calendar calendar, String filePath) {
        PrenatalTestPhoto photo = new PrenatalTestPhoto();
        photo.setTimestamp(TimeUtil.getTimestamp(calendar.getTimeInMillis()));
        photo.setImageUri(filePath);
        photo.setType(reportTagImpl.getTagValue(selectType));
        // New photos are always flagged as private-bucket. dealShowAndModify later passes that
        // flag to loadPhoto for stored entries.
        photo.setPrivateBucket(true);
        return photo;
    }

    @Override
    protected void uploadReportList(long timeInMills, List<PrenatalTestPhoto> reportList) {
        Intent intent = new Intent();
        intent.putExtra("data", GsonUtil.getGson().toJson(reportList));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void loadPhoto(Uri uri) {
        super.loadPhoto(uri);
        // The screen-view event is sent only after the base class has loaded the image. It uses
        // the content root view, and the same two labels are used by both loadPhoto overloads.
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "\u4ea7\u68c0\u62a5\u544a\u5355\u9875", "\u4ea7\u68c0\u62a5\u544a\u5355\u9875");

    }

    @Override
    protected void loadPhoto(String path, boolean isRemote, boolean isPrivate) {
        super.loadPhoto(path, isRemote, isPrivate);
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) findViewById(android.R.id.content), "\u4ea7\u68c0\u62a5\u544a\u5355\u9875", "\u4ea7\u68c0\u62a5\u544a\u5355\u9875");
    }
}
