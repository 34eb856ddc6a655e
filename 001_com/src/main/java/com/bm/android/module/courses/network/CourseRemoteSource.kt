/*
 * Fetches and updates course, lesson, like, progress, recommendation, doctor and search data for
 * the courses module by delegating to a CourseService proxy built from BaseRetrofitClient's
 * Retrofit instance. Each public method forwards its arguments to the matching service call,
 * sometimes adding fixed paging values, a language value from LanguageManager or a fallback user
 * type. Every returned Observable subscribes on the RxJava IO scheduler and delivers on the
 * Android main thread, so the request runs off the UI thread while subscribers may update views
 * directly. The Observables are cold, so no request is sent until a caller subscribes.
 */
package com.bm.android.module.courses.network

import android.content.Context

import cn.belvatix.be.model.CategoryCourseList
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseProgress
import cn.belvatix.be.model.Doctor
import cn.belvatix.be.model.RecommendCourse
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserCourse
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.course.CourseSearchResult
import cn.belvatix.be.model.course.CourseTagInfo

import com.basic.controller.LanguageManager
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 *   课程服务网络数据接口，获取课程服务端数据
 * @see [BaseRetrofitClient.getRetrofit]
 */
class CourseRemoteSource(val context: Context) {
    /**
     * Built once per instance from the Retrofit client for this context, and every method below
     * shares this proxy.
     */
    private var courseService = BaseRetrofitClient.getRetrofit(context).create(CourseService::class.java)

    /**
     * 课程服务相关接口
     */
    fun getCourseList(context: Context, userType: Short, contentType: Course.ContentType)
            : Observable<List<Course>> {
        // Always requests the first page (pageNo 0) with ten items, and sends the language value
        // LanguageManager reports for the context, so the list follows the app's current language.
        return courseService.getCourseList(10, 0,
                userType.toInt(),
                LanguageManager.getInstance().getLanguage(context),
                contentType.value.toInt()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCourseSectionList(context: Context, courseId: Int): Observable<List<CourseDetail>> {
        // Like getCourseList, this passes the current language so section text matches it;
        // courseId fills the {courseId} path segment, so 42 gives course/42/detail.
        return courseService.getCourseSectionList(courseId, LanguageManager.getInstance().getLanguage(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The arguments are passed in swapped order: courseDetailId becomes the path segment and
     * userId the user_id query.
     */
    fun addLessonReadNum(context: Context, userId: Int, courseDetailId: Int): Observable<ResponseBody> {
        return courseService.addLessonReadNum(courseDetailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * flag is passed through unchanged as the flag query parameter, so one endpoint serves both
     * the like and the unlike case.
     */
    fun likeOrUnlikeCourse(courseDetailId: Int, userId: Int, flag: Boolean)
            : Observable<ResponseBody> {
        return courseService.likeOrUnlikeCourse(courseDetailId, userId, flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getLikeStatus(courseDetailId: Int, userId: Int): Observable<ServerResponse> {
        return courseService.getLikeStatus(courseDetailId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getUserCourse(context: Context, userId: Int, userType: Short, contentType: Course.ContentType)
            : Observable<UserCourse> {
        // An unset user type falls back to the menstruation type
        val type = if (userType.toInt() == 0) UserType.MENSTRUATION.value else userType
        // type is sent as an Int, so userType 3 goes out as 3 while 0 is replaced first.
        // getRecommendCourse and getCategoryCourseList pass userType without this replacement, so
        // a 0 reaches the server there.
        return courseService.getUserCourse(userId, type.toInt(), contentType.value.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCourseProgress(context: Context, userId: Int, courseId: Int): Observable<List<CourseProgress>> {
        return courseService.getCourseProgress(userId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveCourseProgress(courseProgress: CourseProgress): Observable<ResponseBody> {
        return courseService.saveCourseProgress(courseProgress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getRecommendCourse(context: Context, userId: Int, userType: Short, contentType: Course.ContentType, min: Int, max: Int)
            : Observable<RecommendCourse> {
        // min and max go out as recommend_min and recommend_max with no check that min is at most
        // max.
        return courseService.getRecommendCourse(userId, userType.toInt(), contentType.value.toInt(), min, max)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDoctorList(context: Context, userId: Int, type: Doctor.Type): Observable<List<Doctor>> {
        // The argument order differs from getCourseList: here 0 is page_no and 10 is page_size, so
        // this also loads the first page of ten doctors.
        return courseService.getDoctorList(userId, 0, 10, type.value.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getDoctorCourseList(context: Context, doctorId: Int): Observable<List<Course>> {
        return courseService.getDoctorCourseList(doctorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCategoryCourseList(context: Context, userId: Int, userType: Short)
            : Observable<List<CategoryCourseList>> {
        return courseService.getCategoryCourseList(userId, userType.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCourseById(context: Context, courseId: Int): Observable<Course> {
        return courseService.getCourseById(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getPopularSearchCourse(context: Context, userId: Int, hot: Boolean): Observable<List<CourseTagInfo>> {
        return courseService.getPopularSearchCourse(userId, hot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun searchTagRelatedCourse(body: SearchRequest): Observable<CourseSearchResult> {
        return courseService.searchTagRelatedCourse(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
