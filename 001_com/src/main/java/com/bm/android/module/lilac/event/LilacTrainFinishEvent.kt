package com.bm.android.module.lilac.event

/**
 * 盆底肌训练课程完成
 */
class LilacTrainFinishEvent
