/*
 * Carries one knowledge id, set at construction and only read afterwards.
 */
package com.bm.android.thermometer.module.home.model;

public class KnowledgeIdEvent {
	private int knowledgeId;

	public KnowledgeIdEvent(int knowledgeId) {
		this.knowledgeId = knowledgeId;
	}

	public int getKnowledgeId() {
		return knowledgeId;
	}
}
