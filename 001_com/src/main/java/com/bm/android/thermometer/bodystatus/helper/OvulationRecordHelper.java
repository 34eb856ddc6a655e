/*
 * Checks ovulation confirmation entries and renders them as one line: the confirmation methods,
 * taken from a bitmask, followed by a positive or negative verdict. getRecordResult calls
 * getConfirmType for the method names, then adds the separator, or a colon for Turkish, before the
 * verdict text.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationInfo;

import com.bm.android.thermometer.R;
import com.basic.application.BaseApplication;
import com.basic.controller.LanguageManager;

public class OvulationRecordHelper extends BaseRecordHelper<OvulationInfo> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.OVULATION;
    }

    @Override
    public boolean hasRecord(OvulationInfo info) {
        // Either a verdict or at least one method bit is enough to count.
        return info.getConfirmResult() != 0 || info.getConfirmTypes() != 0;
    }

    @Override
    public String getRecordResult(OvulationInfo info) {
        Context context = BaseApplication.instance;
        StringBuilder sb = new StringBuilder();
        // Values at or below UNKNOWN skip the method list entirely.
        if (info.getConfirmTypes() > OvulationInfo.ConfirmType.UNKNOWN.getValue()) {
            sb.append(getConfirmType(context, info));
            // Checked so that no separator or colon is added when none of the known method bits is
            // set.
            if (sb.length() > 0) {
                if (LanguageManager.getInstance().isTurkish(context)) {
                    sb.append(context.getString(R.string.colon));
                    sb.append(' ');
                } else {
                    sb.append(context.getString(R.string.calendar_separator));
                    sb.append(' ');
                }
            }
        }
        // Any verdict other than POSITIVE or NEGATIVE adds nothing, so the text can end with the
        // separator and its space.
        if (info.getConfirmResult() == OvulationInfo.ConfirmResult.POSITIVE.getValue()) {
            sb.append(context.getString(R.string.calendar_routine_test_is_ovulation));
        } else if (info.getConfirmResult() == OvulationInfo.ConfirmResult.NEGATIVE.getValue()) {
            sb.append(context.getString(R.string.calendar_routine_test_is_not_ovulation));
        }
        return sb.toString();
    }

    /**
     * Lists method names in a fixed order (OPK, ultrasound, cervical mucus, BBT, blood test,
     * custom) whatever order the bits were set in, each followed by the separator. A method counts
     * only when all bits of its value are set in the stored int.
     */
    public static String getConfirmType(Context context, OvulationInfo info) {
        StringBuilder sb = new StringBuilder();
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.OPK.getValue()) == OvulationInfo.ConfirmType.OPK.getValue()) {
            sb.append(context.getString(R.string.confirmovulation_text_opk));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.ULTRASOUND.getValue()) == OvulationInfo.ConfirmType.ULTRASOUND.getValue()) {
            sb.append(context.getString(R.string.ovulation_text_confirmway_ultrasound));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.CERVICAL_MUCUS.getValue()) == OvulationInfo.ConfirmType.CERVICAL_MUCUS.getValue()) {
            sb.append(context.getString(R.string.ovulation_text_confirmway_cervicalmucus));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.BBT.getValue()) == OvulationInfo.ConfirmType.BBT.getValue()) {
            sb.append(context.getString(R.string.ovulation_text_confirmway_bbt));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.BLOOD_TEST.getValue()) == OvulationInfo.ConfirmType.BLOOD_TEST.getValue()) {
            sb.append(context.getString(R.string.ovulation_text_confirmway_bloodtest));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((info.getConfirmTypes() & OvulationInfo.ConfirmType.CUSTOM.getValue()) == OvulationInfo.ConfirmType.CUSTOM.getValue()) {
            sb.append(context.getString(R.string.ovulation_text_confirmway_others));
            sb.append(context.getString(R.string.calendar_separator));
        }

        if (sb.length() > 0) {
            // deleteCharAt removes one character at length minus separator length; with a
            // one-character separator that is the trailing one, so "OPK,BBT," becomes "OPK,BBT".
            sb.deleteCharAt(sb.length() - context.getString(R.string.calendar_separator).length());
        }

        return sb.toString();
    }
}
