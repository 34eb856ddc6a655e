/*
 * Colors a TextView with the partner primary color when PrimePartnerManager reports a partner, and
 * with the main color otherwise.
 */
package com.bm.android.signup.singup3.helper

import android.widget.TextView

import com.basic.controller.PrimePartnerManager
import com.bm.android.signup.R

class PartnerColorSetter {
    companion object {
        /**
         * Reads the partner flag on each call, so a later change applies to the next call.
         */
        fun setPartnerColor(textView: TextView){
            if(PrimePartnerManager.getInstance().isPartner){
                textView.setTextColor(textView.resources.getColor(R.color.colorPartnerPrimary));
            }else {
                textView.setTextColor(textView.resources.getColor(R.color.main));
            }
        }
    }
}
