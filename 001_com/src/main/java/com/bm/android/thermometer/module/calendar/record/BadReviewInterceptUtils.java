/*
 * Decides whether a strip test result (an LH ovulation test or an hCG pregnancy test) should be
 * flagged with a test-strip error code, and shows the follow-up warning dialog.
 * needToInterceptBadReview returns a ClientSaNames error name or an empty string. A non-empty key
 * can then be passed to showLhOrHCGErrorDialog, whose positive button opens an email to support
 * through gotoEmail. The checks read the user's profile, the period info for the test date, and
 * that day's manually entered strip records, which getListInThisDate takes from BodyStatusManager
 * data. Each dialog button is reported to FeoStatisticManager together with the error key.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.belvatix.be.model.Country;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.user2.UserAppInfoStorage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BadReviewInterceptUtils {
    public static void showLhOrHCGErrorDialog(final Context context, UserStorage userStorage, final String errorKey, final BodyStatus.StatusType statusType) {
        final FeoMessageDialog dialog = new FeoMessageDialog(context);
        // Message choice: any LH test uses the LH text. For hCG, CODE_H1 picks the first hCG text
        // and every other key picks the second.
        dialog.setIcon(R.drawable.icon_warning)
                .setTitle(R.string.reminder_title)
                .setMessage(statusType == BodyStatus.StatusType.OVULATION_TEST ? R.string.popbanner_lh_content1 : errorKey.equals(ClientSaNames.ReportTestStripIssueError.CODE_H1.name()) ? R.string.popbanner_hcg_content1 : R.string.popbanner_hcg_content2)
                .setCancelable(false)
                .setPositiveButton(R.string.popup_hardware_abnormal_text3,
                        new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // The mail is composed before the dialog closes and the contact
                                // action is reported.
                                gotoEmail(context, userStorage, errorKey, statusType);
                                dialog.dismiss();
                                FeoStatisticManager.getInstance().reportTestStripIssue(errorKey, ClientSaNames.ReportTestStripIssueAction.ACTION_CONTACT_US.name());
                            }
                        })
                .setOnCancelListener(new FeoDialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(FeoDialogInterface dialog) {
                        // Cancelling and the negative button both report ACTION_CANCEL.
                        FeoStatisticManager.getInstance().reportTestStripIssue(errorKey, ClientSaNames.ReportTestStripIssueAction.ACTION_CANCEL.name());
                    }
                })
                .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        FeoStatisticManager.getInstance().reportTestStripIssue(errorKey, ClientSaNames.ReportTestStripIssueAction.ACTION_CANCEL.name());
                    }
                }).show();
    }

    private static void gotoEmail(Context context, UserStorage userStorage, String errorKey, BodyStatus.StatusType statusType) {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        // The subject template differs for LH and hCG and is filled with the error key.
        String formatText = statusType == BodyStatus.StatusType.OVULATION_TEST ? context.getString(R.string.mail_title_lh) : context.getString(R.string.mail_title_hcg);
        data.putExtra(Intent.EXTRA_SUBJECT,
                String.format(formatText, errorKey));
        data.putExtra(Intent.EXTRA_EMAIL,
                new String[]{context.getResources().getString(R.string.setting_support_mail)});

        // The contact shown in the body is picked in order: the phone number if positive, else the
        // email, else a linked account id from UserAppInfo, else the temporary id, else "-".
        User userModel = userStorage.getUserModel();
        String contact;
        if (userModel != null && userModel.getPhoneNo() > 0) {
            contact = String.valueOf(userModel.getPhoneNo());
        } else if (userModel != null && !TextUtils.isEmpty(userModel.getEmail())) {
            contact = userModel.getEmail();
        } else {
            UserAppInfo uai = UserAppInfoStorage.getUserAppInfo(context, userStorage.getUserId(), SkinManager.getInstance().getAppTheme().getThemeType());
            if (userModel != null && !TextUtils.isEmpty(uai.getGoogleId())) {

                // Ids of 8 or more characters are cut to their last 8 and given a fixed
                // mail-domain suffix; shorter ids are used whole. Example: a 12-character id keeps
                // characters 4 to 11.
                int append = uai.getGoogleId().length();
                if (append >= 8)
                    contact = uai.getGoogleId().substring(append - 8, append) + "@googleid.com";
                else
                    contact = uai.getGoogleId();
            } else if (userModel != null && !TextUtils.isEmpty(uai.getWeixinId())) {
                int append = uai.getWeixinId().length();
                if (append >= 8)
                    contact = uai.getWeixinId().substring(append - 8, append) + "@wechat.com";
                else
                    contact = uai.getWeixinId();
            } else {
                // A missing user and an empty temporary id both end as "-", so the format string
                // always gets a value.
                contact = userModel != null ? userModel.getTemporaryId() : null;
                if (TextUtils.isEmpty(contact)) {
                    contact = "-";
                }
            }
        }
        data.putExtra(Intent.EXTRA_TEXT, "*" + String.format(context.getString(R.string.popup_hardware_abnormal_text6), contact) + "*");
        Intent emailReceiver = new Intent(Intent.ACTION_SENDTO);
        emailReceiver.setData(Uri.parse("mailto:"));// limit the chooser to mail apps
        // The selector narrows which apps can handle the intent, while data still carries the
        // subject, recipient and body.
        data.setSelector(emailReceiver);
        context.startActivity(Intent.createChooser(data, ""));
    }

    /**
     * 判断是否需要拦截差评
     *
     * @return 错误码，无需拦截时为空串
     */
    public static String needToInterceptBadReview(Context context, UserStorage userStorage, StripTestResult stripTestResult, BodyStatus.StatusType statusType) {
        // An empty string means no interception, and every early exit returns it.
        String errorCodeKey = "";
        User user = userStorage.getUserModel();
        // getUserModel must not return null here, because getCountry is called on its result
        // directly.
        String countryCode = user.getCountry();
        // Only users whose country code matches US, DE or GB continue.
        if (!(Country.US.getTwoDigitIso().equals(countryCode) || Country.DE.getTwoDigitIso().equals(countryCode) || Country.GB.getTwoDigitIso().equals(countryCode))) {
            return errorCodeKey;
        }
        if ((user.getFlag() & User.Flag.DEVICE.getValue()) <= 0) {
            return errorCodeKey; // not use device
        }
        // A strip whose value TestPaperRecordHelper cannot read (-1) is never flagged.
        if (TestPaperRecordHelper.getTestPagerValueNum(context, stripTestResult) == -1) {
            return errorCodeKey;
        }
        Date date = new Date(TimeUtil.getTimeInMillis(stripTestResult.getTimestamp()));
        PeriodInfo info = PeriodInfoManager.Companion.getInstance().getPeriodByDate(context, date);
        // CODE_L1 needs an LH test, and allCycleLhBelow40 must find no manual LH reading above 40
        // across the fertile window.
        if (statusType == BodyStatus.StatusType.OVULATION_TEST && allCycleLhBelow40(context, userStorage.getSelfMemberId(), stripTestResult, info, date, statusType)) {
            errorCodeKey = ClientSaNames.ReportTestStripIssueError.CODE_L1.name();
            return errorCodeKey;
        }
        if (statusType == BodyStatus.StatusType.PREGNANCY_TEST) {
            // For hCG, only cycles whose ovulation day was confirmed by BBT or OPK are checked.
            boolean ifPregnantByBBT = info.getMetaInfo().getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_BBT.getValue();
            boolean ifPregnantByOPK = info.getMetaInfo().getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_OPK.getValue();
            if (ifPregnantByBBT || ifPregnantByOPK) {
                int mTime = info.getMetaInfo().getExpectedMenstruationStartTime();
                // CODE_H1 needs the test to fall after the expected period start, daysBetween to
                // report at least 3, and a LOW result. Example: a count of 3 with LOW gives
                // CODE_H1, while a count of 2 does not.
                if (mTime < stripTestResult.getTimestamp()) {
                    if (TimeUtil.daysBetween(stripTestResult.getTimestamp(), mTime) >= 3 && stripTestResult.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
                        errorCodeKey = ClientSaNames.ReportTestStripIssueError.CODE_H1.name();
                        return errorCodeKey;
                    }
                }
            }
        }


        // Same-day manual strips of this test type, restricted to readable ones, are compared
        // against the new result.
        List<StripTestResult> stripList = getListInThisDate(context, userStorage.getSelfMemberId(), new Date(TimeUtil.getTimeInMillis(stripTestResult.getTimestamp())), statusType);
        List<StripTestResult> validList = new ArrayList<StripTestResult>();
        for (StripTestResult strip : stripList) {
            if (TestPaperRecordHelper.getTestPagerValueNum(context, strip) != -1)
                validList.add(strip);
        }
        if (validList.size() > 0) {
            for (StripTestResult strip : validList) {
                // A strip with an equal timestamp is treated as this same result and skipped.
                if (strip.getTimestamp() == stripTestResult.getTimestamp()) {//同一个df
                    continue;
                }
                // Two readable results less than 600 timestamp units apart with different result
                // types give CODE_L3 for LH or CODE_H2 for hCG. The first such pair found wins.
                if (Math.abs(strip.getTimestamp() - stripTestResult.getTimestamp()) < 600 && strip.getResultType() != stripTestResult.getResultType()) {
                    errorCodeKey = statusType == BodyStatus.StatusType.OVULATION_TEST ? ClientSaNames.ReportTestStripIssueError.CODE_L3.name() : ClientSaNames.ReportTestStripIssueError.CODE_H2.name();
                    return errorCodeKey;
                }
            }
        }
        return errorCodeKey;
    }

    private static boolean allCycleLhBelow40(Context context, int memberId, StripTestResult
            stripTestResult, PeriodInfo
                                                     info, Date date, BodyStatus.StatusType statusType) {
        // The check runs only when the test falls on the last day of the fertile window
        // (daysBetween 0); on any other day it returns false.
        if (TimeUtil.daysBetween(info.getFertileWindowEndTime(), stripTestResult.getTimestamp()) == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            //当天是否有大于40的lh的df
            boolean todayHasOneMoreThan40LH = getOneLhAbove40(context, memberId, date, statusType);
            if (todayHasOneMoreThan40LH)
                return false;
            // Steps back one day per loop, for the count daysBetween gives between the window's
            // end and start. With a count of 5, the five days before the test day are checked, six
            // days in all.
            int fertileLength = TimeUtil.daysBetween(info.getFertileWindowEndTime(), info.getFertileWindowStartTime());
            for (int i = 0; i < fertileLength; i++) {
                calendar.add(Calendar.DATE, -1);
                //日期record期间的每天是否又有大于40的lh的df
                boolean oneDayHasOneMoreThan40LH = getOneLhAbove40(context, memberId, calendar.getTime(), statusType);
                if (oneDayHasOneMoreThan40LH) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * @return true, 有
     * @Description 是否包含一条手动录入的lh record且有代表40以上浓度的df
     */
    private static boolean getOneLhAbove40(Context context, int memberId, Date date, BodyStatus.StatusType statusType) {
        List<StripTestResult> stripList = getListInThisDate(context, memberId, date, statusType);
        // null from getListInThisDate means the day has no records of this type at all.
        if (stripList == null) {
            return true;
        }
        List<StripTestResult> validList = new ArrayList<StripTestResult>();
        for (StripTestResult strip : stripList) {
            if (TestPaperRecordHelper.getTestPagerValueNum(context, strip) != -1)
                validList.add(strip);
        }
        if (validList.size() == 0) {
            return true;
        }

        for (StripTestResult strip : validList) {
            int value = TestPaperRecordHelper.getTestPagerValueNum(context, strip);
            // The comparison is strictly above 40, so a value of exactly 40 does not count.
            if (value > 40) {
                return true;
            }
        }
        return false;
    }

    private static List<StripTestResult> getListInThisDate(Context context, int memberId, Date date, BodyStatus.StatusType
            statusType) {
        RecordHelper recordHelper = RecordHelper.getInstance();
        BodyStatusModel model = getBodyStatus(context, memberId, date, statusType);
        // getBodyStatus never returns null, so getDetail is always reachable. An empty record list
        // gives null; otherwise only MANUAL-flagged strips are kept, which may leave an empty
        // list.
        List<StripTestResult> stripList = recordHelper.getRecords(model.getDetail(), statusType);
        if (stripList.size() == 0) {
            return null;
        }
        List<StripTestResult> flagList = new ArrayList<StripTestResult>();
        for (StripTestResult strip : stripList) {
            if (strip.getFlag() == StripTestResult.Flag.MANUAL.getValue()) {
                flagList.add(strip);
            }
        }
        return flagList;
    }

    private static BodyStatusModel getBodyStatus(Context context, int memberId, Date date, BodyStatus.StatusType statusType) {
        BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(memberId, date, statusType);
        // An empty model takes the place of a missing one, so callers need no null check.
        if (model == null) {
            model = new BodyStatusModel();
        }
        return model;
    }

}
