/*
 * Shows tag suggestions for a post, picking one of three fixed tag lists by userType (CONCEPTION,
 * PREGNANCY_DETECTION, or any other value). Text typed by the user goes to onInputChange, which
 * rebuilds showTags from that list, tells the RecyclerView to redraw, and reports whether anything
 * matched. Each bound row sends its tag string to itemListener when tapped.
 */
package com.bm.android.module.userstory.upload

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserType
import com.bm.android.module.userstory.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagHintAdapter(val userType: Short) : RecyclerView.Adapter<TagHintViewHolder>() {
    /**
     * Receives the tapped tag text; when it is null, taps are only tracked.
     */
    var itemListener: ((String) -> Unit)? = null

    private val ttcTags =
        listOf<String>("TTC", "AdvicePlease", "Fertility", "Pregnancy", "Charts", "LineEyes", "TWW", "Health", "FeelingBlue", "Relationships", "OPKs")
    private val tttTags =
        listOf<String>("Period", "CycleStalkers", "Love&Sex", "AdvicePlease", "LGBTQ+", "BirthControl", "SelfCare", "Fitness&Exercise")
    private val pregnantTags =
        listOf<String>("Pregnancy", "NewMoms", "Pregnancy&Exercise", "AdvicePlease", "Diet", "RainbowBaby", "BabyNames", "MentalHealth")


    /**
     * Starts as a mutable copy of the full list for the user type, so every tag shows before any
     * input.
     */
    private var showTags: MutableList<String> =
        when (userType) {
            UserType.CONCEPTION.value -> ttcTags
            UserType.PREGNANCY_DETECTION.value -> pregnantTags
            else -> tttTags
        }.toMutableList()

    /**
     * Matching ignores case and is done in two passes. For CONCEPTION with input "p", the prefix
     * pass gives [Pregnancy] and the contains pass appends AdvicePlease, Relationships and OPKs in
     * list order, so Pregnancy shows first. Only an empty string restores the full list; " " goes
     * through the filters and matches no tag.
     */
    fun onInputChange(input: String): Boolean {
        if (TextUtils.isEmpty(input)) {
            showTags =
                when (userType) {
                    UserType.CONCEPTION.value -> ttcTags
                    UserType.PREGNANCY_DETECTION.value -> pregnantTags
                    else -> tttTags
                }.toMutableList()
        } else {
            // Prefix matches first, then the remaining tags that contain the input
            showTags =
                when (userType) {
                    UserType.CONCEPTION.value -> ttcTags
                    UserType.PREGNANCY_DETECTION.value -> pregnantTags
                    else -> tttTags
                }.filter { it.lowercase().startsWith(input.lowercase()) }
                    .toMutableList()
            showTags.addAll(
                when (userType) {
                    UserType.CONCEPTION.value -> ttcTags
                    UserType.PREGNANCY_DETECTION.value -> pregnantTags
                    else -> tttTags
                }.filter { it.lowercase().contains(input.lowercase()) && !showTags.contains(it) })
        }

        notifyDataSetChanged()
        // False means no tag matched the input.
        return showTags.isNotEmpty()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHintViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tribe_tag_select, parent, false)
        return TagHintViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagHintViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.textView.text = showTags[position]
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time; since onInputChange calls
            // notifyDataSetChanged, visible rows are rebound whenever the list changes.
            itemListener?.invoke(showTags[position])
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return showTags.size
    }


}
