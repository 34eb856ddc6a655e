/*
 * Declares the hook through which the dependency graph fills the injected fields of a
 * ContractionHistoryActivity.
 */
package com.bm.android.module.record.contraction.history;

/** 系统生成，不要修改 */
public interface ContractionHistoryActivity_GeneratedInjector
		{
	void injectContractionHistoryActivity(
			ContractionHistoryActivity contractionHistoryActivity);
}
