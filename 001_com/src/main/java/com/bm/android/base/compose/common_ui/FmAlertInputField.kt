/*
 * Carries an input field's hint and default text through Android Parcels. writeToParcel writes the
 * hint first and then the default text, and Creator reads them back in that same order. The
 * default text is non-null, so reading a null there throws.
 */
package com.bm.android.base.compose.common_ui

import android.os.Parcel
import android.os.Parcelable

data class FmAlertInputField(var hintText: String?, var defaultText: String): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hintText)
        out.writeString(defaultText)
    }

    class Creator : Parcelable.Creator<FmAlertInputField> {
        override fun createFromParcel(parcel: Parcel): FmAlertInputField {
            return FmAlertInputField(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FmAlertInputField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FmAlertInputField> = Creator()
    }

}
