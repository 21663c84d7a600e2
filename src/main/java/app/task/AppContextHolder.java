package app.task;

import java.util.ArrayDeque;

import app.ui.vehicle.Action;

/**
 * Runs queued BLE steps one at a time. A step runs when it reaches the head of the queue and stays
 * pending until its response handler calls proceed (run the next step) or clear (drop the rest).
 */
public final class AppContextHolder {
    public final int kind;
    public final ArrayDeque<Action> queue = new ArrayDeque<>();
    /** The step now running, or null when none is. */
    public Action pendingAction;

    public AppContextHolder(int kind) {
        this.kind = kind;
    }

    public final synchronized void enqueue(Action action) {
        this.queue.add(action);
    }

    /** Runs the head of the queue unless a step is already running. */
    public final void start() {
        Action next;
        synchronized (this) {
            if (this.pendingAction != null) {
                return;
            }
            next = this.queue.poll();
            this.pendingAction = next;
        }
        if (next != null) {
            next.execute();
        }
    }

    /** Ends the running step and runs the next one. */
    public final void proceed() {
        synchronized (this) {
            this.pendingAction = null;
        }
        start();
    }

    /** Drops the running step and every queued one. */
    public final synchronized void clear() {
        this.queue.clear();
        this.pendingAction = null;
    }
}
