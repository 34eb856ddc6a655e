/*
 * Helpers for the user story screens. They cover count formatting, a guide flag kept in
 * SharePrefsBindUserUtil, clickable #tag spans with optional truncation, keyboard hiding, a
 * reaction toast, Sensors analytics events, router navigation, notification flag saving and cover
 * bitmap composition. The like and emoji helpers work in a fixed order. They first change the
 * passed model's counts and the LikeAnimView2, then report the new total through the Callback, and
 * only then send the repository request. That request's errors are only logged, so nothing done
 * locally is rolled back when it fails.
 */
package com.bm.android.module.userstory

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.SelectEmoji
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.comments.CommentsInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.UriUtil
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.widget.ClickOnlyMovementMethod
import com.bm.android.module.userstory.widget.EmojiClickListView
import com.bm.android.module.userstory.widget.LikeAnimView2
import com.bm.android.module.userstory.widget.TagClickSpan
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.orhanobut.logger.Logger

import org.json.JSONException
import org.json.JSONObject

/**
 * Apart from the guide key, no state is kept here. Every method works on its arguments or on
 * app-wide singletons: the preference helpers, the Sensors manager, the router and Glide.
 */
object UserStoryUtil {

    //格式化计数
    fun setCountNum(tv: TextView, count: Int) {
        // Values above 999 are shown in thousands with a "k". A decimal appears only when the
        // remainder modulo 1000 is over 99. For example, 1540 gives 1.54, shown as "1.5k"; 2050
        // has remainder 50 and gives "2k" by integer division; 999 stays "999". String.format uses
        // the default locale, so the decimal mark can differ.
        if (count > 999) {
            if (count % 1000 > 99) {
                tv.text = String.format("%.1fk", count / 1000f)
            } else {
                tv.text = String.format("%dk", count / 1000)
            }
        } else {
            tv.text = count.toString()
        }
    }

    //格式化计数
    fun getCountNum(count: Int): String {
        // Applies the same rule as setCountNum but returns the string, so the two need to change
        // together.
        return if (count > 999) {
            if (count % 1000 > 99) {
                String.format("%.1fk", count / 1000f)
            } else {
                String.format("%dk", count / 1000)
            }
        } else {
            count.toString()
        }
    }

    /**
     * needGuide and closeGuide read and write this one entry through SharePrefsBindUserUtil.
     */
    private const val KEY_USER_STORY_GUIDE = "key_user_story_guide"

    //判断是否需要展示引导
    fun needGuide(): Boolean {
        // The default is true, so the guide counts as needed until closeGuide has stored false.
        return SharePrefsBindUserUtil.getInstance().getBoolean(KEY_USER_STORY_GUIDE, true)
    }

    //关闭userStory引导
    fun closeGuide() {
        SharePrefsBindUserUtil.getInstance().setBoolean(KEY_USER_STORY_GUIDE, false)
    }

    //沿baseContext向上查找lifecycleOwner，最多20层
    fun Context.lifecycleOwner(): LifecycleOwner? {
        // Walks down the baseContext chain until it finds a LifecycleOwner or has done 20 unwraps.
        // The cast is unchecked, so every context met on the way that is not an owner must be a
        // ContextWrapper.
        var curContext = this
        var i = 20
        // The post-decrement allows at most 20 loop bodies, with i seen as 20 down to 1.
        while (i-- > 0 && curContext !is LifecycleOwner) {
            curContext = (curContext as ContextWrapper).baseContext
        }
        // This check is needed because the loop also stops when the counter runs out; in that case
        // the result is null.
        return if (curContext is LifecycleOwner) {
            curContext
        } else null

    }

