package com.bm.android.module.record.babyname

import cn.belvatix.be.model.pregancy.Babyname

/**是否为“我的命名”这一页*/
fun Int.isFavoriteTab() = this == Babyname.Category.FAVORITE.value
