/*
 * Registers ContractionHistoryViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a string-keyed map of ViewModel, and KeyModule adds the same class name to a set
 * of keys. Both modules use one identical string.
 */
package com.bm.android.module.record.contraction.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractionHistoryViewModel_HiltModules {
	private ContractionHistoryViewModel_HiltModules() {
	}

	@dagger.Module
	public abstract static class BindsModule {
		private BindsModule() {
		}

		@Binds
		@IntoMap
		@StringKey("com.bm.android.module.record.contraction.history.ContractionHistoryViewModel")
		public abstract ViewModel binds(ContractionHistoryViewModel vm);
	}

	@dagger.Module
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		@IntoSet
		public static String provide() {
			return "com.bm.android.module.record.contraction.history.ContractionHistoryViewModel";
		}
	}
}
