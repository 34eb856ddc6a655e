/*
 * Keeps the compare-row binding. It sets the user's bar background to SkinUtil's tinted
 * shape_pms_compare_your drawable once, when the holder is created, not on each bind.
 */
package com.bm.android.thermometer.analysis.pms

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.LayoutPmsCompareBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class PMSCompareHolder(val binding: LayoutPmsCompareBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.apply {
            progressYour.background =
                SkinUtil.getTintDrawable(root.context, R.drawable.shape_pms_compare_your)
        }
    }
}
