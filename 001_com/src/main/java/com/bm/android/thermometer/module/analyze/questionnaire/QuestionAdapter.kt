/*
 * Shows questionnaire questions as numbered rows, each with a star rating, and keeps every chosen
 * rating in a wrapper object. setData wraps each incoming question with a starting rating of 5 and
 * redraws the list. Binding turns the question title into display text and writes the user's star
 * choice back into the wrapper. getSelectData and isSatisfied both read those same wrappers, so
 * they only see rows after setData has run.
 */
package com.bm.android.thermometer.module.analyze.questionnaire

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.questionnaire.QuestionnaireQuestionsInfo
import com.bm.android.thermometer.databinding.ItemQuestionnaireQuestionBinding
import com.bm.android.thermometer.model.analyze.PostQuestionnaireModel

class QuestionAdapter(val context: Context) : RecyclerView.Adapter<QuestionAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Wrappers in display order; their starNumber fields are where chosen ratings live, so a
     * recycled row that is bound again shows the rating already picked.
     */
    private val list: MutableList<QuestionnaireQuestionsInfoExtension> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionnaireQuestionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val extension = list[position]
        // title holds a string resource name rather than display text, and is resolved against
        // this app's package at bind time.
        val identifier = context.resources.getIdentifier(
            extension.title,
            "string",
            context.packageName
        )
        // Numbering is 1-based, so position 0 shows as "1." followed by the text.
        holder.binding.tvQuestionName.text = (position + 1).toString() + "." + context.getString(identifier)
        holder.binding.qvQuestion.setStar(extension.starNumber)
        // Writes the picked rating into the wrapper for this position.
        holder.binding.qvQuestion.setOnStarSelectListener {
            extension.starNumber = it
        }

    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: ItemQuestionnaireQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<QuestionnaireQuestionsInfo>) {
        list.clear()
        data.forEach {
            //默认5星，总分为满意状态
            list.add(QuestionnaireQuestionsInfoExtension(5, it))
        }
        notifyDataSetChanged()
    }

    fun getSelectData(userId: String): List<PostQuestionnaireModel> {
       val list = mutableListOf<PostQuestionnaireModel>()
        this.list.forEach {
            // The rating is sent as a decimal string, with an empty second field, in the displayed
            // order.
            list.add(PostQuestionnaireModel(it.starNumber.toString(),"",it.questionId,it.type,userId))
        }
        return list
    }

    fun isSatisfied(): Boolean {
        //当用户给出1分或2分时，我们认为用户是不满意的。
        var b = 0
        list.forEach {
            if (it.starNumber < 3) {
                b++
            }
        }
        // True while fewer than four questions are rated below 3; for example, ratings 1,2,2,5,5
        // give b=3 and true, and one more low rating gives false.
        return b < 4
    }

}
