/*
 * Supplies the view model key string to the graph. get and provide delegate to KeyModule.provide,
 * and a null result throws. create returns one shared instance, built by the holder class on first
 * access.
 */
package com.bm.android.module.record.contraction.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static ContractionViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		return Preconditions.checkNotNullFromProvides(ContractionViewModel_HiltModules.KeyModule.provide());
	}

	/**
	 * Loaded only when create first reads INSTANCE, which makes the singleton lazy without any
	 * locking.
	 */
	private static final class InstanceHolder {
		private static final ContractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractionViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
