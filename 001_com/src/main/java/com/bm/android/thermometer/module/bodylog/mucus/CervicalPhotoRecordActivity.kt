/*
 * Shows the cervical mucus photos recorded for one day as a swipe-to-delete list and tells the
 * caller whether the list was emptied. onCreate reads the day's time from the intent and loads the
 * self member's MUCUS record through RecordHelper. LoadPageContent copies that record's uploaded
 * images into Compose state, and each RecordItem draws one image whose delete button asks the page
 * to filter it out of that state. When the last image is removed, isDeleteItem is set and finish()
 * returns RESULT_OK; every other exit returns RESULT_CANCELED. onCreate must run before
 * LoadPageContent reads cervicalMucus, except in preview mode, which uses sample images instead.
 */
package com.bm.android.thermometer.module.bodylog.mucus

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.BodyStatusDetail
import cn.belvatix.be.model.bodystatus.CervicalMucus
import coil.compose.AsyncImage
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.SingleBackBtn
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.RecordHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CervicalPhotoRecordActivity: Hilt_CervicalPhotoRecordActivity() {
    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cervicalMucus: CervicalMucus
    /**
     * Becomes true only after the last photo is removed from the list; finish() reads it to pick
     * the result code.
     */
    private var isDeleteItem: Boolean = false
    /**
     * Day key in milliseconds; defaults to the current time when the intent has no "timeInMills"
     * extra.
     */
    private var timeInMills = 0L

    @Inject
    lateinit var userStorage: UserStorage
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val record: BodyStatusDetail = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills,
            BodyStatus.StatusType.MUCUS)
        // The MUCUS lookup is cast directly, so a record of any other class throws
        // ClassCastException here.
        cervicalMucus = record as CervicalMucus
    }

    override fun finish() {
        // Every path that ends the page goes through here, including the title bar's back button,
        // so the caller sees RESULT_OK only after the list was emptied.
        setResult(if (isDeleteItem) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.finish()
    }

    @PreviewDayNight
    @Composable
    private fun Prev_PageContent() {
        // Wraps the preview in ImmersePage so the overridden page content renders as it would in
        // the activity.
        ImmersePage(true) {
            LoadPageContent()
        }
    }

    @Composable
    override fun GetBackground() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.milkWhiteBg)
        ) {
            // A strip as tall as the status bar, painted in the title bar's colour so that colour
            // reaches the top of the screen.
            Spacer(Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(MyColorTheme.milkSurfaceBg)
            )
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg)
        ) {
            ConstraintLayout(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp, horizontal = 15.dp)) {
                val (back, title) = createRefs()
                SingleBackBtn(modifier = Modifier
                    .constrainAs(back) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, 12.dp)
                    }
                    .size(36.dp)
                ) {
                    finish()
                }
                // Constrained between the back button and the end margin, so the title centres in
                // the remaining width.
                Text(text = getString(R.string.record_photos),
                    Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, 12.dp)
                        start.linkTo(back.end, 12.dp)
                    },
                    color = MyColorTheme.bigTitleColor,
                    fontSize = MyColorTheme.font_18,
                    textAlign = TextAlign.Center)
            }
            // A 0.5dp hairline that separates the fixed title bar from the list.
            Divider(modifier = Modifier.fillMaxWidth().height(0.5f.dp)
                .background(MyColorTheme.dividerColor))
        }
    }
    @Composable
    override fun LoadPageContent() {
        val isPreviewMode = isPreviewMode()
        // Seeded once and kept across recompositions; deletions replace this list and never modify
        // cervicalMucus. A null uploadedImages gives an empty page, which does not auto-finish,
        // because finish is only triggered by a deletion.
        val pageContentImages = remember {
            // The preview samples are stamped in Unix seconds, one and two hours before now.
            mutableStateOf(if (isPreviewMode) listOf<CervicalMucus.UploadedImage>(
                CervicalMucus.UploadedImage().apply {
                timestamp = (System.currentTimeMillis()/1000).toInt() - 3600
                url = ""
            }, CervicalMucus.UploadedImage().apply {
                timestamp = (System.currentTimeMillis()/1000).toInt() - 7200
                url = ""
            }) else (cervicalMucus.uploadedImages?: listOf<CervicalMucus.UploadedImage>()))
        }

        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp, horizontal = 15.dp)
        ) {
            items(pageContentImages.value) { record->
                RecordItem(record) {
                    /**
                     * Matches by timestamp, so every image sharing that second goes: deleting
                     * either 200 from [100, 200, 200] leaves [100].
                     */
                    val newList = pageContentImages.value.filter {
                        it.timestamp != record.timestamp
                    }
                    pageContentImages.value = newList
                    /**
                     * Emptying the list closes the page with RESULT_OK through isDeleteItem.
                     */
                    if (newList.isEmpty()) {
                        isDeleteItem = true
                        finish()
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun RecordItem(
        record: CervicalMucus.UploadedImage,
        deleteCallback: () -> Unit
    ) {
        // Holds the drag position: false is the resting anchor at 0 and true is the open anchor at
        // leftOffset.
        val offsetState = rememberSwipeableState(initialValue = false)
        // Converts -50dp to pixels for the anchors; at density 3 this gives -150f, so the image
        // can slide 150px left.
        var leftOffset = (-50).dp.value * LocalDensity.current.density
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.CenterEnd) {
            // Builds a full address from the record's relative url for the CERVICAL_MUCUS upload
            // type, recomputed only when the record changes.
            val uploadUrl = remember(record) {
                mutableStateOf<String?>(UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, record.url))
            }
            Box(modifier = Modifier
                .fillMaxSize()
                .offset {
                    // Shifts the image by the current swipe offset in whole pixels, from 0 when
                    // closed to leftOffset when open.
                    IntOffset(offsetState.offset.value.toInt(), 0)
                }
                .swipeable(
                    state = offsetState,
                    anchors = mapOf(0f to false, leftOffset to true),
                    orientation = Orientation.Horizontal)
            ) {
                AsyncImage(modifier = Modifier
                    .fillMaxSize(),
                    model = uploadUrl.value,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth)
                // A translucent bar across the top of the image that shows when the photo was
                // taken.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    val isPreviewMode = isPreviewMode()
                    // Formats the record's timestamp as hour and minute; preview mode shows a
                    // fixed "10:30" because it has no application instance to format with.
                    val timeStr = remember(record) {
                        mutableStateOf(if (isPreviewMode) "10:30" else TimeUtil.showHourMinuteFormat(BaseApplication.instance,
                        record.timestamp))
                    }
                    Text(text = timeStr.value, color = Color.White, fontSize = 12.sp)
                }
            }

            // A 50dp delete panel aligned to the end edge. With density 3 it sits at 0 - (-150) =
            // +150px while closed, fully off the right edge, and at -150 - (-150) = 0 when open,
            // flush with the edge.
            Box(modifier = Modifier
                .fillMaxHeight()
                .width(50.dp)
                .offset {
                    // The delete box follows the same swipe offset as the image, starting 50dp
                    // past the right edge, so the two move together while dragging.
                    IntOffset(
                        (offsetState.offset.value - leftOffset).toInt(),
                        0
                    )
                }
                .nonInteractClick {
                    // Deletes straight away without first swiping the row closed.
                    deleteCallback.invoke()
                }
                .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center) {
                // Trash icon taken from the shared base library's drawables.
                Image(painter = painterResource(
                    id = com.base.libs.R.drawable.btn_trash_normal), contentDescription = null)
            }
        }
    }
}
