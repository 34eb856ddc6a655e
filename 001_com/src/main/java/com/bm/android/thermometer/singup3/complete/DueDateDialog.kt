/*
 * Shows a bottom-anchored, full-width dialog for a pregnancy week, with an image loaded by Glide.
 * initView reads the "boolean" flag and the "data" week from the arguments, then picks one of two
 * layouts. One is a fruit-size view with a week-specific string resource. The other is a baby view
 * whose image URL also depends on the stored baby complexion. Touching outside or pressing back
 * does not close it; only the OK button dismisses it.
 */
package com.bm.android.thermometer.singup3.complete

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.base.strings.femometer.R
import com.basic.CrashReport
import com.basic.util.click
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.DialogBabyDueDateBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DueDateDialog : Hilt_DueDateDialog<DialogBabyDueDateBinding>() {


    private var babyWeek: Int = 1
    private var useFruit = false

    @Inject
    lateinit var userStorage: UserStorage

    override fun bindView(): DialogBabyDueDateBinding {
        return DialogBabyDueDateBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val context = requireActivity()
        useFruit = arguments?.getBoolean("boolean") ?: false
        // Defaults to week 1 when there are no arguments or no "data" key.
        babyWeek = arguments?.getInt("data", 1) ?: 1
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        // Caps the resource and image lookups at 40. For example, week 42 loads the week-40 assets
        // while the label still reads 42.
        val weekCount = babyWeek.coerceAtMost(40)
        val imageUrl: String
        if (useFruit) {
            binding.tvWeekFruit.isVisible = true
            // Weeks below 4 get their own title and no fruit name.
            if (babyWeek < 4) {
                binding.tvTitle.text = context.getString(R.string.femometer_pregnancy_baby_size_1)
                binding.tvFruitName.isVisible = false
            } else {
                binding.tvTitle.text = context.getString(R.string.femometer_pregnancy_baby_size)
                binding.tvFruitName.isVisible = true
                try {
                    // Looks the string up by name at runtime. An unknown name gives identifier 0,
                    // so getString throws; the error is reported and the fruit name is left unset.
                    binding.tvFruitName.text = context.getString(context.resources.getIdentifier("femometer_pregnancy_baby_size_${weekCount}", "string", context.packageName))
                } catch (e: Exception) {
                    CrashReport.postCatchedException(java.lang.IllegalArgumentException("DueDataDialog string exception week:${weekCount}"))
                }
            }
            binding.tvWeekFruit.text = "${babyWeek}${requireActivity().getString(R.string.common_unit_week1)}"
            imageUrl = "https://static.example/pregnant_introduction/baby_fruit/pregnancy_baby_size_%d.png".format(weekCount)
        } else {
            binding.tvTitle.text = getString(R.string.register_duedate_pregnant_babydevelopment_text)
            binding.tvWeekBaby.isVisible = true
            binding.tvWeekBaby.text = "${babyWeek}${requireActivity().getString(R.string.common_unit_week1)}"
            val babyComplexion = userStorage.getBabyComplexion()
            // The complexion value becomes the first numeric segment of the path, before the
            // capped week.
            imageUrl = "https://static.example/pregnant_introduction/v5.9/%d/home_baby_pic_week%d.png".format(babyComplexion, weekCount)
        }
        Glide.with(context).load(imageUrl).into(binding.ivImg)
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.btnOk.click {
            dismiss()
        }
    }
}
