/*
 * Carries one knowledge id, fixed when the event is created, with no way to change it afterwards.
 */
package com.bm.android.thermometer.article;

public class KnowledgeIdEvent {
    private int knowledgeId;

    public KnowledgeIdEvent(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

}
