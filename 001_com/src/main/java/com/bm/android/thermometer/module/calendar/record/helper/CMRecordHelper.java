/*
 * Turns a cervical mucus record into calendar text. hasRecord decides whether any field was filled
 * in. getRecordResult joins the texture, volume and irregular-type labels, in that order, each
 * followed by the separator and a space, then cuts off the last separator and space. The three
 * static lookups map stored integer codes to string resources through the given Context and are
 * public, so they can also label single fields; getRecordResult passes them the inherited context
 * field.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;

public class CMRecordHelper extends BaseRecordHelper<CervicalMucus> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.MUCUS;
    }

    public CMRecordHelper(Context context) {
        super(context);
    }

    /**
     * A record counts as logged when any coded field is above its UNKNOWN value or at least one
     * image was uploaded. A record with only images passes here, yet getRecordResult ignores
     * images and returns an empty string for it.
     */
    @Override
    public boolean hasRecord(CervicalMucus r) {
        return r.getVolume() > CervicalMucus.Volume.UNKNOWN.getValue()
                || r.getIrregularType() > CervicalMucus.IrregularType.UNKNOWN.getValue()
                || r.getTexture() > CervicalMucus.Texture.UNKNOWN.getValue()
                || (r.getUploadedImages() != null && !r.getUploadedImages().isEmpty());
    }


    @Override
    public String getRecordResult(CervicalMucus r) {
        StringBuilder sb = new StringBuilder();
        // Each present field adds its label, the separator and one space, so the fixed order of
        // texture, volume and irregular type decides the output order.
        if (r.getTexture() > CervicalMucus.Texture.UNKNOWN.getValue()) {
            sb.append(getTexture(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }

        if (r.getVolume() > CervicalMucus.Volume.UNKNOWN.getValue()) {
            sb.append(getVolume(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (r.getIrregularType() > CervicalMucus.IrregularType.UNKNOWN.getValue()) {
            sb.append(getIrregularType(context, r));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        // Cuts the trailing separator and space: with a one-character separator, "A, B, " loses
        // its last two characters and becomes "A, B". If the delete throws, the stack trace is
        // printed and the text is returned untrimmed.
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
     * Returns the label for one of the five known texture codes, compared by equality; any other
     * code, UNKNOWN included, yields an empty string.
     */
    public static String getTexture(Context context, CervicalMucus record) {
        if (record.getTexture() == CervicalMucus.Texture.DRY.getValue()) {
            return context.getString(R.string.calendar_text_periodcervicalmucus_type_dry);
        } else if (record.getTexture() == CervicalMucus.Texture.STICKY.getValue()) {
            return context.getString(R.string.calendar_text_periodcervicalmucus_type_sticky);
        } else if (record.getTexture() == CervicalMucus.Texture.CREAMY.getValue()) {
            return context.getString(R.string.calendar_text_periodcervicalmucus_type_creamy);
        } else if (record.getTexture() == CervicalMucus.Texture.WATERY.getValue()) {
            return context.getString(R.string.calendar_text_periodcervicalmucus_type_cloudy);
        } else if (record.getTexture() == CervicalMucus.Texture.EGG_WHITE.getValue()) {
            return context.getString(R.string.calendar_text_periodcervicalmucus_type_eggwhite);
        } else {
            return "";
        }
    }

    /**
     * The irregular type is a bit mask, so several labels can apply. Each flag is tested with
     * (value & flag) == flag, and its label is appended in the fixed order below, followed by the
     * separator but no space. For example, a value with the PROFUSE and FOAMY bits set gives the
     * profuse label, the separator, then the foamy label.
     */
    public static String getIrregularType(Context context, CervicalMucus record) {
        StringBuilder sb = new StringBuilder();
        if ((record.getIrregularType() & CervicalMucus.IrregularType.BLOOD_SHOT.getValue()) == CervicalMucus.IrregularType.BLOOD_SHOT.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_bloodshot));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.PROFUSE.getValue()) == CervicalMucus.IrregularType.PROFUSE.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_profused));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.FOAMY.getValue()) == CervicalMucus.IrregularType.FOAMY.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_foamy));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.CURDY.getValue()) == CervicalMucus.IrregularType.CURDY.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_curdy));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.YELLOW_PURULENT.getValue()) == CervicalMucus.IrregularType.YELLOW_PURULENT.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowpurulent));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.YELLOW_STICKY.getValue()) == CervicalMucus.IrregularType.YELLOW_STICKY.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowsticky));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.YELLOW_WATERY.getValue()) == CervicalMucus.IrregularType.YELLOW_WATERY.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_yellowwatery));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.GREENISH.getValue()) == CervicalMucus.IrregularType.GREENISH.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregular_type_greenish));
            sb.append(context.getString(R.string.calendar_separator));
        }
        if ((record.getIrregularType() & CervicalMucus.IrregularType.UNUSUAL_ODOR.getValue()) == CervicalMucus.IrregularType.UNUSUAL_ODOR.getValue()) {
            sb.append(context.getString(R.string.calendar_text_cervicalmucusirregualr_type_unusualodor));
            sb.append(context.getString(R.string.calendar_separator));
        }
        // Removes the last separator, so "A,B," becomes "A,B".
        if (sb.length() > 0) {
            sb.delete(sb.length() - context.getString(R.string.calendar_separator).length(), sb.length());
        }
        return sb.toString();
    }

    /**
     * Maps the light, medium and heavy volume codes to the shared volume strings; any other code,
     * UNKNOWN included, gives an empty string.
     */
    public static String getVolume(Context context, CervicalMucus record) {
        if (record.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
            return context.getString(R.string.volume_common_light);
        } else if (record.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
            return context.getString(R.string.volume_common_medium);
        } else if (record.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
            return context.getString(R.string.volume_common_heavy);
        } else {
            return "";
        }
    }

}
