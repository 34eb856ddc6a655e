/*
 * Binds one entry of a listing card in one of two modes. In edit mode the row shows an EditText
 * that takes focus and opens the keyboard. It reports each text change to contentChangeListener
 * and the IME Done action to actionDoneListener. Otherwise the row shows the title, a finished
 * marker with strikethrough styling, a swipe-revealed delete menu and a status toggle. The menu
 * and the toggle both report through changeStatusListener. The divider follows the wrapper's flag
 * in both modes.
 */
package com.bm.android.module.record.todolist

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import cn.belvatix.be.model.pregancy.ListingStatus
import com.basic.util.click
import com.bm.android.module.record.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout

class RecordListItemAdapter(
    private val changeStatusListener: ((id: Int, status: ListingStatus.Status, key: String) -> Unit)? = null,
    private val contentChangeListener: ((content: String) -> Unit)? = null,
    private val actionDoneListener: (() -> Unit)? = null
) : BaseQuickAdapter<RecordListItemWrapper, BaseViewHolder>(R.layout.item_record_list_child) {

    override fun convert(holder: BaseViewHolder, item: RecordListItemWrapper) {
        if (item.canEdit) {
            holder.setGone(R.id.item_content, true)
            holder.getView<EditText>(R.id.et_item).apply {
                visibility = View.VISIBLE
                // Swiping is locked while editing, and the status marker is cleared so the edit
                // row never looks finished.
                holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.setLockDrag(true)
                holder.getViewOrNull<View>(R.id.item_status)?.isSelected = false
                // Clears any text a recycled row might still hold before editing starts.
                setText("")
                imeOptions = EditorInfo.IME_ACTION_DONE
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                // The keyboard is requested 200 ms after requestFocus. If the service is not an
                // InputMethodManager, as? yields null and the call is skipped.
                postDelayed({
                    val imm = this@RecordListItemAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(this, 0)
                }, 200)
                addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Reports the full current text on each change, not just the edited part.
                    override fun afterTextChanged(s: Editable?) {
                        contentChangeListener?.invoke(s.toString())
                    }
                })
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        actionDoneListener?.invoke()
                    }
                    // Returning false leaves the action unconsumed, so the default Done handling
                    // still runs after the listener.
                    false
                }
            }
        } else {
            holder.setGone(R.id.item_content, false)
            holder.setGone(R.id.et_item, true)
            // The delete menu can be swiped open only when the entry is deletable.
            holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.setLockDrag(!item.canDelete)
            // Compares the raw status value with FINISHED's value; this drives both the marker and
            // the text style.
            val done = item.data.status == ListingStatus.Status.FINISHED.value
            holder.getViewOrNull<View>(R.id.item_status)?.isSelected = done
            holder.getView<TextView>(R.id.item_content).apply {
                text = item.data.title
                // Falls back to titleKey when the title is null or empty.
                if (item.data.title.isNullOrEmpty()) {
                    text = item.data.titleKey
                }
                if (done) {
                    // Assigning the flags replaces all paint flags with strikethrough plus
                    // anti-alias. The else branch clears only the strikethrough bit, so a recycled
                    // row loses the line but keeps its other flags.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    setTextColor(this@RecordListItemAdapter.context.getColor(com.base.libs.R.color.textSub2))
                } else {
                    paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    setTextColor(this@RecordListItemAdapter.context.getColor(com.base.libs.R.color.textMain))
                }
            }
            holder.getViewOrNull<RelativeLayout>(R.id.menu_layout)?.click {
                // Closes the swipe menu with animation before reporting DELETE.
                holder.getViewOrNull<SwipeRevealLayout>(R.id.swipe_layout)?.close(true)
                changeStatusListener?.invoke(item.data.id, ListingStatus.Status.DELETE, item.data.titleKey)
            }

            holder.getViewOrNull<View>(R.id.fl_item_status)?.click {
                // Toggles the status: a FINISHED entry sends UNFINISHED, and any other status
                // sends FINISHED. The key is "Custom" for deletable entries and titleKey for all
                // others.
                changeStatusListener?.invoke(item.data.id,
                        if (item.data.status == ListingStatus.Status.FINISHED.value) ListingStatus.Status.UNFINISHED else ListingStatus.Status.FINISHED,
                        if (item.canDelete) "Custom" else item.data.titleKey
                )

            }
        }
        // Hides the divider when the wrapper's divider flag is false.
        holder.setGone(R.id.divider, !item.divider)
    }
}
