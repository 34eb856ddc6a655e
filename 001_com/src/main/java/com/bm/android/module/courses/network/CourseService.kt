/*
 * Declares the Retrofit HTTP endpoints of the course backend; Retrofit turns each method into a
 * request by filling @Path placeholders in the relative URL, appending @Query parameters and
 * serializing @Body objects. Most methods return an RxJava Observable that issues the request on
 * subscription, and CourseRemoteSource adds the threading. fetchCourseById and getSubCourseById
 * are suspend functions for coroutine callers that return the decoded body directly. Query names
 * mix camelCase and snake_case, such as userType here and user_type in getCategoryCourseList, and
 * each must stay exactly as written for the server to read it.
 */
package com.bm.android.module.courses.network

import cn.belvatix.be.model.CategoryCourseList
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.CourseProgress
import cn.belvatix.be.model.Doctor
import cn.belvatix.be.model.RecommendCourse
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.UserCourse
import cn.belvatix.be.model.course.CourseSearchResult
import cn.belvatix.be.model.course.CourseTagInfo

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户课程服务网络请求的接口
 */
interface CourseService {

    /**
     * With CourseRemoteSource's fixed paging this becomes course?pageSize=10&pageNo=0 followed by
     * the userType, language and content_type values.
     */
    @GET("course")
    fun getCourseList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("userType") userType: Int,
        @Query("language") language: Int,
        @Query("content_type") contentType: Int
    ): Observable<List<Course>>

    @GET("course/{courseId}/detail")
    fun getCourseSectionList(
        @Path("courseId") courseId: Int,
        @Query("language") language: Int
    ): Observable<List<CourseDetail>>

    /**
     * courseDetailId 7 and userId 3 give POST course/7/click?user_id=3.
     */
    @POST("course/{courseDetailId}/click")
    fun addLessonReadNum(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int
    ): Observable<ResponseBody>

    @POST("course/{courseDetailId}/like")
    fun likeOrUnlikeCourse(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int,
        @Query("flag") flag: Boolean
    ): Observable<ResponseBody>

    @GET("course/{courseDetailId}/like/status")
    fun getLikeStatus(
        @Path("courseDetailId") courseDetailId: Int,
        @Query("user_id") userId: Int
    ): Observable<ServerResponse>

    @GET("course/user_course/{userId}")
    fun getUserCourse(
        @Path("userId") userId: Int,
        @Query("userType") userType: Int,
        @Query("content_type") contentType: Int
    ): Observable<UserCourse>

    @GET("course/course_progress/{userId}/{courseId}")
    fun getCourseProgress(
        @Path("userId") userId: Int,
        @Path("courseId") courseId: Int
    ): Observable<List<CourseProgress>>

    /**
     * PUT sends the whole CourseProgress as the request body through the Retrofit client's
     * converter, and the raw ResponseBody is returned unparsed.
     */
    @PUT("course/course_progress")
    fun saveCourseProgress(@Body courseProgress: CourseProgress): Observable<ResponseBody>

    @GET("course/recommend/{userId}")
    fun getRecommendCourse(
        @Path("userId") userId: Int,
        @Query("userType") userType: Int,
        @Query("content_type") contentType: Int,
        @Query("recommend_min") min: Int,
        @Query("recommend_max") max: Int
    ): Observable<RecommendCourse>

    @GET("user/{user_id}/doctor")
    fun getDoctorList(
        @Path("user_id") userId: Int,
        @Query("page_no") pageNo: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: Int
    ): Observable<List<Doctor>>

    @GET("course/doctor/{doctor_id}")
    fun getDoctorCourseList(@Path("doctor_id") doctorId: Int): Observable<List<Course>>

    @GET("course/{user_id}/category/courses")
    fun getCategoryCourseList(
        @Path("user_id") userId: Int,
        @Query("user_type") userType: Int
    ): Observable<List<CategoryCourseList>>

    @GET("course/{course_id}")
    fun getCourseById(@Path("course_id") courseId: Int): Observable<Course>

    /**
     * Uses the same endpoint as getCourseById but as a suspend function: it returns the Course
     * directly and throws on a non-2xx response instead of emitting an error.
     */
    @GET("course/{course_id}")
    suspend fun fetchCourseById(@Path("course_id") courseId: Int): Course

    @GET("course/{course_id}/sub_course")
    suspend fun getSubCourseById(@Path("course_id") courseId: Int): List<Course>

    @GET("course/{user_id}/tag")
    fun getPopularSearchCourse(
        @Path("user_id") userId: Int,
        @Query("hot") hot: Boolean
    ): Observable<List<CourseTagInfo>>

    /**
     * The path has no placeholders, so all search criteria travel in the SearchRequest body.
     */
    @POST("search")
    fun searchTagRelatedCourse(@Body body: SearchRequest): Observable<CourseSearchResult>
}
