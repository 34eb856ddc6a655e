/*
 * Drives the insight list. data holds view-type codes in display order; it is built once in init
 * from the language, the host state and the user type. onCreateViewHolder maps each code to a
 * holder. Every holder's bind receives the adapter so it can read isNewRegisterUser, and refresh
 * rebinds all rows so that changed flags or red points show.
 */
package com.bm.android.thermometer.module.insight

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UserType

import com.basic.controller.LanguageManager
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ItemInsightBinding
import com.bm.android.thermometer.network.basic.BelvatixNetwork

class InsightAdapter(
    context: Context,
    private val userStorage: UserStorage,
    val fragment: InsightFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each code serves both as an entry in data and as the RecyclerView view type.
     */
    private val ITEM_ANALYSIS = 0
    private val ITEM_COURSE = 1
    private val ITEM_USER_STORY = 2
    private val ITEM_ARTICLE = 3

    /**
     * The analysis card is always first. Init appends the rest, and nothing here removes entries.
     */
    val data = mutableListOf(ITEM_ANALYSIS)

    var isNewRegisterUser: Boolean

    init {
        // Read from preferences once, when the adapter is built. A later change shows only if this
        // var is reassigned before refresh is called.
        isNewRegisterUser = SharePrefsNoCacheUtil.getInstance().getBoolean("USER_NEW_REGISTER", false)

        // Languages that are neither Chinese nor English or English UK keep only the analysis
        // card.
        if (LanguageManager.getInstance().isChinese(context)) {
            // In Chinese, the course card is added only while hasHostChanged reports false; the
            // articles card always follows.
            if (!BelvatixNetwork.getInstance().hasHostChanged(context)) {
                data.add(ITEM_COURSE)
            }
            data.add(ITEM_ARTICLE)
        } else if (LanguageManager.getInstance().isEnglish(context) || LanguageManager.getInstance()
                .isEnglishUK(context)
        ) {
            // With no user model, an English user gets only the analysis and articles cards. An
            // English conception user, for example, gets [0, 1, 2, 3].
            val informationUserModel = userStorage.informationUserModel
            if (null != informationUserModel) {
                when (informationUserModel.type) {
                    UserType.CONCEPTION.value -> {
                        data.add(ITEM_COURSE)
                        data.add(ITEM_USER_STORY)
                    }

                    UserType.PREGNANCY_DETECTION.value -> {
                        //孕期检测的用户只有用户故事
                        data.add(ITEM_USER_STORY)
                    }

                    UserType.MENSTRUATION.value -> {
                        data.add(ITEM_COURSE)
                    }

                    else -> {}
                }
            }

            data.add(ITEM_ARTICLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return if (viewType == ITEM_COURSE) {
            CourseViewHolder(binding)
        } else if (viewType == ITEM_USER_STORY) {
            UserStoryViewHolder(binding)
        } else if (viewType == ITEM_ARTICLE) {
            ArticleViewHolder(binding)
        } else {
            // Any unmatched code, including ITEM_ANALYSIS, gets an AnalysisViewHolder.
            AnalysisViewHolder(binding, userStorage)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnalysisViewHolder) {
            holder.bind(this)
        } else if (holder is CourseViewHolder) {
            holder.bind(this)
        } else if (holder is UserStoryViewHolder) {
            holder.bind(this)
        } else if (holder is ArticleViewHolder) {
            holder.bind(this)
        }
    }

    /**
     * Rebinds every row without any structural change detection.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    fun getITEM_ANALYSIS(): Int {
        return ITEM_ANALYSIS
    }

    fun getITEM_COURSE(): Int {
        return ITEM_COURSE
    }

    fun getITEM_USER_STORY(): Int {
        return ITEM_USER_STORY
    }

    fun getITEM_ARTICLE(): Int {
        return ITEM_ARTICLE
    }
}
