/*
 * Declares the course data contract used by the course screens. Most calls return an RxJava
 * Observable for a remote query or action: courses, sections, progress, likes, doctors and
 * recommendations. Two methods write course lists to a local cache and return nothing. The course
 * lookup by id comes both as an Observable and as a suspend function.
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

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * Main entry point for accessing course data.
 */
interface CourseRepository {
    fun getCourseList(context: Context, userType:Short, contentType: Course.ContentType): Observable<List<Course>>
    fun getCourseSectionList(context: Context, courseId: Int): Observable<List<CourseDetail>>
    fun addLessonReadNum(context: Context, userId:Int, courseDetailId: Int): Observable<ResponseBody>
    fun likeOrUnlikeCourse(courseDetailId: Int, userId:Int, flag: Boolean): Observable<ResponseBody>

    fun getLikeStatus(courseDetailId: Int, userId:Int): Observable<ServerResponse>

    fun getUserCourse(context: Context, userId: Int, userType: Short, contentType: Course.ContentType): Observable<UserCourse>
    fun getCourseProgress(context: Context, userId: Int, courseId: Int): Observable<List<CourseProgress>>

    fun saveCourseProgress(courseProgress: CourseProgress): Observable<ResponseBody>

    /**
     * The min and max bounds are passed through with the user and content filters; this contract
     * does not define what they limit.
     */
    fun getRecommendCourse(context: Context, userId:Int, userType:Short, contentType: Course.ContentType,
                           min:Int,max:Int): Observable<RecommendCourse>



    /**
     * The caller chooses the cache key, so the same list can be stored under different keys.
     */
    fun cacheCoursesData(cacheKey:String,courseList: List<Course>)

    /**
     * No key is passed here, so the implementation derives the key itself from the context.
     */
    fun cacheCoursesDetailData(context: Context,courseDetailList: List<CourseDetail>)


    fun getDoctorList(context: Context, userId: Int, type: Doctor.Type) : Observable<List<Doctor>>

    fun getDoctorCourseList(context: Context, doctorId: Int): Observable<List<Course>>

    fun getCategoryCourseList(context: Context, userId: Int, userType: Short): Observable<List<CategoryCourseList>>
    fun getCourseById(context: Context, courseId: Int): Observable<Course>
    /**
     * This overload takes no Context, so an implementation must get what it needs from its own
     * state.
     */
    suspend fun getCourseById(courseId: Int): Course
    suspend fun getSubCourseById(courseId: Int): List<Course>
}
