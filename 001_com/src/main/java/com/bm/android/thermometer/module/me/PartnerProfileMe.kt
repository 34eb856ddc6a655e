/*
 * Builds and drives the profile header of a "me" screen, switching between a single-user layout
 * and a couple layout depending on whether partner info is stored. Construction inflates the
 * binding and wires click handlers that pick an activity by whether the current account is the
 * master. initLayoutByLocalData renders from stored data first and then requests fresh partner
 * info; a successful response updates storage and mPartnerInfo, then re-renders through
 * showAccountInfo. Before each request the code calls fragmentRef.setIfNull and stops when it
 * returns false, and each callback calls isValidAndSetNull or setNull before acting.
 */
package com.bm.android.thermometer.module.me

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import cn.belvatix.be.model.Partner
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserType

import com.basic.controller.PrimePartnerManager
import com.basic.util.Callback
import com.basic.util.UriUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.command.AppCommand
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.databinding.FragmentMeProfileBinding
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity
import com.bm.android.thermometer.module.me.personinfo.PersonPartnerInfoActivity
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.utils.WeakFragment

/**
 * description：情侣版区域
 */
class PartnerProfileMe(val hostFragment: BaseMeFragment, val userStorage: UserStorage, val userServer: UserServer) {
    /**
     * Null means no bound partner; showAccountInfo, refreshAvatar, setTarget and
     * changeUserIconBgAsBirthdayOrPrime all choose the couple or single views from it.
     */
    private var mPartnerInfo: UserAndPartnerInfo? = null
    private lateinit var mBinding: FragmentMeProfileBinding
    /**
     * Set to true only when a successful response carries a non-null partnerUser, so
     * refreshPageIfNeeded keeps re-requesting after failures and after unbound results.
     */
    private var mPartnerInfoLoadSuccess = false
    private var context :Context
    private val fragmentRef: WeakFragment<Fragment>

    init {
        // requireContext throws if the host fragment is not attached, so this class can only be
        // built after attachment.
        context = hostFragment.requireContext()
        mBinding = FragmentMeProfileBinding.inflate(LayoutInflater.from(hostFragment.context))
        // The transition is null unless the layout enables layout animation, in which case the
        // safe call skips setup; CHANGING animates size changes when the single and couple views
        // swap.
        mBinding.layoutProfile.layoutTransition?.apply {
            enableTransitionType(LayoutTransition.CHANGING)
        }

        //Health Profile
        mBinding.rlInformation.setOnClickListener {
            // The master opens its own info and marks the HEALTH_PROFILE red point clicked, hiding
            // the dot at once; a partner account opens the partner info screen.
            if (PrimePartnerManager.getInstance().isMaster){
                mBinding.ivAvatarNew.visibility = View.GONE
                RedPointMe.getInstance().click(RedPointMe.RedPointKey.HEALTH_PROFILE)
                context.startActivity(Intent(context, PersonInfoActivity::class.java))
            }else{
                context.startActivity(Intent(context, PersonPartnerInfoActivity::class.java))
            }
        }
        mBinding.layoutCoupleMaster.setOnClickListener {
            if (PrimePartnerManager.getInstance().isMaster){
                mBinding.ivAvatarNew.visibility = View.GONE
                RedPointMe.getInstance().click(RedPointMe.RedPointKey.HEALTH_PROFILE)
                context.startActivity(Intent(context, PersonInfoActivity::class.java))
            }else {
                // For a partner account, the master half of the couple layout shows the master's
                // bind info.
                context.startActivity(Intent(context, PartnerAccountMasterBindInfoActivity::class.java))
            }
        }
        mBinding.layoutCouplePartner.setOnClickListener {
            if (PrimePartnerManager.getInstance().isMaster){
                // The partner half leads the master to the partner's bind info, and leads a
                // partner account to its own info.
                context.startActivity(Intent(context, MasterAccountPartnerBindInfoActivity::class.java))
            }else{
                context.startActivity(Intent(context, PersonPartnerInfoActivity::class.java))
            }
        }

        // Starts with no referent; getPartnerInfo and handleRequestUserPartnerInfo fill it per
        // request.
        fragmentRef = WeakFragment(null)

    }

    fun getRootView():View = mBinding.root


    fun initLayoutByLocalData() {
        // Cached data is drawn first so the header is not blank while getPartnerInfo waits on the
        // network.
        mPartnerInfo = userStorage.getPartnerInfo()
        showAccountInfo()
        getPartnerInfo()
    }


    fun refreshPageIfNeeded(){
        refreshAvatar()
        //未成功加载时重新获取情侣绑定信息
        if (!mPartnerInfoLoadSuccess) {
            getPartnerInfo()
        }
    }


