/*
 * Decides region-specific behaviour for Turkish and Indonesian users. isInTr combines the app
 * language with the user's country code, and isRegisterInId checks the user's registration time
 * zone against a fixed set of Indonesian zones. getSupportEmail relies on isInTr to choose between
 * the fixed Turkish address and a string resource.
 */
package com.bm.android.signup;

import android.content.Context;

import cn.belvatix.be.model.Country;
import cn.belvatix.be.model.User;

import com.basic.controller.LanguageManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageFeatureUtils {
    /**
     * Filled once in the static block and only read with contains(), so the order of entries
     * doesn't matter.
     */
    private static List<String> indonesiaRegisterTimeZone = new ArrayList<>();

    private static final String TR_SUPPORT_EMAIL = "support@shop-tr.example";

    public static final String TR_SHOP_URL = "http://www.shop-tr.example";
    public static final String ID_SHOP_URL = "https://www.shop-id.example/";

    static {
        indonesiaRegisterTimeZone.add("Asia/Jakarta");
        indonesiaRegisterTimeZone.add("Asia/Pontianak");
        indonesiaRegisterTimeZone.add("Asia/Makassar");
        indonesiaRegisterTimeZone.add("Asia/Jayapura");


    }


    public static boolean isInTr(Context context, User user) {
        // Without a user, only the app language counts.
        if (user == null) {
            return LanguageManager.getInstance().isTurkish(context);
        } else {
            String userCountry = user.getCountry();
            return LanguageManager.getInstance().isTurkish(context) || Country.TR.getTwoDigitIso().equals(userCountry);
        }
    }


    public static boolean isRegisterInId(Context context, User user) {
        if (user == null) {
            return false;
        } else {
            String timeZone = user.getRegisterTimezone();
            // A null or unknown time zone gives false, because the list holds only the four zones
            // added above and no null.
            return indonesiaRegisterTimeZone.contains(timeZone);
        }
    }

    public static String getSupportEmail(Context context, User user, int defaultEmailAddress) {
        if (isInTr(context, user)) {
            return TR_SUPPORT_EMAIL;
        } else {
            // defaultEmailAddress is a string resource id, resolved through the given context.
            return context.getString(defaultEmailAddress);
        }
    }

}
