/*
 * Shows one saved test-strip result, for either an ovulation (LH) or a pregnancy (hCG) test, and
 * lets the user change its result category, date and time before saving it again. initData reads
 * the intent extras and parses the JSON result into the matching result class. initView then loads
 * the strip images, places the C and T line markers and preselects the stored category, which
 * triggers the same selection logic a tap would. calendar and timeInMills always move together:
 * the date picker edits only year, month and day, and the time picker edits only hour, minute and
 * second. confirm checks the input, writes resultType, lhValue and the timestamp into the parsed
 * object, passes it to BodyStatusUtil.updateTestResult together with the untouched original JSON,
 * and closes the screen.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.BelvatixShootEvent;
import com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.widgets.AlertTime;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.widgets.CommonSelectItem;

import java.lang.reflect.Type;
import java.util.Calendar;

public class TestPaperShootEditActivity extends BaseActivity {

    @BindView(R.id.ll_ovulation_paper_shoot)
    ViewGroup groupPaperShoot;// 试纸图片

    @BindView(R.id.fl_confirm)
    ViewGroup groupConfirm;// 确认按钮

    @BindView(R.id.ll_ovulation_test_result)
    ViewGroup groupTestResult;// 试纸视图

    @BindView(R.id.iv_background)
    ImageView ivBackground;// 背景图

    @BindView(R.id.iv_test_paper_shoot)
    ImageView ivTestPaperShoot;

    @BindView(R.id.iv_c_line)
    ImageView ivCLine;// c线

    @BindView(R.id.iv_t_line)
    ImageView ivTLine;// t线

    @BindView(R.id.widget_detect_result)
    DetectResult detectResult;// 试纸结果

    @BindView(R.id.tv_confirm_location_tips)
    TextView tvConfirmLocationTips;// 提示

    @BindView(R.id.iv_repeal)
    ImageView ivRepeal;// 返回按钮

    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;// 保存按钮

    @BindView(R.id.ll_high_img)
    ImageView highImg;// 高按钮

    @BindViews({R.id.ll_peak, R.id.ll_high, R.id.ll_low})
    View[] lhs;// 排卵检测选择

    @BindViews({R.id.ll_peak_value, R.id.ll_high_value, R.id.ll_low_value})
    View[] llValues;// 检测的数值

    @BindViews({R.id.ll_peak_txt, R.id.ll_high_txt, R.id.ll_low_txt})
    TextView[] llTexts;// 高低峰值

    @BindView(R.id.tv_result_tip)
    TextView tvResultTip;// 备注

    @BindView(R.id.select_date)
    CommonSelectItem selectDate;

    @BindView(R.id.select_time)
    CommonSelectItem selectTime;

    /**
     * Holds the date and time being edited; each picker overwrites only its own fields and then
     * copies the result into timeInMills.
     */
    private Calendar calendar;

    /**
     * The instant that is shown, checked against the current time and saved; it defaults to now
     * when the intent has no value.
     */
    private long timeInMills;

    private AlertDateRestrainStartAndEnd alertDate;

    private BodyStatus.StatusType statusType;

    private StripTestResult testResult;

    /**
     * Raw JSON as received, passed unchanged to the update call next to the edited object.
     */
    private String originalData;

    private int resultType;// 检测结果类型

    /**
     * Becomes -1 whenever the chosen category differs from the stored one, so an edited category
     * is saved without a measured value.
     */
    private int lhValue;// 检测结果

    private boolean showSelectDate;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_test_paper_shoot_edit;
    }

    @Override
    protected void initData() {
        // 1: 关闭夜间模式
        getDelegate().setLocalNightMode(1);
        timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
        statusType = BodyStatus.StatusType.fromValue(getIntent().getIntExtra("STATUS_TYPE", 0));
        showSelectDate = getIntent().getBooleanExtra("select_date", true);
        originalData = getIntent().getStringExtra("data");
        // A status type other than ovulation test is parsed as a pregnancy result; getResultValue
        // and confirm cast by the same rule, so the class and statusType always agree.
        testResult = (StripTestResult) GsonUtil.getGson().fromJson(originalData, (Type) (statusType == BodyStatus.StatusType.OVULATION_TEST ? OvulationTestResult.class : PregnancyTestResult.class));
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMills);
        // Read before any selection, so lhValue starts as the stored measurement.
        lhValue = getResultValue();
        resultType = testResult.getResultType();
    }

    @Override
    protected void initView() {
        groupConfirm.setVisibility(View.VISIBLE);
        ivRepeal.setVisibility(View.VISIBLE);
        Calendar earliestTime = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());
        // The picker only allows dates from the user's earliest allowed time up to the moment the
        // screen opened, and starts at the saved timestamp.
        alertDate = new AlertDateRestrainStartAndEnd(context, earliestTime.getTimeInMillis(), System.currentTimeMillis(), timeInMills);
        alertDate.setTitle(R.string.Records_title_choose_time);
        alertDate.setConfirmText(R.string.common_button_confirm);
        detectResult.setStatusType(statusType);

        // The tags carry the result-type values; clicks and the preselection loop compare against
        // them and copy them into resultType.
        lhs[0].setTag(StripTestResult.ResultType.PEAK.getValue());
        lhs[1].setTag(StripTestResult.ResultType.HIGH.getValue());
        lhs[2].setTag(StripTestResult.ResultType.LOW.getValue());

        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            llValues[0].setVisibility(View.VISIBLE);
            llValues[1].setVisibility(View.VISIBLE);
            llValues[2].setVisibility(View.VISIBLE);

            highImg.setImageResource(R.drawable.pic_high_choose_small);
            llTexts[0].setText(R.string.lhtest_button_peak);
            llTexts[1].setText(R.string.lhtest_button_high);
            llTexts[2].setText(R.string.lhtest_button_low);
        } else {
            // Pregnancy tests show categories only, without values; the middle option is hidden in
            // the next branch, leaving positive and negative to choose from.
            llValues[0].setVisibility(View.GONE);
            llValues[1].setVisibility(View.GONE);
            llValues[2].setVisibility(View.GONE);

            highImg.setImageResource(R.drawable.pic_notsure_small);
            llTexts[0].setText(R.string.hcg_positive);
            llTexts[1].setText(R.string.hcg_uncertain);
            llTexts[2].setText(R.string.hcg_negative);

            lhs[1].setVisibility(View.GONE);// 强阳-弱阳-阴
        }

        selectDate.setVisibility(showSelectDate ? View.VISIBLE : View.GONE);

        // The background image loads only when a URL is present, while the strip image below
        // always gets a full URL built from its stored path.
        if (!TextUtils.isEmpty(testResult.getOriginalImgUrl()))
            BelvatixImageUtils.load(context, testResult.getOriginalImgUrl(), ivBackground);

        String imgUrl = UriUtil.getFullUrl(UploadInfo.Type.OVULATION_TEST_PAPER, testResult.getImgUrl());
        BelvatixImageUtils.load(context, imgUrl, ivTestPaperShoot);

        // The stored positions are percentages of the strip width and are converted to pixels
        // after layout.
        setLinePosition(ivCLine, testResult.getRefLineX());
        setLinePosition(ivTLine, testResult.getTestLineX());

        refreshDate();
        refreshTime();

        // Calls the click handler instead of setting the selection directly, so confirm-button
        // tint, resultType and the LH display all update too. Since nothing is selected yet, the
        // toggle turns the match on. If the stored type matches no tag, for example UNKNOWN,
        // nothing is selected.
        for (View view : lhs) {
            if ((int) view.getTag() == resultType) {
                chooseLHResult(view);
            }
        }

        // 强弱阴选择中间时，按钮无效
        if (statusType != BodyStatus.StatusType.OVULATION_TEST && resultType == (int) lhs[1].getTag()) {
            refreshConfirmButtonAlpha(false);
        }
    }

    /**
     * 设置线离起始处的位置
     *
     * @param line     线
     * @param distance 离起始处的距离（占试纸宽度的百分比）
     */
    private void setLinePosition(final View line, final int distance) {
        // Posted so that it runs after layout, when the strip width is known; run earlier, the
        // width would be 0 and every line would sit at the left edge.
        groupTestResult.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
                // Integer percentage of the strip width; for example, a width of 600 px and a
                // distance of 25 give a left margin of 150 px.
                params.setMargins(groupPaperShoot.getWidth() * distance / 100, 0, 0, 0);
                line.setLayoutParams(params);
            }
        });
    }

    @OnClick(R.id.select_date)
    void selectDate() {
        alertDate.show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object o) {
                // Copies only the calendar date, so the chosen hour and minute stay the same; any
                // other callback value is ignored.
                if (o instanceof Calendar) {
                    Calendar c = (Calendar) o;
                    calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
                    calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
                    calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                    timeInMills = calendar.getTimeInMillis();
                    refreshDate();
                }
            }
        });
    }

    @OnClick(R.id.select_time)
    void selectTime() {
        // The picker gets a copy, so calendar changes only when the user confirms a time.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(calendar.getTimeInMillis());
        new AlertTime(context, R.string.curve_text_time, cal).show(new BaseAlertCallback() {
            @Override
            public void doCallback(Object o) {
                if (o instanceof Calendar) {
                    Calendar c = (Calendar) o;
                    calendar.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                    calendar.set(Calendar.SECOND, c.get(Calendar.SECOND));
                    timeInMills = calendar.getTimeInMillis();
                    refreshTime();
                }
            }
        });
    }

    private void refreshDate() {
        selectDate.setSubTitle(TimeUtil.showYearMonthDayFormat(context, TimeUtil.getTimestamp(timeInMills)));
    }

    private void refreshTime() {
        selectTime.setSubTitle(TimeUtil.showHourMinuteFormat(context, TimeUtil.getTimestamp(timeInMills)));
    }

    @OnClick({R.id.ll_peak, R.id.ll_high, R.id.ll_low})
    void chooseLHResult(View view) {
        // Behaves like radio buttons that can also be cleared: tapping the selected option
        // deselects it, and tapping another moves the selection there.
        for (View v : lhs) {
            if (v == view) {
                v.setSelected(!v.isSelected());
            } else {
                v.setSelected(false);
            }
        }

        refreshConfirmButtonAlpha(isSelectLh());

        // When the tap cleared the selection, resultType falls back to UNKNOWN, and confirm will
        // then refuse to save.
        resultType = view.isSelected() ? (int) view.getTag() : StripTestResult.ResultType.UNKNOWN.getValue();
        updateLH(view);
    }

    /**
     * 是否选择了lh的测试结果类型
     *
     * @return true or false
     */
    private boolean isSelectLh() {
        for (View view : lhs) {
            if (view.isSelected()) return true;
        }
        return false;
    }

    /**
     * 更新lh值
     */
    private void updateLH(View view) {
        detectResult.showLH(true);

        // Branches on the stored result type, not the current choice. If the stored type is known:
        // a cleared selection hides the value, reselecting the stored type restores the stored
        // value, and choosing another type sets -1. For example, stored PEAK and chosen HIGH give
        // lhValue -1. If the stored type is unknown, any choice keeps -1 and shows the no-line
        // state.
        if (testResult.getResultType() != StripTestResult.ResultType.UNKNOWN.getValue()) {
            if (!view.isSelected()) {

                detectResult.showLH(false);

            } else if ((int) view.getTag() == testResult.getResultType()) {

                lhValue = getResultValue();
                showDetectResult(lhValue);

            } else {

                lhValue = -1;
                showDetectResult(lhValue);
            }
        } else {

            lhValue = -1;
            showUnknownResult();
        }
    }

    /**
     * 显示检测后的数值悬浮框
     *
     * @param value 排卵检测的值
     */
    private void showDetectResult(int value) {
        tvConfirmLocationTips.setTextColor(getResources().getColor(R.color.white));
        tvConfirmLocationTips.setText(R.string.ovulation_confirm_location_tips);
        detectResult.showDetectSuccess(value);

        if (statusType == BodyStatus.StatusType.OVULATION_TEST)
            setResultTip(R.string.lh_change_instruction);
        else
            setResultTip(R.string.hcg_change_instruction);
    }

    /**
     * 显示未知的结果
     */
    private void showUnknownResult() {
        tvConfirmLocationTips.setTextColor(SkinUtil.getPrimaryColor(context));
        tvConfirmLocationTips.setText(R.string.ovulation_no_line_found_tips);
        // Passes whether any category is selected, so the failure widget can tell a cleared choice
        // from an active one.
        detectResult.showDetectFailed(isSelectLh());
        setResultTip(R.string.ovulation_test_save_result_tip);
    }

    /**
     * 设置备注
     *
     * @param resId 字符串资源id
     */
    private void setResultTip(int resId) {
        // If the string resource is missing, the note is hidden instead of the app crashing.
        try {
            tvResultTip.setText(resId);
            tvResultTip.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            tvResultTip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置保存按钮的颜色
     *
     * @param status 状态
     */
    private void refreshConfirmButtonAlpha(boolean status) {
        // Changes the tint of the save icon, not its alpha: the main color when a category is
        // selected, the border color otherwise.
        int color = status ? R.color.main : R.color.colorBorder;
        ivConfirm.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.btn_photocomfirm_set, color));
    }

    /**
     * Reads LH or hCG according to statusType; the cast works only because initData chose the
     * class by the same test.
     */
    private int getResultValue() {
        int value;
        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            value = ((OvulationTestResult) testResult).getLh();
        } else {
            value = ((PregnancyTestResult) testResult).getHcg();
        }
        return value;
    }

    @OnClick(R.id.iv_repeal)
    void repeal() {
        finish();
    }

    @OnClick(R.id.iv_confirm)
    void confirm() {
        // Saving needs a selected category, so UNKNOWN is never stored from this screen.
        if (!isSelectLh()) {
            ToastUtil.showDefaultToast(R.string.select_paper_status_to_save);
            return;
        }

        // Checked again here because the date picker's upper limit was fixed when the screen
        // opened, and the time picker has no limit, so a later time on the current day can still
        // lie in the future.
        if (timeInMills > System.currentTimeMillis()) {
            ToastUtil.showDefaultToast(R.string.can_not_choose_future_time);
            return;
        }

        // Writes the value kept by updateLH, which may be -1 when the category was changed.
        if (statusType == BodyStatus.StatusType.OVULATION_TEST) {
            ((OvulationTestResult) testResult).setLh(lhValue);
        } else {
            ((PregnancyTestResult) testResult).setHcg(lhValue);
        }
        testResult.setResultType(resultType);
        testResult.setTimestamp(TimeUtil.getTimestamp(timeInMills));
        // The current default time zone is saved with the timestamp, no matter which zone the
        // entry first had.
        testResult.setTimezone(TimeUtil.getDefaultTimeZoneValue());
        if (testResult == null) {
            BelvatixEventBus.post(new BelvatixEvent<>(new BelvatixShootEvent(testResult, statusType)));
        } else {
            BodyStatusUtil.updateTestResult(context, userStorage.getUserId(), userStorage.getInformationFamilyId(), testResult, originalData, statusType, true);
        }
        finish();
    }

    @Override
    protected void process() {
    }
}
