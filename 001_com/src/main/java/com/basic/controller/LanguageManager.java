/*
 * Keeps the app's chosen locale (language, country and script) in a private preferences file and
 * reapplies it to each context or configuration whose first locale differs from it. The attach
 * methods compare the saved locale with the current configuration and, on a difference, persist
 * it, make it the JVM default and rewrite the resources, using the locale-list path from API 24
 * and the single-locale path below it. initAttach also registers a receiver for system locale
 * changes that either reapplies the saved locale or hands the broadcast to the caller's callback.
 * The is* tests, and the mappings to a Language value, a Locale or a display-name resource, all
 * read the resource string a_base_lang and compare it with fixed values.
 */
package com.basic.controller;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import cn.belvatix.be.model.Language;

import com.base.libs.R;
import com.basic.application.BaseApplication;
import com.basic.util.SharePrefsWithCacheUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Locale;

public class LanguageManager {
    /**
     * Created when the class loads; getInstance hands back this same object.
     */
    public static LanguageManager instance = new LanguageManager();


    /**
     * One receiver object, registered by initAttach; it reads this manager's callback and saved
     * locale.
     */
    private BroadcastReceiver receiver = new LocaleChangeReceiver();
    /**
     * Set by initAttach; LocaleChangeReceiver forwards a locale-change broadcast here only when
     * the saved locale already matches the configuration.
     */
    private LanguageChangeReceiver languageChangeReceiver;
    /**
     * Keys inside the preferences file named TAG; TRANSLATE_KEY instead lives in
     * SharePrefsWithCacheUtil.
     */
    private static final String LANGUAGE = "Language";
    private static final String SCRIPT = "script";
    private static final String COUNTRY = "country";
    private static final String TRANSLATE_KEY = "cache_needTranslate";

    public static final String TAG = LanguageManager.class.getSimpleName();
    /**
     * Used as both the file name and the key for getCountry/saveCountry, separate from the COUNTRY
     * entry in the TAG file.
     */
    public static final String COUNTRY_KEY = "country";

    public static LanguageManager getInstance() {
        return instance;
    }

    private LanguageManager() {
        //do nothing
    }


    /**
     * Stores the callback, registers the receiver, then returns base or a context carrying the
     * saved locale. Example: saved de/DE, configuration en_US, so checkDiff is true and the caller
     * gets the new context from changeAppLanguage.
     */
    public Context initAttach(Context base, LanguageChangeReceiver languageChangeReceiver) {
        this.languageChangeReceiver = languageChangeReceiver;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        base.registerReceiver(receiver, intentFilter);
        if (checkDiff(base)) {
            return changeAppLanguage(base, getAppLocale(base));
        }
        return base;
    }

    /**
     * Same check and switch as initAttach, without registering the receiver or replacing the
     * callback.
     */
    public Context onAttach(Context base) {
        if (checkDiff(base)) {
            return changeAppLanguage(base, getAppLocale(base));
        }
        return base;
    }

    /**
     * Edits the given configuration in place; unlike the Context overload, this path writes no
     * preferences and leaves the translate flag alone.
     */
    public void onAttach(Context base, Configuration configuration) {
        if (checkDiff(base, configuration)) {
            changeAppLanguage(configuration, getAppLocale(base));
        }
    }

    //update resources for api language settings above 24
    private Context updateResources(Context context, Locale language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Sets both the single locale and a one-entry locale list, so a lookup through either one
        // sees the same locale.
        configuration.setLocale(language);
        configuration.setLocales(new LocaleList(language));
        configuration.setLayoutDirection(language);
        // Updates the shared Resources in place as well, for code that still holds the old
        // context; the returned context is the one carrying the new configuration.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    private void updateResources(Configuration configuration, Locale language) {
        configuration.setLocale(language);
        configuration.setLocales(new LocaleList(language));
        configuration.setLayoutDirection(language);
    }


    //update resources for api language settings under 24
    private Context updateResourcesLegacy(Context context, Locale language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(language);
        configuration.setLayoutDirection(language);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Below API 24 the in-place update is the only change, so the same context comes back.
        return context;
    }

