/*
 * Hosts the fragment that ARouter returns for /userstory/home inside a FrameLayout built in code,
 * as the whole screen of this Activity.
 */
package com.bm.android.module.userstory

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FakeActivity : Hilt_FakeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frameLayout = FrameLayout(this)
        // The container needs this id so that the fragment transaction below can find it.
        frameLayout.id = R.id.fragment_container_view_tag
        setContentView(frameLayout)
        // The cast throws if the route yields null or something that is not a Fragment.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container_view_tag,
                ARouter.getInstance().build("/userstory/home").navigation() as Fragment
            )
            .commit()
    }
}
