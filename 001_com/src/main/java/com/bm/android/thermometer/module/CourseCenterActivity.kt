/*
 * Hosts the course center by adding the fragment ARouter resolves for /course/center into
 * R.id.container.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 教室
 */
@AndroidEntryPoint
class CourseCenterActivity : Hilt_CourseCenterActivity() {
    override fun getPageName(): String = "课程中心"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_main)
        // When navigation returns null, onCreate ends here and the container stays empty.
        val fragment =  ARouter.getInstance().build("/course/center").navigation() as Fragment? ?: return
        supportFragmentManager.beginTransaction().let {
            // The tag lets the fragment be looked up later with findFragmentByTag.
            it.add(R.id.container, fragment, "courseHome")
        }.commit()

    }
}
