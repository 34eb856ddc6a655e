/*
 * Shows a searchable list of locations with an alphabetical quick index, and reports the one the
 * user picks before closing. The integer "config" extra picks the title, the analytics label and
 * the search hint. The items come either from a JSON "data" extra or from the country database's
 * children of the "id" extra. LoadPageContent sorts the items, derives the index letters and
 * passes both to LocationListPage, which filters by the search text and can scroll to a letter's
 * first match. Tapping a row sends a SelectLocationDown event carrying the config value, then
 * finishes the activity.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.thermometer.amazon.countryList.SelectLocationDown
import com.bm.android.thermometer.bmtools.country.CountryManager
import com.bm.android.thermometer.bmtools.country.LocationItem
import com.bm.android.thermometer.statistics.BaseStatisticsComponentActivity
import com.drake.channel.sendEvent

import kotlinx.coroutines.launch

class LocationListActivity : BaseStatisticsComponentActivity() {

    /**
     * Configs 1 and 2 get an empty label; any other value, including the default 0 when the extra
     * is absent, gets the fixed label.
     */
    override fun getActivityLabel() = when (intent.getIntExtra("config", 0)) {
        1, 2 -> ""
        else -> "白名单国家列表页"
    }

    @Composable
    override fun GetFixTitleBar() {
        // Read again here because the title bar is composed separately from the page content. The
        // same three-way choice as the label picks the title text.
        val config = intent.getIntExtra("config", 0)

        TitleBar(
            onBack = { this.finish() }
        ) {
            Text(
                text = when (config) {
                    1 -> stringResource(com.base.strings.femometer.R.string.promo_notifications_text11)
                    2 -> stringResource(com.base.strings.femometer.R.string.promo_notifications_text10)
                    else -> stringResource(com.base.strings.femometer.R.string.common_country_code)
                }
            )
        }
    }

    @Composable
    override fun LoadPageContent() {
        val config = intent.getIntExtra("config", 0)
        CountryManager.loadDB(this) // the lookup below reads location.db, open only after loadDB

        // A "data" extra takes priority over the database. If the JSON parses to null the list is
        // empty. Without "data", children of the "id" location (default 0) are looked up, and the
        // first argument is true whenever the language is not Chinese.
        val sources = if (intent.hasExtra("data")) GsonUtil.fromJsonArray(

            intent.getStringExtra("data"),
            LocationItem::class.java
        ) ?: emptyList()
        else CountryManager.getChildLocation(
            !LanguageManager.instance.isChinese(),
            intent.getIntExtra("id", 0)
        )

        // Chinese sorts by pinyin, otherwise by name. Because sortedBy orders null keys before
        // non-null ones, items missing the key come first.
        val locationItems = sources.sortedBy { if (LanguageManager.instance.isChinese()) it.pinyin else it.name }

        // Distinct upper-case initials used as the quick index
        val quickList = if (LanguageManager.instance.isChinese()) {
            // Items with a null key add no letter, and distinct keeps the first-seen order, which
            // is alphabetical after the sort. For example, names "algeria", "Austria" and "Brazil"
            // give ["A", "B"].
            locationItems.mapNotNull { it.pinyin?.get(0)?.uppercaseChar()?.toString() }.distinct()
        } else {
            locationItems.mapNotNull { it.name?.get(0)?.uppercaseChar()?.toString() }.distinct()
        }

        LocationListPage(config, locationItems, quickList)
    }

    /**
     * request is the config value passed along in the selection event. locationItems is already
     * sorted, and quickList holds the index letters built from the full, unfiltered list.
     */
    @Composable
    fun LocationListPage(
        request: Int,
        locationItems: List<LocationItem>,
        quickList: List<String>,
    ) {

        // Remembered, so the typed text survives recompositions. Each change to it recomposes this
        // function.
        var search by remember {
            mutableStateOf("")
        }

        // Not remembered, so it is rebuilt from locationItems on every recomposition. It always
        // reflects the current search text and keeps the sorted order.
        val locationListForShow = mutableStateListOf<LocationItem>()

        if (search.isEmpty()) {
            locationListForShow.addAll(locationItems)
        } else {
            // Matching is a case-insensitive substring test on the name only, even in Chinese mode
            // where sorting used pinyin. For example, "AN" matches "Japan" and "France". Items
            // with a null name never match.
            val filter = locationItems.filter {
                it.name?.lowercase()?.contains(search.lowercase()) == true
            }
            locationListForShow.addAll(filter)
        }

        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(com.base.libs.R.color.background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Every edit writes the new text into search, which triggers the recomposition that
            // refilters the list.
            MiratecTextField(
                text = search,
                onTextChanged = {
                    search = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .height(35.dp)
                    .border(
                        1.dp,
                        colorResource(com.base.libs.R.color.border),
                        shape = RoundedCornerShape(20.dp)
                    ),
                placeHolder = {
                    Text(
                        text = stringResource(
                            id = when (request) {
                                // Only request 0 shows the country-specific hint. Every other
                                // request shows the generic search hint.
                                0 -> com.base.strings.femometer.R.string.common_search_country

                                else -> com.base.strings.femometer.R.string.discovery_button_search
                            }
                        ),
                        color = colorResource(com.base.libs.R.color.textHint),
                        fontSize = 14.sp
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null
                    )
                },
                textStyle = TextStyle(fontSize = 14.sp),
                singLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = colorResource(com.base.libs.R.color.textMain),
                    backgroundColor = colorResource(com.base.libs.R.color.background),
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    state = scrollState

                ) {
                    // Rows are addressed by index into the filtered list, so an index from
                    // indexOfFirst below is valid for scrolling.
                    items(locationListForShow.size) {

                        val locationItem = locationListForShow[it]

                        Column(
                            modifier = Modifier.clickable {
                                // The event carries the request value along with the item, so a
                                // receiver can tell which kind of selection this answers. The
                                // activity closes right after, and the result is delivered only
                                // through this event.
                                sendEvent(SelectLocationDown(request, locationItem))
                                finish()
                            },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Text(
                                text = locationItem.name.toString(),
                                modifier = Modifier.padding(vertical = 12.dp),
                                color = colorResource(com.base.libs.R.color.textMain),
                                fontSize = 16.sp
                            )

                            // A 1 dp line under each row separates the entries.
                            Divider(
                                modifier = Modifier
                                    .height(1.dp)
                                    .background(colorResource(com.base.libs.R.color.divider))
                            )
                        }
                    }
                }


                // Drawn after the LazyColumn inside the same Box, so the letter column sits on top
                // of the list at its right edge.
                Column(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Letters come from the full list, so a letter can still appear when the
                    // current search has removed every item that starts with it.
                    quickList.forEach { letter ->

                        Text(
                            text = letter,
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .clickable {

                                    // Scroll to the first item whose initial matches the tapped letter
                                    val index = locationListForShow.indexOfFirst {
                                        (if (LanguageManager.instance.isChinese()) it.pinyin?.get(
                                            0
                                        )
                                            ?.uppercaseChar()?.toString()
                                        else
                                            it.name?.get(0)?.uppercaseChar()?.toString()) == letter

                                    }

                                    // indexOfFirst returns -1 when no filtered item has that
                                    // initial, and in that case the tap does nothing.
                                    if (index > -1) {
                                        coroutineScope.launch {
                                            // animateScrollToItem is a suspend function, so it
                                            // runs in the composition-bound scope. That scope is
                                            // cancelled when this content leaves the composition.
                                            scrollState.animateScrollToItem(index)
                                        }
                                    }

                                },
                            color = colorResource(com.base.libs.R.color.main_blue),
                            fontSize = 14.sp
                        )


                    }
                }
            }
        }
    }
}
