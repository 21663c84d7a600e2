/*
 * Holds an executor and a callback, both fixed at construction, plus a mutable pending field that
 * starts out null.
 */
package androidx.camera.core.impl;

import cameraimpl.CameraDeviceCallback;
import app.concurrent.SerialExecutor;

import java.util.concurrent.Executor;

public final class j_2 {
    public final Executor executor;
    public final k_2 callback;
    public h pending = null;

    public j_2(SerialExecutor serialExecutor, CameraDeviceCallback cameraDeviceCallback) {
        this.executor = serialExecutor;
        this.callback = cameraDeviceCallback;
    }
}
