/*
 * Binds a list of country names to rows, inflating one ItemCountryBinding per row and passing each
 * name to its holder.
 */
package com.bm.android.thermometer.amazon.countryList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.amazon.databinding.ItemCountryBinding

class CountryListAdapter : RecyclerView.Adapter<CountryViewHolder>() {

    /**
     * setData must run before the RecyclerView asks for items, or reading this lateinit list
     * throws.
     */
    private lateinit var data: ArrayList<String>

    fun setData(data: List<String>) {
        // Copies the names into a fresh list, so later changes to the caller's list do not alter
        // the rows.
        this.data = arrayListOf()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
