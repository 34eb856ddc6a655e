/*
 * Implements the course repository by forwarding nearly every Observable call unchanged to a
 * CourseRemoteSource built from the constructor context. The two cache methods serialise the given
 * list to JSON with the shared Gson instance and store it as one string through
 * SharePrefsWithCacheUtil. The two suspend lookups skip the remote source and call a Retrofit
 * CourseService directly. The remote source and the service are both created when the repository
 * is constructed, in that order. Later calls only pass the per-call context on to the remote
 * source.
 */
package com.bm.android.module.courses.data

import android.content.Context

import cn.belvatix.be.model.CategoryCourseList
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseProgress
import cn.belvatix.be.model.Doctor
import cn.belvatix.be.model.RecommendCourse
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserCourse

import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.module.courses.network.CourseRemoteSource
import com.bm.android.module.courses.network.CourseService
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * Course repository backed by the remote source, with local caching of course data.
 */
class DefaultCourseRepository(val context: Context) : CourseRepository {
    /**
     * This is a public var created once per repository, so a caller can replace the source all
     * forwarding methods use. It is built from the constructor context, not from the context
     * passed to each call.
     */
    var courseRemoteSource =  CourseRemoteSource(context)

    override fun getCourseList(context: Context, userType: Short, contentType: Course.ContentType): Observable<List<Course>> {
        return courseRemoteSource.getCourseList(context,userType,contentType)
    }

    override fun getCourseSectionList(context: Context, courseId: Int): Observable<List<CourseDetail>> {
        return courseRemoteSource.getCourseSectionList(context, courseId)
    }

    override fun addLessonReadNum(context: Context, userId: Int, courseDetailId: Int): Observable<ResponseBody> {
        return courseRemoteSource.addLessonReadNum(context, userId, courseDetailId)
    }

    override fun likeOrUnlikeCourse(courseDetailId: Int, userId: Int, flag: Boolean): Observable<ResponseBody> {
        return courseRemoteSource.likeOrUnlikeCourse(courseDetailId, userId, flag)
    }

    override fun getLikeStatus(courseDetailId: Int, userId: Int): Observable<ServerResponse> {
        return courseRemoteSource.getLikeStatus(courseDetailId, userId)
    }

    override fun getUserCourse(context: Context, userId: Int, userType: Short, contentType: Course.ContentType): Observable<UserCourse> {
        return courseRemoteSource.getUserCourse(context, userId, userType, contentType)
    }

    override fun getCourseProgress(context: Context, userId: Int, courseId: Int): Observable<List<CourseProgress>> {
        return courseRemoteSource.getCourseProgress(context, userId, courseId)
    }

    override fun saveCourseProgress(courseProgress: CourseProgress): Observable<ResponseBody> {
        return courseRemoteSource.saveCourseProgress(courseProgress)
    }

    override fun getRecommendCourse(context: Context, userId: Int, userType: Short,
                                    contentType: Course.ContentType, min:Int, max:Int): Observable<RecommendCourse> {
        return courseRemoteSource.getRecommendCourse(context, userId, userType, contentType, min, max)
    }

    override fun cacheCoursesData(cacheKey:String, courseList: List<Course>) {
        // The caller's key is used as is, and each call overwrites whatever list was stored under
        // that key before. For example, two calls with the same key leave only the second list's
        // JSON.
        SharePrefsWithCacheUtil.getInstance().setString("${cacheKey}",
                GsonUtil.getGson().toJson(courseList))
    }

    override fun cacheCoursesDetailData(context: Context, courseDetailList: List<CourseDetail>) {
        // The key joins a fixed prefix with the current language read from the passed context, so
        // each language keeps its own cached detail list. A later call in the same language
        // replaces the earlier one.
        SharePrefsWithCacheUtil.getInstance().setString("cache_course_detail${LanguageManager.getInstance().getLanguage(context)}",
                GsonUtil.getGson().toJson(courseDetailList))
    }

    override fun getDoctorList(context: Context, userId: Int, type: Doctor.Type) : Observable<List<Doctor>> {
        return courseRemoteSource.getDoctorList(context, userId, type)
    }

    override fun getDoctorCourseList(context: Context, doctorId: Int): Observable<List<Course>> {
        return courseRemoteSource.getDoctorCourseList(context, doctorId)
    }

    override fun getCategoryCourseList(context: Context, userId: Int, userType: Short): Observable<List<CategoryCourseList>> {
        return courseRemoteSource.getCategoryCourseList(context, userId, userType)
    }

    override fun getCourseById(context: Context, courseId: Int): Observable<Course> {
        return courseRemoteSource.getCourseById(context, courseId)
    }

    /**
     * Property initialisers run in declaration order, so this service is created during
     * construction after courseRemoteSource, even if no suspend method is ever called. It uses the
     * constructor context.
     */
    private val courseService = BaseRetrofitClient.getRetrofit(context).create(CourseService::class.java)

    /**
     * Unlike the Observable overload, this returns the Course directly. Any exception thrown by
     * the service call propagates to the calling coroutine.
     */
    override suspend fun getCourseById(courseId: Int): Course = courseService.fetchCourseById(courseId)

    /**
     * This returns the service's list unchanged; nothing here caches it or fills in an empty
     * result.
     */
    override suspend fun getSubCourseById(courseId: Int): List<Course> = courseService.getSubCourseById(courseId)


}
