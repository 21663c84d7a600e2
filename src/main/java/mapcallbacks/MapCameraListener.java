package mapcallbacks;

/**
 * Camera steps of the EV map screens once the map is ready: the recording map redraws the route
 * polylines, the private-area map moves to the stored area. Each screen implements its own step.
 */
public interface MapCameraListener {

    default void drawPolylines() {
    }

    default void moveToPrivateArea() {
    }
}
