/*
 * Opens MyAddressActivity for result code 101 from the sheet, passing the content flag and the id
 * of the first loaded address.
 */
package com.bm.android.thermometer.amazon.detail

import android.content.Intent
import android.widget.RelativeLayout
import com.bm.android.thermometer.amazon.address.MyAddressActivity

internal class OpenAddressAction(
    private val sheet: CommoditySheet
) : (RelativeLayout) -> Unit {
    override fun invoke(layout: RelativeLayout) {
        val intent = Intent(sheet.requireContext(), MyAddressActivity::class.java)
        val address = sheet.viewModel.addressData.value?.firstOrNull()
        intent.putExtra("content", "need_address_link")
        // Falls back to 0 when the address list is not loaded or is empty.
        intent.putExtra("id", address?.id ?: 0)
        sheet.startActivityForResult(intent, 101)
    }
}
