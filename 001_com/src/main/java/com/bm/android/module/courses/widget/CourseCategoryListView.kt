/*
 * Stacks one CourseCategoryView per category list fetched from CourseRepository for the current
 * user, and shows placeholder views while loading. The constructor and refresh both add one
 * skeleton view for each CourseCategory whose value is above zero. On success those are replaced
 * by the real lists; on error the view is left empty. Detaching cancels the load. Because
 * pendingRepository is cleared only when a load finishes, a load cut off this way is restarted on
 * the next attach.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import cn.belvatix.be.model.CategoryCourseList
import cn.belvatix.be.model.CategoryCourseList.CourseCategory

import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@AndroidEntryPoint
class CourseCategoryListView : Hilt_CourseCategoryListView {
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        orientation = VERTICAL

        for (i in CourseCategory.values()) {
            // Categories with a value of 0 or below get no placeholder.
            if (i.value <= 0) continue
            addView(CourseCategoryView(context))
        }
    }
    @Inject
    lateinit var userStorage: UserStorage

    private var load: Disposable? = null
    private var pendingRepository: CourseRepository? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (load == null) pendingRepository?.let { refresh(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        load?.dispose()
        load = null
    }

    fun refresh(coursesRepository: CourseRepository) {
        // Cancels any earlier load so that its result cannot overwrite this one.
        load?.dispose()
        removeAllViews()

        //初始化骨架
        for (i in CourseCategory.values()) {
            if (i.value <= 0) continue
            addView(CourseCategoryView(context))
        }

        // 实际数据加载
        pendingRepository = coursesRepository
        // Both callbacks change child views, so this stream must emit on the main thread.
        load = coursesRepository.getCategoryCourseList(context, userStorage.userId, userStorage.type)
            .subscribe(
                { categoryCourseList ->
                    pendingRepository = null
                    setCategoryCourseList(categoryCourseList)
                },
                { error ->
                    pendingRepository = null
                    Logger.e(TAG + error.message)
                    removeAllViews()
                })
    }

    private fun setCategoryCourseList(categoryCourseList: List<CategoryCourseList>) {
        // Drops the placeholders, so the number of rows follows the server list rather than the
        // enum count.
        removeAllViews()
        for (item in categoryCourseList) {
            addView(CourseCategoryView(context).apply { refresh(item, userStorage.isPrime) })
        }
    }

    companion object {
        const val TAG = "CourseCategoryListView"
    }
}
