/*
 * Holds one mutable File reference, which starts as null.
 */
package com.bm.android.thermometer.bmtools.helper

import java.io.File

internal class OutputFileTaker(
    var file: File? = null,
)
