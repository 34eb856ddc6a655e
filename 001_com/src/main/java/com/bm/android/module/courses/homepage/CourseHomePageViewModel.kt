/*
 * Loads the recommended courses for the home page and handles clicks on them. start() serves a
 * cached copy from per-user preferences when it was saved today; otherwise it asks the repository
 * and caches the JSON reply. showCourse turns the reply into CourseCover items, publishes them
 * through items, shows or hides the fragment, and posts a CourseLoad result event. Only one
 * request runs at a time: cancelRequest disposes the previous one, and also the current one when
 * the fragment is destroyed. gotoHome and openCourse handle navigation.
 */
package com.bm.android.module.courses.homepage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.RecommendCourse
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.EventName
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.RefreshResultEvent
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.module.courses.advanced.AdvancedCourseActivity
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.detail.CourseDetailActivity
import com.bm.android.module.courses.lesson.CoursesActivity
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import java.text.DateFormat

class CourseHomePageViewModel(
    private val context: Context,
    private val fragment: CourseHomePageFragment,
    private val coursesRepository: CourseRepository,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * Preference keys read and written through SharePrefsBindUserUtil, which holds the cache date,
     * the cached reply and the one-time bypass flag.
     */
    private val REFRESH_TIME = "course_refresh_time"
    private val NEW_COURSE_CACHE_KEY = "new_course_cache_key"
    private val NEED_CLEAR = "course_need_clear"

    /**
     * Starts as an empty list, so bindings never see a null list before the first load.
     */
    private val _items = MutableLiveData<List<CourseCover>>(ArrayList<CourseCover>())
    val items: LiveData<List<CourseCover>> = _items

    /**
     * Holds the dispose call for the latest subscription; it stays null until the first network
     * request.
     */
    private var cancelRequest: (() -> Unit)? = null

    init {
        // The fragment builds this view model itself, so onCleared never runs; a running request
        // is dropped when the fragment is destroyed instead.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancelRequest?.invoke()
        })
    }

    fun start() {

        val lastRefreshTime: String =
            SharePrefsBindUserUtil.getInstance().getString(REFRESH_TIME, "")

        // Today's date as a medium-format string in the default locale. The cache check compares
        // strings exactly, so a locale change on the same day gives a different string and forces
        // a fetch.
        val today: String = DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(System.currentTimeMillis())
        // Defaults to true, so the first start() with no stored flag skips the cache once. The
        // flag is then cleared so later calls can use the cache.
        val needClear = SharePrefsBindUserUtil.getInstance().getBoolean(NEED_CLEAR, true)
        if (needClear) {
            SharePrefsBindUserUtil.getInstance().setBoolean(NEED_CLEAR, false)
        }
        // For example, if the stored date equals today and the flag is already false, the cached
        // reply is shown and no request is made. If the cache is empty or cannot be parsed,
        // execution falls through to the network.
        if (lastRefreshTime == today && !needClear) {
            val cachedCourse: String =
                SharePrefsBindUserUtil.getInstance().getString(NEW_COURSE_CACHE_KEY, "")
            // Gson returns null for an empty string, so an empty cache counts as a miss.
            val course = GsonUtil.getGson().fromJson(cachedCourse, RecommendCourse::class.java)
            if (course != null) {
                showCourse(course)
                return
            }
        }

        // need update
        SharePrefsBindUserUtil.getInstance().setString(REFRESH_TIME, today)

        // Disposes any earlier request so two replies cannot both write the cache and the list.
        cancelRequest?.invoke()
        val request = coursesRepository.getRecommendCourse(
            context, userStorage.userId, 0,
            Course.ContentType.UNKNOWN, 3, 3
        )
            .subscribe({
                // A non-null reply is cached as JSON and shown. A null reply only posts a failed
                // CourseLoad result.
                if (it != null) {
                    SharePrefsBindUserUtil.getInstance()
                        .setString(NEW_COURSE_CACHE_KEY, GsonUtil.getGson().toJson(it))
                    //缓存起来每天需要刷新使用
                    showCourse(it)
                } else {
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            RefreshResultEvent(
                                false,
                                EventName.CourseLoad
                            )
                        )
                    )
                }
            }
                , {
                    // The error path posts the same failed result as a null reply and logs the
                    // throwable.
                    BelvatixEventBus.post(
                        BelvatixEvent(
                            RefreshResultEvent(
                                false,
                                EventName.CourseLoad
                            )
                        )
                    )
                    Logger.e("getRecommendCourse fail")
                    it.printStackTrace()
                })
        // Stored after subscribing, so the next start() or the fragment's destruction can dispose
        // this request.
        cancelRequest = { request.dispose() }
    }

    /**
     * Entries that carry a courseDetail use the context-taking CourseCover constructor; the others
     * wrap only info.course. A null recommendCourseInfo yields an empty list.
     */
    private fun showCourse(recommendCourse: RecommendCourse) {
        val coursesList = java.util.ArrayList<CourseCover>()
        if (recommendCourse.recommendCourseInfo != null) {
            for (info in recommendCourse.recommendCourseInfo!!) {
                if (info.courseDetail != null) {
                    coursesList.add(CourseCover(context, info))
                } else {
                    coursesList.add(CourseCover(info.course))
                }
            }
        }
        if (coursesList.isNotEmpty()) {
            // Only the final cover gets last set to true.
            coursesList.last().last = true
            _items.value = coursesList
            // Shows the fragment again if an earlier empty result hid it. commitAllowingStateLoss
            // lets the transaction run even after the state has been saved.
            if (fragment.isAdded && fragment.isHidden) {
                fragment.parentFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            }
            BelvatixEventBus.post(
                BelvatixEvent(
                    RefreshResultEvent(
                        true,
                        EventName.CourseLoad
                    )
                )
            )
        } else {
            // With no covers, the fragment is hidden, items keeps its previous list, and no result
            // event is posted.
            if (fragment.isAdded) {
                this.fragment.parentFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Looks up RedPointMe by reflection and calls click with its COURSE key. Any failure, such as
     * the class being absent, is printed and ignored, and navigation to the course center through
     * ARouter still happens.
     */
    fun gotoHome(view: View){
        try {
            val clazz = Class.forName("com.bm.android.thermometer.module.me.RedPointMe")
            val keyClazz = Class.forName("com.bm.android.thermometer.module.me.RedPointMe\$RedPointKey")
            val instance = clazz.getDeclaredMethod("getInstance").invoke(null)
            val click = clazz.getDeclaredMethod("click", keyClazz)
            click.invoke(instance, keyClazz.getDeclaredField("COURSE").get(null))

        } catch (e : Exception){
            e.printStackTrace()
        }

        ARouter.getInstance()
            .build("/course/center")
            .navigation()
    }

    /**
     * Skips clicks that CommonUtil.isFastDoubleClick reports as repeats. It then picks the
     * activity from the content type and a condition that reads as type == COURSE ||
     * (courseIsPrime && !prime), because && binds tighter. For example, a prime lesson opened by a
     * non-prime user goes to AdvancedCourseActivity or CoursesActivity instead of the player or
     * the detail screen.
     */
    fun openCourse(course: CourseCover) {
        if (CommonUtil.isFastDoubleClick()) {
            return
        }
        val prime = userStorage.isPrime
        if (course.contentType == Course.ContentType.Video.value) {
            if (course.type == CourseCover.TYPE.COURSE || course.courseIsPrime && !prime) {
                val intent = Intent(context, AdvancedCourseActivity::class.java)
                intent.putExtra("data", course.courseJson)
                intent.putExtra("boolean", true)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AdvancedCoursePlayerActivity::class.java)
                // This branch is reached only when the cover is not a COURSE and is not
                // prime-locked for this user, so it is opened unlocked.
                intent.putExtra("extra_course_locked", false)
                intent.putExtra("extra_course", course.courseJson)
                intent.putExtra("extra_course_detail", course.courseDetailJson)
                intent.putExtra("extra_source", "HomePage")
                context.startActivity(intent)
            }
        } else {
            if (course.type == CourseCover.TYPE.COURSE || course.courseIsPrime && !prime) {
                val intent = Intent(context, CoursesActivity::class.java)
                intent.putExtra("data", course.courseJson)
                intent.putExtra("boolean", true)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, CourseDetailActivity::class.java)
                intent.putExtra("extra_course", course.courseJson)
                intent.putExtra("extra_course_detail", course.courseDetailJson)
                intent.putExtra("extra_source", "HomePage")
                context.startActivity(intent)
            }
        }
    }

}
