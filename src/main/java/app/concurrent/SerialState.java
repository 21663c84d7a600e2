package app.concurrent;

/**
 * Worker state of a SerialExecutor: no drain (IDLE), a drain being handed to the delegate
 * (QUEUING), handed over but not started (QUEUED), or draining the queue (RUNNING).
 */
public enum SerialState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
