/*
 * Dialog fragment for users without prime membership. It reuses the no-enough-points layout with
 * its own message and a button label chosen from the stored prime status. Hilt injects userStorage
 * before onCreateView reads it. The button closes the dialog and navigates through ARouter to the
 * "/prime/unsub" route.
 */
package com.bm.android.thermometer.bonus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.click
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.R
import com.bm.android.thermometer.bonus.databinding.DialogNoEnoughPointsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoPrimeDialog : Hilt_NoPrimeDialog() {
    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogNoEnoughPointsBinding.inflate(inflater)
        initView(binding)
        return binding.root
    }

    private fun initView(binding: DialogNoEnoughPointsBinding) {
        binding.apply {
            tvMessage.text = getString(com.base.strings.femometer.R.string.bonuspoints_redeemconfirm_notprime_toast)
            // Only the exact flag NEW_SUBSCRIPTION_FREE_TRIAL gets the try-it-free label; any
            // other value, including one with different letter case, gets subscribe-now.
            if (userStorage.primeStatus.flag == "NEW_SUBSCRIPTION_FREE_TRIAL") {
                btnEarnPoints.text = getString(com.base.strings.femometer.R.string.primepage_button_tryitfree)
            } else {
                btnEarnPoints.text = getString(com.base.strings.femometer.R.string.primepage_button_subscribenow)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up by id the same button the binding labelled; onViewCreated runs after
        // onCreateView, so the label is already in place.
        view.findViewById<View>(R.id.btn_earn_points).click {
            dismiss()
            requireActivity()
            ARouter.getInstance().build("/prime/unsub").navigation()
        }
    }
}
