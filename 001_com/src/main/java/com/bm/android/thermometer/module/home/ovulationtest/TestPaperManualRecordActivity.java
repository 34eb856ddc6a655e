/*
 * Lets the user record an ovulation, PDG or pregnancy strip result by hand, with a date, a time
 * and an optional photo of the strip; the STATUS_TYPE extra picks which kind. initData reads the
 * intent and, when a JSON "data" extra is present, parses it into the result being edited;
 * initView then builds the result options and fills the screen from that result. Photos come from
 * the camera screen, or from the gallery followed by the crop screen, and both return through
 * onActivityResult into imgUrl. save checks the time and fills a StripTestResult from resultType,
 * timeInMills and imgUrl. It then either posts the result as a new record or updates the stored
 * one, and closes the screen.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ScopeStorage;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.detector.HCGLogEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper;
import com.bm.android.thermometer.bmtools.helper.TestPaperTrainHelper;
import com.bm.android.thermometer.databinding.ActivityTestPaperManualRecordBinding;
import com.bm.android.thermometer.event.BelvatixShootEvent;
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.widgets.AlertTime;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class TestPaperManualRecordActivity extends Hilt_TestPaperManualRecordActivity {
    @Inject
    MarkManager markManager;
    /**
     * Record time in milliseconds. It is reset from calendar after each date or time pick, and
     * save uses it for the timestamp.
     */
    private long timeInMills;
    /**
     * Holds the date and time being edited. The date picker changes only the day fields and the
     * time picker only the clock fields.
     */
    private Calendar calendar;
    /**
     * Selected StripTestResult.ResultType value. It is 0 until an edited result or a tap sets it,
     * and becomes UNKNOWN's value when the chosen option is tapped again.
     */
    private int resultType;
    /**
     * Image path or URL that is shown and saved. It comes from the edited result, the camera or
     * the crop screen, and save turns it into a relative string for new records.
     */
    private String imgUrl;
    /**
     * Uncropped camera photo path, set only by the camera result and handed to the upload in save;
     * it stays null for gallery picks and for untouched edits.
     */
    private String originPath;

    private boolean showSelectDate;
    /**
     * Chooses the result class, toolbar title, option labels and upload type; any value other than
     * OVULATION_TEST or PDG_TEST_RESULT is treated as a pregnancy test.
     */
    private BodyStatus.StatusType statusType;
    private AlertDateRestrainStartAndEnd alertDate;
    /**
     * Result being edited, parsed from the "data" extra. Null means save creates a new record, and
     * save checks this field again to choose between posting and updating.
     */
    private StripTestResult testResult;
    /**
     * Raw JSON of the edited result, kept so the update call receives the record as it was before
     * editing.
     */
    private String originalData;
    /**
     * Whether save posts the HCG log event; it is computed only for pregnancy results.
     */
    boolean showGuide = false;

    /**
     * Value views under each option; initView hides all three for every test type.
     */
    View[] llValues = new View[3];

    /**
     * Option labels, in the same peak, high, low order as lhs.
     */
    TextView[] llTexts = new TextView[3];
    private ActivityTestPaperManualRecordBinding binding;

    @Override
    protected void beforeSetContentView() {
        // The binding is inflated here, before the content view is set, so getPageLayoutView can
        // return its root; getPageLayoutID returns 0 alongside it.
        enableViewBinding = true;
        binding = ActivityTestPaperManualRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View getPageLayoutView() {
        return binding.getRoot();
    }

    @Override
    protected int getPageLayoutID() {
        return 0;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Defaults when extras are absent: the current time, status value 0, and a visible
            // date row.
            timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
            statusType = BodyStatus.StatusType.fromValue(getIntent().getIntExtra("STATUS_TYPE", 0));
            showSelectDate = getIntent().getBooleanExtra("select_date", true);

            originalData = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(originalData)) {
                // The JSON is parsed into the concrete subclass matching statusType, so later
                // instanceof checks in save pick the right measured field.
                if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
                    testResult = GsonUtil.getGson().fromJson(originalData, OvulationTestResult.class);
                } else if (statusType == BodyStatus.StatusType.PDG_TEST_RESULT) {
                    testResult = GsonUtil.getGson().fromJson(originalData, PDGTestResult.class);
                } else {
                    testResult = GsonUtil.getGson().fromJson(originalData, PregnancyTestResult.class);
                }
            }
        }
        // Built after the extras are read so it starts at the resolved timeInMills, including the
        // default when there is no intent.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
    }

    /**
     * Option views in peak, high, low order. Their tags hold ResultType values that
     * refreshTestResult matches against and that a tap copies into resultType.
     */
    View[] lhs = new View[3];

    @Override
    protected void initView() {
        // The date picker is limited to the range from the user's earliest recorded time up to
        // now, and opens on timeInMills.
        Calendar lastTime = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
        alertDate = new AlertDateRestrainStartAndEnd(context, lastTime.getTimeInMillis(), System.currentTimeMillis(), timeInMills);
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
        lhs[0] = binding.include.llPeak;
        lhs[1] = binding.include.llHigh;
        lhs[2] = binding.include.llLow;
        llValues[0] = binding.include.llPeakValue;
        llValues[1] = binding.include.llHighValue;
        llValues[2] = binding.include.llLowValue;
        llTexts[0] = binding.include.llPeakTxt;
        llTexts[1] = binding.include.llHighTxt;
        llTexts[2] = binding.include.llLowTxt;
        lhs[0].setTag(StripTestResult.ResultType.PEAK.getValue());
        lhs[1].setTag(StripTestResult.ResultType.HIGH.getValue());
        lhs[2].setTag(StripTestResult.ResultType.LOW.getValue());

        for (View llValue : llValues) {
            llValue.setVisibility(View.GONE);
        }
        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            binding.include.llHighImg.setImageResource(R.drawable.pic_high_choose_small);
            llTexts[0].setText(R.string.lhtest_button_peak);
            llTexts[1].setText(R.string.lhtest_button_high);
            llTexts[2].setText(R.string.lhtest_button_low);
            binding.toolbar.setTitle(R.string.calendar_button_lhtest);
        } else if (statusType == BodyStatus.StatusType.PDG_TEST_RESULT) {
            lhs[1].setVisibility(View.GONE);
            binding.toolbar.setTitle(R.string.page_title_pdg_test);
            binding.include.llPeakImg.setImageResource(R.drawable.pic_low_choose_small);
            binding.include.llLowImg.setImageResource(R.drawable.pic_high_choose_small);
            llTexts[0].setText(R.string.hcg_positive);
            llTexts[1].setText(R.string.hcg_uncertain);
            llTexts[2].setText(R.string.hcg_negative);
            lhs[1].setVisibility(View.GONE);
        } else {
            lhs[1].setVisibility(View.GONE);
            binding.toolbar.setTitle(R.string.hcg_test);
            binding.include.llPeakImg.setImageResource(R.drawable.pic_high_choose_small);
            llTexts[0].setText(R.string.hcg_positive);
            llTexts[1].setText(R.string.hcg_uncertain);
            llTexts[2].setText(R.string.hcg_negative);
            lhs[1].setVisibility(View.GONE);
        }

        binding.selectDate.setVisibility(showSelectDate ? View.VISIBLE : View.GONE);

        // Runs after lhs and its tags are set up, because refreshTestResult reads those tags to
        // select the stored result.
        refreshDate();
        refreshTime();
        refreshTestResult();
        // The placeholder and the shown photo both open the photo chooser, so tapping an existing
        // photo replaces it.
        binding.llAddRecord.setOnClickListener(v -> {
            addRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivTestPaper.setOnClickListener(v -> {
            addRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.selectDate.setOnClickListener(v -> {
            selectDate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.selectTime.setOnClickListener(v -> {
            selectTime();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnSave.setOnClickListener(v -> {
            save();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void refreshDate() {
        binding.selectDate.setSubTitle(TimeUtil.showYearMonthDayFormat(this, TimeUtil.getTimestamp(timeInMills)));
    }

    private void refreshTime() {
        binding.selectTime.setSubTitle(TimeUtil.showHourMinuteFormat(this, TimeUtil.getTimestamp(timeInMills)));
    }

    /**
     * Copies an edited result into the screen. For example, a stored HIGH result selects only
     * lhs[1], whose tag equals HIGH's value, and a non-empty image is shown.
     */
    private void refreshTestResult() {
        if (testResult == null) {
            return;
        }
        resultType = testResult.getResultType();
        for (View v : lhs) {
            v.setSelected(resultType == (int) v.getTag());
        }
        imgUrl = testResult.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            showCropTestPaper(imgUrl);
        }
    }

    @Override
    protected void initViewListener() {
        lhs[0].setOnClickListener(onResultClickListener);
        lhs[1].setOnClickListener(onResultClickListener);
        lhs[2].setOnClickListener(onResultClickListener);
    }

    /**
     * Behaves as a radio group that can also be cleared. Tapping a selected option clears every
     * option, which disables save and sets resultType to UNKNOWN; tapping another option selects
     * only that one.
     */
    private final View.OnClickListener onResultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            for (View d : lhs) {
                if (d == v) {
                    d.setSelected(!d.isSelected());
                } else {
                    d.setSelected(false);
                }
            }

            enableConfirm(isSelectLh());
            // v's selection has already been toggled by the loop above, so this reads the new
            // state.
            resultType = v.isSelected() ? (int) v.getTag() : StripTestResult.ResultType.UNKNOWN.getValue();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void enableConfirm(boolean enable) {
        binding.btnSave.setEnabled(enable);
    }

    /**
     * True when any of the three options is selected; save is enabled only while this holds.
     */
    private boolean isSelectLh() {
        for (View d : lhs) {
            if (d.isSelected()) {
                return true;
            }

        }
        return false;
    }

    //region addPhoto
    void addRecord() {
        // Asks whether to take the photo with the camera or pick it from the gallery.
        AlertChoosePhoto photo = new AlertChoosePhoto(context);
        photo.setOnPhotoChooseListener(selectedFrom -> {
            switch (selectedFrom) {
                case CAMERA:
                    openCamera();
                    break;
                case GALLERY:
                    openGallery();
                    break;
            }
        });
        photo.show(null);
    }

    private void openCamera() {
        Intent intent = new Intent(this, TestPaperTakePhotoActivity.class);
        startActivityForResult(intent, TestPaperTakePhotoActivity.REQUEST_CODE);
    }

    private void openGallery() {
        // Allows a single pick; the first item's real path goes to cropping, and a cancel leaves
        // the current photo unchanged.
        PictureSelectorHelper.INSTANCE.openGallery(this, 1, true, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                if (list.size() > 0) {
                    cropImage(list.get(0).getRealPath());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void cropImage(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Crop height as a fraction of the screen width. For example, a 300 px dimension on a 1080
        // px wide screen gives 300 / 1080 ≈ 0.278.
        float per = getResources().getDimensionPixelSize(R.dimen.test_paper_result_height) * 1f / CommonUtil.getDisplayScreenWidth(context);
        Intent intent = new Intent(context, FeoClipPictureActivity.class);
        intent.putExtra(FeoClipPictureActivity.HEIGHT_PER, per);
        intent.putExtra(FeoClipPictureActivity.FORCE_SCALE, false);
        intent.putExtra(FeoClipPictureActivity.PATH, imgUrl);
        intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.INSTANCE.getTempImagePath(this));
        intent.putExtra(FeoClipPictureActivity.TITLE, getString(R.string.crop_title));
        intent.putExtra(FeoClipPictureActivity.CLIP_TIP, getString(R.string.manually_instruction1));
        intent.putExtra(FeoClipPictureActivity.UPLOAD_TYPE, UploadInfo.Type.OVULATION_TEST_PAPER.getValue());
        startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
    }
    //endregion


    void selectDate() {
        // Only year, month and day are copied, so the time of day is kept. Picking 3 May on a
        // record at 08:15 on 1 May gives 3 May at 08:15.
        alertDate.show(data -> {
            if (data instanceof Calendar) {
                Calendar r = (Calendar) data;
                calendar.set(Calendar.YEAR, r.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, r.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, r.get(Calendar.DAY_OF_MONTH));
                timeInMills = calendar.getTimeInMillis();
                refreshDate();
            }
        });
    }

    void selectTime() {
        // The picker gets a copy, so calendar changes only when a time is confirmed; seconds are
        // also taken from the picked value.
        Calendar timeNow = Calendar.getInstance();
        timeNow.setTimeInMillis(calendar.getTimeInMillis());
        AlertTime alertTime = new AlertTime(context, R.string.curve_text_time, timeNow);
        alertTime.show(data -> {
            if (data instanceof Calendar) {
                Calendar r = (Calendar) data;
                calendar.set(Calendar.HOUR_OF_DAY, r.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, r.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, r.get(Calendar.SECOND));
                timeInMills = calendar.getTimeInMillis();
                refreshTime();
            }
        });
    }

    void save() {

        // Uses calendar rather than timeInMills; both hold the same instant after every pick.
        if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
            ToastUtil.showDefaultToast(R.string.can_not_choose_future_time);
            return;
        }

        // 保存图片到AWS
        TestPaperTrainHelper.INSTANCE.uploadToAws(this, originPath, statusType == BodyStatus.StatusType.OVULATION_TEST);

        // The local copy shadows the field, so the field still shows whether this is a new record
        // when the post or update branch is chosen below.
        StripTestResult testResult = this.testResult;
        if (testResult == null) {
            // Only new records have imgUrl turned into a relative string, using the upload type
            // that matches statusType.
            if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
                imgUrl = UriUtil.getRelativeString(UploadInfo.Type.OVULATION_TEST_PAPER, imgUrl);
                testResult = new OvulationTestResult();
            } else if (statusType == BodyStatus.StatusType.PDG_TEST_RESULT) {
                imgUrl = UriUtil.getRelativeString(UploadInfo.Type.PDG_IMAGES, imgUrl);
                testResult = new PDGTestResult();

            } else {
                imgUrl = UriUtil.getRelativeString(UploadInfo.Type.PREGNANCY_TEST_PAPER, imgUrl);
                testResult = new PregnancyTestResult();
            }
        }
        testResult.setResultType(resultType);
        testResult.setTimestamp(TimeUtil.getTimestamp(timeInMills));
        testResult.setTimezone(TimeUtil.getDefaultTimeZoneValue());
        testResult.setImgUrl(imgUrl);
        // The measured value for each result type is set to -1.
        if (testResult instanceof OvulationTestResult) {
            ((OvulationTestResult) testResult).setLh(-1);
        } else if (testResult instanceof PDGTestResult) {
            ((PDGTestResult) testResult).setPdg(-1);
        } else {
            ((PregnancyTestResult) testResult).setHcg(-1);

            // The guide needs an image, an English or English (UK) language setting, and a user
            // type other than CONTRACEPTION.
            showGuide = imgUrl != null && (LanguageManager.getInstance().isEnglish(this) || LanguageManager.getInstance().isEnglishUK(this))
                    && userStorage.getType() != UserType.CONTRACEPTION.getValue();// 只有英语需要展示

            // A LOW result is suppressed by the negative mark; every other result value is checked
            // against the positive mark.
            if (resultType == StripTestResult.ResultType.LOW.getValue()) {
                if (markManager.getBoolean(MarkEnum.HCG_LOG_NEGATIVE)) {
                    showGuide = false;
                }
            } else {
                if (markManager.getBoolean(MarkEnum.HCG_LOG_POSITIVE)) {
                    showGuide = false;
                }
            }

            // Posts the HCG log event and sets the "nps_check_delay" preference for the bound
            // user.
            if (showGuide) {
                HCGLogEvent event = new HCGLogEvent(resultType, imgUrl);
                BelvatixEventBus.post(new BelvatixEvent<>(event));
                SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", true);
            }
        }

        // A new record is handed off as a BelvatixShootEvent. An edited one is updated along with
        // its original JSON. Either way the screen closes.
        if (this.testResult == null) {
            BelvatixEventBus.post(new BelvatixEvent<>(new BelvatixShootEvent(testResult, statusType)));
        } else {
            BodyStatusUtil.updateTestResult(context,
                    userStorage.getUserId(),
                    userStorage.getInformationFamilyId(),
                    testResult,
                    originalData,
                    statusType, false);
        }

        finish();
    }


    @Override
    protected void process() {
        // Save starts enabled only when editing an existing result; a new record needs a selected
        // option first.
        enableConfirm(testResult != null);
    }

    //region get image from camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or missing data leaves the current image as it is.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == TestPaperTakePhotoActivity.REQUEST_CODE && data != null) {
            // Only the camera result sets originPath; a crop result replaces imgUrl alone, so the
            // uncropped path is kept for the upload.
            originPath = imgUrl = data.getStringExtra("data");
            showCropTestPaper(imgUrl);
        } else if (requestCode == FeoClipPictureActivity.REQUEST_CODE && data != null) {
            imgUrl = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA);
            showCropTestPaper(imgUrl);
        }
    }

    /**
     * Swaps the placeholder for the photo. The path is resolved to a full URL with the upload type
     * that matches statusType, and the image is drawn with 2 dp rounded corners.
     */
    private void showCropTestPaper(String imgUrl) {
        binding.llAddRecord.setVisibility(View.GONE);
        binding.ivTestPaper.setVisibility(View.VISIBLE);
        UploadInfo.Type type = statusType == BodyStatus.StatusType.OVULATION_TEST ? UploadInfo.Type.OVULATION_TEST_PAPER
                : statusType == BodyStatus.StatusType.PDG_TEST_RESULT ? UploadInfo.Type.PDG_IMAGES : UploadInfo.Type.PREGNANCY_TEST_PAPER;
        BelvatixImageUtils.loadAsCornerRadiusImage(context, CommonUtil.dpToPx(2f), UriUtil.getFullUrl(type, imgUrl), binding.ivTestPaper);
    }
    //endregion


}
