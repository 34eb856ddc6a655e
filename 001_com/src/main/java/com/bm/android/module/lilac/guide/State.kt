/*
 * Seven constants in fixed order, from HIDDEN first to END last.
 */
package com.bm.android.module.lilac.guide

enum class State {
	HIDDEN, NORMAL, TIGHT, RELEASE, FAIL, SUCCESS,END
}
