/*
 * Blocks the caller until a task completes or a timeout passes, then returns the result or throws
 * according to the task's state.
 */
package app.security.ssl;

import android.os.Looper;

import app.callback.FailureListenerAdapter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.TaskImpl;

public abstract class TaskAwaiter {
    public static final ExecutorService executor = Utils.buildExecutor("awaitEvenIfOnMainThread task continuation executor");

    public static Object awaitTask(TaskImpl task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        // The completion listener, given the latch, runs on the shared executor rather than on the
        // waiting thread, so a blocked main thread cannot stall it.
        task.addCompleteListener(executor, new FailureListenerAdapter(latch, 9));
        // The main thread waits 3 seconds, other threads 4; await's timeout result is ignored and
        // the task state is checked afterwards instead.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            latch.await(4L, TimeUnit.SECONDS);
        } else {
            latch.await(3L, TimeUnit.SECONDS);
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // Reached only when the task is still incomplete after the wait.
        throw new TimeoutException();
    }
}
