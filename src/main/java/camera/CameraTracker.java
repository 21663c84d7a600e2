package camera;

import org.rajawali3d.cameras.Camera;

import app.render.ArrowController;

/**
 * Makes the scene camera of the riding-log animation follow the motorcycle: each frame
 * MapRenderer puts camera where controller (the follow arrow behind the model) is and turns it
 * the same way. target is the model followed (an app.marker.MarkerOverlay).
 */
public final class CameraTracker {
    public final int kind;
    public Camera camera;
    public Object target;
    public ArrowController controller;

    public CameraTracker(int kind, boolean unused) {
        this.kind = kind;
    }
}
