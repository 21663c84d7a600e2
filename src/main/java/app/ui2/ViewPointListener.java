package app.ui2;

import app.render.MoveMode;

/**
 * Told of the view point the riding-log animation's selector has switched to.
 */
public interface ViewPointListener {
    void callback(MoveMode viewPoint);
}
