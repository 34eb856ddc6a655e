/*
 * Pairs one string resource ID with one drawable ID for a single banner page.
 */
package com.bm.android.module.userstory.guide

data class PicResource(var textIdList: Int, var imageIdList: Int)
