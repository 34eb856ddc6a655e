/*
 * Renders a course advertisement card with rounded corners and opens the course when tapped.
 * setLesson stores the CourseDetail and fills in the background colour, cover image, type icon and
 * title. The click handler later serializes that detail to JSON and routes to a video or article
 * screen. The corner path is rebuilt in onSizeChanged and applied in both draw and dispatchDraw,
 * by clipping on API 28 and above or by masking an offscreen layer below it.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.userstory.R
import com.bumptech.glide.Glide

class LessonAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

  private var roundRadius: Float = CommonUtil.dpToPx(6f).toFloat()
  private val clipRectF = RectF()
  private val clipPath = Path()
  private val mPaint: Paint
  private val ivLogo: ImageView
  private val ivType: ImageView
  private val tvName: TextView
  /**
   * Set only by setLesson; a click before any non-null setLesson throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var courseDetail: CourseDetail

  init {
    LayoutInflater.from(context).inflate(R.layout.ui_lesson_ad, this, true)
    ivLogo = findViewById(R.id.iv_logo)
    ivType = findViewById(R.id.iv_type)
    tvName = findViewById(R.id.tv_name)
    setOnClickListener {
      // A minimal Course carrying just the id and a fixed title is sent alongside the full
      // serialized detail.
      val course = Course()
      course.id = courseDetail.courseId
      course.title = "ad"
      if (courseDetail.contentType == Course.ContentType.Video.value) {
        ARouter.getInstance()
            .build("/course/video")
            .withString("extra_isad", "true")
            .withString("extra_course_locked", "false")
            .withString("extra_course", GsonUtil.getGson().toJson(course))
            .withString("extra_course_detail", GsonUtil.getGson().toJson(courseDetail))
            .navigation()
      } else {
        ARouter.getInstance()
            .build("/course/article")
            .withString("extra_isad", "true")
            .withString("extra_course", GsonUtil.getGson().toJson(course))
            .withString("extra_course_detail", GsonUtil.getGson().toJson(courseDetail))
            .navigation()
        // The local click count rises only on the article path, after navigation; the video path
        // leaves it unchanged.
        courseDetail.click = courseDetail.click + 1
      }
    }

    mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // DST_IN keeps the already drawn pixels only where the path is painted, so painting the
    // rounded path over a layer cuts away the corners.
    mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The indexed set is RectF.set(0, 0, w, h); for a 200x100 view the path becomes a 200x100
    // rounded rectangle with 6dp corners.
    clipRectF[0f, 0f, w.toFloat()] = h.toFloat()
    clipPath.reset()
    clipPath.addRoundRect(clipRectF, roundRadius, roundRadius, Path.Direction.CW)
  }

  override fun draw(canvas: Canvas) {
    if (Build.VERSION.SDK_INT >= 28) {
      draw28(canvas)
    } else {
      draw27(canvas)
    }
  }

  override fun dispatchDraw(canvas: Canvas) {
    if (Build.VERSION.SDK_INT >= 28) {
      dispatchDraw28(canvas)
    } else {
      dispatchDraw27(canvas)
    }
  }

  private fun draw27(canvas: Canvas) {
    // The offscreen layer makes DST_IN mask only this view's pixels rather than whatever is
    // already on the canvas underneath.
    canvas.saveLayer(clipRectF, null, Canvas.ALL_SAVE_FLAG)
    super.draw(canvas)
    canvas.drawPath(clipPath, mPaint)
    canvas.restore()
  }

  private fun draw28(canvas: Canvas) {
    canvas.save()
    canvas.clipPath(clipPath)
    super.draw(canvas)
    canvas.restore()
  }

  private fun dispatchDraw27(canvas: Canvas) {
    canvas.saveLayer(clipRectF, null, Canvas.ALL_SAVE_FLAG)
    super.dispatchDraw(canvas)
    canvas.drawPath(clipPath, mPaint)
    canvas.restore()
  }

  private fun dispatchDraw28(canvas: Canvas) {
    canvas.save()
    canvas.clipPath(clipPath)
    super.dispatchDraw(canvas)
    canvas.restore()
  }

  fun setLesson(courseDetail: CourseDetail?) {
    // A null argument is ignored, leaving the previous detail and the views as they were.
    if (courseDetail == null) return
    this.courseDetail = courseDetail
    if (!TextUtils.isEmpty(courseDetail.coverBackground)) {
      // Color.parseColor throws IllegalArgumentException for strings it does not recognise.
      setBackgroundColor(Color.parseColor(courseDetail.coverBackground))
    }
    if (!TextUtils.isEmpty(courseDetail.coverImage)) {
      setLogo(courseDetail.coverImage)
    }
    // Any type other than Video, including unknown values, gets the article icon in setType.
    val contentType = Course.ContentType.fromValue(courseDetail.contentType)
    setType(contentType)
    tvName.text = courseDetail.title
  }

  private fun setLogo(url: String) {
    Glide.with(this).load(url).into(ivLogo)
  }

  private fun setType(contentType: Course.ContentType) {
    if (contentType === Course.ContentType.Video) {
      ivType.setImageResource(R.drawable.course_icon_video)
    } else {
      ivType.setImageResource(R.drawable.course_icon_article)
    }
  }
}