    fun showAccountInfo() {
        mPartnerInfo?.let {
            mBinding.rlInformation.visibility = View.GONE
            mBinding.layoutInformationCouple.visibility = View.VISIBLE
            // togetherTime is in seconds; integer division counts whole days, plus one for the
            // first day, e.g. 36 hours ago gives 129600 / 86400 = 1, so 2 days.
            val time = (System.currentTimeMillis() / 1000 - it.togetherTime) / (3600 * 24) + 1
            // A togetherTime in the future would give zero or less, so the count is clamped to 1.
            val day = maxOf(time, 1)
            // Picks the singular unit only for exactly one day.
            val unit = context.getString(if (day > 1) R.string.common_unit_day2 else R.string.common_unit_day1)
            mBinding.tvTogetherTime.text = day.toString() + " " + unit
        } ?: let {
            mBinding.rlInformation.visibility = View.VISIBLE
            mBinding.layoutInformationCouple.visibility = View.GONE
        }

        // refreshAvatar rereads mPartnerInfo from storage, so callers must save to storage before
        // calling showAccountInfo.
        refreshAvatar()
        setTarget()
        //未绑定的伴侣账号显示连接图标
        if (mPartnerInfo == null && !PrimePartnerManager.getInstance().isMaster) {
            mBinding.ivAvatarBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_bround_connected))
            mBinding.ivAvatarBg.setBackgroundResource(R.drawable.bg_prime_circle_gradient)
        }
    }

    private fun refreshAvatar() {
        // Without a user model no view is touched.
        val me = userStorage.getInformationUserModel() ?: return
        mPartnerInfo = userStorage.getPartnerInfo()
        mPartnerInfo?.let {
            setAvatar(me.avatarAddress, mBinding.ivAvatarMaster)
            setAvatar(it.partnerUser?.avatarAddress, mBinding.ivAvatarPartner)

            mBinding.tvCoupleName.text = me.nickname + " & " + it.partnerUser?.nickname
        } ?: run {
            setAvatar(me.avatarAddress, mBinding.ivAvatar)
            mBinding.tvName.text = me.nickname
        }
    }

    private fun setAvatar(avatar: String?, imageview: ImageView) {
        // isEmpty is true for both null and an empty string, and either falls back to the default
        // head image.
        if (!TextUtils.isEmpty(avatar)) {
            val url = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, avatar)
            BelvatixImageUtils.loadAsRoundImage(context, url, imageview, R.drawable.me_pic_default_head)
        } else {
            imageview.setImageDrawable(context.resources.getDrawable(R.drawable.me_pic_default_head))
        }
    }

    fun setTarget() {
        val me = userStorage.getInformationUserModel()?:return
        // Types outside the four mapped values leave this empty, which clears the target text.
        var target = ""
        if (me.type == UserType.CONCEPTION.value) {
            target = context.resources.getString(R.string.mecondition_text_tryingtoconceive)
        } else if (me.type == UserType.CONTRACEPTION.value) {
            target = context.resources.getString(R.string.mecondition_text_avodingpregnancy)
        } else if (me.type == UserType.MENSTRUATION.value) {
            target = context.resources.getString(R.string.mecondition_text_fertilitytreatments)
        } else if (me.type == UserType.PREGNANCY_DETECTION.value) {
            target = context.resources.getString(R.string.setpurpose_button_pregnant)
        } else {
            //none
        }
        // In the couple layout the target goes under the master avatar, otherwise into the single
        // layout.
        mPartnerInfo?.let {
            mBinding.tvTargetMaster.text = target
        } ?: mBinding.tvTarget.apply { text = target }
    }

    fun changeUserIconBgAsBirthdayOrPrime(){
        // Picks the background and hat views of whichever layout is showing.
        mPartnerInfo?.run {
            refreshIconBg(mBinding.ivAvatarMasterBg, mBinding.ivHatMaster)
        }?:refreshIconBg(mBinding.ivAvatarBg, mBinding.ivHat)
    }

    private fun refreshIconBg(bgView: ImageView, hatView: ImageView) {
        // Only the master account gets birthday or prime decoration.
        if (!(PrimePartnerManager.getInstance().isMaster)) {
            return
        }
        if (PrimePromotionManager.isBirthday(context, userStorage.getBirthday())) {
            bgView.visibility = View.VISIBLE
            bgView.setImageResource(R.drawable.bg_happy_birthday_user_avatar)
            hatView.visibility = View.VISIBLE
        } else {
            bgView.visibility = View.GONE
            hatView.visibility = View.GONE
        }

        // Prime keeps the background visible even without a birthday, e.g. prime and no birthday:
        // the first block hides both views, then this shows the background but not the hat.
        if (userStorage.isPrime()) {
            bgView.visibility = View.VISIBLE
        } else {
            if (!PrimePromotionManager.isBirthday(context, userStorage.getBirthday())) {
                bgView.visibility = View.GONE
            }
        }
    }


    fun showPersonInfoRedPoint() {
        val user = userStorage.getUserModel()?:return
        val phone = user.phoneNo
        //主体账号
        if (PrimePartnerManager.getInstance().isMaster) {
            if (phone > 0) {
                if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.HEALTH_PROFILE)) {
                    mBinding.ivAvatarNew.visibility = View.VISIBLE
                } else {
                    mBinding.ivAvatarNew.visibility = View.GONE
                }
            } else {
                val loginedEmail = user.email
                if (!TextUtils.isEmpty(loginedEmail)) {
                    if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.HEALTH_PROFILE)) {
                        mBinding.ivAvatarNew.visibility = View.VISIBLE
                    } else {
                        mBinding.ivAvatarNew.visibility = View.GONE
                    }
                } else {
                    if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.HEALTH_PROFILE)) {
                        mBinding.ivAvatarNew.visibility = View.VISIBLE
                    } else {
                        mBinding.ivAvatarNew.visibility = View.GONE
                    }
                }
            }
        } else {//伴侣
            // A partner with a phone number has ACCOUNT marked clicked and never shows the dot.
            if (phone > 0) {
                RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT)
                mBinding.ivAvatarNew.visibility = View.GONE
            } else {
                val email = user.email
                if (!TextUtils.isEmpty(email)) {
                    // The dot stays hidden until email validation answers; a validated email marks
                    // ACCOUNT clicked, otherwise the dot follows the ACCOUNT red point.
                    mBinding.ivAvatarNew.visibility = View.GONE
                    userServer.validateEmailState(context, email, object : Callback{
                        override fun doCallback(t: Boolean, o: Any?) {
                            if (t) { RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT) }
                            if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                                mBinding.ivAvatarNew.visibility = if (t) View.GONE else View.VISIBLE
                            } else {
                                mBinding.ivAvatarNew.visibility = View.GONE
                            }
                        }
                    })

                } else {
                    if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                        mBinding.ivAvatarNew.visibility = View.VISIBLE
                    } else {
                        mBinding.ivAvatarNew.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun masterPartnerAccountUnbind() {
        // Storage is cleared first because showAccountInfo rereads partner info from storage
        // through refreshAvatar.
        userStorage.savePartnerInfo(null)
        mPartnerInfo = null
        showAccountInfo()
    }

    private fun getPartnerInfo() {
        // The master queries with its own id; a partner first fetches its Partner record to learn
        // the master's id.
        if (PrimePartnerManager.getInstance().isMaster){
            //获取情侣绑定信息
            handleRequestUserPartnerInfo(userStorage.userId)
        }else{
            //伴侣
            if (!fragmentRef.setIfNull(hostFragment)) return
            // When t is false nothing more happens.
            FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.userId) { t, any ->
                if (!fragmentRef.isValidAndSetNull()) return@getPartnerInfo
                if (t){
                    (any as Partner).run {			/*是否被解绑*/
                        // A masterUserId of 0 is handled as unbound and goes to
                        // AppCommand.unbindPartner instead of a second request.
                        if (masterUserId == 0) {
                            AppCommand.unbindPartner(context)
                        }else {	/*请求情侣信息*/
                            // The guard was just cleared by isValidAndSetNull, so the follow-up
                            // request can set it again.
                            handleRequestUserPartnerInfo(masterUserId)
                        }
                    }
                }
            }
        }
    }

    private fun handleRequestUserPartnerInfo(masterUserId:Int) {
        if (!fragmentRef.setIfNull(hostFragment)) return
        userServer.getUserPartnerInfo(context, masterUserId, object : ICallback<UserAndPartnerInfo?>{
            override fun onResponse(partnerInfo: UserAndPartnerInfo?, response: Response) {
                handleResponse(partnerInfo, response)
            }
            // Clearing on failure lets a later refreshPageIfNeeded start a new request.
            override fun onFailure(t: Throwable) { fragmentRef.setNull() }
        })
    }

    private fun handleResponse(partnerInfo: UserAndPartnerInfo?, response: Response) {
        // A response after the guard is cleared is dropped without touching storage or views.
        if (!fragmentRef.isValidAndSetNull()) { return }
        if (response.isSuccessful) {
            // A response with no info or no partnerUser counts as unbound and wipes the stored
            // partner info.
            partnerInfo?.takeIf { it.partnerUser != null }?.let {
                userStorage.savePartnerInfo(it)
                mPartnerInfo = it
                mPartnerInfoLoadSuccess = true
            } ?: let {
                userStorage.savePartnerInfo(null)
                mPartnerInfo = null
            }
            // Non-success responses leave storage, state and views unchanged.
            showAccountInfo()
        }
    }

}
