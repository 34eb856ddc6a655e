/*
 * Displays a birthday splash screen for two seconds, then hands off to the normal launch flow. It
 * greets the user by nickname unless the nickname equals the default user-name string. It also
 * loads the avatar, with a default head image as the fallback, and sizes the bottom picture to the
 * screen width. After the delay, ActivityLauncherUtils.judgeMeetToMain receives the injected
 * stores and servers to pick the next screen, and the switch fades.
 */
package com.bm.android.thermometer.module

import com.bm.android.module.courses.BaseActivity
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.databinding.ActivityHappyBirthdayBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.ActivityLauncherUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HappyBirthdayActivity : Hilt_HappyBirthdayActivity() {


    @Inject
    lateinit var userServer:UserServer

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var reminderServer: ReminderServer

    @Inject
    lateinit var userStorage: UserStorage


    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint


    override fun getPageName() = "生日开屏"

    private lateinit var binding: ActivityHappyBirthdayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded first, before the layout is even set.
        PrimePromotionManager.setHasShowHappyBirthday(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_happy_birthday)
        val isUserName = userStorage.nickname == getString(R.string.default_user_name)
        if(!isUserName){
            binding.tvName.text = getString(R.string.birthday_openscreen_text) + " " + userStorage.nickname
        }
        var op = BitmapFactory.Options()
        op.inJustDecodeBounds = true
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.splashscreen_birthday_pic_bottom)
        var lp = binding.ivBottom.layoutParams
        lp.width = CommonUtil.getDisplayScreenWidth(this)
        // Scales the height by the same factor as the width to keep the aspect ratio. Multiplying
        // before dividing limits integer truncation; for example, a 750×300 image on a 1080-pixel
        // screen gives 300×1080/750 = 432.
        lp.height = bitmap.height.times(lp.width).div(bitmap.width)
        binding.ivBottom.layoutParams = lp
        val avatarUrl = userStorage.avatarAddress
        BelvatixImageUtils.load(this, avatarUrl,binding.ivAvatar, R.drawable.me_pic_default_head)
        // Posted on the root view, so it runs on the main thread 2000 ms after creation.
        binding.root.postDelayed({ gotoWelcome()},2000)
    }

    private fun gotoWelcome() {
        ActivityLauncherUtils.judgeMeetToMain(this, userStorage, userServer, analyzeRedPoint)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
