/*
 * Maps base color resource ids to skin-specific variants, so screens can follow the active color
 * theme without their own per-theme resources. initSkinTheme sets up the skin-support library at
 * startup. After that, getThemeColor and getThemeStateListColor are the public entry points, and
 * both consult two private lookup tables through getColorInMap and getStateListColorInMap. The
 * active theme is read from the shared skinState value on every call, so each result follows the
 * current skin rather than a cached choice. In night mode the tables are skipped and the base
 * resource is returned. Lookup failures inside the try blocks are reported and replaced with a
 * fixed fallback instead of being thrown.
 */
package com.bm.android.thermometer.skinres

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import cn.belvatix.be.model.AppTheme
import com.basic.CrashReport
import com.basic.DarkThemeManager
import com.bm.android.base.compose.theme.skinState
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.design.app.SkinMaterialViewInflater

/**
 * This is a singleton object, so both lookup tables are built once, when the object is first
 * accessed, and every caller shares them.
 */
object ThemeColorManager {

    /**
     * Takes the Application because the skin manager is configured with withoutActivity rather
     * than per Activity.
     */
    fun initSkinTheme(context: Application) {
        // The builder chain registers SkinCustomPrefixBuildInLoader as a load strategy and adds
        // the AppCompat and Material inflaters, then calls loadSkin() last. Registering them
        // earlier in the chain lets the load run with them in place.
        SkinCompatManager.withoutActivity(context)
            .addStrategy(SkinCustomPrefixBuildInLoader())
            .addInflater(SkinAppCompatViewInflater())
            .addInflater(SkinMaterialViewInflater())
            .loadSkin()
        // Lets AppCompat load vector drawables that are referenced through other drawable
        // resources, such as selectors, on platform versions without native vector support.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Returns the themed ColorStateList for a base id found in themeStateListColorMap. It returns
     * null when the id has no entry or the current skin matches no branch, and null tells callers
     * to fall back to the base resource. The selector is resolved against context.theme, so theme
     * attributes inside it use the caller's theme.
     */
    internal fun getStateListColorInMap(context: Context, resId: Int): ColorStateList? {
        return themeStateListColorMap[resId]?.let {
            // Picks the per-theme id from the current skinState value. Any other value yields null
            // rather than a default theme's id.
            when (skinState.value) {
                AppTheme.ThemeType.Green -> it.greenColor
                AppTheme.ThemeType.Orange -> it.orangeColor
                AppTheme.ThemeType.PregOrange -> it.pregorangeColor
                AppTheme.ThemeType.Purple -> it.purpleColor
                AppTheme.ThemeType.PrimeColor -> it.primeColor
                else -> null
            }?.let { r ->
                context.resources.getColorStateList(r, context.theme)
            }
        }
    }

    /**
     * Works like getStateListColorInMap but reads themeColorMap and returns a packed ARGB int. For
     * example, with the Orange skin, colorPrimary selects the entry's orangeColor id, which
     * resources.getColor then resolves with the context theme.
     */
    internal fun getColorInMap(context: Context, resId: Int): Int? {
        return themeColorMap[resId]?.let {
            when (skinState.value) {
                AppTheme.ThemeType.Green -> it.greenColor
                AppTheme.ThemeType.Orange -> it.orangeColor
                AppTheme.ThemeType.PregOrange -> it.pregorangeColor
                AppTheme.ThemeType.Purple -> it.purpleColor
                AppTheme.ThemeType.PrimeColor -> it.primeColor
                else -> null
            }?.let { r ->
                context.resources.getColor(r, context.theme)
            }
        }
    }

    /**
     * Returns the state list for resId, replaced by the active skin's variant when one is
     * registered. It checks night mode first, then the table, then falls back to the base
     * resource.
     */
    fun getThemeStateListColor(context: Context, resId: Int): ColorStateList {
        // Night mode always uses the base resource, even if resId has a themed entry. Exceptions
        // from this branch are not caught here.
        if (DarkThemeManager.isNightMode()) {
            return context.resources.getColorStateList(resId, context.theme)
        }
        // Both the table lookup and the base lookup run inside the try, so a missing resource in
        // either one ends up in the catch.
        return try {
            getStateListColorInMap(context, resId) ?: context.resources.getColorStateList(
                resId,
                context.theme
            )
        } catch (e: Exception) {
            // Reports the failure with the context and the resource id in hex rather than
            // rethrowing, so the caller still gets a usable state list.
            CrashReport.postCatchedException(IllegalStateException("GetThemeStateListColor exception context:$context resId:${Integer.toHexString(resId)}"))
            // Falls back to the base text_tab state list. This call sits in the catch block,
            // outside the try, so its own failure would propagate.
            context.resources.getColorStateList(com.base.libs.R.color.text_tab, context.theme)
        }
    }

    /**
     * Returns a packed ARGB int resolved for the active skin, trying its sources in a fixed order.
     */
    @ColorInt
    fun getThemeColor(context: Context, resId: Int): Int {
        val resources = context.resources
        // As in getThemeStateListColor, night mode skips both tables and resolves resId directly,
        // with no exception handling.
        if (DarkThemeManager.isNightMode()) {
            return resources.getColor(resId, context.theme)
        }

        return try {
            // The state-list table is consulted first, so an id registered there yields that state
            // list's defaultColor. For example, text_tab with the Green skin returns the default
            // color of the green text_tab selector. Only when that is null is themeColorMap tried,
            // and then the base color. If an id were in both tables, the state-list entry would
            // win.
            getStateListColorInMap(context, resId)?.defaultColor ?: getColorInMap(
                context,
                resId
            ) ?: resources.getColor(
                resId,
                context.theme
            )
        } catch (e: Exception) {
            // The failure is reported with the context and the hex resource id, but it is not
            // rethrown.
            CrashReport.postCatchedException(IllegalStateException("GetThemeColor exception context:$context resId:${Integer.toHexString(resId)}"))
            // Opaque white is the fallback color, regardless of theme, night mode or which lookup
            // step failed.
            Color.White.toArgb()
        }
    }

    /**
     * Keys are base color ids from com.base.libs, and each value bundles five per-skin ids from
     * this module's resources. getStateListColorInMap reads this table, and getThemeColor also
     * reaches it through that method, taking the defaultColor. Ids absent here get the unmodified
     * base state list.
     */
    private val themeStateListColorMap = mutableMapOf(
        com.base.libs.R.color.selector_tribe_complaint_tag to ThemeColorInfo(
            R.color.green_selector_tribe_complaint_tag,
            R.color.orange_selector_tribe_complaint_tag,
            R.color.pregorange_selector_tribe_complaint_tag,
            R.color.purple_selector_tribe_complaint_tag,
            R.color.primecolor_selector_tribe_complaint_tag,
        ),
        com.base.libs.R.color.tab_symptom_statistic to ThemeColorInfo(
            R.color.green_tab_symptom_statistic,
            R.color.orange_tab_symptom_statistic,
            R.color.pregorange_tab_symptom_statistic,
            R.color.purple_tab_symptom_statistic,
            R.color.primecolor_tab_symptom_statistic,
        ),
        com.base.libs.R.color.tab_tribe_topic to ThemeColorInfo(
            R.color.green_tab_tribe_topic,
            R.color.orange_tab_tribe_topic,
            R.color.pregorange_tab_tribe_topic,
            R.color.purple_tab_tribe_topic,
            R.color.primecolor_tab_tribe_topic,
        ),
        com.base.libs.R.color.text_alert_weight_unit to ThemeColorInfo(
            R.color.green_text_alert_weight_unit,
            R.color.orange_text_alert_weight_unit,
            R.color.pregorange_text_alert_weight_unit,
            R.color.purple_text_alert_weight_unit,
            R.color.primecolor_text_alert_weight_unit,
        ),
        com.base.libs.R.color.text_bind to ThemeColorInfo(
            R.color.green_text_bind,
            R.color.orange_text_bind,
            R.color.pregorange_text_bind,
            R.color.purple_text_bind,
            R.color.primecolor_text_bind,
        ),
        com.base.libs.R.color.text_checkbox to ThemeColorInfo(
            R.color.green_text_checkbox,
            R.color.orange_text_checkbox,
            R.color.pregorange_text_checkbox,
            R.color.purple_text_checkbox,
            R.color.primecolor_text_checkbox,
        ),
        com.base.libs.R.color.text_color_select to ThemeColorInfo(
            R.color.green_text_color_select,
            R.color.orange_text_color_select,
            R.color.pregorange_text_color_select,
            R.color.purple_text_color_select,
            R.color.primecolor_text_color_select,
        ),
        com.base.libs.R.color.text_num_color to ThemeColorInfo(
            R.color.green_text_num_color,
            R.color.orange_text_num_color,
            R.color.pregorange_text_num_color,
            R.color.purple_text_num_color,
            R.color.primecolor_text_num_color,
        ),
        com.base.libs.R.color.text_period_rule to ThemeColorInfo(
            R.color.green_text_period_rule,
            R.color.orange_text_period_rule,
            R.color.pregorange_text_period_rule,
            R.color.purple_text_period_rule,
            R.color.primecolor_text_period_rule,
        ),
        com.base.libs.R.color.text_tab to ThemeColorInfo(
            R.color.green_text_tab,
            R.color.orange_text_tab,
            R.color.pregorange_text_tab,
            R.color.purple_text_tab,
            R.color.primecolor_text_tab,
        ),
        com.base.libs.R.color.text_tab_main to ThemeColorInfo(
            R.color.green_text_tab_main,
            R.color.orange_text_tab_main,
            R.color.pregorange_text_tab_main,
            R.color.purple_text_tab_main,
            R.color.primecolor_text_tab_main,
        )
    )

    /**
     * Holds plain colors for getColorInMap, mapping each base id to five per-skin color ids.
     * getThemeColor consults it only after themeStateListColorMap misses. getThemeStateListColor
     * never reads it, so ids listed only here get their base state list from that method.
     */
    private val themeColorMap = mutableMapOf(
        com.base.libs.R.color.colorPrimary to ThemeColorInfo(
            R.color.green_colorPrimary,
            R.color.orange_colorPrimary,
            R.color.pregorange_colorPrimary,
            R.color.purple_colorPrimary,
            R.color.primecolor_colorPrimary,
        ),
        com.base.libs.R.color.colorAssist to ThemeColorInfo(
            R.color.green_colorAssist,
            R.color.orange_colorAssist,
            R.color.pregorange_colorAssist,
            R.color.purple_colorAssist,
            R.color.primecolor_colorAssist,
        ),
        com.base.libs.R.color.colorBackground to ThemeColorInfo(
            R.color.green_colorBackground,
            R.color.orange_colorBackground,
            R.color.pregorange_colorBackground,
            R.color.purple_colorBackground,
            R.color.primecolor_colorBackground,
        ),
        com.base.libs.R.color.colorContent to ThemeColorInfo(
            R.color.green_colorContent,
            R.color.orange_colorContent,
            R.color.pregorange_colorContent,
            R.color.purple_colorContent,
            R.color.primecolor_colorContent,
        ),
        com.base.libs.R.color.colorBorder to ThemeColorInfo(
            R.color.green_colorBorder,
            R.color.orange_colorBorder,
            R.color.pregorange_colorBorder,
            R.color.purple_colorBorder,
            R.color.primecolor_colorBorder,
        ),
        com.base.libs.R.color.colorTitle to ThemeColorInfo(
            R.color.green_colorTitle,
            R.color.orange_colorTitle,
            R.color.pregorange_colorTitle,
            R.color.purple_colorTitle,
            R.color.primecolor_colorTitle,
        ),
        com.base.libs.R.color.colorPeriod to ThemeColorInfo(
            R.color.green_colorPeriod,
            R.color.orange_colorPeriod,
            R.color.pregorange_colorPeriod,
            R.color.purple_colorPeriod,
            R.color.primecolor_colorPeriod,
        ),
        com.base.libs.R.color.colorPeriodCurve to ThemeColorInfo(
            R.color.green_colorPeriodCurve,
            R.color.orange_colorPeriodCurve,
            R.color.pregorange_colorPeriodCurve,
            R.color.purple_colorPeriodCurve,
            R.color.primecolor_colorPeriodCurve,
        ),
        com.base.libs.R.color.colorPredictPeriod to ThemeColorInfo(
            R.color.green_colorPredictPeriod,
            R.color.orange_colorPredictPeriod,
            R.color.pregorange_colorPredictPeriod,
            R.color.purple_colorPredictPeriod,
            R.color.primecolor_colorPredictPeriod,
        ),
        com.base.libs.R.color.colorTintPink to ThemeColorInfo(
            R.color.green_colorTintPink,
            R.color.orange_colorTintPink,
            R.color.pregorange_colorTintPink,
            R.color.purple_colorTintPink,
            R.color.primecolor_colorTintPink,
        ),
        com.base.libs.R.color.colorTintBBT to ThemeColorInfo(
            R.color.green_colorTintBBT,
            R.color.orange_colorTintBBT,
            R.color.pregorange_colorTintBBT,
            R.color.purple_colorTintBBT,
            R.color.primecolor_colorTintBBT,
        ),
        com.base.libs.R.color.sign_up_primary_color to ThemeColorInfo(
            R.color.green_sign_up_primary_color,
            R.color.orange_sign_up_primary_color,
            R.color.pregorange_sign_up_primary_color,
            R.color.purple_sign_up_primary_color,
            R.color.primecolor_sign_up_primary_color,
        ),
        com.base.libs.R.color.sign_up_hint_text_color to ThemeColorInfo(
            R.color.green_sign_up_hint_text_color,
            R.color.orange_sign_up_hint_text_color,
            R.color.pregorange_sign_up_hint_text_color,
            R.color.purple_sign_up_hint_text_color,
            R.color.primecolor_sign_up_hint_text_color,
        ),
        com.base.libs.R.color.sign_up_text_color to ThemeColorInfo(
            R.color.green_sign_up_text_color,
            R.color.orange_sign_up_text_color,
            R.color.pregorange_sign_up_text_color,
            R.color.purple_sign_up_text_color,
            R.color.primecolor_sign_up_text_color,
        ),
        com.base.libs.R.color.app_primary_color to ThemeColorInfo(
            R.color.green_app_primary_color,
            R.color.orange_app_primary_color,
            R.color.pregorange_app_primary_color,
            R.color.purple_app_primary_color,
            R.color.primecolor_app_primary_color,
        ),
        com.base.libs.R.color.line_cell_floor to ThemeColorInfo(
            R.color.green_line_cell_floor,
            R.color.orange_line_cell_floor,
            R.color.pregorange_line_cell_floor,
            R.color.purple_line_cell_floor,
            R.color.primecolor_line_cell_floor,
        ),
        com.base.libs.R.color.lh_test_low to ThemeColorInfo(
            R.color.green_lh_test_low,
            R.color.orange_lh_test_low,
            R.color.pregorange_lh_test_low,
            R.color.purple_lh_test_low,
            R.color.primecolor_lh_test_low,
        ),
        com.base.libs.R.color.lh_test_high to ThemeColorInfo(
            R.color.green_lh_test_high,
            R.color.orange_lh_test_high,
            R.color.pregorange_lh_test_high,
            R.color.purple_lh_test_high,
            R.color.primecolor_lh_test_high,
        ),
        com.base.libs.R.color.lh_test_peak to ThemeColorInfo(
            R.color.green_lh_test_peak,
            R.color.orange_lh_test_peak,
            R.color.pregorange_lh_test_peak,
            R.color.purple_lh_test_peak,
            R.color.primecolor_lh_test_peak,
        ),
        com.base.libs.R.color.stable_temperature_curve_color_translate30 to ThemeColorInfo(
            R.color.green_stable_temperature_curve_color_translate30,
            R.color.orange_stable_temperature_curve_color_translate30,
            R.color.pregorange_stable_temperature_curve_color_translate30,
            R.color.purple_stable_temperature_curve_color_translate30,
            R.color.primecolor_stable_temperature_curve_color_translate30,
        ),
        com.base.libs.R.color.main to ThemeColorInfo(
            R.color.green_main,
            R.color.orange_main,
            R.color.pregorange_main,
            R.color.purple_main,
            R.color.primecolor_main,
        ),
        com.base.libs.R.color.main_transparent_4 to ThemeColorInfo(
            R.color.green_main_transparent_4,
            R.color.orange_main_transparent_4,
            R.color.pregorange_main_transparent_4,
            R.color.purple_main_transparent_4,
            R.color.primecolor_main_transparent_4,
        ),
        com.base.libs.R.color.main_transparent_8 to ThemeColorInfo(
            R.color.green_main_transparent_8,
            R.color.orange_main_transparent_8,
            R.color.pregorange_main_transparent_8,
            R.color.purple_main_transparent_8,
            R.color.primecolor_main_transparent_8,
        ),
        com.base.libs.R.color.main_transparent_10 to ThemeColorInfo(
            R.color.green_main_transparent_10,
            R.color.orange_main_transparent_10,
            R.color.pregorange_main_transparent_10,
            R.color.purple_main_transparent_10,
            R.color.primecolor_main_transparent_10,
        ),
        com.base.libs.R.color.main_transparent_20 to ThemeColorInfo(
            R.color.green_main_transparent_20,
            R.color.orange_main_transparent_20,
            R.color.pregorange_main_transparent_20,
            R.color.purple_main_transparent_20,
            R.color.primecolor_main_transparent_20,
        ),
        com.base.libs.R.color.main_transparent_40 to ThemeColorInfo(
            R.color.green_main_transparent_40,
            R.color.orange_main_transparent_40,
            R.color.pregorange_main_transparent_40,
            R.color.purple_main_transparent_40,
            R.color.primecolor_main_transparent_40,
        ),
        com.base.libs.R.color.aux to ThemeColorInfo(
            R.color.green_aux,
            R.color.orange_aux,
            R.color.pregorange_aux,
            R.color.purple_aux,
            R.color.primecolor_aux,
        ),
        com.base.libs.R.color.aux_4 to ThemeColorInfo(
            R.color.green_aux_4,
            R.color.orange_aux_4,
            R.color.pregorange_aux_4,
            R.color.purple_aux_4,
            R.color.primecolor_aux_4,
        ),
        com.base.libs.R.color.bmi_normal to ThemeColorInfo(
            R.color.green_bmi_normal,
            R.color.orange_bmi_normal,
            R.color.pregorange_bmi_normal,
            R.color.purple_bmi_normal,
            R.color.primecolor_bmi_normal,
        ),
        com.base.libs.R.color.bmi_abnormal to ThemeColorInfo(
            R.color.green_bmi_abnormal,
            R.color.orange_bmi_abnormal,
            R.color.pregorange_bmi_abnormal,
            R.color.purple_bmi_abnormal,
            R.color.primecolor_bmi_abnormal,
        ),
        com.base.libs.R.color.bmi_dash to ThemeColorInfo(
            R.color.green_bmi_dash,
            R.color.orange_bmi_dash,
            R.color.pregorange_bmi_dash,
            R.color.purple_bmi_dash,
            R.color.primecolor_bmi_dash,
        ),
        com.base.libs.R.color.bmi_range to ThemeColorInfo(
            R.color.green_bmi_range,
            R.color.orange_bmi_range,
            R.color.pregorange_bmi_range,
            R.color.purple_bmi_range,
            R.color.primecolor_bmi_range,
        ),
        com.base.libs.R.color.lh_main to ThemeColorInfo(
            R.color.green_lh_main,
            R.color.orange_lh_main,
            R.color.pregorange_lh_main,
            R.color.purple_lh_main,
            R.color.primecolor_lh_main
        ),
        com.base.libs.R.color.period_tip_bg to ThemeColorInfo(
            R.color.green_period_tip_bg,
            R.color.orange_period_tip_bg,
            R.color.pregorange_period_tip_bg,
            R.color.purple_period_tip_bg,
            R.color.primecolor_period_tip_bg
        ),
    )

}
