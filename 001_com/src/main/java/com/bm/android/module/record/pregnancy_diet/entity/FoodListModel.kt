/*
 * Holds one category's heading, its total count and its list of pregnancy foods.
 */
package com.bm.android.module.record.pregnancy_diet.entity

import cn.belvatix.be.model.pregancy.PregnancyFood

data class FoodListModel(
    val categoryTitle: String,
    val totalCount: Long,
    val foodList: List<PregnancyFood>)
