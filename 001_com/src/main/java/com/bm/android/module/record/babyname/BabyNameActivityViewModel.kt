/*
 * Holds state shared by the baby-name pages: the selected page position and a nullable
 * favorite-change flag.
 */
package com.bm.android.module.record.babyname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BabyNameActivityViewModel @Inject constructor() : ViewModel() {

    /**
     * 当前选中的页面位置
     */
    val selectedLiveData = MutableLiveData<Int>()

    /**
     * 在“我的命名”界面，命名的收藏状态是否发生了变化
     */
    var nameStatusChangeInFavorite: Boolean? = null
}
