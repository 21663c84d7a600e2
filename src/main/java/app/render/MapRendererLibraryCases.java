/*
 * MapRendererLibraryCases: lines of app.render.MapRenderer that carried Rajawali internals as app
 * source: the frame drawing of the current scene (clear, camera matrices, frame callbacks,
 * screen quad, children) that the served org.rajawali3d.renderer.Renderer.onRender does, and the
 * renderer release (executor, texture/material manager groups, scene disposal, tile mesh
 * removal) that nothing calls. Moved here with their lines unchanged, out of the build
 * (excluded-sources.txt).
 */
package app.render;

// The imports MapRenderer had while it carried these lines:
import android.content.Context;
import android.opengl.GLES20;

import androidx.camera.core.impl.i_2;

import camera.CameraTracker;
import com.google.android.material.datepicker.u_2;
import engine.RendererBase;
import geometry.Axis;
import geometry.Vector3;
import render.gl.RenderMode;
import graphics.PhysicsBody;
import graphics.SceneElement;
import groups.MarkerGroup;
import app.login.ValueRange;
import math.Matrix4;
import math.Matrix42;
import nodes.TrackedNode;
import overlays.MarkerOverlay;
import rendering.RenderPipeline;
import rendering.RenderTask;
import app.session.SwitchableHandler;
import shapes.Mesh;
import shapes.RenderPass;
import steps.RenderStep;
import queries.RealmQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;


/**
 * Both routines reach the scene through super.pipeline and the group fields. renderScene draws one
 * frame in a fixed order: static preparation, screen swap, clear, listeners, camera matrices,
 * render steps, screen quad, then static elements. destroy tears down the executor, the groups,
 * the pipelines and the tile meshes.
 */
final class MapRendererLibraryCases {
    // From MapRenderer.render(frameTime), before the model update:
    void renderScene(final double frameTime) {
        // The frame is begun before any pipeline state below is read, swapped or drawn.
        super.pipeline.beginFrame();
        // Static elements are prepared again only when staticDirty is set. The flag is cleared
        // inside the same lock, so one marked change costs one pass over every static element
        // rather than one pass per frame.
        synchronized (super.pipeline.staticLock) {
            if (super.pipeline.staticDirty) {
                for (final SceneElement sceneElement : (List<SceneElement>) super.pipeline.staticElements) {
                    super.pipeline.prepareElement(sceneElement);
                }
                super.pipeline.staticDirty = false;
            }
        }
        // A screen queued in pendingScreen is taken over at frame start and the slot is emptied. A
        // swap requested between frames therefore takes effect at the next frame and is applied
        // only once.
        synchronized (super.pipeline.screenLock) {
            final RenderPass pendingScreen = super.pipeline.pendingScreen;
            if (pendingScreen != null) {
                super.pipeline.screen = pendingScreen;
                super.pipeline.pendingScreen = null;
            }
        }
        // taken only to wait until any current holder of the lock is done
        synchronized (super.pipeline.frameLock) {
        }
        // This is the mask passed to glClear, and each enabled option ORs in its bit. Example:
        // clearColor and depthEnabled both true give 0x4000 | 0x100 = 0x4100.
        int capabilities = 0;
        if (super.pipeline.clearColor) {
            capabilities |= 0x4000;
        }
        // The clear colour is transparent black whether or not the colour bit is in the mask.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Depth test, compare function, depth writes and clear depth 1.0 are set every frame, but
        // only when depthEnabled. With it false, whatever depth state was left from before stays
        // untouched.
        if (super.pipeline.depthEnabled) {
            capabilities |= 0x100;
            GLES20.glEnable(2929);
            GLES20.glDepthFunc(513);
            GLES20.glDepthMask(true);
            GLES20.glClearDepthf(1.0f);
        }
        // COVERAGE mode adds one more bit, so with all three options the mask is 0x4000 | 0x100 |
        // 0x8000 = 0xC100.
        if (super.pipeline.renderMode.equals(RenderMode.COVERAGE)) {
            capabilities |= 0x8000;
        }
        // When no option is on, the mask is 0 and glClear clears nothing.
        GLES20.glClear(capabilities);
        // The size is read before locking, so an empty list costs no lock. The test inside the
        // lock reuses that stored value rather than reading the list again.
        final int size = super.pipeline.frameStartListeners.size();
        if (size > 0) {
            synchronized (super.pipeline.frameStartListeners) {
                if (size > 0) {
                    RealmQueries.fail(super.pipeline.frameStartListeners.get(0));
                    throw null;
                }
            }
        }
        // Unlike the frame-start list, this list is locked before its size is read.
        synchronized (super.pipeline.preCameraListeners) {
            if (super.pipeline.preCameraListeners.size() > 0) {
                RealmQueries.fail(super.pipeline.preCameraListeners.get(0));
                throw null;
            }
        }
        // The camera is updated first, so the view and projection matrices read next belong to
        // this frame.
        super.pipeline.camera.update(null);
        super.pipeline.viewMatrix = super.pipeline.camera.getViewMatrix();
        final Matrix4 projection = super.pipeline.camera.getProjectionMatrix();
        // viewProjection is rebuilt each frame from the projection and the view just read. It is
        // reused below for the screen quad and for every static element.
        super.pipeline.viewProjection.set(projection);
        super.pipeline.viewProjection.multiply(super.pipeline.viewMatrix);
        // The inverse is built in a separate matrix, so viewProjection stays unchanged for
        // drawing. The camera receives the inverted matrix.
        super.pipeline.inverseViewProjection.set(super.pipeline.viewProjection);
        super.pipeline.inverseViewProjection.invert();
        super.pipeline.camera.setViewProjection(super.pipeline.inverseViewProjection);
        // Render steps run only after the camera matrices are set. They run by index under the
        // list's lock, and each is given null.
        synchronized (super.pipeline.renderSteps) {
            for (int size2 = super.pipeline.renderSteps.size(), j = 0; j < size2; ++j) {
                ((RenderStep) super.pipeline.renderSteps.get(j)).apply(null);
            }
        }
        final int size3 = super.pipeline.postCameraListeners.size();
        if (size3 > 0) {
            synchronized (super.pipeline.postCameraListeners) {
                if (size3 > 0) {
                    RealmQueries.fail(super.pipeline.postCameraListeners.get(0));
                    throw null;
                }
            }
        }
        // The screen quad is drawn before the scene with depth testing and depth writes off, so it
        // neither hides scene geometry nor is hidden by it. Depth state is turned back on only
        // when depthEnabled.
        if (super.pipeline.screen != null) {
            GLES20.glDisable(2929);
            GLES20.glDepthMask(false);
            final PhysicsBody screen = super.pipeline.screen;
            final Vector3 cameraPosition = super.pipeline.camera.position;
            // Each frame the quad's position is copied from the camera position and it is marked
            // dirty before drawing.
            screen.position.set(cameraPosition.x, cameraPosition.y, cameraPosition.z);
            screen.dirty = true;
            super.pipeline.screen.draw(super.pipeline.viewProjection, super.pipeline.viewMatrix, null);
            if (super.pipeline.depthEnabled) {
                GLES20.glEnable(2929);
                GLES20.glDepthMask(true);
            }
        }
        // Static elements are drawn in list order under the list's own monitor. This is a
        // different lock from the staticLock used for preparation above.
        synchronized (super.pipeline.staticElements) {
            for (int l = 0, size4 = super.pipeline.staticElements.size(); l < size4; ++l) {
                ((SceneElement) super.pipeline.staticElements.get(l)).draw(super.pipeline.viewProjection, super.pipeline.viewMatrix, null);
            }
        }
        synchronized (super.pipeline.postSceneListeners) {
            if (super.pipeline.postSceneListeners.size() > 0) {
                RealmQueries.fail(super.pipeline.postSceneListeners.get(0));
                throw null;
            }
        }
        // This uses the same read-size-then-lock pattern as the frame-start list.
        final int size5 = super.pipeline.frameEndListeners.size();
        if (size5 > 0) {
            synchronized (super.pipeline.frameEndListeners) {
                if (size5 > 0) {
                    RealmQueries.fail(super.pipeline.frameEndListeners.get(0));
                    throw null;
                }
            }
        }
    }

