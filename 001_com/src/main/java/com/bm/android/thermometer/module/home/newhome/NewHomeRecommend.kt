/*
 * Renders the home page's horizontally paged row of recommendation cards, where each card is
 * either a logged-record recommendation or a course recommendation. NewHomeNewHomeRecommend draws
 * the header and pager and hands each page to HomeRecommendItem, which picks a card composable by
 * subtype. Each card keeps remembered state for background colour, title and icon, fills it in a
 * LaunchedEffect keyed on the item, and passes plain values plus a click lambda to a stateless
 * content composable. Clicks report an analytics event and navigate through ARouter, with the
 * course serialized to JSON by Gson.
 */
package com.bm.android.thermometer.module.home.newhome

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.User
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import cn.belvatix.be.model.bodystatus.SexInfo
import cn.belvatix.be.model.sa.ClientSaNames
import coil.compose.AsyncImage
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.base.libs.R as LibsR
import com.base.strings.femometer.R as StringsR
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.module.courses.homepage.CourseCover
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bodystatus.R as BodyStatusR
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * Preview entry point that currently renders an empty ImmersePage, so no card appears in the
 * preview.
 */
@Suppress("NAME_SHADOWING")
@PreviewDayNight
@Composable
private fun Pre_NewHomeRecommend() {
    ImmersePage(true) {
    }
}

@Composable
fun NewHomeNewHomeRecommend(list: List<HomeRecommendItem>) {
    // An empty list returns before the spacer and header are emitted, so the section takes no
    // space at all.
    if (list.isEmpty()) return
    HeightSpace(20.dp)
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp)) {
        Text(
            text = stringResource(id = StringsR.string.homepage_pull_window_recommendations),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            color = MyColorTheme.textMain
        )
        HeightSpace(height = 13.dp)
        // The page count is held in state keyed on the list, so a new list instance resets it to
        // the new size; the pager reads it lazily through the lambda below.
        val recommendSize = remember(list) { mutableIntStateOf(list.size) }
        val pagerState = rememberPagerState(pageCount = { recommendSize.intValue })
        // Pages are a fixed 122dp, the same width as both card contents, so several cards sit side
        // by side with 10dp gaps; pageIndex indexes the list directly, which relies on the page
        // count equalling list.size.
        HorizontalPager(state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                ,
            pageSize = PageSize.Fixed(122.dp),
            pageSpacing = 10.dp
        ) { pageIndex ->
            HomeRecommendItem(list[pageIndex],pageIndex)
        }
    }
}

@Composable
private fun HomeRecommendItem(item: HomeRecommendItem,position: Int) {
    // Dispatches on the item's subtype and forwards the page index, which the cards use only for
    // the 1-based analytics position.
    when (item) {
        is HomeRecommendItem.LogRecommend -> HomeRecommendCourseLogItem(item,position)
        is HomeRecommendItem.CourseRecommend -> HomeRecommendCourseItem(item,position)
    }
}

