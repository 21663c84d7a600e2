/*
 * Tracks the progress of one request step; these tasks move steps from IDLE to RUNNING and treat
 * COMPLETED as done.
 */
package app.ble.receive;

public enum StepState {

    IDLE, RUNNING, COMPLETE1, RUNNING2, COMPLETED;
}
