package com.bm.android.thermometer.module.home.banner

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

class HomePageBannerAdapter2 : RecyclerView.Adapter<HomePageBannerAdapter2.ViewHolder>() {

    private var data: List<HomePageBanner> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Wraps the view stored by the latest getItemViewType call. view is lateinit, so this
        // throws if getItemViewType has not run first.
        return ViewHolder(view)
    }

    // Remembers the banner for this position so onCreateViewHolder can wrap it
    override fun getItemViewType(position: Int): Int {
        // Each kind of banner is a type of its own (its priority), so a holder is reused only for its own kind of
        // banner. A position past the end maps to the last banner.
        val banner = data[min(position, data.size - 1)]
        view = banner
        return banner.getPriority().index
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<HomePageBanner>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Nothing to bind, because each holder already wraps its banner view.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    lateinit var view: View

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Each banner fills the whole RecyclerView.
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        }
    }

}
