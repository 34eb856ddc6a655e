/*
 * Decides whether a period entry holds any detail and renders those details as one line of
 * localized text. getRecordResult checks colour, volume, cramps, clots and hygiene products in
 * that order, maps each stored value to text through the static getters, and joins the parts with
 * the separator and a space. For Turkish, each part is prefixed with its field label and a colon.
 * The getters are public and static so other code can map a single value without an instance or
 * the full line.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.basic.application.BaseApplication;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;

import java.util.List;

/**
 * Function: 月经详情辅助类
 */
public class PeriodRecordHelper extends BaseRecordHelper<MenstruationInfo> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.PERIOD;
    }

    @Override
    public boolean hasRecord(MenstruationInfo r) {
        // Any non-zero field counts, including one whose value the text getters map to an empty
        // string; a non-empty product list counts on its own.
        return r.getColor() != 0 || r.getVolume() != 0 || r.getCramps() != 0 || r.getBloodClot() != 0 || r.getHygieneProduct() != 0 || (r.getHygieneProductList() != null && !r.getHygieneProductList().isEmpty());
    }

    @Override
    public String getRecordResult(MenstruationInfo r) {
        Context context = BaseApplication.instance;
        StringBuilder more = new StringBuilder();
        // Fields are read once into locals; each is then compared against its own enum's UNKNOWN
        // value, not against zero.
        int color = r.getColor();
        int volume = r.getVolume();
        int cramps = r.getCramps();
        int bloodClot = r.getBloodClot();
        int product = r.getHygieneProduct();
        List<Integer> productList = r.getHygieneProductList();

        // Only values above UNKNOWN are shown; the separator and space are appended outside the
        // empty-text check, so a value the getter does not map still adds them.
        if (color > MenstruationInfo.Color.UNKNOWN.getValue()) {
            // Turkish text puts the field label first, giving label, colon, space, then the colour
            // name.
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.spotting_text_color));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            String text = getColor(context, r);
            if (!TextUtils.isEmpty(text)) {
                more.append(text);
            }
            more.append(context.getString(R.string.calendar_separator)).append(' ');
        }
        // Volume follows the same pattern as colour: optional Turkish label, mapped text, then
        // separator and space.
        if (volume > MenstruationInfo.Volume.UNKNOWN.getValue()) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.curve_text_volume));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            String text = getVolume(context, r);
            if (!TextUtils.isEmpty(text)) {
                more.append(text);
            }
            more.append(context.getString(R.string.calendar_separator)).append(' ');
        }
        // Cramps and clots below repeat the same label, text and separator sequence with their own
        // labels and getters.
        if (cramps > MenstruationInfo.Cramps.UNKNOWN.getValue()) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.calendar_text_periodcramp));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            String text = getCramps(context, r);
            if (!TextUtils.isEmpty(text)) {
                more.append(text);
            }
            more.append(context.getString(R.string.calendar_separator)).append(' ');
        }
        if (bloodClot > MenstruationInfo.BloodClot.UNKNOWN.getValue()) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.calendar_text_periodclots));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            String text = getBloodClot(context, r);
            if (!TextUtils.isEmpty(text)) {
                more.append(text);
            }
            more.append(context.getString(R.string.calendar_separator)).append(' ');
        }
        // The product list takes precedence: when it has entries, the single product field is
        // ignored even if it is set.
        if (productList != null && !productList.isEmpty()) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.calendar_text_periodproduct));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            // Each product gets its own separator, so two products render as "pads, tampon, "
            // before the final trim; the Turkish label appears once, before the first product.
            for (Integer i : productList) {
                String text = getHygieneProduct(context, i);
                if (!TextUtils.isEmpty(text)) {
                    more.append(text);
                }
                more.append(context.getString(R.string.calendar_separator)).append(' ');
            }
        } else if (product > MenstruationInfo.HygieneProduct.UNKNOWN.getValue()) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                more.append(context.getString(R.string.calendar_text_periodproduct));
                more.append(context.getString(R.string.colon)).append(' ');
            }
            String text = getHygieneProduct(context, product);
            if (!TextUtils.isEmpty(text)) {
                more.append(text);
            }
            more.append(context.getString(R.string.calendar_separator)).append(' ');
        }

        if (more.length() > 0) {
            // Every part ends with the separator and a space, so a non-empty buffer always ends
            // with that pair at this point.
            try {
                // Removes the trailing separator plus the space after it.
                more.delete(more.length() - (context.getString(R.string.calendar_separator)).length() - 1, more.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return more.toString();
    }

    /**
     * Returns an empty string for UNKNOWN or unmapped colours.
     */
    public static String getColor(Context context, MenstruationInfo r) {
        int type = r.getColor();
        if (type == MenstruationInfo.Color.LIGHT_PINK.getValue()) {
            return context.getString(R.string.spottingcolor_text_lightpink);
        } else if (type == MenstruationInfo.Color.PINK.getValue()) {
            return context.getString(R.string.spottingcolor_text_pink);
        } else if (type == MenstruationInfo.Color.RED.getValue()) {
            return context.getString(R.string.spottingcolor_text_red);
        } else if (type == MenstruationInfo.Color.DARK_RED.getValue()) {
            return context.getString(R.string.spottingcolor_text_darkred);
        } else if (type == MenstruationInfo.Color.BROWN.getValue()) {
            return context.getString(R.string.spottingcolor_text_brown);
        }

        return "";
    }

    public static String getVolume(Context context, MenstruationInfo r) {
        int type = r.getVolume();
        // FEW and LIGHT both map to the light text, so the two stored values render the same.
        if (type == MenstruationInfo.Volume.FEW.getValue() || type == MenstruationInfo.Volume.LIGHT.getValue()) {
            return context.getString(R.string.volume_common_light);
        } else if (type == MenstruationInfo.Volume.MEDIUM.getValue()) {
            return context.getString(R.string.volume_common_medium);
        } else if (type == MenstruationInfo.Volume.HEAVY.getValue()) {
            return context.getString(R.string.volume_common_heavy);
        }

        return "";
    }

    public static String getCramps(Context context, MenstruationInfo r) {
        // Four levels map to text; UNKNOWN or any other value gives an empty string.
        int type = r.getCramps();
        if (type == MenstruationInfo.Cramps.MILD.getValue()) {
            return context.getString(R.string.calendar_text_periodcramp_notatall);
        } else if (type == MenstruationInfo.Cramps.MODERATE.getValue()) {
            return context.getString(R.string.calendar_text_periodcramp_slight);
        } else if (type == MenstruationInfo.Cramps.SEVERE.getValue()) {
            return context.getString(R.string.calendar_text_periodcramp_horrible);
        } else if (type == MenstruationInfo.Cramps.DYING.getValue()) {
            return context.getString(R.string.calendar_text_periodcramp_almostdying);
        }

        return "";
    }

    public static String getBloodClot(Context context, MenstruationInfo r) {
        int type = r.getBloodClot();
        // NONE maps to text as well; any value other than the three listed returns an empty
        // string.
        if (type == MenstruationInfo.BloodClot.NONE.getValue()) {
            return context.getString(R.string.calendar_text_periodclots_invisible);
        } else if (type == MenstruationInfo.BloodClot.LITTLE.getValue()) {
            return context.getString(R.string.calendar_text_periodclots_few);
        } else if (type == MenstruationInfo.BloodClot.LOTS.getValue()) {
            return context.getString(R.string.calendar_text_periodclots_lot);
        }

        return "";
    }

    /**
     * Takes the raw value rather than the record so it can map both the single product field and
     * each entry of the product list; unmapped values return an empty string.
     */
    public static String getHygieneProduct(Context context, int type) {
        if (type == MenstruationInfo.HygieneProduct.SANITARY_PADS.getValue()) {
            return context.getString(R.string.calendar_text_periodproduct_pads);
        } else if (type == MenstruationInfo.HygieneProduct.PANTY_LINERS.getValue()) {
            return context.getString(R.string.calendar_text_periodproduct_lines);
        } else if (type == MenstruationInfo.HygieneProduct.PERIOD_PANTS.getValue()) {
            return context.getString(R.string.calendar_text_periodproduct_pants);
        } else if (type == MenstruationInfo.HygieneProduct.TAMPON.getValue()) {
            return context.getString(R.string.calendar_text_periodproduct_tampon);
        } else if (type == MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.getValue()) {
            return context.getString(R.string.calendar_text_periodproduct_cup);
        }

        return "";
    }
}
