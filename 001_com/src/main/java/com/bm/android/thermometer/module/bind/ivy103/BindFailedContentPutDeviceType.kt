/*
 * Writes the activity's current device type into a Bundle under the "device_type" key.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.os.Bundle

internal class BindFailedContentPutDeviceType(private val activity:BindIvyResultActivity):(Bundle)->Unit{
    override fun invoke(bundle:Bundle)=
        bundle.putSerializable("device_type",activity.deviceType)
}
