/*
 * Shows a slide-up page for one course, opened with the course as JSON plus flags that pick a
 * mood, PCOS or endometriosis variant. onCreate reads the extras into the course and flag fields
 * before initView runs, and initView and setContent read those fields to fill the page. initView
 * styles the background, fills the doctor or author block, then calls setContent for the
 * variant-specific text and image. Tapping the swipe-up area records an event and opens the
 * course. The close button finishes the activity.
 */
package com.bm.android.module.courses.slides

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.Emotions.InheritedEmotionType
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.DarkThemeManager
import com.basic.ui.ActivityTool
import com.basic.util.GsonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ActivitySlideSwipeUpBinding
import com.bm.android.module.courses.homepage.CourseCover
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SlideSwipeUpActivity : Hilt_SlideSwipeUpActivity() {

    /**
     * Inflated in onCreate. initView and jumpToCourseList read it, so neither may run before
     * onCreate.
     */
    lateinit var binding: ActivitySlideSwipeUpBinding
    /**
     * Only set when the "data" extra is present. Without that extra, the read in initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var course: Course
    /**
     * Defaults to true, so without the "boolean" extra the page takes the mood variant even if
     * is_pcos is set. getActivityLabel and setContent both check isMood first.
     */
    var isMood = true
    var isPCOS = false
    var isEndometriosis = false

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Returns the label for the first flag that is true, in the order mood, PCOS, endometriosis.
     * The fallback is reached only when all three are false.
     */
    override fun getActivityLabel(): String {
        return when {
            isMood -> "抽屉情绪推荐说明页"
            isPCOS -> "抽屉PCOS推荐说明页"
            isEndometriosis -> "抽屉Endometriosis推荐说明页"
            else -> "抽屉PCOS/Endometriosis推荐说明页"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the status bar style is in place before the content
        // view is set.
        ActivityTool.setStatusBarColor(
            window,
            false,
            true
        )
        super.onCreate(savedInstanceState)
        // The extra is read twice: once for the null check and once for parsing.
        if (intent.getStringExtra("data") != null) {
            course =
                GsonUtil.getGson().fromJson(intent.getStringExtra("data"), Course::class.java)
        }

        isMood = intent.getBooleanExtra("boolean", true)
        isPCOS = intent.getBooleanExtra("is_pcos", false)
        isEndometriosis = intent.getBooleanExtra("is_endometriosis", false)
        binding = ActivitySlideSwipeUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.ivClose.setOnClickListener {
            finish()
        }

        // Copies the lateinit property into a local, so the swipe-up click listener captures this
        // value.
        val course = course
        val bgDrawable = getDrawable(R.drawable.bg_course_center)
        // Color.parseColor throws on a null or unparseable coverBackground. Night mode uses the
        // colour at full strength, and day mode passes it through getColorWithAlpha with 0.45.
        val bgColor = if (DarkThemeManager.isNightMode())
            Color.parseColor(course.coverBackground)
        else
            ColorUtils.getColorWithAlpha(
                0.45f,
                Color.parseColor(course.coverBackground)
            )
        binding.root.background = SkinUtil.getTintDrawable(bgDrawable, bgColor)

        // A non-null doctorName selects the doctor fields and shows the logo. Otherwise the author
        // fields are used and the logo is hidden. Both branches load into the same profile view
        // with the same placeholder.
        if (course.doctorName != null) {
            binding.tvDoctorDescription.text = course.doctorDescription
            binding.tvDoctorName.text = course.doctorName
            binding.ivLogo.visibility = View.VISIBLE
            BelvatixImageUtils.loadAsRoundImage(
                binding.root.context,
                course.doctorImage,
                binding.sivProfile as ImageView,
                R.drawable.course_pic_doctor_default
            )
        } else {
            binding.tvDoctorDescription.text = course.authorDescription
            binding.tvDoctorName.text = course.authorName
            binding.ivLogo.visibility = View.GONE
            BelvatixImageUtils.loadAsRoundImage(
                binding.root.context,
                course.authorImage,
                binding.sivProfile as ImageView,
                R.drawable.course_pic_doctor_default
            )
        }

        setContent()

        binding.llSwipeUp.setOnClickListener {
            jumpToCourseList(course)
        }
    }

    /**
     * The course is opened with the user's current prime status, and the drawer entry is tagged as
     * the source.
     */
    private fun jumpToCourseList(course: Course) {
        SensorsDataManager.getInstance().track("ClickSwipeUp", null)
        val cover = CourseCover(course)
        cover.openCourse(
            binding.root.context,
            userStorage.isPrime(),
            ClientSaNames.EnterPrimeCenterChannel.Course,
            ClientSaNames.EnterPrimeCenterSource.HomePageDrawer
        )
        // Called right after the course is started, so this open-animation pair applies to that
        // transition.
        overridePendingTransition(R.anim.bottom_pop_anim_in, R.anim.bottom_silent)
    }

    /**
     * In the mood variant, the "content" extra must parse as Emotions with at least one inherited
     * type, because index 0 is read. In the other variant, the title and big picture replace the
     * text and small picture. PCOS wins over endometriosis, and if neither flag is set the shown
     * views are left unfilled.
     */
    fun setContent() {
        if (isMood) {
            val content =
                GsonUtil.getGson().fromJson(intent.getStringExtra("content"), Emotions::class.java)
            binding.tvContent.text =
                getMoodTip(Emotions.InheritedEmotionType.fromValue(content.inheritedTypeList[0]))
            binding.ivPicture.setImageResource(
                getMoodIcon(
                    Emotions.InheritedEmotionType.fromValue(
                        content.inheritedTypeList[0]
                    )
                )
            )
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvContent.visibility = View.GONE

            binding.ivBigPicture.visibility = View.VISIBLE
            binding.ivPicture.visibility = View.GONE
            if (isPCOS) {
                RichTextManager.getInstance()
                    .setSpanText(
                        binding.tvTitle,
                        getString(com.base.strings.femometer.R.string.homepage_recommend_medical_history_pcos_slide)
                    )
                binding.ivBigPicture.setImageResource(R.drawable.home_today_detail_pic_pcos)
            } else if (isEndometriosis) {
                RichTextManager.getInstance()
                    .setSpanText(
                        binding.tvTitle,
                        getString(com.base.strings.femometer.R.string.homepage_recommend_medical_history_endometrosis_slide)
                    )
                binding.ivBigPicture.setImageResource(R.drawable.home_today_icon_endometriosis)
            }
        }
    }

    // The tip text resource is looked up by name from the emotion type value.
    @SuppressLint("DiscouragedApi")
    private fun getMoodTip(e: InheritedEmotionType): String {
        // For an emotion value of 3, the name is "mood_analysis_conclusion_part_d_3". If no string
        // has that name, getIdentifier returns 0 and getString throws Resources.NotFoundException.
        return getString(
            resources.getIdentifier(
                "mood_analysis_conclusion_part_d_" + e.value,
                "string",
                packageName
            )
        )
    }

    /**
     * Rebuilds the type from its own value before asking SymptomInfoHelper for the icon resource.
     */
    private fun getMoodIcon(type: InheritedEmotionType): Int {
        return SymptomInfoHelper.getMoodIconByType(
            binding.root.context,
            Emotions.InheritedEmotionType.fromValue(type.value)
        )
    }
}
