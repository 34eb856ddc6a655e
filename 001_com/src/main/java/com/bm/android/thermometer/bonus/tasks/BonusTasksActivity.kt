/*
 * Loads the user's bonus tasks from `BonusRepository` each time the screen resumes and flattens
 * the grouped result into the list that `BonusTaskAdapter` shows. Each category becomes a header
 * entry with id -1, followed by its tasks. A category is left out when it is empty, or when its
 * first task is finished and it is not the daily reward category. The screen swaps between the
 * list, an empty-data view and a no-network view based on how the load ends.
 */
package com.bm.android.thermometer.bonus.tasks

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.point.PointEarnInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.databinding.ActivityBonusTaskBinding
import com.bm.android.thermometer.network.exceptions.BelvatixResponseException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusTasksActivity : Hilt_BonusTasksActivity() {
    @Inject
    lateinit var repository: BonusRepository

    @Inject
    lateinit var userStorage: UserStorage
    private val binding by lazy { ActivityBonusTaskBinding.inflate(layoutInflater) }
    private val adapter by lazy { BonusTaskAdapter(this) }

    override fun getPageName(): String = "积分任务页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Prime status is read once at creation, so a change made while this screen is alive is
        // not seen by the adapter.
        adapter.prime = userStorage.isPrime()

    }

    override fun onResume() {
        super.onResume()
        // Loading in `onResume` refreshes the list after returning from a task page opened by a
        // row tap.
        loadTasks()
    }

    private fun loadTasks() {
        lifecycleScope.launchWithCatch(
            onError = {
                if (it is BelvatixResponseException) {
                    ToastManager.showToastLong(this@BonusTasksActivity, it.message)
                } else {
                    binding.noNetwork.visibility = View.VISIBLE
                    binding.llEmptyData.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }

            }
        ) {
            val pointTaskInfo = repository.getPointTaskInfoFromService()
            // A null or empty task list shows the empty-data view instead of the list.
            if (pointTaskInfo.pointTasks.isNullOrEmpty()) {
                binding.noNetwork.visibility = View.GONE
                binding.llEmptyData.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.noNetwork.visibility = View.GONE
                binding.llEmptyData.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE

                val datas: MutableList<PointEarnInfo> = mutableListOf()
                pointTaskInfo.pointTasks.forEach {
                    val pointEarnInfos = it.pointEarnInfos
                    if (pointEarnInfos.isNullOrEmpty()) {
                        return@forEach
                    }
                    // skip the finish tasks except for daily rewards
                    if (pointEarnInfos[0].isFinish && pointEarnInfos[0].category != PointEarnInfo.Category.DAILY_REWARD.value) {
                        return@forEach
                    }
                    // Synthetic header entry; the adapter treats id -1 as a header and shows its
                    // `categoryTitle`.
                    val header = PointEarnInfo()
                    header.id = -1
                    header.categoryTitle = pointEarnInfos[0].categoryTitle
                    datas.add(header)
                    // For an app or firmware upgrade group whose second entry is finished, only
                    // the first entry is shown; for example, [upgrade, done] adds just [header,
                    // upgrade].
                    if ((pointEarnInfos[0].type == PointTransactionInfo.Type.UPGRADE_APP.value ||
                                pointEarnInfos[0].type == PointTransactionInfo.Type.UPGRADE_FIRMWARE.value)
                        && pointEarnInfos.getOrNull(1)?.isFinish == true
                    ) {
                        datas.add(pointEarnInfos[0])
                    } else {
                        datas.addAll(pointEarnInfos)
                    }
                }
                // The adapter's list is replaced in place and then fully redrawn, because the
                // adapter only exposes its mutable list.
                adapter.datas.clear()
                adapter.datas.addAll(datas)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
