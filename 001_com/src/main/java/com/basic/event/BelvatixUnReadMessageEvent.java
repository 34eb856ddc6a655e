/*
 * Event object that carries an unread message count, fixed when it is constructed.
 */
package com.basic.event;

public class BelvatixUnReadMessageEvent {
    private int count;

    public BelvatixUnReadMessageEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