@Composable
private fun HomeRecommendCourseLogItem(recommend: HomeRecommendItem.LogRecommend, position: Int) {
    // The colour comes from the cover background of the last entry in courseInfoList, while the
    // click handler uses the first entry; a missing string, or one that parseColor rejects and
    // throws on, falls back to the fixed default colour.
    val bgColor = remember(recommend) {
        mutableIntStateOf(
            recommend.content.courseInfoList?.lastOrNull()?.course?.coverBackground?.let { str ->
                try {
                    android.graphics.Color.parseColor(str)
                } catch (e: Exception) {
                    -0x65862e
                }
            } ?: -0x65862e
        )
    }
    val context = LocalContext.current
    val titleStr = remember(recommend) {
        mutableStateOf("")
    }
    val imgRes = remember(recommend) {
        mutableStateOf<Int?>(null)
    }
    // Runs after the first composition, so the card first shows an empty title and the fallback
    // icon. Medical history is applied first, and a matching body-status branch then overwrites
    // it; for example, a PCOS user with an EMOTIONS record ends up with the mood title and icon.
    LaunchedEffect(key1 = recommend) {
        val item = recommend.content
        if (item.medicalHistory == User.MedicalHistory.PCOS.value) {
            titleStr.value = context.getString(StringsR.string.homepage_recommend_medical_history_pcos)
            imgRes.value = R.drawable.home_today_icon_pcos
        } else if (item.medicalHistory == User.MedicalHistory.ENDOMETRIOSIS.value) {
            titleStr.value =
                context.getString(StringsR.string.homepage_recommend_medical_history_endometrosis)
            imgRes.value = R.drawable.home_today_icon_endometriosis_new
        }
        when (item.bodyStatus?.type) {
            BodyStatus.StatusType.PREGNANT_FOOD_INFO -> {
                titleStr.value = context.getString(StringsR.string.homepage_recommend_diet_logged)
                // Food records are parsed from the status detail string; the icon comes from the
                // first food of the last record, and the image stays unchanged when there are no
                // records or foods.
                val face = RecordHelper.getInstance()
                    .getRecords<PregnantFoodInfo>(item.bodyStatus.detail, BodyStatus.StatusType.PREGNANT_FOOD_INFO)
                val pregnantFoodInfo = face?.lastOrNull() as PregnantFoodInfo?
                pregnantFoodInfo?.foods?.firstOrNull()?.let {
                    val type = PregnantFoodInfo.Food.fromValue(it)
                    imgRes.value = SymptomInfoHelper.getFoodIconByType(context, type)
                }
            }

            BodyStatus.StatusType.EMOTIONS -> {
                //心情日志推荐
                val face = RecordHelper.getInstance()
                    .getRecord<Emotions>(item.bodyStatus.detail, BodyStatus.StatusType.EMOTIONS)
                val emotions = face as Emotions
                // Formats the mood name into the title; an empty inheritedTypeList makes index 0
                // throw, which is caught and yields an empty title.
                titleStr.value = try {
                    String.format(
                        context.getString(StringsR.string.homepage_recommend_mood_logged),
                        context.getString(
                            SymptomInfoHelper.getMoodNameResByType(
                                context,
                                Emotions.InheritedEmotionType.fromValue(emotions.inheritedTypeList[0])
                            )
                        )
                    )
                } catch (e: Exception) {
                    ""
                }
                // The same index lookup for the icon; on failure it is set to null, which the call
                // below replaces with the default drawable.
                imgRes.value = try {
                    SymptomInfoHelper.getMoodIconByType(
                        context,
                        Emotions.InheritedEmotionType.fromValue(emotions.inheritedTypeList[0])
                    )
                } catch (e: Exception) {
                    null
                }
            }

            BodyStatus.StatusType.SEX -> {
                titleStr.value = context.getString(StringsR.string.homepage_recommend_sex_logged)
                val face = RecordHelper.getInstance()
                    .getRecords<SexInfo>(item.bodyStatus.detail, BodyStatus.StatusType.SEX)
                // Only the first sex record is inspected; the icon checks the NO_SEX contraceptive
                // measure first, then high sex drive, and otherwise shows the unprotected icon.
                val sexInfo = face?.firstOrNull() as SexInfo?
                sexInfo?.let {
                    imgRes.value =
                        if (it.contraceptiveMeasureList.contains(SexInfo.ContraceptiveMeasure.NO_SEX.value))
                            R.drawable.log_sex_icon_nosex
                        else if (it.isHighSexDrive)
                            R.drawable.log_sex_detail_libido
                        else
                            R.drawable.log_sex_icon_unprotected
                }
            }

            BodyStatus.StatusType.PERIOD -> {
                titleStr.value =
                    context.getString(StringsR.string.homepage_recommend_perioddetail_logged)
                val face = RecordHelper.getInstance()
                    .getRecord<MenstruationInfo>(item.bodyStatus.detail, BodyStatus.StatusType.PERIOD)
                val cramps = (face as MenstruationInfo).cramps
                // Only the three listed cramp values set an icon; any other value leaves imgRes as
                // it was, meaning a medical-history icon or null.
                when (cramps) {
                    MenstruationInfo.Cramps.MODERATE.value -> {
                        imgRes.value = R.drawable.log_period_cramp_icon_slight
                    }

                    MenstruationInfo.Cramps.SEVERE.value -> {
                        imgRes.value = R.drawable.log_period_cramp_icon_intense
                    }

                    MenstruationInfo.Cramps.DYING.value -> {
                        imgRes.value = R.drawable.log_period_cramp_icon_dying
                    }
                }
            }

            // These four status types set a fixed title and icon without reading the record
            // detail.
            BodyStatus.StatusType.OVULATION_TEST -> {
                titleStr.value = context.getString(StringsR.string.homepage_recommend_lh_logged)
                imgRes.value = R.drawable.home_today_icon_lh
            }

            BodyStatus.StatusType.MUCUS -> {
                titleStr.value = context.getString(StringsR.string.homepage_recommend_cm_logged)
                imgRes.value = R.drawable.home_today_icon_cm
            }

            BodyStatus.StatusType.OVULATION -> {
                titleStr.value = context.getString(StringsR.string.homepage_recommend_ovulation_logged)
                imgRes.value = R.drawable.home_today_icon_ovlation
            }

            BodyStatus.StatusType.PHYSICAL_SYMPTOMS -> {
                titleStr.value =
                    context.getString(StringsR.string.homepage_recommend_ovulationpain_logged)
                imgRes.value = R.drawable.log_symptom_body_icon_ovulation_pain
            }

            else -> {}
        }
    }
    // The analytics position is 1-based, so page 0 reports "1"; a missing course makes the
    // safe-call chain produce null, which toString turns into the text "null". Unlike the title
    // logic, medical history takes precedence over body status here.
    val click: () -> Unit = {
        val item = recommend.content
        FeoStatisticManager.getInstance().sensorClickRecommendCourse(
            (position + 1).toString(),
            item.courseInfoList.firstOrNull()?.course?.id.toString(),
            "0",
            if (item.bodyStatus != null) item.bodyStatus.type.name else "Unknown",
            "NewHomePage"
        )
        val course = item.courseInfoList.firstOrNull()?.course
        // pcos
        if (item.medicalHistory == User.MedicalHistory.PCOS.value) {
            //pcos推荐
            ARouter.getInstance().build("/course/slideSwipeUp")
                .withString("data", GsonUtil.getGson().toJson(course))
                .withBoolean("is_pcos", true)
                .withBoolean("boolean", false)
                .navigation()
        } else if (item.medicalHistory == User.MedicalHistory.ENDOMETRIOSIS.value) {
            //endometriosis推荐
            ARouter.getInstance().build("/course/slideSwipeUp")
                .withString("data", GsonUtil.getGson().toJson(course))
                .withBoolean("is_endometriosis", true)
                .withBoolean("boolean", false)
                .navigation()
        } else when (item.bodyStatus?.type) {
            // Food names and icons are mapped from the same last record in the same order, so
            // their indexes line up; they are wrapped in ArrayList so they can go to
            // withSerializable, and nothing navigates when there is no course.
            BodyStatus.StatusType.PREGNANT_FOOD_INFO -> {
                //饮食日志推荐
                val face = RecordHelper.getInstance()
                    .getRecords<PregnantFoodInfo>(item.bodyStatus.detail, BodyStatus.StatusType.PREGNANT_FOOD_INFO)
                val pregnantFoodInfo = face?.lastOrNull() as PregnantFoodInfo?
                val foodNames = ArrayList(pregnantFoodInfo?.foods?.map {
                    SymptomInfoHelper.getFoodNameResByType(
                        context,
                        PregnantFoodInfo.Food.fromValue(it)
                    )
                } ?: emptyList())
                val foodIcon = ArrayList(pregnantFoodInfo?.foods?.map {
                    SymptomInfoHelper.getFoodIconByType(
                        context,
                        PregnantFoodInfo.Food.fromValue(it)
                    )
                } ?: emptyList())
                if (course != null) {
                    jumpToSlideInsertPage(course) {
                        withSerializable("food_names", foodNames)
                        withSerializable("food_icons", foodIcon)
                    }
                }
            }

            BodyStatus.StatusType.EMOTIONS -> {
                //心情日志推荐
                val face = RecordHelper.getInstance()
                    .getRecord<Emotions>(item.bodyStatus.detail, BodyStatus.StatusType.EMOTIONS)
                val emotions = face as Emotions
                // Emotions navigate to the swipe-up page with the record serialized as "content"
                // and the "boolean" extra set to true, whereas the medical-history branches pass
                // false.
                ARouter.getInstance().build("/course/slideSwipeUp")
                    .withString("data", GsonUtil.getGson().toJson(course))
                    .withString("content", GsonUtil.getGson().toJson(emotions))
                    .withBoolean("boolean", true)
                    .navigation()
            }

            // These types share one route that carries no extras beyond what jumpToSlideInsertPage
            // adds.
            BodyStatus.StatusType.SEX,
            BodyStatus.StatusType.PERIOD,
            BodyStatus.StatusType.OVULATION_TEST,
            BodyStatus.StatusType.MUCUS,
            BodyStatus.StatusType.OVULATION,
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS,
            -> {
                if (course != null) {
                    jumpToSlideInsertPage(course)
                }
            }

            else -> {}
        }
    }
    // A null icon, from no matching branch or a failed lookup, falls back to a fixed body-status
    // drawable, so the card always shows an image.
    HomeRecommendCourseLogItemContent(
        bgColor = bgColor.intValue,
        title = titleStr.value,
        imageRes = imgRes.value ?: BodyStatusR.drawable.log_alcohol_btn_dizzy,
        click = click
    )
}

