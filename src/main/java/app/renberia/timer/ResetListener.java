/*
 * Single-method callback that CountUpTimer.reset runs synchronously after cancelling any running
 * task.
 */
package app.renberia.timer;

public interface ResetListener {
    void onReset();
}
