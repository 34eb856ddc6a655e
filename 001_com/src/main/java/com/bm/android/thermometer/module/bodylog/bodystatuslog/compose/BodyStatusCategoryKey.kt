package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

/**
 * Keys the body status category items by their index.
 */
internal object BodyStatusCategoryKey : (Int) -> Any {
    /**
     * Keys equal positions, so reordering the list shifts item state between items.
     */
    override fun invoke(index: Int): Any = index
}