@Composable
internal fun HomeRecommendCourseLogItemContent(
    bgColor: Int,
    title: String,
    imageRes: Int,
    click: () -> Unit,
) {
    // Fixed 122x145dp card; the whole area is one click target.
    ConstraintLayout(
        modifier = Modifier.size(
            width = 122.dp,
            height = 145.dp
        ).nonInteractClick(onClick = click)
    ) {
        val (image, text, next) = createRefs()
        // Emitted first so the rounded background is drawn beneath the image and text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(bgColor),
                    RoundedCornerShape(12.dp)
                )
        )
        // The 66dp icon is centred horizontally 15dp from the top, so it ends at 81dp, just above
        // the text that starts at 82dp.
        Image(painter = painterResource(id = imageRes), contentDescription = "", modifier = Modifier
            .constrainAs(image) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top, 15.dp)
            }
            .size(66.dp))
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(parent.top, 82.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    // With 16dp margins on each side the text width is 122 - 32 = 90dp; longer
                    // titles wrap to two lines and then ellipsize.
                    width = Dimension.fillToConstraints
                },
            color = MyColorTheme.textMain,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Indicator pinned 11dp from the right edge and 9dp from the bottom.
        Image(
            painter = painterResource(id = R.drawable.home_recommendation_next),
            contentDescription = "",
            modifier = Modifier.constrainAs(next) {
                end.linkTo(parent.end, 11.dp)
                bottom.linkTo(parent.bottom, 9.dp)
            })
    }
}