    //处理content字段
    fun setContentText(tvContent: TextView, msg: InteractiveMessage, isZip: Boolean = false) {
        // Empty or null content falls back to the title as plain text. That path gets no spans, no
        // movement method and no truncation.
        if (TextUtils.isEmpty(msg.content)) {
            tvContent.text = msg.title
            return
        }
        // Spans are laid over the content in a builder, so each #tag becomes clickable without the
        // text changing.
        val builder = SpannableStringBuilder(msg.content)
        // Each tag is scanned on its own from the start of the text, so every occurrence of every
        // tag gets checked.
        for (tag in msg.tags) {
            //找到所有的标签tag
            var i = 0
            while (i >= 0 && i < builder.length) {
                // Looks for "#" plus the name from index i; the result is -1 when nothing is left.
                val start = builder.indexOf("#" + tag.name, i)
                //这样这个tag前面不是数字或者英文
                if (start <= 0 || !isDigitOrLetter(builder[start - 1])) {
                    if (start >= 0) {
                        //+1是因为span包含了#
                        val span = TagClickSpan(tvContent.context, tag.name)
                        // The span starts at the '#', so its length is the name length plus one.
                        // For example, tag "sleep" found at 10 covers 10 up to 16, exclusive.
                        builder.setSpan(span, start, start + tag.name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // With no further match, i = -1 fails the loop's i >= 0 test, which ends
                        // the scan for this tag.
                        i = -1
                        continue
                    }
                }
                // The scan resumes one past this match whether or not it was spanned, so the loop
                // always moves forward.
                i = start + 1
            }
        }
        // A TextView passes touches to ClickableSpan-style spans only when it has a movement
        // method; this one is ClickOnlyMovementMethod.
        tvContent.movementMethod = ClickOnlyMovementMethod.instance
        tvContent.text = builder
        if (isZip) {
            // Truncation needs laid-out lines, so it waits for the next global layout. The
            // listener removes itself on its first call, so it runs once per setContentText.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Applies only with more than four lines. It takes the fourth line (index 3)
                    // and, unless that line ends with a line break, inserts "...\n" three
                    // characters before the line's end. For example, a line ending at 120 gets the
                    // marker at 117.
                    if (tvContent.lineCount > 4) {
                        val lineEnd = tvContent.layout.getLineEnd(3)
                        val lineStart = tvContent.layout.getLineStart(3)
                        val line4Str = tvContent.text.subSequence(lineStart, lineEnd)
                        if (!line4Str.endsWith('\n')) {
                            // Keeps the insert index inside the builder.
                            if (lineEnd - 3 < builder.length) {
                                builder.insert(lineEnd - 3, "...\n")
                                // The same span-holding builder is assigned again, so the tag
                                // spans stay and shift with the inserted text.
                                tvContent.text = builder
                            }
                        }
                    }
                }
            })
        }
    }