    /**
     * Teardown runs in a fixed order: the executor first, then groups and pipelines under the
     * pipelines lock, then removal of every tile mesh.
     */
    public final void destroy() {
        // shutdownNow interrupts running work and drops queued tasks. Nulling the field makes a
        // second destroy skip this step.
        final ExecutorService executor = this.executor;
        if (executor != null) {
            executor.shutdownNow();
            this.executor = null;
        }
        synchronized (super.pipelines) {
            // This object leaves the shared group first. The group is released only if its list is
            // empty after that removal, so the last member to leave releases it.
            final MarkerGroup sharedGroup = super.sharedGroup;
            if (sharedGroup != null) {
                ((List) sharedGroup.c).remove(this);
                final MarkerGroup group = super.sharedGroup;
                if (((List) group.c).size() == 0) {
                    group.release();
                }
            }
            // For the parent group, the emptiness test runs before this object is removed from it.
            // Release therefore happens only when the list was already empty before this object
            // left.
            final MarkerGroup parentGroup = super.parentGroup;
            if (parentGroup != null) {
                if (((List) parentGroup.c).size() == 0) {
                    parentGroup.release();
                }
                ((List) super.parentGroup.c).remove(this);
            }
            // Each pipeline is disposed while the pipelines lock is still held.
            for (int i = 0, size = super.pipelines.size(); i < size; ++i) {
                ((RenderPipeline) super.pipelines.get(i)).dispose();
            }
        }
        // markers.k holds the tile grids. Each grid's mesh is not freed here; it is handed to its
        // own scene's pipeline as a RenderTask with code 0.
        final ArrayList tiles = (ArrayList) this.markers.k;
        for (final GridPlane grid : (ArrayList<GridPlane>) tiles) {
            final RenderPipeline pipeline = grid.scene.pipeline;
            final Mesh mesh = grid.mesh;
            pipeline.enqueue(new RenderTask(pipeline, mesh, 0));
            // instanceCount is static and shared by every grid. Once it drops to zero or below,
            // the shared gridMaterial is dropped. Example: with two grids the count goes 2, 1, 0,
            // and the material is cleared on the second grid.
            if (--GridPlane.instanceCount <= 0) {
                GridPlane.gridMaterial = null;
            }
        }
        // The list is emptied after the loop, so a later destroy finds no grids and does not
        // decrement the count twice for the same grid.
        tiles.clear();
    }
}