@Composable
private fun HomeRecommendCourseItem(course: HomeRecommendItem.CourseRecommend, position: Int) {
    val context = LocalContext.current

    // These remember calls have no key, unlike the log card; when a new course arrives the
    // LaunchedEffect below re-runs and overwrites every value.
    val bgColor = remember {
        mutableIntStateOf(-0x65862e)
    }
    val imgRes = remember {
        mutableStateOf<Int?>(null)
    }
    val titleStr = remember {
        mutableStateOf("")
    }
    val courseUrl = remember {
        mutableStateOf<String?>(null)
    }
    LaunchedEffect(key1 = course) {
        val detail = course.content.courseDetail
        val which = course.content.course
        val marsCover = CourseCover(which)
        val showDetail = course.content.isDetailShow
        // When isDetailShow is set, the detail's cover background is used, otherwise the
        // CourseCover's; a string that parseColor rejects falls back to the default colour.
        bgColor.intValue = try {
            android.graphics.Color.parseColor(if (showDetail) detail?.coverBackground else marsCover.coverBackground)
        } catch (e: Exception) {
            -0x65862e
        }
        val contentType = course.content.course.contentType
        // The content type selects a small badge for text, slides or video; any other value gives
        // null, and the content composable then draws no badge.
        imgRes.value = when (contentType) {
            Course.ContentType.Text.value -> LibsR.drawable.course_icon_text
            Course.ContentType.Slide.value -> LibsR.drawable.course_icon_slides
            Course.ContentType.Video.value -> LibsR.drawable.course_icon_video
            else -> null
        }
        // Cover URL and title follow the same isDetailShow choice as the colour, so all three come
        // from one source; a null title becomes an empty string.
        if (showDetail) {
            courseUrl.value = detail?.coverImage
            titleStr.value = detail?.title ?: ""
        } else {
            courseUrl.value = marsCover.imageCover
            titleStr.value = marsCover.title ?: ""
        }
    }
    // In detail mode a PRIME-type course opens the subscription page for users without prime, and
    // anyone else goes to the video route with course and detail as JSON. Otherwise
    // CourseCover.openCourse gets the prime flag and handles navigation. Analytics runs after
    // navigation in every case and reports detail id 0 when there is no detail.
    val click = {
        val which = course.content
        val showDetail = which.isDetailShow
        val course = which.course
        val detail = which.courseDetail
        val marsCover = CourseCover(course)
        val prime = ProviderHelper.getUserStorage().isPrime
        if (showDetail) {
            if (!prime && course.type == Course.Type.PRIME.value) {
                KPrimeManager.goToSubscribeActivity(
                    ClientSaNames.EnterPrimeCenterSource.NewHomePage,
                    ClientSaNames.EnterPrimeCenterChannel.Course
                )
            } else {
                // The context is cast to Activity only if it is one; otherwise null is passed to
                // navigation.
                ARouter.getInstance()
                    .build("/course/video")
                    .withString("extra_course", GsonUtil.getGson().toJson(course))
                    .withString("extra_course_detail", GsonUtil.getGson().toJson(detail))
                    .withString("extra_source", "NewHomePage")
                    .navigation(context as? Activity)
            }
        } else {
            marsCover.openCourse(
                context,
                prime,
                ClientSaNames.EnterPrimeCenterChannel.Course,
                ClientSaNames.EnterPrimeCenterSource.NewHomePage
            )
        }
        FeoStatisticManager.getInstance().sensorClickRecommendCourse(
            (position + 1).toString(),
            course.id.toString(),
            (detail?.id ?: 0).toString(),
            "Unknown",
            "NewHomePage"
        )
    }
    HomeRecommendCourseItemContent(
        bgColor.intValue,
        courseUrl.value,
        imgRes.value,
        titleStr.value,
        click
    )
}

