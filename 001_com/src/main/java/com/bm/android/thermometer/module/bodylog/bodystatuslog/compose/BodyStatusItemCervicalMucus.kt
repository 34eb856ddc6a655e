/*
 * Renders a card for logging cervical mucus on a selected date. A LaunchedEffect loads that day's
 * record and fills three pieces of state: the record, the extra symptoms, and the first uploaded
 * image. The layout reads these states. SymptomCategoryInfo edits the record in place and saves it
 * through updateBodyStatusDataWithMutex. Irregular types are stored as one bit mask that joins the
 * outside choices with the extra-group choices. The lower assistant section shows the latest photo
 * and starts a camera or gallery upload; both upload paths open CMAssistantActivity with the
 * selected time under "timeInMills", the same key the ARouter pages receive.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.CervicalMucus
import coil.compose.AsyncImage
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.enums.ImageFrom
import com.bm.android.thermometer.module.calendar.record.CMAssistantActivity
import com.bm.android.thermometer.module.calendar.widgets.AlertCM
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.Date

/**
 * Day/night preview that only draws an empty immersive page, so no record loading or ARouter code
 * runs in the preview.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusCervicalMucus() {
    ImmersePage(immerse = true) {
    }
}

/**
 * Shows the card for selectDate; callers raise dataChangedCount to force a reload of the same date
 * after the data changes elsewhere.
 */
