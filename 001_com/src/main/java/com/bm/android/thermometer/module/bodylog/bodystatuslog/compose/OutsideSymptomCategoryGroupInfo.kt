/*
 * Holds the selection state of one symptom group in Compose MutableState, so composables that read
 * it recompose when the selection changes. Items are addressed by Int ids matched against each
 * SymptomInfo.type in groupItem. getSelected filters groupItem in its own order rather than
 * returning the stored ids. MultiChoice keeps a set, SingleChoice keeps one id, and SingleContent
 * ignores every call.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.bm.android.thermometer.bodystatus.model.SymptomInfo

/**
 * The constructor is private, so MultiChoice, SingleChoice and SingleContent are the only kinds.
 * isMulti tells the two choice kinds apart, and item ids are SymptomInfo.type values.
 */
sealed class OutsideSymptomCategoryGroupInfo private constructor(
    val key: Any,
    val isMulti: Boolean,
    val groupItem: List<SymptomInfo>,
) {
    class MultiChoice(key: Any, groupItem: List<SymptomInfo>) :
        OutsideSymptomCategoryGroupInfo(key, true, groupItem) {
        /**
         * Each change replaces the set with a new copy rather than mutating it in place, because
         * MutableState only notifies readers when its value is reassigned.
         */
        val select: MutableState<Set<Int>> = mutableStateOf(emptySet())

        override fun select(item: Int) {
            // The guard skips copying the set when the id is already present.
            if (!isSelected(item)) {
                select.value = select.value.toMutableSet().apply {
                    add(item)
                }
            }
        }

        override fun unSelect(item: Int) {
            if (isSelected(item)) {
                select.value = select.value.toMutableSet().apply {
                    remove(item)
                }
            }
        }

        override fun toggleSelect(item: Int) {
            if (isSelected(item)) {
                select.value = select.value.toMutableSet().apply {
                    remove(item)
                }
            }else{
                select.value = select.value.toMutableSet().apply {
                    add(item)
                }
            }
        }

        override fun isSelected(item: Int): Boolean {
            return select.value.contains(item)
        }

        override fun clearSelect() {
            select.value = emptySet()
        }

        override fun getSelected(): List<SymptomInfo> {
            val results = mutableListOf<SymptomInfo>()
            groupItem.forEach {
                // Ids in select that match no groupItem type are dropped here. For example, select
                // {3, 9} with types [1, 3, 5] yields only the item of type 3.
                if (isSelected(it.type)) {
                    results.add(it)
                }
            }
            return results
        }

        fun setSelectInfo(set: Set<Int>) {
            // Equal sizes plus containsAll mean the same contents, so {1,2} against {2,1} writes
            // nothing. The passed set is stored by reference, not copied.
            if (select.value.size != set.size || !select.value.containsAll(set)) {
                select.value = set
            }
        }
    }

    class SingleChoice(key: Any, groupItem: List<SymptomInfo>) :
        OutsideSymptomCategoryGroupInfo(key, false, groupItem) {
        /**
         * 0 is the empty value written by unSelect, toggleSelect and clearSelect, so isSelected(0)
         * is true whenever nothing is chosen.
         */
        val select: MutableState<Int> = mutableStateOf(0)

        override fun select(item: Int) {
            // A new id replaces the previous one, so select(4) after select(2) leaves only 4.
            if (select.value != item) {
                select.value = item
            }
        }

        override fun unSelect(item: Int) {
            // This clears only when the given id is the current one, so unSelect(5) while 3 is
            // chosen does nothing.
            if (isSelected(item)) {
                select.value = 0
            }
        }

        override fun toggleSelect(item: Int) {
            if (isSelected(item)) {
                select.value = 0
            }else{
                select.value = item
            }
        }

        override fun isSelected(item: Int): Boolean {
            return select.value == item
        }

        override fun clearSelect() {
            select.value = 0
        }

        override fun getSelected(): List<SymptomInfo> {
            val results = mutableListOf<SymptomInfo>()
            groupItem.forEach {
                // Only one id is stored, but every groupItem entry with that type is returned.
                if (it.type == select.value) {
                    results.add(it)
                }
            }
            return results
        }
    }

    /**
     * A group that only shows its content: nothing in it can be selected.
     */
    class SingleContent(key: Any, groupItem: List<SymptomInfo>) :
        OutsideSymptomCategoryGroupInfo(key, false, groupItem) {
        override fun select(item: Int) {}

        override fun unSelect(item: Int) {}

        override fun toggleSelect(item: Int) {}

        override fun isSelected(item: Int): Boolean = false

        override fun clearSelect() {}

        override fun getSelected(): List<SymptomInfo> = emptyList()
    }

    abstract fun select(item: Int)

    abstract fun unSelect(item: Int)

    abstract fun toggleSelect(item: Int)

    abstract fun isSelected(item: Int): Boolean

    abstract fun clearSelect()

    abstract fun getSelected(): List<SymptomInfo>

    /** Property form of getSelected, which callers use. */
    val selected: List<SymptomInfo>
        /**
         * JvmName gives the getter its own JVM name, since the default getSelected would clash
         * with the abstract getSelected() method.
         */
        @JvmName("selectedProperty") get() = getSelected()
}
