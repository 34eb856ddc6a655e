/*
 * Shows the self member's laboratory report photos as a list, lets the user open one full screen,
 * and lets them add reports for today. initReportItem reads every laboratory-report body status
 * record and parses each non-empty detail into a list of reports. It keeps the non-empty lists in
 * reportItems for the adapter and remembers today's list in today. Tapping a row calls
 * scaleReportSheet, which overlays a zoomable photo that clickPhoto animates back and removes. The
 * add button opens a photo source chooser, then starts ReportSheetActivity with today's reports;
 * any return from it triggers refresh, which rebuilds reportItems and redraws the list.
 */
package com.bm.android.thermometer.module.home.extend;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.calendar.record.ReportSheetActivity;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.photoview.Info;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.widgets.adapter.LollyReportAnalysisAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeInReportActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to know the report editor has closed.
     */
    private static final int START_TO_RECORD = 44;
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    View llEmpty;
    @BindView(R.id.shadow)
    FrameLayout shadow;
    @BindView(R.id.iv_shadow_bg)
    ImageView ivShadowBg;
    private LollyReportAnalysisAdapter reportAdapter;
    /**
     * One inner list per stored record; the adapter is given this list, and refresh clears and
     * refills it.
     */
    private List<List<LaboratoryReport>> reportItems = new ArrayList<>();

    /**
     * Full-screen photo created on each tap by scaleReportSheet and removed from shadow when
     * clickPhoto's closing animation ends.
     */
    private PhotoView ivPhoto;

    /**
     * Fade-in and fade-out for the dim background; initView sets both to 300 ms.
     */
    private AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
    private AlphaAnimation out = new AlphaAnimation(1.0f, 0);
    /**
     * Bounds of the tapped thumbnail, used to animate the photo open from that place and back to
     * it.
     */
    private Info reportSheetInfo;
    private int reportSize = -1;         // 今天追加的报告单数
    /**
     * Report list parsed from the record stamped at the start of today, or null when there is
     * none; it is sent as JSON to the editor.
     */
    private List<LaboratoryReport> today;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_home_in_report;
    }

    @Override
    protected void initData() {
        initReportItem();

        // The adapter gets the shared reportItems list with the user id and the self member id.
        reportAdapter = new LollyReportAnalysisAdapter(reportItems, userStorage.getUserId(), userStorage.getSelfMemberId());
        reportAdapter.setOnReportItemClickListener(new LollyReportAnalysisAdapter.OnReportItemClickListener() {
            @Override
            public void onItemClick(Info info, LaboratoryReport lab) {
                scaleReportSheet(info, lab);
            }
        });
        reportAdapter.setOnLongItemClickListener(new LollyReportAnalysisAdapter.OnItemLongClickListener() {

            @Override
            public void onLongItemClickListener(List<LaboratoryReport> listReport, LaboratoryReport lab) {

            }
        });
        // After the adapter reports a delete, reportItems is checked again to switch between the
        // list and the empty view.
        reportAdapter.setOnCheckAfterDeleteListener(new LollyReportAnalysisAdapter.OnCheckAfterDeleteListener() {
            @Override
            public void onCheckAfterDelete() {
                setViewIfEmpty(reportItems.isEmpty());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(HomeInReportActivity.this));
        recyclerView.addItemDecoration(new LollyReportAnalysisAdapter.Decoration());
        recyclerView.setAdapter(reportAdapter);
    }

    @Override
    protected void initView() {
        in.setDuration(300);
        out.setDuration(300);
    }

    @Override
    protected void process() {

    }

    /**
     * Builds a zoomable view that fills the shadow layout; tapping it closes the overlay the same
     * way as tapping the background.
     */
    private PhotoView getPhotoView() {
        final PhotoView photoView = new PhotoView(context);
        photoView.setAdjustViewBounds(true);
        photoView.enable();
        photoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        photoView.enable();
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPhoto();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return photoView;
    }

    /**
     * Order matters: the photo is attached and the overlay shown before animaFrom runs from the
     * thumbnail bounds, and reportSheetInfo is kept so clickPhoto can reverse the animation.
     */
    void scaleReportSheet(Info info, LaboratoryReport lab) {
        ivPhoto = getPhotoView();
        shadow.addView(ivPhoto);
        reportSheetInfo = info;
        shadow.setVisibility(View.VISIBLE);
        ivShadowBg.startAnimation(in);
        ivShadowBg.setVisibility(View.VISIBLE);
        // Loads the report image by its URL, passing whether it sits in a private bucket.
        BucketCompatUtil.INSTANCE.loadCompatReportImage(ivPhoto, lab.isPrivateBucket(), lab.getUrl(), 0, false);
        ivPhoto.animaFrom(reportSheetInfo);
    }

    /**
     * Fills reportItems and today from storage and sets the empty state; it only appends, so a
     * reload must clear reportItems first, as refresh does.
     */
    private void initReportItem() {
        List<BodyStatusModel> labs = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.LABORATORY_REPORT.getValue(), userStorage.getSelfMemberId());

        // With no records the empty view is shown and today is cleared; reportItems is left as it
        // is.
        if (labs.isEmpty()) {
            today = null;
            setViewIfEmpty(true);
            return;
        }

        // Reset before scanning so a refresh after today's record has gone does not send an old
        // list. The early return above for no records clears it as well.
        today = null;

        for (BodyStatusModel bodyStatusModel : labs) {
            classifyBodyStatus(bodyStatusModel);
        }

        setViewIfEmpty(reportItems.isEmpty());
    }

    private void classifyBodyStatus(BodyStatusModel bodyStatusModel) {
        // Records with empty detail are skipped entirely, so they cannot become today's list
        // either.
        if (TextUtils.isEmpty(bodyStatusModel.getDetail())) return;
        List<LaboratoryReport> reports = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.LABORATORY_REPORT);

        // Empty parsed lists are not shown, but a record from today still sets today below even
        // when its list is empty.
        if (!reports.isEmpty()) {
            reportItems.add(reports);
        }

        // A record counts as today's only when its timestamp equals the converted start of the
        // current day exactly; if several match, the last one scanned wins.
        if (bodyStatusModel.getTimestamp() == TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))) {
            today = reports;
            reportSize = reports.size();
        }

    }

    /**
     * Clearing first stops each reload from duplicating every report group.
     */
    private void refresh() {
        reportItems.clear();
        initReportItem();
        reportAdapter.notifyDataSetChanged();
    }

    private void setViewIfEmpty(boolean isEmpty) {
        if (isEmpty) {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound to both overlay views and also called from the photo's own click; it relies on
     * scaleReportSheet having set ivPhoto and reportSheetInfo. The background fades while the
     * photo animates back, and the overlay is hidden and the photo removed only when that
     * animation completes.
     */
    @OnClick({R.id.shadow, R.id.iv_shadow_bg})
    void clickPhoto() {
        ivShadowBg.startAnimation(out);
        ivPhoto.animaTo(reportSheetInfo, new Runnable() {
            @Override
            public void run() {
                shadow.setVisibility(View.GONE);
                shadow.removeView(ivPhoto);
            }
        });
    }


    /**
     * The chooser is shown with a null argument; the chosen image source is passed on to the
     * editor.
     */
    @OnClick(R.id.iv_right)
    void takeRecord() {
        AlertChoosePhoto alertChoosePhoto = new AlertChoosePhoto(context);
        alertChoosePhoto.setOnPhotoChooseListener(new AlertChoosePhoto.OnPhotoChooseListener() {
            @Override
            public void onPhotoChoose(ImageFrom imageFrom) {
                gotoReportSheetActivity(imageFrom);
            }
        });
        alertChoosePhoto.show(null);
    }



    /**
     * Extras give the editor the image source value, today's start in milliseconds, today's
     * reports as JSON, list position 0 and a support_date flag set to true.
     */
    private void gotoReportSheetActivity(ImageFrom imageFrom) {
        Intent intent = new Intent(context, ReportSheetActivity.class);
        intent.putExtra("type", imageFrom.getValue());
        intent.putExtra("timeInMills", TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        intent.putExtra("data", GsonUtil.getGson().toJson(today));
        intent.putExtra("position", 0);
        intent.putExtra("support_date", true);
        startActivityForResult(intent, START_TO_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes whatever the result code is, so a cancelled edit also reloads from storage.
        if (requestCode == START_TO_RECORD) {
            refresh();
        }
    }
}
