/*
 * Turns a course or a single lesson into one tile model and, when the tile is tapped, opens the
 * screen that fits it. The secondary constructors flatten a Course, CourseDetail or CourseInfo
 * into display strings and flags, and serialize the source objects to JSON with Gson. The JSON
 * travels to the next screen as intent or router extras. openCourse first drops repeated taps and
 * logs a view statistic, then branches on contentType (video, slide, other), on TYPE, and on
 * whether the content is prime and the user is prime. The View overload forwards to the Context
 * one and then calls notifyContentPop.
 */
package com.bm.android.module.courses.homepage

import android.content.Context
import android.content.Intent
import android.view.View

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseInfo
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.CourseStatistic
import com.bm.android.module.courses.R
import com.bm.android.module.courses.advanced.AdvancedCourseActivity
import com.bm.android.module.courses.center.notifyContentPop
import com.bm.android.module.courses.detail.CourseDetailActivity
import com.bm.android.module.courses.lesson.CoursesActivity
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity

/**
 * courseJson and courseDetailJson hold Gson JSON of the source objects, or an empty string when
 * that object was not supplied; openCourse forwards them unchanged as extras.
 */
data class CourseCover(
    var id: Int,
    var type: TYPE,
    var contentType: Int,
    var imageCover: String,
    var title: String,
    var subTitle: String,
    var last: Boolean,
    var courseJson: String,
    var courseDetailJson: String,
    var author: String,
    var courseIsPrime: Boolean,
    var coverBackground: String? = null,
    var categoryId: Int = 0
) {

    /**
     * The Course constructors always set COURSE and the detail-based constructors always set
     * LESSON; openCourse uses this to choose between lesson screens and course screens.
     */
    enum class TYPE {
        COURSE,
        LESSON
    }

    /**
     * For video content, subTitle and author come from the doctor fields; otherwise they come from
     * description and authorName, with null becoming "". categoryId keeps its default of 0.
     */
    constructor(course: Course) : this(
        course.id,
        TYPE.COURSE,
        course.contentType,
        course.coverImage.orEmpty(),
        course.title,
        if (course.contentType == Course.ContentType.Video.value) {
            course.doctorDescription ?: ""
        } else {
            course.description.orEmpty()
        },
        false,
        GsonUtil.getGson().toJson(course),
        "",
        if (course.contentType == Course.ContentType.Video.value) {
            course.doctorName ?: ""
        } else {
            course.authorName.orEmpty()
        },
        course.type == Course.Type.PRIME.value,
        course.coverBackground
    )

    /**
     * Same mapping as the one-argument constructor, but it keeps categoryId, which the slide route
     * sends as its "data" extra.
     */
    constructor(course: Course, categoryId: Int) : this(
        course.id,
        TYPE.COURSE,
        course.contentType,
        course.coverImage.orEmpty(),
        course.title,
        if (course.contentType == Course.ContentType.Video.value) {
            course.doctorDescription ?: ""
        } else {
            course.description.orEmpty()
        },
        false,
        GsonUtil.getGson().toJson(course),
        "",
        if (course.contentType == Course.ContentType.Video.value) {
            course.doctorName ?: ""
        } else {
            course.authorName.orEmpty()
        },
        course.type == Course.Type.PRIME.value,
        course.coverBackground,
        categoryId
    )


    /**
     * A lesson built without its parent course, so courseJson and author stay empty. For non-video
     * content the subtitle is the lesson_to_course string formatted with the lesson's own title.
     */
    constructor(context: Context, courseDetail: CourseDetail) : this(
        id = courseDetail.id,
        type = TYPE.LESSON,
        contentType = courseDetail.contentType,
        imageCover = courseDetail.coverImage.orEmpty(),
        title = courseDetail.title,
        subTitle = if (courseDetail.contentType == Course.ContentType.Video.value) {
            courseDetail.introduction.orEmpty()
        } else {
            context.resources.getString(R.string.lesson_to_course, courseDetail.title)
        },
        last = false,
        courseJson = "",
        courseDetailJson = GsonUtil.getGson().toJson(courseDetail),
        author = "",
        courseIsPrime = courseDetail.type == Course.Type.PRIME.value,
        coverBackground = courseDetail.coverBackground
    )

    /**
     * Unlike the CourseDetail constructor, contentType comes from the parent course rather than
     * the lesson, and both JSON fields are filled.
     */
    constructor(context: Context, courseInfo: CourseInfo) : this(
        id = courseInfo.courseDetail.id,
        type = TYPE.LESSON,
        contentType = courseInfo.course.contentType,
        imageCover = courseInfo.courseDetail.coverImage.orEmpty(),
        title = courseInfo.courseDetail.title,
        subTitle = if (courseInfo.course.contentType == Course.ContentType.Video.value) {
            courseInfo.courseDetail.introduction.orEmpty()
        } else {
            context.resources.getString(R.string.lesson_to_course, courseInfo.courseDetail.title)
        },
        last = false,
        courseJson = GsonUtil.getGson().toJson(courseInfo.course),
        courseDetailJson = GsonUtil.getGson().toJson(courseInfo.courseDetail),
        author = "",
        courseIsPrime = courseInfo.courseDetail.type == Course.Type.PRIME.value,
        coverBackground = courseInfo.courseDetail?.coverBackground.orEmpty()
    )

    fun openCourse(
        context: Context,
        isPrime: Boolean,
        channel: ClientSaNames.EnterPrimeCenterChannel,
        source: ClientSaNames.EnterPrimeCenterSource,
        isSearchResult: Boolean = false,
        courseDetail: List<CourseDetail>? = null
    ) {
        // Ignores a tap that comes too soon after the previous one, so a double tap does not
        // launch two screens.
        if (CommonUtil.isFastDoubleClick()) return

        // The last argument reports a CoursePage source as "InsightPage", while the extras below
        // report it as "HomePage"; any other source is sent under its enum name.
        CourseStatistic.viewCourse(
            id,
            title,
            Course.ContentType.fromValue(contentType),
            false,
            if(source != ClientSaNames.EnterPrimeCenterSource.CoursePage) source.name else "InsightPage"
        )

        if (contentType == Course.ContentType.Video.value) {
            // A lesson opens directly unless it is prime content and the user is not prime
            if (type != TYPE.COURSE && (!courseIsPrime || isPrime)) {
                // Reached only for a lesson the user may open, for example type LESSON with
                // courseIsPrime false, or courseIsPrime true and isPrime true.
                val intent = Intent(context, AdvancedCoursePlayerActivity::class.java)
                intent.putExtra("extra_course_locked", false)
                intent.putExtra("extra_course", courseJson)
                intent.putExtra("extra_course_detail", courseDetailJson)
                intent.putExtra("extra_source", if(source != ClientSaNames.EnterPrimeCenterSource.CoursePage) source.name else "HomePage")
                context.startActivity(intent)
            } else {
                // Course tiles land here, and so do prime lessons for a non-prime user: for
                // example, type LESSON, courseIsPrime true and isPrime false opens the course page
                // instead of the player.
                val intent = Intent(context, AdvancedCourseActivity::class.java)
                intent.putExtra("data", courseJson)
                intent.putExtra("boolean", true)
                intent.putExtra("enter_center_channel", channel.value)
                intent.putExtra("enter_center_source", source.value)
                // The lesson list is serialized and attached only for search results, and only
                // when a list was actually passed in.
                if (isSearchResult && courseDetail != null) {
                    intent.putExtra("content", GsonUtil.getGson().toJson(courseDetail))
                }
                context.startActivity(intent)
            }
        } else if (contentType == Course.ContentType.Slide.value) {
            // A slide lesson (type LESSON) falls through and opens nothing; only a slide course
            // navigates, by router path, along with its categoryId.
            if (type == TYPE.COURSE) {
                ARouter.getInstance().build("/course/slides")
                    .withString("extra_course", courseJson)
                    .withInt("data", categoryId)
                    .withString("extra_source", if(source != ClientSaNames.EnterPrimeCenterSource.CoursePage) source.name else "HomePage")
                    .navigation()
            }
        } else {
            // Same access rule as the video branch: open the lesson directly unless it is prime
            // content and the user is not prime.
            if (type != TYPE.COURSE && (!courseIsPrime || isPrime)) {
                val intent = Intent(context, CourseDetailActivity::class.java)
                intent.putExtra("extra_course", courseJson)
                intent.putExtra("extra_course_detail", courseDetailJson)
                intent.putExtra("extra_source", if(source != ClientSaNames.EnterPrimeCenterSource.CoursePage) source.name else "HomePage")
                context.startActivity(intent)
            } else {
                // The fallback for courses and locked lessons; it carries the same extras as the
                // video course page but targets the general course screen.
                val intent = Intent(context, CoursesActivity::class.java)
                intent.putExtra("data", courseJson)
                intent.putExtra("boolean", true)
                intent.putExtra("enter_center_channel", channel.value)
                intent.putExtra("enter_center_source", source.value)
                if (isSearchResult && courseDetail != null) {
                    intent.putExtra("content", GsonUtil.getGson().toJson(courseDetail))
                }
                context.startActivity(intent)
            }
        }
    }

    fun openCourse(
        view: View,
        isPrime: Boolean,
        channel: ClientSaNames.EnterPrimeCenterChannel = ClientSaNames.EnterPrimeCenterChannel.Course,
        source: ClientSaNames.EnterPrimeCenterSource = ClientSaNames.EnterPrimeCenterSource.CoursePage,
        isSearchResult: Boolean = false,
        courseDetail: List<CourseDetail>? = null
    ) {
        openCourse(view.context, isPrime, channel, source, isSearchResult, courseDetail)
        // Runs after the navigation call in the Context overload returns, including when that call
        // returned early because of a double tap.
        notifyContentPop()
    }
}
