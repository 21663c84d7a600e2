/*
 * Forwards a finished task's outcome to a task source: a successful result becomes the source's
 * result, a failure with an exception becomes its exception, and a failure without an exception
 * leaves the source untouched. Kinds 0 and 1 behave identically through the try variants; any
 * other kind uses setResult and setException. It always returns null.
 */
package app.security.ssl;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;

public final class TaskCompletionHandler implements TaskContinuation {
    public final int kind;
    public final TaskSource completer;

    public TaskCompletionHandler(int kind, TaskSource completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 0:
                if (task.isSuccessful()) {
                    completer.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.trySetException(task.getException());
                }
                break;
            case 1:
                if (task.isSuccessful()) {
                    completer.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.trySetException(task.getException());
                }
                break;
            default:
                if (task.isSuccessful()) {
                    completer.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.setException(task.getException());
                }
                break;
        }

        return null;
    }
}
