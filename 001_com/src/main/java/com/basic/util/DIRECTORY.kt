/*
 * Names the subfolders ScopeStorage builds paths from. Each type is a folder name, and DOCUMENTS
 * and PICTURES use the platform's standard directory names.
 */
package com.basic.util

import android.os.Environment

import java.util.Objects

enum class DIRECTORY(var type: String = Environment.DIRECTORY_DOCUMENTS) {
    BONGMI("bongmi"),
    IMAGE("image"),
    AUDIO("audio"),
    DOCUMENTS(
        Objects.requireNonNull(
            Environment.DIRECTORY_DOCUMENTS,
            "DIRECTORY_DOCUMENTS must not be null"
        )
    ),
    PICTURES(
        Objects.requireNonNull(
            Environment.DIRECTORY_PICTURES,
            "DIRECTORY_PICTURES must not be null"
        )
    );
}
