/*
 * Declares an empty class with no members or behavior.
 */
package com.bm.android.module.userstory.widget.image

class ShowSoftInput
