/*
 * Shows a hospital-bag checklist screen. It loads listings through the view model, flattens them
 * into adapter rows, and lets the user tick, delete or add custom items. Each LiveData result
 * lands in oriList or userListing, and notifyItem then rebuilds list with a trailing footer row
 * (itemType 2) for the adapter. A progress dialog is shown before each view-model request and
 * dismissed by every LiveData observer. Adding an item depends on call order: the adapter
 * callbacks set content and done, and the keyboard-hide observer then uploads or rebuilds.
 */
package com.bm.android.module.record.hospitalbag

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.pregancy.ListingInfo
import cn.belvatix.be.model.pregancy.ListingStatus
import cn.belvatix.be.model.pregancy.ListingStruct
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.click
import com.bm.android.module.record.R
import com.bm.android.module.record.databinding.ActivityRecordListBinding
import com.bm.android.module.record.todolist.RecordListAdapter
import com.bm.android.module.record.todolist.RecordListViewModel
import com.bm.android.module.record.todolist.RecordListWrapper
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.sys.widgets.keyboard.observeKeyboardChange
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HospitalBagActivity : Hilt_HospitalBagActivity() {

    private val binding by lazy { ActivityRecordListBinding.inflate(layoutInflater) }
    private val viewModel: RecordListViewModel by viewModels()

    /**
     * The four adapter callbacks route item status changes, text edits, the done action and add
     * taps back into this activity.
     */
    private val listAdapter by lazy {
        RecordListAdapter(
                { id, status, titleKey -> changeStatusListingInfo(id, status, titleKey) },
                { content -> contentChange(content) },
                { actionDone() },
                { addItem() })
    }

    private var dialog: BelvatixProgressDialog? = null

    /**
     * Holds the listings from the last load. notifyListingInfo changes its entries in place, and
     * notifyItem rebuilds the rows from it.
     */
    var oriList = mutableListOf<ListingStruct>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)


        initView()
        initObserver()
        initData()
    }

    private fun initView() {
        binding.tvPageTitle.text = getString(com.base.strings.femometer.R.string.tools_hospital_bag)
        binding.ivBg.setImageResource(R.drawable.bg_hospital_bag)

        binding.ivBack.click { onBackPressed() }
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }

        dialog = BelvatixProgressDialog(this).apply {
            setCancelable(false)
        }
    }

    private fun initObserver() {
        viewModel.listLiveData.observe(this) {
            // Replaces the snapshot. notifyItem strips any blank placeholder from the user listing
            // before building rows.
            oriList = it.toMutableList()
            notifyItem()
            dialog?.dismiss()
        }

        viewModel.uploadListLiveData.observe(this) {
            dialog?.dismiss()

            if (this.userListing?.listingInfos == null) {
                this.userListing?.listingInfos = mutableListOf()
            }
            // drop the trailing placeholder entry before adding the uploaded one
            if (!this.userListing?.listingInfos.isNullOrEmpty()) {
                // An id of 0 marks the unsaved row that addItem appended, which the saved entry
                // now replaces.
                if (userListing!!.listingInfos[userListing!!.listingInfos.size - 1].id == 0) {
                    userListing!!.listingInfos.removeAt(userListing!!.listingInfos.size - 1)
                }
            }
            // userListing is the same object held in oriList, so the rebuild below sees the new
            // entry.
            userListing?.listingInfos?.add(it)

            notifyItem()
        }

        viewModel.errorLiveData.observe(this) {
            dialog?.dismiss()

            ToastUtil.showDefaultToast(it.message)
            Logger.e(it.message ?: "")
            it.printStackTrace()
        }

        viewModel.notifyListLiveData.observe(this) {
            dialog?.dismiss()

            if (list.isNotEmpty()) {
                // encoded as listingInfoId * 10 + status
                notifyListingInfo(it / 10, it % 10)
                listAdapter.setList(list)
            }
        }

        // This runs when the keyboard is hidden. With done set and non-empty text, it uploads to
        // the user listing id, or 0 when there is none. Otherwise notifyItem drops the blank row.
        // The flags are reset in both cases so the next edit starts clean.
        this.observeKeyboardChange {
            if (!it) {
                if (done && content.isNotEmpty()) {
                    dialog?.show()
                    viewModel.uploadHospitalBagListingInfo(content, userListing?.id ?: 0)
                    SensorsDataManager.getInstance().sendEvent("AddCustomOptions") { json ->
                        json.put("type", "HospitalBag")
                    }
                } else {
                    notifyItem()
                }
                done = false
                content = ""
            }
        }
    }

    private fun initData() {
        dialog?.show()
        viewModel.getHospitalBagRecordList()
    }


    fun changeStatusListingInfo(id: Int, status: ListingStatus.Status, titleKey: String) {
        dialog?.show()
        viewModel.changeListingInfoStatus(id, status)
        // The event is sent only when an item is ticked as finished, not when it is unticked.
        if (status == ListingStatus.Status.FINISHED) {
            SensorsDataManager.getInstance().sendEvent("CheckTheCheckBox") { json ->
                json.put("type", "HospitalBag").put("checkBoxName", titleKey)
            }
        }
    }

    /**
     * This is the row position where the user listing sits or would be inserted. It stays -1 until
     * notifyItem finds a USER_LISTING entry.
     */
    private var userListingIndex = -1
    private var userListing: ListingStruct? = null
    val list = mutableListOf<RecordListWrapper>()
    private var content: String = ""
    private var done = false


    fun contentChange(content: String) {
        this.content = content
    }

    fun actionDone() {
        done = true
    }

    fun addItem() {
        // With no user listing there is nowhere to add, so the call does nothing.
        if (userListingIndex == -1) return
        // This removes the footer while the editable row is shown. The list is never empty here
        // because notifyItem always appends the footer.
        if (list[list.size - 1].itemType == 2) list.removeAt(list.size - 1)
        // notifyItem skipped the user listing's row because it had no entries, so it is inserted
        // at its recorded position with one blank entry.
        if (userListing?.listingInfos.isNullOrEmpty()) {
            if (userListing?.listingInfos == null) userListing?.listingInfos = mutableListOf()
            userListing?.listingInfos?.add(ListingInfo())
            list.add(userListingIndex, RecordListWrapper(data = userListing, canEdit = true))
        } else {
            // Every row of user-listing type gets a blank entry appended and becomes editable.
            list.forEach {
                val data = it.data
                if (data != null && data.type == ListingStruct.Type.USER_LISTING.value) {
                    it.canEdit = true
                    data.listingInfos.add(ListingInfo())
                }
            }
        }
        listAdapter.setList(list)
    }


    /**
     * For example, oriList [A(3 items), USER(empty), B(2 items)] gives rows [A, B, footer] with
     * userListingIndex 1, so addItem would insert the user row between A and B.
     */
    private fun notifyItem() {
        list.clear()
        oriList.forEachIndexed { index, listing ->
            if (listing.type == ListingStruct.Type.USER_LISTING.value) {
                if (listing.listingInfos?.isNotEmpty() == true && listing.listingInfos!![listing.listingInfos!!.size - 1].id == 0) {
                    listing.listingInfos?.removeAt(listing.listingInfos!!.size - 1)
                }
                userListing = listing
                userListingIndex = list.size
            }

            if (listing.listingInfos?.isNotEmpty() == true)
                list.add(RecordListWrapper(data = listing))
        }
        list.add(RecordListWrapper(2, null))
        listAdapter.setList(list)
    }

    private fun notifyListingInfo(listingInfoId: Int, status: Int) {
        when (status) {
            ListingStatus.Status.UNFINISHED.value,
            ListingStatus.Status.FINISHED.value -> oriList.forEach { listing ->
                listing.listingInfos?.forEach {
                    // Only the first matching entry across all listings is updated. The return
                    // ends the whole method after the rebuild.
                    if (it.id == listingInfoId) {
                        it.status = status
                        notifyItem()
                        return
                    }
                }
            }
            // Deletion is searched only in the user listing. Returning right after removeAt stops
            // the loop over the list it just shortened. Any other status value does nothing.
            ListingStatus.Status.DELETE.value -> userListing?.listingInfos?.forEachIndexed { index, it ->
                if (it.id == listingInfoId) {
                    userListing?.listingInfos?.removeAt(index)
                    notifyItem()
                    return
                }
            }
        }
    }

}
