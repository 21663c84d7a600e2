package y6;

/**
 * The publish-setting maps' first camera move, once the map is ready (PublishSettingFragment,
 * UserPrivateMapFragment).
 */
public interface MapInitCallback {

    void moveCameraToInitialArea();
}
