/*
 * Registers ContractionViewModel with Hilt's view model lookup. BindsModule files the instance in
 * a string-keyed ViewModel map, and KeyModule adds the same fully qualified name to a key set. The
 * two strings must stay identical.
 */
package com.bm.android.module.record.contraction.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractionViewModel_HiltModules {
	private ContractionViewModel_HiltModules() {
	}

	@dagger.Module
	public abstract static class BindsModule {
		private BindsModule() {
		}

		/**
		 * No body is needed; the graph reuses the view model's existing binding and stores it
		 * under the key below.
		 */
		@Binds
		@IntoMap
		@StringKey("com.bm.android.module.record.contraction.main.ContractionViewModel")
		public abstract ViewModel binds(ContractionViewModel vm);
	}

	@dagger.Module
	public static final class KeyModule {
		private KeyModule() {
		}

		@Provides
		@IntoSet
		public static String provide() {
			return "com.bm.android.module.record.contraction.main.ContractionViewModel";
		}
	}
}
