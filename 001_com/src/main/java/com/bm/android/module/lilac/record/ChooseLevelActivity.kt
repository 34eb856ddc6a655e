/*
 * Lets the user pick a training level and then starts TrainingActivity with it. initRecyclerView
 * reads the maximum and unlocked levels from the launching intent (defaults 10 and 1) into
 * LevelAdapter and preselects the unlocked level. Tapping the title bar's right text forwards the
 * course extra and adapter.chooseLevel to TrainingActivity. initTitleBar runs before adapter is
 * assigned, which works because the listener reads adapter only when clicked.
 */
package com.bm.android.module.lilac.record

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.train.TrainingActivity
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.TitleBar

class ChooseLevelActivity:BaseStatisticsActivity() {
    lateinit var adapter : LevelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lilac_choose_level)
        initTitleBar()
        initRecyclerView()
    }

    private fun initTitleBar() {
        findViewById<TitleBar>(R.id.title_bar).setOnRightTextClickListener {
            val data = Intent(this, TrainingActivity::class.java).apply {
                putExtra("extra_course_id", intent.getStringExtra("extra_course_id"))
                putExtra("extra_choose_level", adapter.chooseLevel)
            }
            startActivity(data)
            // Finishing here takes this picker off the back stack, so backing out of training
            // returns to the screen that opened it.
            finish()
        }
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = LevelAdapter()
        recyclerView.adapter = adapter

        val maxLevel = intent.getIntExtra("extra_max_level", 10)
        val unlockLevel = intent.getIntExtra("extra_unlock_level", 1)
        adapter.chooseLevel = unlockLevel
        adapter.maxLevel = maxLevel
        adapter.unlockLevel = unlockLevel
        adapter.notifyDataSetChanged()
    }

    override fun getPageName(): String = "盆底肌选择level页"
}