@Composable
internal fun HomeRecommendCourseItemContent(
    bgColor: Int,
    courseUrl: String?,
    imgRes: Int?,
    titleStr: String,
    click: () -> Unit
) {
    // Same 122x145dp footprint as the log card, so both fit the pager's fixed page size.
    ConstraintLayout(
        modifier = Modifier.size(
            width = 122.dp,
            height = 145.dp
        ).nonInteractClick(onClick = click)
    ) {
        val (image, play, text) = createRefs()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(bgColor),
                    RoundedCornerShape(12.dp)
                )
        )
        // Coil loads the cover URL, fitted without cropping and centred on all four sides of the
        // card.
        AsyncImage(
            model = courseUrl,
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        )
        // The badge is drawn only when a content type matched; it is anchored 4dp in from the
        // start and 4dp above the image's bottom edge.
        if (imgRes != null) {
            Image(
                painter = painterResource(id = imgRes),
                contentDescription = "play",
                modifier = Modifier.constrainAs(play) {
                    start.linkTo(parent.start, 4.dp)
                    bottom.linkTo(image.bottom, 4.dp)
                })
        }
        // The text fills the space between the image bottom and the card bottom, uses the fixed
        // TextMainLight colour rather than the theme colour, and shows sample text in preview
        // mode.
        Text(
            text = if (isPreviewMode()) {
                "Ovulation Factors: How to check for ovulation and 3 common causes"
            } else titleStr,
            modifier = Modifier.constrainAs(text) {
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(parent.bottom)
                top.linkTo(image.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            color = TextMainLight,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Builds the slides route with the course JSON, the source and the recommendation flag, then
 * applies the caller's Postcard block before navigating, so callers can add extras such as the
 * food lists; the default block adds none.
 */
private fun jumpToSlideInsertPage(course: Course, function: Postcard.() -> Unit = {}) =
    ARouter.getInstance()
        .build("/course/slides")
        .withString("extra_course", GsonUtil.getGson().toJson(course))
        .withString("extra_source", "NewHomePage")
        .withBoolean("is_recommendation_log_course", true)
        .apply { function.invoke(this) }
        .navigation()
