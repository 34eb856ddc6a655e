/*
 * Shows a to-do list screen in which fixed checklists come from the view model and one user-owned
 * checklist accepts new items typed into the list. Fetched structs are kept in oriList, and
 * notifyItem rebuilds the displayed wrapper list from them each time data changes. Adapter
 * callbacks record typed text and the done action, and the upload starts only when the keyboard
 * closes. A non-cancelable progress dialog is shown before each view-model request and dismissed
 * by whichever observer reports a result or an error.
 */
package com.bm.android.module.record.todolist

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
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.sys.widgets.keyboard.observeKeyboardChange
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToDoListActivity : Hilt_ToDoListActivity() {
    /**
     * Inflated lazily on first access, so setContentView in onCreate is what creates it.
     */
    private val binding: ActivityRecordListBinding by lazy { ActivityRecordListBinding.inflate(layoutInflater) }
    private val viewModel: RecordListViewModel by viewModels()
    /**
     * The four callbacks let rows report a status toggle, typed text, the done action and an add
     * request.
     */
    private val listAdapter: RecordListAdapter by lazy { RecordListAdapter(::changeStatusListingInfo, ::contentChange, ::actionDone, ::addItem) }
    /**
     * Source structs; userListing refers to one of these objects, so changes made through
     * userListing also change oriList.
     */
    var oriList: MutableList<ListingStruct> = mutableListOf()
    val list: MutableList<RecordListWrapper> = mutableListOf()
    /**
     * userListingIndex is the position the user listing takes in list, or -1 until a struct of the
     * user-listing type has been seen.
     */
    private var userListing: ListingStruct? = null
    private var userListingIndex: Int = -1
    private var dialog: BelvatixProgressDialog? = null
    /**
     * done and content are filled by adapter callbacks and read, then cleared, when the keyboard
     * closes.
     */
    private var done = false;
    private var content = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(), true)
        // initView must run before initObserver and initData because it creates the dialog that
        // they show and dismiss.
        initView()
        initObserver()
        initData()
    }

    private fun initView() {
        binding.apply {
            tvPageTitle.text = getString(com.base.strings.femometer.R.string.tools_to_do_list)
            ivBg.setImageResource(R.drawable.bg_to_do_list)
            ivBack.click {
                onBackPressed()
            }
            rvList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = listAdapter
            }
            dialog = BelvatixProgressDialog(this@ToDoListActivity).apply {
                setCancelable(false)
            }
        }
    }

    private fun initObserver() {
        viewModel.listLiveData.observe(this) {
            oriList = it.toMutableList()
            notifyItem()
            dialog?.dismiss()
        }
        viewModel.uploadListLiveData.observe(this) {
            dialog?.dismiss()
            if (userListing?.listingInfos == null) {
                userListing?.listingInfos = mutableListOf()
            }
            // Drops the trailing blank row (id 0) that addItem appended, so the uploaded item
            // takes its place.
            if (userListing?.listingInfos?.isNotEmpty() == true && userListing?.listingInfos?.get(userListing?.listingInfos!!.size - 1)?.id == 0) {
                userListing?.listingInfos!!.removeAt(userListing?.listingInfos!!.size - 1)
            }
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
                // The value packs an id and a status into one number: 123 gives itemId 12 and type
                // 3.
                val itemId = it / 10;
                val type = it % 10;
                notifyListingInfo(itemId, type)
                listAdapter.setList(list)
            }
        }
        // Closing the keyboard commits the edit: if the user pressed done with non-empty text, it
        // is uploaded. Otherwise a rebuild removes the unused blank row.
        observeKeyboardChange(keyboardVisibilityEventListener = { isOpen ->
            if (!isOpen) {
                if (done && content.isNotEmpty()) {
                    dialog?.show()
                    // An id of 0 is sent when no user listing exists.
                    viewModel.uploadToDoListingInfo(content, userListing?.id ?: 0)
                    SensorsDataManager.getInstance().sendEvent("AddCustomOptions") { json ->
                        json.put("type", "ToDoList")
                    }
                } else {
                    notifyItem()
                }
                done = false
                content = ""
            }
        })
    }

    private fun initData() {
        dialog?.show()
        viewModel.getToDoRecordList()
    }

    fun changeStatusListingInfo(listingInfoId: Int, status: ListingStatus.Status, titleKey: String) {
        dialog?.show()
        viewModel.changeListingInfoStatus(listingInfoId, status)
        // The analytics event is sent only when an item is checked, not when it is unchecked.
        if (status == ListingStatus.Status.FINISHED) {
            SensorsDataManager.getInstance().sendEvent("CheckTheCheckBox") { json ->
                json.put("type", "ToDoList").put("checkBoxName", titleKey)
            }
        }
    }

    fun contentChange(content: String) {
        this.content = content
    }

    fun actionDone() {
        done = true
    }

    /**
     * Does nothing until notifyItem has found a user listing. The footer row is removed here and
     * is not added back until the next rebuild.
     */
    fun addItem() {
        if (userListingIndex == -1) return
        if (list[list.size - 1].itemType == 2) {
            list.removeAt(list.size - 1)
        }
        //user data
        if (userListing?.listingInfos != null && userListing?.listingInfos!!.isNotEmpty()) {    //加工数据
            // When the user listing already has items, its wrapper becomes editable and gets an
            // empty ListingInfo appended as the input row.
            list.map {
                val data = it.data
                if (data?.type == ListingStruct.Type.USER_LISTING.value) {
                    it.canEdit = true
                    data.listingInfos!!.add(ListingInfo())
                }
            }
        } else {
            if (userListing?.listingInfos == null) {
                userListing?.listingInfos = mutableListOf()
            }
            userListing?.listingInfos?.add(ListingInfo())
            // An empty user listing has no wrapper in list, so one is inserted at the position it
            // would have had.
            list.add(userListingIndex, RecordListWrapper(canEdit = true, data = userListing))
        }
        listAdapter.setList(list)
    }

    private fun notifyItem() {
        list.clear()
        for ((key, value) in oriList.withIndex()) {
            if (value.type == ListingStruct.Type.USER_LISTING.value) {
                // Any leftover blank input row is stripped before the listing is shown again.
                if (value.listingInfos?.isNotEmpty() == true && value.listingInfos!![value.listingInfos!!.size - 1].id == 0) {
                    value.listingInfos!!.removeAt(value.listingInfos!!.size - 1)
                }
                userListing = value
                // Set before the add below, so it records the user listing's position even when
                // its empty item list keeps it out of the list.
                userListingIndex = list.size
            }
            // Structs with no items are not shown.
            if (!value.listingInfos.isNullOrEmpty()) {
                list.add(RecordListWrapper(data = value))
            }
        }

        // Footer row with item type 2 and no data.
        list.add(RecordListWrapper(2, null)) //最后一行用于显示解释
        listAdapter.setList(list)
    }


    private fun notifyListingInfo(id: Int, type: Int) {
        // A status change searches every struct for the id and stops at the first match.
        if (type == ListingStatus.Status.UNFINISHED.value || type == ListingStatus.Status.FINISHED.value) {
            for (value in oriList) {
                if (!value.listingInfos.isNullOrEmpty()) {
                    for (info in value.listingInfos!!) {
                        if (info.id == id) {
                            info.status = type
                            notifyItem()
                            return
                        }
                    }
                }
            }
        } else if (type == ListingStatus.Status.DELETE.value) {
            if ((userListing?.listingInfos.isNullOrEmpty())) return
            for ((key, value) in userListing?.listingInfos!!.withIndex()) {
                if (value.id == id) {
                    userListing?.listingInfos!!.removeAt(key)
                    notifyItem()
                    return
                }
            }
        }
    }
}
