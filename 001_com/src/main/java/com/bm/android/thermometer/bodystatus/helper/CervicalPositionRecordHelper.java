/*
 * Decides whether a cervical position record holds any data and builds its display text, for the
 * CERVICAL_POSITION body-status type. The record counts as filled when its position, feel or
 * openness is above that field's UNKNOWN value. getRecordResult joins the labels for position,
 * feel and openness in that order, each followed by the separator resource and a space, then
 * removes the last separator and space. Each static label method maps exactly three values to
 * string resources and returns an empty string for any other value.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

public class CervicalPositionRecordHelper extends BaseRecordHelper<CervicalPosition> {

	@Override
	public BodyStatus.StatusType getStatusType() {
		return BodyStatus.StatusType.CERVICAL_POSITION;
	}

	@Override
	public boolean hasRecord(CervicalPosition record) {
		return record.getPosition() > CervicalPosition.Position.UNKNOWN.getValue()
				|| record.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()
				|| record.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN.getValue();
	}

	@Override
	public String getRecordResult(CervicalPosition record) {
		Context context = BaseApplication.instance;
		StringBuilder builder = new StringBuilder();

		// A field adds an item only when it is above UNKNOWN, so a record with only its feel set
		// yields just the feel label.
		if (record.getPosition() > CervicalPosition.Position.UNKNOWN.getValue()) {
			builder.append(getPosition(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		if (record.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()) {
			builder.append(getFeel(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		if (record.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN.getValue()) {
			builder.append(getOpenStatus(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		// With a separator of length s, the last s + 1 characters are removed, which is the final
		// separator and its space; if the delete fails, the error is printed and the text is
		// returned untrimmed.
		if (builder.length() > 0) {
			try {
				builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1, builder.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return builder.toString();
	}

	/**
	 * Position, feel and openness each use their own MEDIUM constant and their own resource, so
	 * the three "medium" cases stay separate.
	 */
	public static String getPosition(Context context, CervicalPosition record) {
		if (record.getPosition() == CervicalPosition.Position.LOW.getValue()) {
			return context.getString(R.string.cmposition_low);
		} else if (record.getPosition() == CervicalPosition.Position.MEDIUM.getValue()) {
			return context.getString(R.string.cmposition_medium);
		} else if (record.getPosition() == CervicalPosition.Position.HIGH.getValue()) {
			return context.getString(R.string.cmposition_high);
		}
		return "";
	}

	public static String getFeel(Context context, CervicalPosition record) {
		if (record.getFeel() == CervicalPosition.Feel.FIRM.getValue()) {
			return context.getString(R.string.cmfirmness_firm);
		} else if (record.getFeel() == CervicalPosition.Feel.MEDIUM.getValue()) {
			return context.getString(R.string.cmfirmness_medium);
		} else if (record.getFeel() == CervicalPosition.Feel.SOFT.getValue()) {
			return context.getString(R.string.cmfirmness_soft);
		}
		return "";
	}

	public static String getOpenStatus(Context context, CervicalPosition record) {
		if (record.getOpenStatus() == CervicalPosition.OpenStatus.CLOSED.getValue()) {
			return context.getString(R.string.cmopenness_closed);
		} else if (record.getOpenStatus() == CervicalPosition.OpenStatus.MEDIUM.getValue()) {
			return context.getString(R.string.cmopenness_medium);
		} else if (record.getOpenStatus() == CervicalPosition.OpenStatus.OPEN.getValue()) {
			return context.getString(R.string.cmopenness_open);
		}
		return "";
	}

}
