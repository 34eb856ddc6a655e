/*
 * Lets the user create a new shipping address, or edit one passed in as JSON in the "content"
 * extra, and submits it through the repository. onCreate must set the binding before init and
 * setEditAddress run, because both read and wire views. The submit button is enabled only while
 * all seven fields hold non-blank text. refreshSubmitButton re-checks this on every text change,
 * on checkbox1 clicks and when a country arrives from the picker as a SelectCountryDown event. On
 * success an AddAddressDown event is posted and the page closes after 300 ms. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.bm.android.thermometer.amazon.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.mall.ExpressAddress
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.basic.util.click
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.countryList.SelectCountryDown
import com.bm.android.thermometer.amazon.databinding.ActivityAddNewAddressBinding
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Desc : 新建地址
 */
@AndroidEntryPoint
class AddNewAddressActivity : Hilt_AddNewAddressActivity() {

    /**
     * Replaced by a fresh instance in setEditAddress and again in postAddress, so a create never
     * carries over edit data.
     */
    lateinit var address: ExpressAddress
    lateinit var binding: ActivityAddNewAddressBinding
    override fun getPageName(): String {
        return "新增收货地址页"
    }

    /**
     * Read from the "boolean" extra; when true, a successful create also opens "/amazon/myAddress"
     * before finishing.
     */
    var isEmptyAddress = false

    @Inject
    lateinit var repository: AmazonRemoteRepository

