/*
 * Hilt entry point that lets non-injected code fetch the singleton ICrashReport.
 */
package com.basic

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {

    fun crashReport(): ICrashReport
}
