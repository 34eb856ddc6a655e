/*
 * Static helpers for the micro class screens. Three predicates read a MicroClassInformation and
 * judge registration, start and end from its status codes and timestamps against the current time.
 * A formatter builds a doctor caption, and two launchers open the live room or the intro page with
 * the information id as an extra. A private helper posts a sign-up success event on
 * BelvatixEventBus. No state is kept between calls, so the methods can be called in any order.
 */
package com.bm.android.thermometer.module.discovery;

import android.content.Context;
import android.content.Intent;

import cn.belvatix.be.model.Doctor;
import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.microclass.MicroClassRegistry;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.microclass.ui.activity.MicroClassLiveActivity;
import com.bm.android.thermometer.module.discovery.activity.ClassIntroActivity;
import com.bm.android.thermometer.statistics.BelvatixStatistics;

public class MicroClassUtil {
    // 系统判断是否注册过会议
    public static boolean hasRegister(MicroClassInformation microClassInfo) {
        boolean result = false;

        // A null information object or a null registry yields false; once a registry exists, any
        // status other than PENDING counts as registered.
        if (microClassInfo != null && microClassInfo.getRegistry() != null) {
            if (microClassInfo.getRegistry().getStatus() !=
                    MicroClassRegistry.Status.PENDING.getValue()) {
                result = true;
            }
        }

        return result;
    }

    // 系统是否已经开课
    public static boolean hasStartClass(MicroClassInformation microClassInfo) {
        boolean result = false;

        if (microClassInfo != null && microClassInfo.getMicroClass() != null) {
            MicroClass microClass = microClassInfo.getMicroClass();

            // Either condition is enough: a LIVE status, or a start timestamp at or before now
            // even while the status has not changed yet. An equal timestamp already counts as
            // started.
            if (microClass.getStatus() == MicroClass.Status.LIVE.getValue() ||
                    microClass.getStartTimestamp() <= TimeUtil.getTimestamp(System.currentTimeMillis())) {
                result = true;
            }
        }

        return result;
    }

    // 系统是否停课
    public static boolean hasEndClass(MicroClassInformation microClassInfo) {
        boolean result = false;

        if (microClassInfo != null && microClassInfo.getMicroClass() != null) {
            // Ended means an ENDED status or an end timestamp strictly before now. At the exact
            // end timestamp the class is not yet ended, unlike the inclusive start check above.
            if (microClassInfo.getMicroClass().getStatus() == MicroClass.Status.ENDED.getValue() ||
                    microClassInfo.getMicroClass().getEndTimestamp() < TimeUtil.getTimestamp(System.currentTimeMillis())) {
                result = true;
            }
        }

        return result;
    }

    public static boolean isDoctor(Context context, MicroClassInformation microClassInfo) {
        return false;
    }

    // 拼接医生姓名、机构、头衔字符串
    public static String getDoctorTitle(Context context, Doctor doctor) {
        String doctorTitle = "";
        // A null doctor yields the empty string rather than a partial caption.
        if (doctor == null) return doctorTitle;
        String space = context.getString(R.string.space);
        String name =  doctor.getName();
        String organization =  doctor.getOrganization();
        String title = doctor.getTitle();

        // Parts are joined in the order name, organization, title, separated by the R.string.space
        // resource.
        return name + space + organization + space + title;
    }

    public static boolean needCompleteInfo(Context context) {
        return false;
    }

    private static void refreshUserAvailablePoints(Context context) {
    }

    public static void signUp(final Context context,
                              final int userId,
                              final MicroClassInformation microClassInfo,
                              final boolean hasSignedUp) {
    }

    public static void signUpClass(final Context context,
                                   final MicroClassInformation microClassInfo,
                                   final boolean hasSignedUp) {

    }

    // 进入会议直播
    private static void enterToLiveRoom(Context context,
                                        int userId,
                                        int microClassInfoId) {
        // The click event is logged before the live room is opened.
        BelvatixStatistics.onEvent(userId, "PageMicroClass_ButtonEnter_Click");
        Intent intent = new Intent(context, MicroClassLiveActivity.class);
        // Both launchers pass the id under the same extra key, MICRO_CLASS_INFO_ID.
        intent.putExtra("MICRO_CLASS_INFO_ID", microClassInfoId);
        context.startActivity(intent);
    }

    // 进入会议简介
    public static void enterToClassIntro(Context context,
                                         int microClassInfoId) {
        Intent intent = new Intent(context, ClassIntroActivity.class);
        intent.putExtra("MICRO_CLASS_INFO_ID", microClassInfoId);
        context.startActivity(intent);
    }

    // 发送报名成功事件
    private static void sendSignUpSuccessEvent() {
        // The event carries only the SIGN_UP_MICRO_CLASS_SUCCESS code and no payload.
        BelvatixEventBus.post(new BelvatixEvent<Object>(FemometerEvent.SIGN_UP_MICRO_CLASS_SUCCESS));
    }

    private static void showCompletePersonalInfoDialog(final Context context) {

    }
}
