/*
 * Supplies the view model key string to the graph. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create hands out
 * one shared instance, which the holder class builds on first access.
 */
package com.bm.android.module.record.contraction.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
	@Override
	public String get() {
		return provide();
	}

	public static ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static String provide() {
		return Preconditions.checkNotNullFromProvides(ContractionHistoryViewModel_HiltModules.KeyModule.provide());
	}

	/**
	 * The JVM initialises this class only when create first touches INSTANCE, giving a lazy
	 * singleton without locking.
	 */
	private static final class InstanceHolder {
		private static final ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
