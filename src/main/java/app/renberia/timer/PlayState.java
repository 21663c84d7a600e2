/*
 * Play state; CountUpTimer reports Playing while it holds a task and Pausing otherwise.
 */
package app.renberia.timer;

public enum PlayState {
    Playing,
    Pausing,
}