//处理content字段
    fun setContentText(tvContent: TextView, userStory: UserStory, isZip: Boolean = false) {
        // Uses the same tag span logic as the InteractiveMessage overload, applied to UserStory
        // content and tags.
        if (TextUtils.isEmpty(userStory.content)) {
            tvContent.text = userStory.title
            return
        }
        val builder = SpannableStringBuilder(userStory.content)
        for (tag in userStory.tags) {
            //找到所有的标签tag
            var i = 0
            while (i >= 0 && i < builder.length) {
                val start = builder.indexOf("#" + tag.name, i)
                //这样这个tag前面不是数字或者英文
                if (start <= 0 || !isDigitOrLetter(builder[start - 1])) {
                    if (start >= 0) {
                        //+1是因为span包含了#
                        val span = TagClickSpan(tvContent.context, tag.name)
                        builder.setSpan(span, start, start + tag.name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        i = -1
                        continue
                    }
                }
                i = start + 1
            }
        }
        tvContent.movementMethod = ClickOnlyMovementMethod.instance
        tvContent.text = builder
        if (isZip) {
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The only difference from the other overload is the truncation threshold:
                    // more than eight lines, with the marker placed on the eighth line (index 7).
                    if (tvContent.lineCount > 8) {
                        var lineEnd = tvContent.layout.getLineEnd(7)
                        val lineStart = tvContent.layout.getLineStart(7)
                        val line4Str = tvContent.text.subSequence(lineStart, lineEnd)
                        if (!line4Str.endsWith('\n')) {
                            if (lineEnd - 3 < builder.length) {
                                builder.insert(lineEnd - 3, "...\n")
                                tvContent.text = builder
                            }
                        }
                    }
                }
            })
        }
    }

    //判断ev的位置是否在有效输入框，不有效的话隐藏输入框
    fun isShouldHidpInput(v: View?, event: MotionEvent): Boolean {
        // Returns true only for an EditText touched outside its bounds; any other view, or null,
        // gives false. The bounds come from getLocationInWindow, so the event's x and y must be
        // window coordinates.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so an edge counts as outside. For example, with left 0
            // and width 300, x = 300 returns true.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * Asks the InputMethodManager to hide the keyboard for v's window and returns its result,
     * which is false when nothing was hidden.
     */
    fun hideInputMethod(context: Context, v: View?): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    //给emoji表情用
    fun showEmojiToast(context: Context, isAnonymous: Boolean, imageUrl: String?, type: Int) {
        // Inflated with no parent because the view becomes the toast's custom view.
        val toastRoot = LayoutInflater.from(context).inflate(R.layout.toats_tribe_like_emoji, null)
        val tvToast = toastRoot.findViewById<TextView>(R.id.tv_toast)
        val ivAvatar = toastRoot.findViewById<ImageView>(R.id.iv_toast_avatar)
        // Anonymous posts use the default portrait and load no avatar. Otherwise the avatar path
        // is turned into a full URL and loaded as a round image, with the default portrait passed
        // as the fallback resource.
        if (isAnonymous) {
            ivAvatar.setImageResource(R.drawable.profile_default_portrait)
        } else {
            BelvatixImageUtils.loadAsRoundImage(context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, imageUrl),
                    ivAvatar, R.drawable.profile_default_portrait)
        }
        // Puts the reaction's name into the shared toast string. An unknown type uses the like
        // text, the same as GOOD.
        tvToast.text = when (type) {
            SelectEmoji.GOOD.value -> {
                context.getString(R.string.femometer_tribe_reaction_toast,
                        context.getString(R.string.femometer_tribe_like))
            }
            SelectEmoji.HEART.value -> context.getString(R.string.femometer_tribe_reaction_toast,
                    context.getString(R.string.femometer_tribe_heart))

            SelectEmoji.HUG.value -> context.getString(R.string.femometer_tribe_reaction_toast,
                    context.getString(R.string.femometer_tribe_hug))

            SelectEmoji.SMILE.value -> context.getString(R.string.femometer_tribe_reaction_toast,
                    context.getString(R.string.femometer_tribe_joy))

            SelectEmoji.ROSE.value -> context.getString(R.string.femometer_tribe_reaction_toast,
                    context.getString(R.string.femometer_tribe_rose))

            else -> context.getString(R.string.femometer_tribe_reaction_toast,
                    context.getString(R.string.femometer_tribe_like))
        }
        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastRoot
        toast.show()
        // When UpgradeHelper asks for the emoji guide, that route opens 2.5 seconds later, posted
        // on the toast's view.
        if (UpgradeHelper.showEmojiGuide()) {
            toastRoot.postDelayed({ ARouter.getInstance().build("/tribe/emojiGuide").navigation() }, 2500)
        }


    }

    fun viewPostList(isVisibleToUser: Boolean, source: String) {
        // Nothing is tracked while the page is hidden. If need_sensor_track is false, it is set
        // back to true and this one call returns untracked; the next visible call tracks normally.
        if (!isVisibleToUser) return
        if (!SharePrefsNoCacheUtil.getInstance().getBoolean("need_sensor_track", true)) {
            SharePrefsNoCacheUtil.getInstance().setBoolean("need_sensor_track", true)
            return
        }
        // A JSONException is printed and not rethrown, so a bad property does not reach the
        // caller. The same handling repeats in the tracking methods below.
        try {
            val property = JSONObject()
            property.put("source", source)
            SensorsDataManager.getInstance().track("ViewPostList", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun viewPostDetail(postTags: List<String>, source: String, postId: Int) {
        try {
            val property = JSONObject()
            property.put("postTags", postTags)
            property.put("source", source)
            property.put("postId", postId)
            SensorsDataManager.getInstance().track("ViewPostDetail", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickPostIcon(source: String) {
        try {
            val property = JSONObject()
            property.put("source", source)
            SensorsDataManager.getInstance().track("ClickPostIcon", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * With no source, the event is sent with an empty property object, not null.
     */
    fun clickSubmit(source: String? = null) {
        try {
            val property = JSONObject()
            if (source != null) {
                property.put("source", source)
            }
            SensorsDataManager.getInstance().track("ClickSubmit", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickCommunityActivity() {
        try {
            val property = JSONObject()
            SensorsDataManager.getInstance().track("ClickCommunityActivity", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun clickTribeFollow(followType: String) {
        try {
            val property = JSONObject()
            property.put("followType", followType)
            SensorsDataManager.getInstance().track("ClickTribeFollow", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * This is the shared path for the later events. A null map sends null properties; otherwise
     * the map's entries go into a new JSONObject.
     */
    private fun sensorsEventTracking(eventName: String, propertiesMap: Map<String, String>? = null) {
        try {
            if (propertiesMap == null) {
                SensorsDataManager.getInstance().track(eventName, null)
            } else {
                val property = JSONObject(propertiesMap)
                SensorsDataManager.getInstance().track(eventName, property)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun sensorEmoGuidencePopupExpo() {
        sensorsEventTracking("EmoGuidencePopupExpo")
    }

    /**
     * A null source is reported as "Post".
     */
    fun sensorNotificationGuidencePopupExpo(source: String?) {
        val map = hashMapOf<String, String>()
        map["source"] = source ?: "Post"
        sensorsEventTracking("NotificationGuidencePopupExpo", map)
    }

    /**
     * permission is "YES" or "NO" from isSelect, and a null source becomes "Post".
     */
    fun sensorNotificationGuidenceSelect(isSelect: Boolean, source: String?) {
        val map = hashMapOf<String, String>()
        map["permission"] = if (isSelect) "YES" else "NO"
        map["source"] = source ?: "Post"
        sensorsEventTracking("SelectNotificationGuidence", map)
    }

    /**
     * An empty source sends no event at all.
     */
    fun sensorClickBBTShare(bbtSource: String) {
        if (bbtSource.isNotEmpty()) {
            val map = hashMapOf<String, String>()
            map["source"] = bbtSource
            sensorsEventTracking("ClickBBTShare", map)
        }
    }

    fun sensorClickFromXCurveTag(source: String, curveType: String) {
        val map = hashMapOf<String, String>()
        map["source"] = source
        map["curveType"] = curveType
        sensorsEventTracking("ClickFromXCurveTag", map)
    }

    fun sensorShareCurveToTribePopUpExpo(type: String) {
        val map = hashMapOf<String, String>()
        map["type"] = type
        sensorsEventTracking("ShareCurveToTribePopUpExpo", map)
    }


    /**
     * Opens the notification route. isPost goes under the key "boolean", and flag may be null.
     */
    fun checkNotification(isPost: Boolean, needEmojiGuide: Boolean, flag: String? = null) {
        ARouter.getInstance().build("/tribe/notification")
                .withBoolean("boolean", isPost)
                .withBoolean("need_emoji_guide", needEmojiGuide)
                .withString("tribe_notif_source", flag)
                .navigation()
    }

    //给所有社区开启通知
    fun openAllTribeNotification(context: Context,
                                 markManager: MarkManager,
                                 userStorage: UserStorage,
                                 userServer: UserServer) {
        //检查是否曾经显示过开通提示框
        if (markManager.getBoolean(MarkEnum.SHOW_NOTIFICATION_DIALOG_ALL)) return
        // Reads the stored flag for the current skin theme type and ORs in four tribe notification
        // bits, keeping any bits already set. For example, a flag holding one other bit ends up
        // with that bit plus the four.
        var tribeFlag: Int = userStorage.getUserAppInfo(SkinManager.getInstance().appTheme.themeType).flag or UserAppInfo.Flag.Tribe_Other_Result.value
        tribeFlag = tribeFlag or UserAppInfo.Flag.Tribe_HOT_POST.value
        tribeFlag = tribeFlag or UserAppInfo.Flag.Tribe_Self_Opt.value
        tribeFlag = tribeFlag or UserAppInfo.Flag.Tribe_Follow_New_POST.value

        // The mark is set only after the server reports success, so after a failed save a later
        // call tries again.
        userServer.saveUserAppInfoFlag(context, userStorage.userId, tribeFlag, true) { isSuccess, _ ->
            if (isSuccess) {
                markManager.setBoolean(MarkEnum.SHOW_NOTIFICATION_DIALOG_ALL, true)
            }
        }
    }

    /**
     * Passes the check to NpsCheckServer with the TRIBE type.
     */
    fun checkNps(context: Context, userId: Int) {
        NpsCheckServer.getInstance(context).checkNps(userId, Nps.Type.TRIBE.value)
    }


    /**
     * A topic cover of the given size: the topic color with the background image drawn over it.
     */
    fun combineTopicCover(context: Context, backgroundUrl: String, color: String, height: Int, width: Int, callback: (Bitmap) -> Unit) {
        // Glide is asked for a bitmap sized width by height. When it is ready, a new ARGB_8888
        // bitmap is filled with the colour and the image is stretched over the whole rectangle, so
        // its transparent parts show the colour. The colour must be a string Color.parseColor
        // accepts, or it throws. The callback is called only from onResourceReady, so a failed
        // load never reaches it.
        Glide.with(context).asBitmap().load(backgroundUrl).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val cover = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(cover)
                canvas.drawColor(Color.parseColor(color))
                canvas.drawBitmap(resource, null, Rect(0, 0, width, height), null)
                callback(cover)
            }

            // The target keeps no reference to the composed bitmap, so there is nothing to release
            // here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun sensorSearchTribe(searchType: String, isSuccess: Boolean, source: String) {
        // isSuccess is sent as the string "true" or "false".
        sensorsEventTracking("SearchTribe", mapOf("searchType" to searchType, "isSuccess" to isSuccess.toString(), "source" to source))
    }

    fun sensorClickHideReportButton(source: String) {
        try {
            val property = JSONObject()
            property.put("source", source)
            SensorsDataManager.getInstance().track("ClickHideReportButton", property)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a map from emoji type to count using only positive types; a later entry for the same
     * type replaces an earlier one. The entries are sorted by count, highest first. Indexes 0 to 2
     * are read directly, so at least three distinct positive types must exist.
     */
    fun refreshEmojiClickView(item: UserStory, emojiClickListView: EmojiClickListView) {
        val emojis = HashMap<Int, Int>()
        for (info in item.emojiInfos) {
            if (info.emoji > 0) {
                emojis[info.emoji] = info.num
            }
        }
        val resultMap = emojis.entries.sortedByDescending { it.value }
        // A slot whose count is zero or less is passed as -1. For example, counts {1:5, 2:0, 3:7}
        // give 3, 1, -1.
        val first = if (resultMap[0].value > 0) resultMap[0].key else -1
        val second = if (resultMap[1].value > 0) resultMap[1].key else -1
        val thrid = if (resultMap[2].value > 0) resultMap[2].key else -1
        emojiClickListView.setImage(first, second, thrid)
    }

    //之前选择的不是当前的，或者之前没有点赞过，才需要将数字+1
    fun clickEmoji(userId: Int, userStory: UserStory, type: Int, totalNum: Int, ivLike: LikeAnimView2, repository: UserStoryRepository, cb: Callback) {
        // Drops a call that CommonUtil.isFastDoubleClick flags as a fast repeat.
        if (CommonUtil.isFastDoubleClick()) return
        //点击的是同一个（之前点赞过）
        if (userStory.selectEmoji == type && userStory.likedStatus) return
        // num starts from the caller's total and changes in the steps below; its final value is
        // what cb receives.
        var num = totalNum
        //取消之前选择的计数
        if (userStory.selectEmoji == SelectEmoji.GOOD.value) {
            // When the previous pick was GOOD, one LIKE count is taken off, because picking GOOD
            // also adds one to LIKE further down.
            userStory.emojiInfos.filter { it.emoji == SelectEmoji.LIKE.value }.forEach { it.num-- }
        } else if (userStory.selectEmoji == SelectEmoji.LIKE.value && userStory.likedStatus) {
            // A previous LIKE that is still active lowers num and the GOOD and LIKE counts.
            num--
            userStory.emojiInfos.filter { it.emoji == SelectEmoji.GOOD.value || it.emoji == userStory.selectEmoji }
                    .forEach { it.num-- }
        }


        // Any previous pick that is still active takes one off num and one off that emoji's count.
        if (userStory.selectEmoji != 0 && userStory.likedStatus) {
            num--
            userStory.emojiInfos.filter {
                it.emoji == userStory.selectEmoji
            }.forEach {
                it.num--
            }
        }
        // Plays the like animation for the new type. After 2.5 seconds the notification route
        // opens with source "Like".
        ivLike.selectedEmoji = type
        ivLike.like()

        ivLike.postDelayed({ checkNotification(false, true, "Like") }, 2500)
        // Adds the new pick to the total. For example, with HEART active and a total of 10, the
        // step above gives 9 and this gives 10 again, so switching keeps the total. A first like
        // on 10 gives 11.
        num++
        showEmojiToast(ivLike.context, userStory.anonymous, userStory.avatarAddress, type)
        // The model is updated before the request, so the screen shows the choice at once.
        userStory.likedStatus = true

        userStory.selectEmoji = type
        ivLike.selectedEmoji = type
        ivLike.like()


        // Picking GOOD also adds to LIKE, which matches the GOOD-to-LIKE decrement above.
        if (type == SelectEmoji.GOOD.value) {
            userStory.emojiInfos.filter {
                it.emoji == SelectEmoji.LIKE.value
            }.forEach {
                it.num++
            }
        }

        userStory.emojiInfos.filter {
            it.emoji == type
        }.forEach {
            it.num++
        }
        // The caller gets the new total before the request is sent. The request always sends liked
        // as true with the picked type, and its errors are only logged.
        cb.doCallback(true, num)
        repository.likeOrUnlikeStory(userStory.id, userId, true, type)
                .subscribe({ }, { e ->
                    e.printStackTrace()
                    Logger.e(e.message ?: "")
                })

    }

    fun likeOrUnlikeUserStory(userId: Int, userStory: UserStory, type: Int, totalNum: Int, ivLike: LikeAnimView2,
                              repository: UserStoryRepository, cb: Callback) {
        if (CommonUtil.isFastDoubleClick()) return //增加防抖
        // emoType is used only for the request: an unliked post with type 0 is sent as HEART.
        var emoType = type
        if (!userStory.likedStatus && emoType == 0) {
            emoType = SelectEmoji.HEART.value
        }
        // Liking always animates and toasts HEART, whatever type was passed; unliking plays the
        // unlike animation.
        if (!userStory.likedStatus) {
            ivLike.selectedEmoji = SelectEmoji.HEART.value
            ivLike.like()
            showEmojiToast(ivLike.context, userStory.anonymous,
                    userStory.avatarAddress, SelectEmoji.HEART.value)

        } else {
            ivLike.unlike()
        }
        if (!userStory.likedStatus) ivLike.postDelayed({ checkNotification(false, true, "Like") }, 2500)
        // From here the pick is HEART and likedStatus is flipped, so the branches below see the
        // new state.
        userStory.selectEmoji = SelectEmoji.HEART.value
        userStory.likedStatus = !userStory.likedStatus

        val newTotalNum: Int
        // On a like, the HEART count and the total go up by one. On an unlike, the total drops by
        // one and so does the count of the passed type. For GOOD the LIKE count also drops, and
        // for LIKE both GOOD and LIKE drop. For example, unliking with GOOD on a total of 5 gives
        // 4, with GOOD and LIKE each one lower.
        if (userStory.likedStatus) {
            userStory.emojiInfos.filter {
                it.emoji == SelectEmoji.HEART.value
            }.forEach {
                it.num++
            }
            newTotalNum = totalNum + 1
        } else {
            newTotalNum = totalNum - 1
            if (type != SelectEmoji.LIKE.value) {
                userStory.emojiInfos.filter {
                    it.emoji == type
                }.forEach {
                    it.num--
                }
                if (type == SelectEmoji.GOOD.value) {
                    userStory.emojiInfos.filter {
                        it.emoji == SelectEmoji.LIKE.value
                    }.forEach {
                        it.num--
                    }
                }
            } else {
                userStory.emojiInfos.filter {
                    it.emoji == SelectEmoji.GOOD.value || it.emoji == SelectEmoji.LIKE.value
                }.forEach {
                    it.num--
                }
            }
        }
        cb.doCallback(true, newTotalNum)
        // Sends the flipped state with emoType; errors are only logged.
        repository.likeOrUnlikeStory(userStory.id, userId, userStory.likedStatus, emoType)
                .subscribe({ }, { e ->
                    e.printStackTrace()
                    Logger.e(e.message ?: "")
                })
    }

    fun likeOrUnlikeComment(userId: Int, comment: CommentsInfo, ivLike: LikeAnimView2, totalNum: Int,
                            repository: UserStoryRepository,
                            cb: Callback) {
        // The toggle comes first, so the branch below runs on the new state. Comments use only
        // HEART: its count and the total move by one in the direction of the toggle.
        comment.isLiked = !comment.isLiked

        val newTotalNum: Int
        if (comment.isLiked) {
            comment.emojiInfos.filter {
                it.emoji == SelectEmoji.HEART.value
            }.forEach {
                it.num++
            }
            ivLike.selectedEmoji = SelectEmoji.HEART.value
            newTotalNum = totalNum + 1
            ivLike.like()
        } else {
            comment.emojiInfos.filter {
                it.emoji == SelectEmoji.HEART.value
            }.forEach {
                it.num--
            }
            newTotalNum = totalNum - 1
            ivLike.unlike()
        }
        // selectEmoji becomes HEART for both a like and an unlike.
        comment.selectEmoji = SelectEmoji.HEART.value
        cb.doCallback(true, newTotalNum)
        repository.likeOrUnlikeComment(comment.id, userId, comment.isLiked, SelectEmoji.HEART.value)
                .subscribe({}, { e ->
                    e.printStackTrace()
                    Logger.e(e.message ?: "")
                })
    }

    fun followOrNot2User(userId: Int, beFollowedUserId: Int, flag: Boolean, repository: UserStoryRepository) {
        // The result is ignored and only errors are logged, so callers get no feedback from this
        // call.
        repository.alterUserFlagStatus(userId, beFollowedUserId, flag)
                .subscribe({}, { e ->
                    e.printStackTrace()
                    Logger.e(e.message ?: "")
                })

    }

    fun jump2TribeCenter(viewUserId: Int, userName: String?, avatarAddress: String?, isPrime: Boolean, isOfficial: Boolean, needJump: Boolean = false) {
        // Does nothing unless needJump is true, and it is false by default. The ClickTribeUserHead
        // event is tracked after navigation starts.
        if (!needJump) return
        ARouter.getInstance().build("/tribe/tribeUserCenter")
                .withInt("data", viewUserId)
                .withString("tribe_center_name", userName)
                .withString("tribe_center_avatar", avatarAddress)
                .withBoolean("tribe_center_prime", isPrime)
                .withBoolean("tribe_center_official", isOfficial)
                .navigation()
        SensorsDataManager.getInstance().track("ClickTribeUserHead", null)

    }

    fun isDigitOrLetter(c: Char): Boolean {
        // Each range uses the next character as an exclusive bound: ':' follows '9', '{' follows
        // 'z' and '[' follows 'Z'. So this accepts ASCII digits and letters plus '&' and '+', and
        // non-ASCII letters return false.
        return '0' <= c && c < ':'
                || 'a' <= c && c < '{'
                || 'A' <= c && c < '['
                || c == '&' || c == '+'
    }


}
