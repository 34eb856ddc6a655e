/*
 * Countdown helper: the constructor adds size placeholder items, each end call removes one, and
 * over runs once the queue is empty. A size of zero never triggers over by itself.
 */
package com.bm.android.thermometer.control;

import java.util.LinkedList;
import java.util.Queue;

public class BelvatixQueue {

    private Queue<Item> queue = new LinkedList<>();
    private Action action;

    public BelvatixQueue(Action action, int size) {
        for (int i = 0; i < size; i++) {
            queue.offer(new Item());
        }
        this.action = action;
    }

    /**
     * Once empty, every further end call runs over again, because poll returns null and the queue
     * stays empty.
     */
    public void end() {
        queue.poll();
        if (queue.isEmpty()) {
            action.over();
        }
    }

    public static class Item {

    }

    public interface Action {
        void over();
    }

}
