package com.bm.android.module.courses.center

/**
 * Card states that CourseInCenter derives from course status and progress.
 */
enum class State {
    DEFAULT,
    COMPLETE,
    COMMINGSOON,
    INPROGRESS,
}
