/*
 * Receiver of timer events: a finish, value updates, and progress positions tagged with a mode.
 */
package app.renberia.timer;

public interface TimerListener {
    void onFinish();

    void onUpdate(float value);

    void onProgress(DisplayMode mode, float position);
}
