/*
 * Exposes one companion function that takes the Application and needs no instance.
 */
package com.bm.android.thermometer.leak

import android.app.Application

class BugsnagLeakUploader {

    companion object {

        // Currently performs no configuration.
        fun configBugsnagLeakUploader(application: Application) {
        }

    }

}
