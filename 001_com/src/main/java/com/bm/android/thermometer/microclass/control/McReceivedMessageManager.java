/*
 * Buffers incoming micro-class messages in two FIFO queues, one for the doctor area and one for
 * everything else, and hands them to a single listener. A message is queued only if an equal one
 * is not already waiting. While auto-clear is off for an area, its messages build up. Once it is
 * on, each add drains that whole queue to the listener in arrival order, and turning the flag on
 * or off also drains the queue once. Each queue is guarded by its own monitor, and the listener is
 * called while that monitor is held.
 */
package com.bm.android.thermometer.microclass.control;

import cn.belvatix.be.model.microclass.MicroClassMessage;

import com.bm.android.thermometer.microclass.storage.MicroClassMessageModel;
import com.orhanobut.logger.Logger;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class McReceivedMessageManager {
    private final Queue<MicroClassMessageModel> docMessageQueue;
    private final Queue<MicroClassMessageModel> userMessageQueue;
    private MessageListener messageListener;

    private boolean enableUserAutoClear;
    private boolean enableDocAutoClear;

    /**
     * Package-private, so instances are created only from this package.
     */
    McReceivedMessageManager() {
        docMessageQueue = new LinkedBlockingQueue<>();
        userMessageQueue = new LinkedBlockingQueue<>();
    }

    public void addMessage(MicroClassMessageModel message) {
        // Only the DOCTOR area goes to the doctor queue; every other area value, not just DISCUSS,
        // shares the user queue.
        if (message.getArea() == MicroClassMessage.Area.DOCTOR.getValue()) {
            synchronized (docMessageQueue) {
                try {
                    // Duplicate detection relies on the model's equals and scans the whole queue,
                    // so it only catches duplicates that have not been handed out yet.
                    if (!docMessageQueue.contains(message)) {
                        docMessageQueue.offer(message);
                        Logger.d("message manager add message: " + message.getNewUId());

                        // clearMessage synchronizes on the same queue again; Java monitors are
                        // reentrant, so this nested lock does not deadlock.
                        if (enableDocAutoClear) {
                            clearMessage(MicroClassMessage.Area.DOCTOR);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            synchronized (userMessageQueue) {
                try {
                    if (!userMessageQueue.contains(message)) {
                        userMessageQueue.offer(message);
                        Logger.d("message manager add message: " + message.getNewUId());

                        if (enableUserAutoClear) {
                            clearMessage(MicroClassMessage.Area.DISCUSS);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * clear message after add one in queue
     *
     * @param area
     */
    private void clearMessage(MicroClassMessage.Area area) {

        if (area == MicroClassMessage.Area.DISCUSS) {
            synchronized (userMessageQueue) {
                // poll returns null on an empty queue, and that is the only way the recursion
                // below stops.
                final MicroClassMessageModel message = userMessageQueue.poll();

                if (message != null) {
                    Logger.d("message manager clear user message: " + message.getNewUId());
                    // With no listener set, the message is still removed and is lost, not kept for
                    // later.
                    if (messageListener != null) {
                        messageListener.onMessageReceived(message);
                    }

                    // Recursion uses one stack frame per queued message. For example, three
                    // waiting messages give three listener calls, and the fourth poll returns null
                    // and ends the chain.
                    clearMessage(area);
                }
            }
        } else {
            synchronized (docMessageQueue) {
                final MicroClassMessageModel message = docMessageQueue.poll();

                if (message != null) {
                    Logger.d("message manager clear doc message: " + message.getNewUId());
                    if (messageListener != null) {
                        messageListener.onMessageReceived(message);
                    }

                    clearMessage(area);
                }
            }
        }
    }

    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }

    /**
     * Any area other than DISCUSS sets the doctor flag, matching how addMessage routes messages.
     */
    public void setEnableAutoClear(MicroClassMessage.Area area, boolean isAutoClear) {
        if (area == MicroClassMessage.Area.DISCUSS) {
            enableUserAutoClear = isAutoClear;
        } else {
            enableDocAutoClear = isAutoClear;
        }
        Logger.d("message manager enable auto clear");

        // Drains the queue of the passed area whatever flag was passed.
        clearMessage(area);
    }

    /**
     * Implementations run on the thread that added the message or changed the flag, and while that
     * queue's lock is held.
     */
    public interface MessageListener {
        void onMessageReceived(MicroClassMessageModel message);
    }
}
