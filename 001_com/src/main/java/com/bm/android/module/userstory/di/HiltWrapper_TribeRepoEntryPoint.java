package com.bm.android.module.userstory.di;

/**
 * A wrapper type for {@link com.bm.android.module.userstory.di.TribeRepoEntryPoint} that allows Hilt to
 * generate its dependences.
 */
public interface HiltWrapper_TribeRepoEntryPoint extends TribeRepoEntryPoint {
}
