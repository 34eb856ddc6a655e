/*
 * Shows knowledge articles in a RecyclerView, each row with a rounded thumbnail, a title (styled
 * rich text when highlightTitle is present), and click and like counts. setKnowledgeInfoList
 * replaces the list and addKnowledgeInfoList appends to it, and both redraw every row. Each row's
 * view tag holds its KnowledgeInfo. Tapping a row serialises that tag to JSON, opens
 * ArticleWebViewActivity with it and may post a ContentPopEvent.
 */
package com.bm.android.thermometer.article.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.web.KnowledgeInfo

import com.basic.event.ContentPopEvent
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.article.R
import com.bm.android.thermometer.article.activity.ArticleWebViewActivity
import com.bm.android.thermometer.article.databinding.ItemArticleCourseBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

class CourseArticleAdapter(private val context: Context) :
    RecyclerView.Adapter<CourseArticleAdapter.ArticleViewHolder>() {
    /**
     * Null until a list is set or added; getItemCount treats null as zero rows.
     */
    private var knowledgeInfoList: MutableList<KnowledgeInfo>? = null
    /**
     * When false, the first row's thumbnail gets a top margin of 0; every other row gets 15dp.
     */
    var needFirstMargin: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun addKnowledgeInfoList(knowledgeInfoList: List<KnowledgeInfo>?) {
        // Creates the backing list on first use so appending works before any set call; a null
        // argument only triggers a redraw.
        if (this.knowledgeInfoList == null) {
            this.knowledgeInfoList = ArrayList()
        }
        if (knowledgeInfoList != null) {
            this.knowledgeInfoList!!.addAll(knowledgeInfoList)
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setKnowledgeInfoList(knowledgeInfoList: MutableList<KnowledgeInfo>?) {
        // Keeps the caller's list reference, not a copy, so the caller's later changes to it show
        // up on the next redraw.
        this.knowledgeInfoList = knowledgeInfoList
        notifyDataSetChanged()
    }

    inner class ArticleViewHolder(val binding: ItemArticleCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ItemArticleCourseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ArticleViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // Binding only happens while getItemCount is above zero, which needs a non-null list.
        val info = knowledgeInfoList!![position]

        BelvatixImageUtils.loadAsCornerRadiusImage(
            context,
            CommonUtil.dpToPx(4f).toFloat(),
            info.thumbSrc,
            holder.binding.ivIcon,
            R.drawable.pic_image2_placehold_small
        )
        if (TextUtils.isEmpty(info.highlightTitle)) {
            holder.binding.tvTitle.text = info.title
        } else {
            RichTextManager.getInstance().setSpanText(holder.binding.tvTitle, info.highlightTitle)
        }
        holder.binding.tvViewNum.text = info.click.toString()
        holder.binding.tvPraiseNum.text = info.like.toString()
        // The click listener serialises this tag, so every bound row must carry its own item here.
        holder.itemView.tag = info
        holder.itemView.setOnClickListener(onClickListener)
        // Both branches set the margin because views are recycled: a holder moved away from
        // position 0 would otherwise keep a margin of 0.
        if (position == 0 && !needFirstMargin) {
            val layoutParams = holder.binding.ivIcon.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
        } else {
            val layoutParams = holder.binding.ivIcon.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = CommonUtil.dpToPx(15f)
        }
    }

    override fun getItemCount(): Int {
        return knowledgeInfoList?.size ?: 0
    }

    private val onClickListener = View.OnClickListener { v ->
        val intent = Intent(context, ArticleWebViewActivity::class.java)
        // The whole KnowledgeInfo goes to the activity as JSON under the "string" extra.
        intent.putExtra("string", GsonUtil.getGson().toJson(v.tag))
        context.startActivity(intent)
        notifyContentPop()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 内容弹窗已显示过时发送 ContentPopEvent
     */
    fun notifyContentPop() {
        // Posts ContentPopEvent(false) only when the bound user's "has_show_content_pop" flag is
        // true; otherwise nothing happens.
        val hasShow =
            SharePrefsBindUserUtil.getInstance().getBoolean("has_show_content_pop", false)
        if (hasShow) {
            EventBus.getDefault().post(ContentPopEvent(false))
        }
    }

}
