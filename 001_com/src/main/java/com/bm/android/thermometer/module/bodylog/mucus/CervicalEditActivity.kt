/*
 * Shows and edits one stored cervical mucus record: the texture, flow and abnormal groups, plus a
 * list of the record's uploaded photos. onCreate binds the layout before building
 * CervicalEditViewModel, because the view model reads its groups and adapter from this activity.
 * The groups get their data and this listener before viewModel.start() preselects the stored
 * values in them. Each change to a selection calls refreshButton, which enables Done only while
 * the choices differ from the loaded record. Any CervicalMucus event posted on the EventBus closes
 * the screen.
 */
package com.bm.android.thermometer.module.bodylog.mucus

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityCervicalAddBinding
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CervicalEditActivity: Hilt_CervicalEditActivity(), SymptomItemAdapter.ValueChanged {
    private lateinit var viewModel: CervicalEditViewModel
    lateinit var binding: ActivityCervicalAddBinding

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Read from the intent extra and passed to the statistics call when Done is pressed; stays
     * null if the extra is absent.
     */
    var pageSource: String? = null

    lateinit var adapter: CervicalPhotoAdapter

    override fun getPageName(): String {
        return "白带详情记录页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cervical_add)

        // The view model reaches back into this activity for binding, adapter and intent, so it
        // must be created after setContentView.
        viewModel = CervicalEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        pageSource = intent.getStringExtra("edit_bodystatus_source")

        binding.imageRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CervicalPhotoAdapter()
        binding.imageRecyclerView.adapter = adapter

        initTexture()
        initFlow()
        initAbnormal()

        // Runs only after the groups have data and the adapter exists, since start selects the
        // stored values and hands the record to the adapter.
        viewModel.start()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Finishes on any CervicalMucus event, whatever record it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCMResult(cervicalMucus: CervicalMucus) {
        finish()
    }

    private fun initTexture() {
        binding.groupTexture.setData(SymptomInfoHelper.cervicalTextureMap.values.toList())
        binding.groupTexture.setOnValueChangedCallback(this)
    }

    private fun initFlow() {
        binding.groupFlow.setData(SymptomInfoHelper.cervicalVolumeMap.values.toList())
        binding.groupFlow.setOnValueChangedCallback(this)
    }

    private fun initAbnormal() {
        binding.groupAbnormal.setData(SymptomInfoHelper.cervicalIrregularTypeMap.values.toList())
        binding.groupAbnormal.setOnValueChangedCallback(this)
    }

    override fun onValueChanged(symptomInfo: SymptomInfo) {
        refreshButton()
    }

    /**
     * A group with nothing selected counts as 0. For example, stored texture 2 and volume 0, with
     * the user picking texture 2 and no flow, leaves Done disabled if the abnormal value also
     * matches.
     */
    fun refreshButton() {
        if ((binding.groupTexture.selectedItem?.type ?: 0) == viewModel.cervicalMucus.texture &&
            (binding.groupFlow.selectedItem?.type ?: 0) == viewModel.cervicalMucus.volume &&
            binding.groupAbnormal.multipleSelectedItems == viewModel.cervicalMucus.irregularType) {
            viewModel.titlebarViewModel.disableDone()
        }else {
            viewModel.titlebarViewModel.enableDone()
        }
    }

}