    private void updateResourcesLegacy(Configuration configuration, Locale language) {
        configuration.setLocale(language);
        configuration.setLayoutDirection(language);
    }


    /**
     * Persists first, so the next getAppLocale returns this locale and a later checkDiff finds no
     * difference once the configuration matches. It also makes the locale the JVM default, which
     * getApp* falls back on, and sets the translate flag to true before rewriting the resources.
     */
    public Context changeAppLanguage(Context context, Locale locale) {
        saveLocale(context, locale);
        Locale.setDefault(locale);
        saveTranslated(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, locale);
        } else {
            return updateResourcesLegacy(context, locale);
        }
    }

    public void changeAppLanguage(Configuration configuration, Locale locale) {
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(configuration, locale);
        } else {
            updateResourcesLegacy(configuration, locale);
        }
    }

    //save language, country and script of the current locale
    private void saveLocale(Context context, Locale locale) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(LANGUAGE, locale.getLanguage());
        editor.putString(COUNTRY, locale.getCountry());
        // Locale.getScript exists only from API 21, so below that no script is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) editor.putString(SCRIPT, locale.getScript());
        editor.apply();
    }

    //create Locale for current language and related country
    private Locale getAppLocale(Context context) {
        // Builds the locale from the saved values, with Locale.getDefault() for any value not yet
        // saved. Example: nothing saved and default ja_JP gives ja_JP with an empty script.
        // Builder.setLocale copies the script too, but setScript then replaces it with the saved
        // or default one.
        Locale locale = new Locale(getAppLanguage(context), getAppCountry(context));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new Locale.Builder().setLocale(locale).setScript(getAppScript(context)).build();
        } else {
            return locale;
        }
    }

    private String getAppLanguage(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    private String getAppCountry(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString(COUNTRY, Locale.getDefault().getCountry());
    }

    private String getAppScript(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        final Locale locale = Locale.getDefault();
        // Returns "" below API 21, matching getAppLocale, which skips the script there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? sp.getString(SCRIPT, locale.getScript()) : "";
    }

    //check whether saved language is same with the next to be changed language or not
    @SuppressLint("ObsoleteSdkInt")
    private boolean checkDiff(Context context) {
        Locale locale = getAppLocale(context);
        Resources res = context.getResources();
        final Configuration config = res.getConfiguration();
        // From API 24 the first entry of the locale list is used; an empty list gives null.
        final Locale cfgLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? config.getLocales().size() > 0 ? config.getLocales().get(0) : null : config.locale;
        if (cfgLocale == null) {
            // No locale in the configuration counts as a difference, so the saved locale gets
            // applied.
            return true;
        }
        // Locale.equals also compares script, variant and extensions. Example: saved zh_CN with no
        // script against a configuration of zh_CN with script Hans counts as different.
        return !locale.equals(cfgLocale);
    }

    //check whether saved language is same with the next to be changed language or not
    @SuppressLint("ObsoleteSdkInt")
    private boolean checkDiff(Context context, Configuration configuration) {
        Locale locale = getAppLocale(context);
        final Locale cfgLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? configuration.getLocales().size() > 0 ? configuration.getLocales().get(0) : null : configuration.locale;
        if (cfgLocale == null) {
            return true;
        }
        return !locale.equals(cfgLocale);
    }

    public boolean isChinese(Context context) {
        // a_base_lang resolves against the context's configuration, so every is* test follows the
        // resource set that the configuration selects, not a Locale value.
        return "zh".equals(context.getString(R.string.a_base_lang));
    }

    /**
     * Same as isChinese(Context), read through the application.
     */
    public boolean isChinese() {
        return isChinese(BaseApplication.instance);
    }

    public boolean isTurkish(Context context) {
        return "tr".equals(context.getString(R.string.a_base_lang));
    }

    public boolean isEnglish(Context context) {
        return "default".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isGerman(Context context) {
        return "de".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isSpanish(Context context) {
        return "defecto".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isFrench(Context context) {
        return "par défaut".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isItalian(Context context) {
        return "Predefinita".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isIndonesia(Context context) {
        return "pengaturan awal".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isJapanese(Context context) {
        return "デフォルト".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isPortugal(Context context) {
        return "padrão".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isEnglishUK(Context context) {
        return "English (UK)".equals(context.getString(R.string.a_base_lang));
    }
    /**
     * Reads the resource once and tests it for both English markers.
     */
    public boolean isEnglishOrEnglishUK(Context context) {
        String mString = context.getString(R.string.a_base_lang);
        return "default".equals(mString) || "English (UK)".equals(mString);
    }
    public boolean isRussian(Context context) {
        return "ru".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isTraditionalChinese(Context context) {
        return "zh-hk".equals(context.getString(R.string.a_base_lang));
    }
    public boolean isNederlands(Context context) {
        return "standaard".equals(context.getString(R.string.a_base_lang));
    }


    /**
     * Tests run in a fixed order and the first match wins; an unrecognised marker returns ENGLISH.
     * Example: a_base_lang "tr" returns TURKISH.getValue().
     */
    public int getLanguage(Context context) {
        if (getInstance().isChinese(context)) {
            return Language.CHINESE.getValue();
        } else if (getInstance().isEnglish(context)) {
            return Language.ENGLISH.getValue();

        } else if (getInstance().isTurkish(context)) {
            return Language.TURKISH.getValue();
        } else if (getInstance().isGerman(context)) {
            return Language.GERMAN.getValue();
        } else if (getInstance().isSpanish(context)) {
            return Language.SPANISH.getValue();
        } else if (getInstance().isFrench(context)) {
            return Language.FRENCH.getValue();
        } else if (getInstance().isItalian(context)) {
            return Language.ITALIAN.getValue();
        } else if (getInstance().isIndonesia(context)) {
            return Language.INDONESIAN.getValue();
        } else if (getInstance().isJapanese(context)) {
            return Language.JAPANESE.getValue();
        } else if (getInstance().isPortugal(context)) {
            return Language.PORTUGUESE.getValue();
        } else if (getInstance().isEnglishUK(context)) {
            return Language.ENGLISH_UK.getValue();
        } else if (getInstance().isRussian(context)) {
            return Language.RUSSIAN.getValue();
        } else if (getInstance().isTraditionalChinese(context)) {
            return Language.TRADITIONAL_CHINESE.getValue();
        } else if (getInstance().isNederlands(context)) {
            return Language.NEDERLANDS.getValue();
        } else {
            return Language.ENGLISH.getValue();
        }
    }


    /**
     * getLanguage(Context) for the application context.
     */
    public int getLanguage() {
        return getLanguage(BaseApplication.instance);
    }

    /**
     * Short code of the app language (Language.getCode(), e.g. "en", "en-GB").
     */
    public String getLanguageCode() {
        // Goes from the int back to the enum through Language.fromValue, so it needs getLanguage
        // to return a value that fromValue knows.
        return Language.fromValue(getLanguage()).getCode();
    }

    /**
     * Language-region form of the app language (Language.getFixedCode(), e.g. "en-US").
     */
    public String getLanguageAlias() {
        return Language.fromValue(getLanguage()).getFixedCode();
    }

    /**
     * getLocale(Context) for the application context.
     */
    public Locale getLocale() {
        return getLocale(BaseApplication.instance);
    }

    /**
     * Same order as getLanguage; traditional Chinese maps to Locale.TAIWAN (zh_TW) and any other
     * value to Locale.ENGLISH.
     */
    public Locale getLocale(Context context) {
        if (isChinese(context)) {
            return Locale.SIMPLIFIED_CHINESE;
        } else if (isEnglish(context)) {
            return Locale.ENGLISH;
        } else if (isTurkish(context)) {
            return new Locale("tr");
        } else if (isGerman(context)) {
            return Locale.GERMAN;
        } else if (isSpanish(context)) {
            return new Locale("es");
        } else if (isFrench(context)) {
            return Locale.FRENCH;
        } else if (isItalian(context)) {
            return Locale.ITALIAN;
        } else if (isIndonesia(context)) {
            return new Locale("in");
        } else if (isJapanese(context)) {
            return Locale.JAPANESE;
        } else if (isPortugal(context)) {
            return new Locale("pt");
        } else if (isEnglishUK(context)) {
            return Locale.UK;
        } else if (isRussian(context)) {
            return new Locale("ru");
        } else if (isTraditionalChinese(context)) {
            return Locale.TAIWAN;
        } else if (isNederlands(context)) {
            return new Locale("nl");
        } else {
            return Locale.ENGLISH;
        }
    }

    /**
     * Returns the string resource id of the current language's display name; when nothing matches,
     * it returns language_text_chinese.
     */
    public int getLanguageUsing(Context context) {
        if (getInstance().isChinese(context)) {
            return R.string.language_text_chinese;
        } else if (getInstance().isEnglish(context)) {
            return R.string.language_text_english;
        } else if (getInstance().isTurkish(context)) {
            return R.string.language_text_turkish;
        } else if (getInstance().isGerman(context)) {
            return R.string.language_text_deutsch;
        } else if (getInstance().isSpanish(context)) {
            return R.string.language_text_spanish;
        } else if (getInstance().isFrench(context)) {
            return R.string.language_text_french;
        } else if (getInstance().isItalian(context)) {
            return R.string.language_text_italian;
        } else if (getInstance().isIndonesia(context)) {
            return R.string.language_text_indonesia;
        } else if (getInstance().isJapanese(context)) {
            return R.string.language_text_japanese;
        } else if (getInstance().isPortugal(context)) {
            return R.string.language_text_portuguese;
        } else if (getInstance().isEnglishUK(context)) {
            return R.string.language_text_english_uk;
        } else if (getInstance().isRussian(context)) {
            return R.string.language_text_russian;
        } else if (getInstance().isTraditionalChinese(context)) {
            return R.string.language_text_chinese_fanti_;
        } else if (getInstance().isNederlands(context)) {
            return R.string.language_text_dutch;
        } else {
            return R.string.language_text_chinese;
        }
    }


    /**
     * Returns "" when no country has been saved.
     */
    public static String getCountry(Context context) {
        SharedPreferences sp = context.getSharedPreferences(COUNTRY_KEY, Context.MODE_PRIVATE);
        return sp.getString(COUNTRY_KEY, "");
    }

    public static void saveCountry(Context context, String countryId) {
        SharedPreferences sp = context.getSharedPreferences(COUNTRY_KEY, Context.MODE_PRIVATE);
        sp.edit().putString(COUNTRY_KEY, countryId).apply();
    }

    /**
     * Callback that initAttach stores and LocaleChangeReceiver calls.
     */
    public interface LanguageChangeReceiver {
        void onReceive(Context context, Intent intent);
    }

    /**
     * Inner class, so it reaches the outer manager's callback, checkDiff and changeAppLanguage.
     */
    class LocaleChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the broadcast to the tracking helper before handling it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
                // Reapplies the saved locale by updating the shared Resources and throwing away
                // the returned context; only when nothing differs is the caller's callback
                // notified.
                if (checkDiff(context)) {
                    changeAppLanguage(context, getAppLocale(context));
                } else {
                    languageChangeReceiver.onReceive(context, intent);
                }
            }
        }
    }


    /**
     * Chinese and English always return false; any other language returns the stored flag, which
     * is true when never set.
     */
    public boolean needTranslated(Context context) {
        if (isChinese(context) || isEnglish(context)) {
            return false;
        }
        return SharePrefsWithCacheUtil.getInstance().getBoolean(TRANSLATE_KEY, true);
    }

    /**
     * changeAppLanguage calls this with true on every locale switch.
     */
    public void saveTranslated(boolean needTranslated) {
        SharePrefsWithCacheUtil.getInstance().setBoolean(TRANSLATE_KEY, needTranslated);
    }
}
