/*
 * Builds calendar text for a cervical position record from three coded fields: position, feel and
 * openness. hasRecord accepts the record when any field is above its UNKNOWN code. getRecordResult
 * labels each set field through the static lookups, joins them with the separator and a space in
 * that order, then trims the trailing pair.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.R;

public class CervicalPositionRecordHelper extends BaseRecordHelper<CervicalPosition> {

    public CervicalPositionRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.CERVICAL_POSITION;
    }

    /**
     * Only the three coded fields are checked; a record with all three at UNKNOWN or below is
     * treated as empty.
     */
    @Override
    boolean hasRecord(CervicalPosition cervicalPosition) {
        return cervicalPosition.getPosition() > CervicalPosition.Position.UNKNOWN.getValue()
                || cervicalPosition.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()
                || cervicalPosition.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN.getValue();
    }

    /**
     * Each set field adds its label, the separator and a space, then the last separator and space
     * are deleted, so a record with only feel set returns just the feel label. If the delete
     * fails, the stack trace is printed and the text is kept as built.
     */
    @Override
    String getRecordResult(CervicalPosition r) {
        StringBuilder sb = new StringBuilder();
        if (r.getPosition() > CervicalPosition.Position.UNKNOWN.getValue()) {
            sb.append(getPosition(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (r.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()) {
            sb.append(getFeel(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (r.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN.getValue()) {
            sb.append(getOpenStatus(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (sb.length() > 0) {
            try {
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


    /**
     * Each lookup reads the code once and compares it with the three known values. Unmatched codes
     * return an empty string, which still gets a separator and space after it in getRecordResult.
     */
    public static String getPosition(Context context, CervicalPosition record) {

        int p = record.getPosition();
        if (p == CervicalPosition.Position.LOW.getValue()) {
            return context.getString(R.string.cmposition_low);
        } else if (p == CervicalPosition.Position.MEDIUM.getValue()) {
            return context.getString(R.string.cmposition_medium);
        } else if (p == CervicalPosition.Position.HIGH.getValue()) {
            return context.getString(R.string.cmposition_high);
        } else {
            return "";
        }
    }

    public static String getFeel(Context context, CervicalPosition record) {
        int f = record.getFeel();
        if (f == CervicalPosition.Feel.FIRM.getValue()) {
            return context.getString(R.string.cmfirmness_firm);
        } else if (f == CervicalPosition.Feel.MEDIUM.getValue()) {
            return context.getString(R.string.cmfirmness_medium);
        } else if (f == CervicalPosition.Feel.SOFT.getValue()) {
            return context.getString(R.string.cmfirmness_soft);
        } else {
            return "";
        }
    }

    public static String getOpenStatus(Context context, CervicalPosition record) {

        int o = record.getOpenStatus();
        if (o == CervicalPosition.OpenStatus.CLOSED.getValue()) {
            return context.getString(R.string.cmopenness_closed);
        } else if (o == CervicalPosition.OpenStatus.MEDIUM.getValue()) {
            return context.getString(R.string.cmopenness_medium);
        } else if (o == CervicalPosition.OpenStatus.OPEN.getValue()) {
            return context.getString(R.string.cmopenness_open);
        } else {
            return "";
        }
    }

}
