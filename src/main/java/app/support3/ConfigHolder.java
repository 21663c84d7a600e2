/*
 * Narrows a CameraTracker's untyped header, payload and metadata into typed final fields, throwing
 * ClassCastException if any field has another type.
 */
package app.support3;

import camera.CameraTracker;

public final class ConfigHolder {
    public final RequestHeader requestHeader;
    public final Payload payload;
    public final Metadata metadata;
    public ConfigHolder(CameraTracker cameraTracker){
        this.requestHeader = (RequestHeader) cameraTracker.header;
        this.payload = (Payload) cameraTracker.payload;
        this.metadata = (Metadata) cameraTracker.metadata;
    }

}
