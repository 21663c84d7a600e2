package runnables;

/**
 * A queued task wrapped before it goes to an executor. Kind 3: the first task a SerialExecutor
 * queues for a new drain; it runs the task and reports the task's own name. (ThreadHopExecutor
 * passes kind 1; its owner adds that case where it differs.)
 */
public final class WrappedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public WrappedRunnable(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
            default:
                this.task.run();
        }
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
