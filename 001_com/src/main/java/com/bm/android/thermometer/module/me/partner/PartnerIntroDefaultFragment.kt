/*
 * Shows the partner intro screen for the current user. It loads the user's avatar as a round image
 * and picks a title string by user type. Hilt supplies the user storage before the view is
 * created. The binding is created in onCreateView and then read in onViewCreated, so that order is
 * required.
 */
package com.bm.android.thermometer.module.me.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.belvatix.be.model.UserType

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentPartnerIntroDefaultBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PartnerIntroDefaultFragment : Hilt_PartnerIntroDefaultFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPartnerIntroDefaultBinding

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPartnerIntroDefaultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar address comes from stored user data, and the default head drawable is passed
        // for the image view.
        BelvatixImageUtils.loadAsRoundImage(
            requireContext(),
            userStorage.getAvatarAddress(),
            binding.ivMyHeader,
            R.drawable.me_pic_default_head
        )
        // The menstruation user type gets its own title, and every other type gets the general
        // partner account title.
        binding.tvPartnerTitle.text =
            if (userStorage.type == UserType.MENSTRUATION.value) getString(com.base.strings.femometer.R.string.partneracct_title_TTT) else getString(
                com.base.strings.femometer.R.string.partner_account_title)

    }

}
