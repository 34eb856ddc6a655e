/*
 * Keeps one per-user boolean under a single key through SharePrefsBindUserUtil. It records whether
 * the pregnancy-modify guide has been shown: the dialog reads it before showing and sets it
 * afterwards.
 */
package com.bm.android.thermometer.widgets.dialog

import com.basic.util.SharePrefsBindUserUtil

object PregnancyModifyGuideDialogHelper {
    
    private val SHOW_EVENT = "pregnancy_modify_guide"
    
    public fun showGuideInThisPregnancyEvent(){
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_EVENT, true)
    }

    public fun hasShownInThisPregnancy() : Boolean{
        return SharePrefsBindUserUtil.getInstance().getBoolean(SHOW_EVENT, false)
    }
    
    /**
     * Resets the flag to false, which lets the guide appear again.
     */
    public fun clearShowHistory(){
        SharePrefsBindUserUtil.getInstance().setBoolean(SHOW_EVENT, false)
    }
}