    /**
     * Shared by country loading and both submit paths; it stays null until init runs.
     */
    private var uploadingView: BelvatixProgressDialog? = null

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Filled asynchronously by loadCountryList, so opening the picker before the request returns
     * sends an empty list.
     */
    lateinit var countryList: java.util.ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address)
        binding.lifecycleOwner = this
        init()
        // Runs after init, so in edit mode the saved country replaces the "United States" default.
        setEditAddress(intent.getStringExtra("content"))
        isEmptyAddress = intent.getBooleanExtra("boolean", false)
        EventBus.getDefault().register(this)
    }

    /**
     * A null content means create mode, which shows the terms row and checks checkbox1 before
     * calling postAddress. Otherwise the JSON is parsed, the form is prefilled and submit calls
     * updateAddress.
     */
    private fun setEditAddress(content: String?) {
        address = ExpressAddress()
        binding.checkbox1.isChecked = true
        if (content == null) {
            binding.rlPrivacy.visibility = View.VISIBLE
            binding.tvSubmit.click {
                if (!binding.checkbox1.isChecked) {
                    ToastManager.showToastShort(this, getString(R.string.content_shop_toast_terms))
                } else {
                    postAddress()
                }
            }
        } else {
            binding.titleBar.setTitle(getString(R.string.me_my_address_edit))
            binding.rlPrivacy.visibility = View.GONE
            // The setText calls below trigger the TextWatchers added in init, so the submit state
            // updates as each field is filled.
            address = GsonUtil.getGson().fromJson(content, ExpressAddress::class.java)
            binding.tvCountry.text = address.country
            binding.etFullName.setText(address.name)
            binding.etStreet.setText(address.smallAddress)
            binding.etCity.setText(address.city)
            binding.etState.setText(address.state)
            binding.etZip.setText(address.zipCode)
            binding.etPhone.setText(address.phoneNoStr)
            binding.checkbox2.isChecked = address.isDefaultAddress
            binding.tvSubmit.click {
                updateAddress(address)
            }
        }
    }

    fun init() {
        uploadingView = BelvatixProgressDialog(this)
        val simpleDialog = FeoMessageDialog(binding.root.context)

        // This default keeps tvCountry non-empty for refreshSubmitButton until the list request or
        // the picker supplies a name.
        binding.tvCountry.text = "United States"

        loadCountryList()

        // Only the country has text at this point, so the button starts disabled in create mode.
        refreshSubmitButton()

        binding.rlCountry.click {
            // The chosen country comes back through onSelectCountryDown, not through an activity
            // result.
            ARouter.getInstance().build("/amazon/countryList")
                .withString("data", GsonUtil.getGson().toJson(countryList)).navigation()
        }

        RichTextManager.getInstance()
            .setSpanText(
                binding.tvPrivacy,
                getString(R.string.content_shop_agree),
                true
            )

        binding.tvPrivacy.click {
            // Auto-dismiss is off, so the dialog closes only through the confirm handler's
            // explicit dismiss.
            simpleDialog.setAutoDismiss(false)
                .showCancelIcon(false)
                .setTitle(R.string.content_shop_terms_name)
                .setMessage(R.string.content_shop_terms_content)
                .setPositiveButton(R.string.common_button_confirm)
                { dialog, _ -> dialog.dismiss() }
                .show()
        }

        addEditListener(binding.etFullName)
        addEditListener(binding.etStreet)
        addEditListener(binding.etCity)
        addEditListener(binding.etState)
        addEditListener(binding.etZip)
        addEditListener(binding.etPhone)

        // refreshSubmitButton does not read checkbox1; the terms state is checked when submit is
        // clicked.
        binding.checkbox1.click {
            refreshSubmitButton()
        }
    }

    /**
     * Clears the list, then appends each returned entry's name. In create mode, tvCountry switches
     * to the entry whose country code matches the stored user country. A null or empty result
     * leaves the list empty and keeps the default text. The dialog is dismissed on both success
     * and error.
     */
    private fun loadCountryList() {
        countryList = arrayListOf()
        uploadingView?.show()
        repository.getWhiteCountryList().subscribe({ result ->
            result?.let {
                if (it.isNotEmpty()) {
                    it.forEach { i ->
                        countryList.add(i.name)
                        if (i.country == userStorage.country && intent.getStringExtra("content") == null) {
                            binding.tvCountry.text = i.name
                        }
                    }
                }
            }
            uploadingView?.dismiss()
        }, {
            Logger.e("${it.message}")
            uploadingView?.dismiss()
        })
    }

    private fun addEditListener(editView: EditText) {
        editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Re-evaluates on every edit so the button follows the field contents.
            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })
    }

    /**
     * Writes the form into the instance parsed from content, so fields the form does not set are
     * kept. bigAddress joins country, state, city and street with no separators: "US", "CA",
     * "Ely", "Oak" gives "USCAElyOak".
     */
    private fun updateAddress(address: ExpressAddress) {
        address.run {
            country = binding.tvCountry.text.toString()
            name = binding.etFullName.text.toString()
            smallAddress = binding.etStreet.text.toString()
            city = binding.etCity.text.toString()
            state = binding.etState.text.toString()
            zipCode = binding.etZip.text.toString()
            phoneNoStr = binding.etPhone.text.toString()
            language = LanguageManager.getInstance().getLanguage(this@AddNewAddressActivity)
            isDefaultAddress = binding.checkbox2.isChecked
            type = 1
            status = 1
            bigAddress = "${country}${state}${city}${smallAddress}"
        }
        uploadingView?.show()
        // Edit mode sets no activity result; listeners learn of the change only from the posted
        // event.
        repository.updateUserAddress(address).subscribe({
            uploadingView?.dismiss()
            EventBus.getDefault().post(AddAddressDown(address))
            //延迟关闭页面
            binding.root.postDelayed({
                finish()
            }, 300)
        }, {
            it.printStackTrace()
            Logger.e("${it.message}")
            // Lets the user retry after the error toast.
            binding.tvSubmit.isClickable = true
            uploadingView?.dismiss()
            ToastUtil.showDefaultToast(R.string.common_failed_retry)
        })
    }

    /**
     * Builds a new address for the stored user. isDefaultAddress is set only when checkbox2 is
     * checked and otherwise keeps ExpressAddress's own default.
     */
    private fun postAddress() {
        address = ExpressAddress()
        address.run {
            userId = userStorage.userId
            country = binding.tvCountry.text.toString()
            name = binding.etFullName.text.toString()
            smallAddress = binding.etStreet.text.toString()
            city = binding.etCity.text.toString()
            state = binding.etState.text.toString()
            zipCode = binding.etZip.text.toString()
            phoneNoStr = binding.etPhone.text.toString()
            language = LanguageManager.getInstance().getLanguage(this@AddNewAddressActivity)
            if (binding.checkbox2.isChecked) {
                isDefaultAddress = true
            }
            type = 1
            status = 1
            bigAddress = "${country}${state}${city}${smallAddress}"
        }
        uploadingView?.show()
        // Prevents duplicate uploads while the request runs. Only the failure branch re-enables
        // clicks, since success closes the page.
        binding.tvSubmit.isClickable = false
        repository.upLoadUserAddress(address)
            .subscribe({
                uploadingView?.dismiss()
                EventBus.getDefault().post(AddAddressDown(address))
                //延迟关闭页面
                binding.root.postDelayed({
                    val intent = Intent()
                    // The caller receives the submitted address as JSON under "address_info".
                    intent.putExtra("address_info", GsonUtil.getGson().toJson(address))
                    this.setResult(RESULT_OK, intent)
                    if (isEmptyAddress) {
                        ARouter.getInstance().build("/amazon/myAddress").navigation()
                    }
                    finish()
                }, 300)
            }, {
                it.printStackTrace()
                Logger.e("${it.message}")
                binding.tvSubmit.isClickable = true
                uploadingView?.dismiss()
                ToastUtil.showDefaultToast(R.string.common_failed_retry)
            })
    }

    /**
     * A field counts as filled when it is non-empty and not made only of spaces and newlines. "
     * \n" fails, while " a" or a lone tab passes. All seven fields must pass.
     */
    fun refreshSubmitButton() {
        val isEnabled = listOf(
            binding.tvCountry.text,
            binding.etFullName.text,
            binding.etStreet.text,
            binding.etCity.text,
            binding.etState.text,
            binding.etZip.text,
            binding.etPhone.text,
        ).all { text ->
            !text.isNullOrEmpty() && !text.all { it == ' ' || it == '\n' }
        }
        binding.tvSubmit.isEnabled = isEnabled

        // The text colour follows the enabled state, since enabling alone does not restyle the
        // text.
        if (binding.tvSubmit.isEnabled) {
            binding.tvSubmit.setTextColor(
                this.getColor(R.color.white_force)
            )
        } else {
            binding.tvSubmit.setTextColor(
                this.getColor(R.color.white_night_transparent_50)
            )
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * On a touch down outside the focused EditText, the keyboard is hidden. If it actually closed,
     * the touch is consumed, so that first tap does not reach the view beneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                if (hideInputMethod(this, v))
                    return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The EditText's window position is compared with the touch point. The inequalities are
     * strict, so a touch exactly on an edge counts as outside. Focus on any non-EditText view
     * returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    fun hideInputMethod(context: Context, v: View?): Boolean {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The result reflects hideSoftInputFromWindow, so dispatchTouchEvent consumes the touch
        // only when a keyboard was actually hidden.
        return inputMethodManager.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    /**
     * Delivered on the main thread because it updates tvCountry and the button state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCountryDown(event: SelectCountryDown) {
        binding.tvCountry.text = event.data
        refreshSubmitButton()
    }
}
