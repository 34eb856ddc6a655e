/*
 * Single-method listener; GuideActivity implements done to enable its Next button.
 */
package com.bm.android.module.lilac.guide

interface Callback {

	fun done()
}
