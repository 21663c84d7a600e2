package glsurface;

import org.rajawali3d.renderer.ISurfaceRenderer;
import org.rajawali3d.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/**
 * Stands in for the OpenGL ES side of Rajawali's {@link SurfaceView} (the 3D replay view of the
 * riding-log detail): the JVM host has no EGL/GLES, so the view keeps the renderer it is given and
 * starts no GL thread; the renderer's scene is never initialised and nothing is drawn. A Robolectric
 * shadow of the tests (it extends Robolectric's GLSurfaceView shadow, which only the test class path
 * holds), registered in robolectric.properties (with org.rajawali3d.view instrumented).
 */
@Implements(SurfaceView.class)
public class ShadowRajawaliSurfaceView extends ShadowGLSurfaceView {

    /** The renderer the app set; no surface ever reaches it. */
    public ISurfaceRenderer renderer;

    @Implementation
    protected void setSurfaceRenderer(ISurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Implementation
    @Override
    protected void onPause() {
    }

    @Implementation
    @Override
    protected void onResume() {
    }

    @Implementation
    protected void onAttachedToWindow() {
    }

    @Implementation
    protected void onDetachedFromWindow() {
    }

    @Implementation
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
    }

    @Implementation
    protected void requestRenderUpdate() {
    }
}
