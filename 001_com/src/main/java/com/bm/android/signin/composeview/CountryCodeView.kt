/*
 * Shows a read-only field with a country name and dial code, starting with the bare number until a
 * LaunchedEffect looks up the matching country name. Tapping only calls onRequestCountryCode, so
 * the caller must supply a new countryCode for the text to change.
 */
package com.bm.android.signin.composeview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.libs.R
import com.basic.controller.LanguageManager
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.bmtools.country.CountryManager

@Composable
fun CountryCodeInputView(countryCode: Int, onRequestCountryCode: () -> Unit) {
    // remember has no key, so this initial value is set once; the LaunchedEffect below updates the
    // text when countryCode changes.
    val text = remember { mutableStateOf(countryCode.toString()) }
    val context = LocalContext.current

    // Keyed on countryCode, so the lookup reruns whenever the caller passes a new code.
    LaunchedEffect(key1 = countryCode) {
        // Look up the country whose dialling code (spaces stripped) matches countryCode
        val country = CountryManager.getAllCountry(!LanguageManager.instance.isChinese())
                .firstOrNull { it.areaPhoneNumber?.replace(" ", "")?.toInt() == countryCode }

        // If no country matches, the name falls back to "United States" but the number shown is
        // still countryCode.
        val countryName = country?.name ?: "United States"
        // For example, a country named "Canada" with code 1 gives "Canada + 1".
        text.value = "%s + %d".format(countryName, countryCode)
    }

    Box(contentAlignment = Alignment.TopStart) {
        TextField(
                value = text.value,
                onValueChange = { },
                textStyle = TextStyle(fontSize = 15.sp),
                label = { },
                maxLines = 1,
                shape = RoundedCornerShape(4.dp),
                enabled = false,
                colors = TextFieldDefaults.textFieldColors(
                        disabledTextColor = MyColorTheme.textMain,
                        backgroundColor = colorResource(id = R.color.white),
                        disabledIndicatorColor = colorResource(id = R.color.transparent),
                        disabledLabelColor = colorResource(id = R.color.textHint2)
                ),
                modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .fillMaxWidth()
                        .height(60.dp)
                        .clickable { onRequestCountryCode() },
        )
    }
}
