/*
 * Shows the addresses of the user whose id comes from UserStorage. The user can delete an entry
 * after a confirmation dialog or open the add-address page, and when opened with a matching
 * source, back navigation returns an address as JSON. onCreate fills the routed fields and binds
 * the layout, then init wires the adapter and dialogs. After that, observerData subscribes to the
 * view model and starts the first load, and an AddAddressDown bus event triggers a reload.
 */
package com.bm.android.thermometer.amazon.address

import com.bm.android.module.courses.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityMyAddressBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class MyAddressActivity : Hilt_MyAddressActivity() {
    override fun getPageName(): String = "地址列表页"

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Filled from the route extra "content"; only the value "need_address_link" makes back
     * navigation hand a result to the caller.
     */
    @Autowired(name = "content")
    @JvmField
    var source = ""

    private val viewModel: MyAddressViewModel by viewModels()

    private lateinit var adapter: MyAddressAdapter


    lateinit var binding: ActivityMyAddressBinding

    /**
     * Filled from the route extra "id"; 0 means no preferred address, otherwise back returns the
     * address with this id when it is in the list.
     */
    @Autowired(name = "id")
    @JvmField
    var sourceAddressId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before source or sourceAddressId are read, since it copies the routed extras
        // into those fields.
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_address)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        init()

        binding.tvAddAddress.setOnClickListener {
            ARouter.getInstance().build("/amazon/addNewAddress").navigation()
        }
        // Lets onSelectAddressDown receive AddAddressDown events; onDestroy unregisters so the bus
        // stops holding this activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun init() {
        adapter = MyAddressAdapter(this)
        pd = BelvatixLoadingDialog(this)

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        binding.titleBar.setOnBackClickListener {
            onBackPressed()
        }

        adapter.setOnItemClickDeleteListener {
            FeoMessageDialog(binding.root.context)
                .setAutoDismiss(false)
                .showCancelIcon(false)
                .setTitle(R.string.test_account_reminder)
                .setMessage(R.string.me_my_address_remove)
                .setNegativeButton(
                    R.string.reminder_notification_request_cancel
                ) { d, _ -> d.dismiss() }
                .setPositiveButton(
                    R.string.common_button_confirm
                ) { d, _ ->
                    viewModel.deleteAddress(it, adapter)

                    d.dismiss()
                }
                .show()
        }
        // Runs last so the adapter and loading dialog exist before any observer callback uses
        // them.
        observerData()
    }

    private fun observerData() {
        //网络错误
        viewModel.error.observe(this) {
            ToastManager.showToastShort(this, it.message)
        }

        //地址为空
        viewModel.empty.observe(this) {
            // A failed load also sets empty to true; outside delete mode it stays here with its
            // error shown, and only a list that loaded empty sends the user to the add page.
            if (it) {
                //不是删除导致的空列表，跳转到添加地址页面
                if (!viewModel.deleteMode) {
                    if (viewModel.error.value == null) {
                        ARouter.getInstance().build("/amazon/addNewAddress").withBoolean("boolean", true)
                            .navigation()
                        finish()
                    }
                } else {
                    // In delete mode an empty list keeps the user here with the empty view shown.
                    binding.emptyView.visibility = View.VISIBLE
                }
            } else {
                binding.emptyView.visibility = View.INVISIBLE
            }
        }


        // Results come back through LiveData, so observers registered after this call still get
        // the latest values once the activity is started.
        viewModel.loadAddressFromServer(userStorage.getUserId())
        viewModel.addressData.observe(this) {
            // An empty list is not pushed to the adapter; the empty observer handles that state.
            if (it.isNotEmpty()) {
                adapter.setAddressData(it)
            }
        }

        viewModel.showLoading.observe(this) {
            if (it) {
                pd.show()
            } else {
                pd.dismiss()
            }
        }

    }


    override fun onBackPressed() {
        if (source == "need_address_link" || source == "need_address_link") {
            val resultIntent = Intent()
            // With no address the caller gets the text "no address" instead of JSON.
            if (viewModel.empty.value!!) {
                resultIntent.putExtra("address_info", "no address")
            } else {
                try {
                    // Example: sourceAddressId 7 with ids [3, 7] picks id 7; with 9 nothing
                    // matches, address is null and the first entry, id 3, is sent.
                    val address = if (sourceAddressId != 0) viewModel.addressData.value?.find {
                        it.id == sourceAddressId
                    } else null

                    resultIntent.putExtra(
                        "address_info", GsonUtil.getGson().toJson(
                            address ?: viewModel.addressData.value?.get(0)
                        )
                    )
                } catch (e: Exception) {
                    // If building the JSON fails, the result is still set, just without
                    // address_info.
                    Logger.e(e.message ?: "")
                }
            }
            setResult(Activity.RESULT_OK, resultIntent)
            // The result is already set, so finishing 300 ms later still delivers it to the
            // caller.
            binding.root.handler.postDelayed({
                super.onBackPressed()
            }, 300)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on the main thread, which the LiveData assignments inside loadAddressFromServer need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddressDown(event: AddAddressDown) {
        viewModel.loadAddressFromServer(userStorage.getUserId())
    }
}