@Composable
fun BodyStatusItemCervicalMucus(dataChangedCount: Int, selectDate: Date) {
    // Built once for the life of this composable and not keyed on the date, so group definitions
    // and their selection state live in this one object.
    val info = remember { getOutsideCervicalMucusCategory() }
    // Click lambdas created in earlier compositions read selectTime.value when they run, so they
    // always navigate with the current date, not the date from when they were created.
    val selectTime = rememberUpdatedState(newValue = selectDate.time)

    // Keyed on selectDate, so changing the date resets this to loading at once, and the category
    // UI shows its loading state until the effect below finishes.
    val recordState = remember(selectDate) {
        mutableStateOf<DataLoad<CervicalMucus>>(value = DataLoad.loading())
    }
    // Not keyed on the date, so the previous day's image stays visible until the effect replaces
    // it with the new day's first image or null.
    val uploadCmRecord =
        remember {
            mutableStateOf<CervicalMucus.UploadedImage?>(null)
        }
    val extraSymptomList = remember { mutableStateOf(listOf<SymptomInfo>()) }

    // Reruns when either the date or the change counter changes; Compose cancels a run that is
    // still in progress when the keys change.
    LaunchedEffect(key1 = selectDate, key2 = dataChangedCount) {
        // Irregular types form a bit mask, and an item counts as selected only when all its bits
        // are set in the mask. For example, irregularType 5 selects items of type 1 and 4 but not
        // 2. Texture and volume each map to a single selected type. The extra provider applies the
        // same mask test to the moreCategory extra groups.
        val loadInfo = initCategorySelectInfoByBodyStatus<CervicalMucus>(
            selectDate = selectDate,
            category = info,
            outsideSelectMapProvider = {
                mapOf(
                    CervicalMucus.Texture::class to listOf(it.texture),
                    CervicalMucus.Volume::class to listOf(it.volume),
                    CervicalMucus.IrregularType::class to (info.group.firstOrNull { g -> g.key == CervicalMucus.IrregularType::class }?.groupItem?.filter { g ->
                        (g.type and it.irregularType) == g.type
                    }?.map { g ->
                        g.type
                    } ?: listOf())
                )
            },
            extraSelectMapProvider = {
                mapOf(
                    CervicalMucus.IrregularType::class to (info.moreCategory?.extraGroupInfo?.firstOrNull { g ->
                        g.key == CervicalMucus.IrregularType::class
                    }?.groupItem?.filter { g ->
                        (g.type and it.irregularType) == g.type
                    }?.map { g ->
                        g.type
                    } ?: listOf())
                )
            }
        )
        // Publishing the result ends the loading state and refreshes the extra-symptom summary in
        // the header.
        recordState.value = loadInfo.record
        extraSymptomList.value = loadInfo.extraSelect

        // Loading and failed results give null here, which hides the photo preview.
        val successRecord =
            recordState.value as? DataLoad.DataLoadSuccess<CervicalMucus>
        // Only the first uploaded image is shown; any later images are reached through the records
        // page.
        uploadCmRecord.value = successRecord?.value?.uploadedImages?.firstOrNull()
    }

    // The first padding sits outside the rounded background and spaces the card from the screen
    // edges; the second padding insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 12.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(size = 15.dp)
            )
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.confirmovulation_text_cervicalmucus),
                fontSize = 16.sp,
                lineHeight = 19.sp,
                fontWeight = FontWeight.Medium,
                color = MyColorTheme.textMain,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            WidthSpace(width = 4.dp)
            BodyStatusItemQA(stringResource(id = com.base.strings.femometer.R.string.calendar_text_cm_explantion))

            // The weighted spacer pushes the "more" entry to the right end of the header row.
            Spacer(modifier = Modifier.weight(weight = 1f))

            // Opens the full detail page for the current date and records a click event.
            OutsideSymptomCategoryMoreUI(extraSymptom = extraSymptomList.value) {
                goToCMDetailPage(selectTime = selectTime.value)
                traceEvent("ClickCMAddMore")
            }
        }
        HeightSpace(height = 20.dp)

        // isLoading is read from recordState, which is reset when the date changes, so stale
        // selections are not editable while the new day loads.
        SymptomCategoryInfo(
            category = info,
            isLoading = recordState.value is DataLoad.DataLoading,
            categoryChanged = { group, symptom ,add->
                val recorded =
                    recordState.value as? DataLoad.DataLoadSuccess<CervicalMucus>
                val record = recorded?.value ?: CervicalMucus()
                var outsideSolution: Pair<String, String>? = null

                when (group.key) {
                    // Texture is a single choice: the first selected type, or 0 when the user
                    // clears the selection.
                    CervicalMucus.Texture::class -> { // texture
                        record.texture = group.selected.firstOrNull()?.type ?: 0
                        outsideSolution =
                            "FMDeleteCM_texture" to symptom.type.toString()
                    }

                    CervicalMucus.Volume::class -> {
                        record.volume = group.selected.firstOrNull()?.type ?: 0
                        outsideSolution =
                            "FMDeleteCM_flow" to symptom.type.toString()
                    }

                    CervicalMucus.IrregularType::class -> {
                        // ORs every selected irregular item into one mask. For example, selecting
                        // types 1 and 4 gives 5; an empty selection gives 0.
                        record.irregularType = group.selected.fold(0) { total, next -> total or next.type }
                        outsideSolution =
                            "FMDeleteCM_abnormal" to symptom.type.toString()
                    }
                }
                var extraTotal = 0
                extraSymptomList.value.forEach {
                    // Extra-group types are ORed back in so that editing the outside group keeps
                    // irregular bits chosen on the detail page. For example, outside 1 plus extra
                    // 8 stores 9.
                    extraTotal = extraTotal or it.type
                }

                record.irregularType = record.irregularType or extraTotal

                updateBodyStatusDataWithMutex(record, selectDate.time, info.statusType)
                if(add&&outsideSolution!=null) {
                    // Sent only when add is true and the group key matched one of the three known
                    // groups; any other key leaves outsideSolution null and skips the event.
                    traceEvent("DeleteCM", outsideSolution)
                }
            }
        )

        HeightSpace(height = 15.dp)

        Divider(
            color = MyColorTheme.dividerColor,
            thickness = 0.5.dp
        )
        HeightSpace(height = 15.dp)

        // The records link opens the photo records page for the current date and logs its own
        // event.
        BodyStatusItemCervicalMucusAssistant(
            image = uploadCmRecord.value,
            selectTime = selectTime.value,
            recordClick = {
                ARouter.getInstance()
                    .build("/bodystatus/cervicalPhoto/record")
                    .withLong("timeInMills", selectTime.value)
                    .navigation()
                traceEvent("ClickCMRecords")
            }
        )
    }
}

/**
 * Passes the user storage's extra value as the edit source, together with the selected time, to
 * the detail route.
 */
private fun goToCMDetailPage(selectTime: Long) {
    ARouter.getInstance()
        .build("/bodystatus/cervical")
        .withString(
            "edit_bodystatus_source",
            ProviderHelper.getUserStorage().extra
        )
        .withLong("timeInMills", selectTime)
        .navigation()
}

/**
 * Lays out a header with a records link, a photo strip and an upload button. The link and the
 * photo strip appear only when an image exists; the upload button is always shown.
 */
