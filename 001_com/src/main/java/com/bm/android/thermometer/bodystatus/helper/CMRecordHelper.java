/*
 * Decides whether a cervical mucus record holds any data and builds its display text, for the
 * MUCUS body-status type. The check and the display text both look at texture, volume and the
 * irregular-type flags, each compared with its UNKNOWN value. getRecordResult joins the labels of
 * texture, volume and irregular type in that order, each followed by the separator resource and a
 * space, then trims the last separator. The static label methods turn single values into string
 * resources from a given Context, while getRecordResult reads its strings through the application
 * instance.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.CervicalMucus.IrregularType;
import cn.belvatix.be.model.bodystatus.CervicalMucus.Texture;
import cn.belvatix.be.model.bodystatus.CervicalMucus.Volume;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

public class CMRecordHelper extends BaseRecordHelper<CervicalMucus> {


	@Override
	public BodyStatus.StatusType getStatusType() {
		return BodyStatus.StatusType.MUCUS;
	}

	@Override
	public boolean hasRecord(CervicalMucus record) {
		// Uploaded images count as data on their own, so a record with only images returns true
		// here even though getRecordResult then returns an empty string.
		return record.getVolume() > Volume.UNKNOWN.getValue() || record.getIrregularType() > IrregularType.UNKNOWN.getValue()
				|| record.getTexture() > Texture.UNKNOWN.getValue()
				|| (record.getUploadedImages() != null && !record.getUploadedImages().isEmpty());
	}

	@Override
	public String getRecordResult(CervicalMucus record) {
		Context context = BaseApplication.instance;
		StringBuilder builder = new StringBuilder();

		// Only fields above UNKNOWN add an item, so the order of these three blocks fixes the
		// order of the items on screen.
		if (record.getTexture() > Texture.UNKNOWN.getValue()) {
			builder.append(getTexture(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		if (record.getVolume() > Volume.UNKNOWN.getValue()) {
			builder.append(getVolume(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		if (record.getIrregularType() > IrregularType.UNKNOWN.getValue()) {
			builder.append(getIrregularType(context, record)).append(context.getString(R.string.calendar_separator)).append(' ');
		}
		// Every item ends in the separator plus one space, so removing separator length + 1
		// characters drops just the last pair; with a one-character separator, "A, B, " becomes
		// "A, B".
		if (builder.length() > 0) {
			// If the delete fails, the error is printed and the untrimmed text is returned.
			try {
				builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1, builder.length());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return builder.toString();
	}

	/**
	 * Compares the texture with each known value; any other value, UNKNOWN included, gives an
	 * empty string.
	 */
	public static String getTexture(Context context, CervicalMucus record) {
		if (record.getTexture() == Texture.DRY.getValue()) {
			return context.getString(R.string.calendar_text_periodcervicalmucus_type_dry);
		} else if (record.getTexture() == Texture.STICKY.getValue()) {
			return context.getString(R.string.calendar_text_periodcervicalmucus_type_sticky);
		} else if (record.getTexture() == Texture.CREAMY.getValue()) {
			return context.getString(R.string.calendar_text_periodcervicalmucus_type_creamy);
		} else if (record.getTexture() == Texture.WATERY.getValue()) {
			return context.getString(R.string.calendar_text_periodcervicalmucus_type_cloudy);
		} else if (record.getTexture() == Texture.EGG_WHITE.getValue()) {
			return context.getString(R.string.calendar_text_periodcervicalmucus_type_eggwhite);
		}
		return "";
	}

	/**
	 * The irregular type is a bit mask, so each flag is tested on its own and several labels can
	 * appear, always in this fixed order. They are joined by the separator alone, with no space,
	 * so the whole result becomes one item in getRecordResult.
	 */
	public static String getIrregularType(Context context, CervicalMucus record) {
		StringBuilder builder = new StringBuilder();
		if ((record.getIrregularType() & IrregularType.BLOOD_SHOT.getValue()) == IrregularType.BLOOD_SHOT.getValue()) {// 带血
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_bloodshot));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.PROFUSE.getValue()) == IrregularType.PROFUSE.getValue()) {// 丰富
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_profused));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.FOAMY.getValue()) == IrregularType.FOAMY.getValue()) {// 泡沫
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_foamy));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.CURDY.getValue()) == IrregularType.CURDY.getValue()) {// 凝乳状
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_curdy));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.YELLOW_PURULENT.getValue()) == IrregularType.YELLOW_PURULENT.getValue()) {// 黄色脓性
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowpurulent));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.YELLOW_STICKY.getValue()) == IrregularType.YELLOW_STICKY.getValue()) {// 黄色黏稠
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowsticky));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.YELLOW_WATERY.getValue()) == IrregularType.YELLOW_WATERY.getValue()) {// 黄色水样
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowwatery));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.GREENISH.getValue()) == IrregularType.GREENISH.getValue()) {// 淡绿色
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_greenish));
			builder.append(context.getString(R.string.calendar_separator));
		}
		if ((record.getIrregularType() & IrregularType.UNUSUAL_ODOR.getValue()) == IrregularType.UNUSUAL_ODOR.getValue()) {// 异常气味
			builder.append(context.getString(R.string.calendar_text_cervicalmucusirregualr_type_unusualodor));
			builder.append(context.getString(R.string.calendar_separator));
		}

		// The text is non-empty only after at least one label and its separator have been added,
		// so this delete stays in range and needs no try block.
		if (builder.length() > 0) {
			builder.delete(builder.length() - context.getString(R.string.calendar_separator).length(), builder.length());
		}
		return builder.toString();
	}

	/**
	 * Only LIGHT, MEDIUM and HEAVY have labels; any other volume returns an empty string.
	 */
	public static String getVolume(Context context, CervicalMucus record) {
		if (record.getVolume() == Volume.LIGHT.getValue()) {
			return context.getString(R.string.volume_common_light);
		} else if (record.getVolume() == Volume.MEDIUM.getValue()) {
			return context.getString(R.string.volume_common_medium);
		} else if (record.getVolume() == Volume.HEAVY.getValue()) {
			return context.getString(R.string.volume_common_heavy);
		}
		return "";
	}

}
