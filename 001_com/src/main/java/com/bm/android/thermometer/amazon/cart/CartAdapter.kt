/*
 * Binds each cart row from a ShopCartItemWrapper: it loads the image, shows the title, and shows
 * the price, which is stored in hundredths of the currency unit. Rows with no stock or with status
 * 2 are dimmed and offer deletion. All other rows get the count control. Every tap on that control
 * goes to CartViewModel: plus inserts one more row, minus deletes one, and going below the minimum
 * asks before deleting every row of that item for the current user. setViewModel and
 * setUserStorage must both be called before any tap.
 */
package com.bm.android.thermometer.amazon.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.basic.util.ToastManager
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.widgets.CountChangeView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CartAdapter : BaseQuickAdapter<ShopCartItemWrapper, BaseViewHolder>(R.layout.commodity_cart_item) {

    /**
     * A lateinit field, so it throws if a count button is tapped before setViewModel has run.
     */
    private lateinit var viewModel: CartViewModel
    /**
     * Read only by the remove-all dialog, for the current user id.
     */
    private lateinit var userStorage: UserStorage

    fun setViewModel(viewModel: CartViewModel) {
        this.viewModel = viewModel
    }

    fun setUserStorage(userStorage: UserStorage) {
        this.userStorage = userStorage
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartItemWrapper) {

        val itemData = item.itemData
        val ivImage = holder.getView<ImageView>(R.id.image)
        val ivMask = holder.getView<ImageView>(R.id.image_mask)
        BelvatixImageUtils.load(context, itemData.productUrl, ivImage)

        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        tvDesc.text = itemData.title

        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // The price is in hundredths, so 1999 is shown as 19.99 after roundDouble.
        tvPrice.text = roundDouble(itemData.price.toDouble() / 100)
        tvPrice.setMoneyTextStyle(12, itemData.currency)

        val countChangeView = holder.getView<CountChangeView>(R.id.count_change_view)
        val tvDelete = holder.getView<TextView>(R.id.delete)

        // Out of stock or unavailable: dim the item and offer deletion instead of count change
        if (itemData.stockNum == 0 || itemData.status == 2) {
            countChangeView.visibility = View.INVISIBLE
            tvDelete.visibility = View.VISIBLE
            // Background alpha 51 out of 255 is about 20% opacity. The else branch sets it back to
            // 255 because holders are recycled and would otherwise keep the dimmed state.
            ivMask.background.alpha = 51
            ivMask.visibility = View.VISIBLE
            tvPrice.alpha = 0.5F
            tvDesc.alpha = 0.5F
        } else {
            // Both branches set visibility and alpha explicitly, so a recycled holder that last
            // showed an unavailable item carries nothing over.
            countChangeView.visibility = View.VISIBLE
            tvDelete.visibility = View.INVISIBLE
            ivMask.background.alpha = 255
            ivMask.visibility = View.GONE
            tvPrice.alpha = 1F
            tvDesc.alpha = 1F

            // Only available items get their count and stock set.
            countChangeView.setCurrentNumber(item.sameItemCount)
            countChangeView.setInventory(itemData.stockNum)
        }

        countChangeView.apply {
            // The listeners are reassigned on every bind, so they capture this row's item and not
            // the item of an earlier binding of the same holder.
            onPlusClickListener = {
                val plusItemData = item.itemData
                // Reset id so the item is stored as a new row
                plusItemData.apply {
                    // With id 0 the item is inserted as a separate row instead of matching the
                    // existing one.
                    id = 0
                }
                viewModel.insertItemToDB(plusItemData)
            }
            // Deletes a single stored entry of this item through the view model.
            onMinusClickListener = {
                viewModel.deleteItemFromDB(item.itemData)
            }
            onWarnListener = object : CountChangeView.OnWarnListener {
                override fun onWarningForInventory(inventory: Int) {
                    // The inventory limit and the maximum purchase limit show the same cart-full
                    // toast.
                    ToastManager.showToastShort(this@CartAdapter.context, R.string.shop_cart_full)
                }

                override fun onWarningForBuyMax(max: Int) {
                    ToastManager.showToastShort(this@CartAdapter.context, R.string.shop_cart_full)
                }

                // Fires when the count would drop below the minimum. Confirming deletes every
                // stored row with this itemId for the current user, not just one row.
                override fun onWarningForBuyMin(min: Int) {
                    FeoMessageDialog(this@CartAdapter.context)
                        .setMessage(this@CartAdapter.context.getString(R.string.shop_cart_remove))
                        .setPositiveButton(this@CartAdapter.context.getString(R.string.shop_cart_remove_sure)) { fdi, i ->
                            viewModel.deleteSameItemsFromDB(
                                item.itemData.itemId,
                                userStorage.userId
                            )
                        }
                        .setNegativeButton(R.string.common_button_cancel) { _, _ ->
                        }
                        .setTitle(R.string.test_account_reminder)
                        .showCancelIcon(false)
                        .show()
                }
            }
        }
    }
}