@Composable
private fun BodyStatusItemCervicalMucusAssistant(
    image: CervicalMucus.UploadedImage?,
    selectTime: Long,
    recordClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.log_cm_ico_assistant),
                contentDescription = null,
                modifier = Modifier.size(size = 15.dp),
                contentScale = ContentScale.FillWidth
            )
            WidthSpace(width = 8.dp)

            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.cm_assistant),
                color = MyColorTheme.textMain,
                lineHeight = 17.sp,
                fontSize = 14.sp
            )

            Spacer(modifier = Modifier.weight(weight = 1f))

            // With no uploaded image there is nothing to list, so the records link is hidden.
            if (image != null) {
                Row(
                    modifier = Modifier.nonInteractClick { recordClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.sym_cm_records),
                        color = MyColorTheme.textMain,
                        fontSize = 13.sp
                    )

                    WidthSpace(width = 5.dp)

                    Image(
                        painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
                        contentDescription = null,
                        modifier = Modifier.size(size = 17.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }

        if (image != null) {
            HeightSpace(height = 15.dp)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .clip(shape = RoundedCornerShape(size = 6.dp)),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The full URL is rebuilt only when a different image object is passed in, by
                // resolving image.url with the cervical mucus upload type.
                val imageUrl = remember(image) {
                    mutableStateOf(
                        UriUtil.getFullUrl(
                            UploadInfo.Type.CERVICAL_MUCUS,
                            image.url
                        )
                    )
                }

                // Coil loads the image asynchronously and scales it to the 90 dp box, clipped to
                // its rounded corners.
                AsyncImage(
                    model = imageUrl.value,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )

                // Because the Box aligns content to BottomCenter, this translucent strip overlays
                // the bottom of the photo and shows the upload time.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.Black.copy(alpha = 0.35f))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val preview = isPreviewMode()
                    // Preview mode shows a fixed time, so preview rendering never calls TimeUtil
                    // with BaseApplication.instance. Keyed on image, so the formatted time is
                    // recomputed when a different image is passed in.
                    val timeText = remember(image, preview) {
                        mutableStateOf<String>(
                            value = if (preview) {
                                "10:30"
                            } else {
                                TimeUtil.showHourMinuteFormat(
                                    BaseApplication.instance,
                                    image.timestamp
                                )
                            }
                        )
                    }
                    Text(
                        text = timeText.value,
                        fontSize = 12.sp,
                        color = Color.White
                    )
                }
            }
        }

        // Spacing is smaller under the photo strip than under the bare header so the upload button
        // sits at a similar visual distance in both layouts.
        HeightSpace(height = if (image != null) 10.dp else 15.dp)

        // The context is read during composition because the click lambda below cannot read
        // composition locals.
        val context = LocalContext.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(if (isDarkMode()) 0xFF342B37 else 0xFFF4F6F9),
                    shape = RoundedCornerShape(size = 6.dp)
                )
                .nonInteractClick {
                    // Contexts that are not a FragmentActivity skip the picker dialog, but the
                    // click event is still traced.
                    val activity = context as? FragmentActivity
                    activity?.let {
                        addCMRecord(activity = it, timeInMills = selectTime)
                    }
                    traceEvent("ClickCMUploadPhoto")
                }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.bm.android.thermometer.R.drawable.cm_icon_upload),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.FillWidth
            )
            WidthSpace(width = 5.dp)
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.cm_assistant_upload_photo),
                color = Color(if (isDarkMode()) 0xFF827885 else 0xFF8C8D92),
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Shows an AlertCM chooser for the selected time. The camera choice opens CMAssistantActivity with
 * only the time, while the gallery choice first picks media and then passes its path along with
 * the time. Any other ImageFrom value does nothing.
 */
private fun addCMRecord(activity: FragmentActivity, timeInMills: Long) {
    val cm = AlertCM(context = activity)
    cm.setOnPhotoChooseListener {
        when (it) {
            ImageFrom.CAMERA -> { //camera
                val intent = Intent(activity, CMAssistantActivity::class.java)
                intent.putExtra("timeInMills", timeInMills)
                activity.startActivity(intent)
            }

            ImageFrom.GALLERY -> { // gallery
                PictureSelectorHelper.openGallery(
                    activity, 1, false,
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null or empty result starts nothing, so the user stays on the
                            // current screen.
                            if (result != null && result.isNotEmpty()) {
                                val intent = Intent(activity, CMAssistantActivity::class.java)
                                // Only the first picked item is used; its real path is what
                                // CMAssistantActivity receives.
                                intent.putExtra("path", result[0].realPath)
                                intent.putExtra("timeInMills", timeInMills)
                                activity.startActivity(intent)
                            }
                        }

                        // Cancelling the gallery starts no activity and leaves the dialog flow
                        // finished.
                        override fun onCancel() {}
                    })
            }

            else -> {}
        }
    }
    // Nothing is shown until this call; the listener above must be set before it so that a choice
    // is handled.
    cm.show(null)
}
