/*
 * Hosts the quick-log settings screen, a vertical RecyclerView whose SettingAdapter receives the
 * stored quick-log names, the full body-status list and a drag-start callback. An ItemTouchHelper
 * built from SimpleItemTouchHelperCallback over the same adapter is attached to the list. The
 * adapter's callback forwards row drags to that helper.
 */
package com.bm.android.thermometer.module.bodylog.setting

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserType

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityBodyStatusSettingBinding
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.sys.widgets.drag.OnStartDragListener
import com.bm.android.thermometer.sys.widgets.drag.SimpleItemTouchHelperCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    private lateinit var binding: ActivityBodyStatusSettingBinding
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * This is assigned only after the adapter is built. The anonymous listener reads it only when
     * a drag starts, and by then onCreate has set it.
     */
    private lateinit var itemTouchHelper:ItemTouchHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_status_setting)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Both lists take the pregnancy branch only when the stored user type equals
        // PREGNANCY_DETECTION.
        val adapter = SettingAdapter(
            this,
            QuickLogTool.getAll(userStorage.type == UserType.PREGNANCY_DETECTION.value),
            BodyLogItemFactory.getBodyStatusList(userStorage.type == UserType.PREGNANCY_DETECTION.value).toMutableList(),
            object : OnStartDragListener {
                override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
                    itemTouchHelper.startDrag(viewHolder)
                }
            }
        )
        binding.recyclerView.adapter = adapter
        val callback= SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper= ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun getPageName(): String {
        return "快捷记录设置页"
    }
}
