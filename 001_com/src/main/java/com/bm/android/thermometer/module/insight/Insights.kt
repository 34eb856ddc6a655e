/*
 * Lists the four insight entries; the user-story card reports UserStory's name.
 */
package com.bm.android.thermometer.module.insight

enum class Insights {
    Analysis, UserStory, Article, Course
}
