package app.renberia.timer;

/**
 * Two display modes, Graph and Animation, passed with seek positions to timer listeners.
 */
public enum DisplayMode {
    Graph,
    Animation,
}
