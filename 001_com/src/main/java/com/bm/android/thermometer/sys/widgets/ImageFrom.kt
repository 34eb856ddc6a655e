/*
 * Maps stored integer codes to photo sources; fromValue gives UNKNOWN for any code that matches
 * none, e.g. 5.
 */
package com.bm.android.thermometer.sys.widgets

enum class ImageFrom(val value:Int) {
    UNKNOWN(0), GALLERY(1),CAMERA(2);

    companion object{
        fun fromValue(value:Int):ImageFrom{
            values().forEach {
                if(it.value == value){
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
