package com.basic.event

/**
 * Which load a RefreshResultEvent reports on.
 */
enum class EventName {
    CourseLoad,
    TodayStoryLoad
}
