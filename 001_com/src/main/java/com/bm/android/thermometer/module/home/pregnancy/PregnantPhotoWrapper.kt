package com.bm.android.thermometer.module.home.pregnancy

import cn.belvatix.be.model.bodystatus.PregnantPhoto

/**
 * @description 孕期照片封装类
 */
data class PregnantPhotoWrapper(val year: Int, val week: Int, val pregnantPhoto: PregnantPhoto)
