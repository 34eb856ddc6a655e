/*
 * Declares the hook through which the dependency graph fills the injected fields of a
 * ContractionActivity.
 */
package com.bm.android.module.record.contraction.main;

/** 系统生成，不要修改 */
public interface ContractionActivity_GeneratedInjector
		{
	void injectContractionActivity(
			ContractionActivity contractionActivity);
}
