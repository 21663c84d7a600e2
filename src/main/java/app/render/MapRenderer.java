package app.render;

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
 * Renders one frame of the map scene and then updates the overlay, the tracked node and the grid
 * of marker tiles that follows the overlay target.
 */
public final class MapRenderer extends RendererBase
{
    public Context           context;
    public CameraTracker     tracker;
    public MarkerOverlay     overlay;
    public i_2 markers;
    public SwitchableHandler target;
    public double frameTime;
    public long   lastUpdate;
    
    public MapRenderer(final Context context) {
        super(context);
    }
    
    @Override
    public final void render(final double frameTime) {
        super.pipeline.beginFrame();
        synchronized (super.pipeline.staticLock) {
            // Static elements are prepared once per change. The flag is cleared under the same
            // lock, so an element added while this loop runs waits for the next set of the flag.
            if (super.pipeline.staticDirty) {
                for (final SceneElement sceneElement : (List<SceneElement>) super.pipeline.staticElements) {
                    super.pipeline.prepareElement(sceneElement);
                }
                super.pipeline.staticDirty = false;
            }
        }
        synchronized (super.pipeline.screenLock) {
            // A screen queued from another thread is taken and cleared under the lock, so it is
            // applied exactly once, at the start of a frame.
            final RenderPass pendingScreen = super.pipeline.pendingScreen;
            if (pendingScreen != null) {
                super.pipeline.screen = pendingScreen;
                super.pipeline.pendingScreen = null;
            }
        }
        // taken only to wait until any current holder of the lock is done
        synchronized (super.pipeline.frameLock) {
        }
        int capabilities = 0;
        if (super.pipeline.clearColor) {
            // These follow the OpenGL ES clear bits: 0x4000 clears colour and 0x100 clears depth,
            // each only when its pipeline flag is set.
            capabilities |= 0x4000;
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        if (super.pipeline.depthEnabled) {
            capabilities |= 0x100;
            // Depth test on with GL_LESS, so nearer fragments win; the depth buffer is cleared to
            // 1.0, the far plane.
            GLES20.glEnable(2929);
            GLES20.glDepthFunc(513);
            GLES20.glDepthMask(true);
            GLES20.glClearDepthf(1.0f);
        }
        if (super.pipeline.renderMode.equals(RenderMode.COVERAGE)) {
            capabilities |= 0x8000;
        }
        GLES20.glClear(capabilities);
        final int size = super.pipeline.frameStartListeners.size();
        if (size > 0) {
            synchronized (super.pipeline.frameStartListeners) {
                if (size > 0) {
                    RealmQueries.fail(super.pipeline.frameStartListeners.get(0));
                    throw null;
                }
            }
        }
        synchronized (super.pipeline.preCameraListeners) {
            if (super.pipeline.preCameraListeners.size() > 0) {
                RealmQueries.fail(super.pipeline.preCameraListeners.get(0));
                throw null;
            }
        }
        super.pipeline.camera.update(null);
        super.pipeline.viewMatrix = super.pipeline.camera.getViewMatrix();
        final Matrix4 projection = super.pipeline.camera.getProjectionMatrix();
        // viewProjection is built from a copy of the projection, and the inverse from a copy of
        // viewProjection, so viewProjection stays usable for every draw call below.
        super.pipeline.viewProjection.set(projection);
        super.pipeline.viewProjection.multiply(super.pipeline.viewMatrix);
        super.pipeline.inverseViewProjection.set(super.pipeline.viewProjection);
        super.pipeline.inverseViewProjection.invert();
        super.pipeline.camera.setViewProjection(super.pipeline.inverseViewProjection);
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
        if (super.pipeline.screen != null) {
            // The screen body is moved to the camera and drawn with depth test and depth writes
            // off, so it never hides the scene drawn after it. Depth state is restored only when
            // the pipeline uses depth.
            GLES20.glDisable(2929);
            GLES20.glDepthMask(false);
            final PhysicsBody screen = super.pipeline.screen;
            final Vector3 cameraPosition = super.pipeline.camera.position;
            screen.position.set(cameraPosition.x, cameraPosition.y, cameraPosition.z);
            screen.dirty = true;
            super.pipeline.screen.draw(super.pipeline.viewProjection, super.pipeline.viewMatrix, null);
            if (super.pipeline.depthEnabled) {
                GLES20.glEnable(2929);
                GLES20.glDepthMask(true);
            }
        }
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
        final int size5 = super.pipeline.frameEndListeners.size();
        if (size5 > 0) {
            synchronized (super.pipeline.frameEndListeners) {
                if (size5 > 0) {
                    RealmQueries.fail(super.pipeline.frameEndListeners.get(0));
                    throw null;
                }
            }
        }
        // frameTime scales both tweens below, so a longer frame advances them further: speed 2 at
        // 0.016 s advances 0.032.
        this.frameTime = frameTime;
        final MarkerOverlay overlay = this.overlay;
        if (overlay != null) {
            if (overlay.anchor != null) {
                final PhysicsBody anchor = overlay.anchor;
                final Vector3 position = overlay.position;
                anchor.position.assign(position);
                anchor.dirty = true;
            }
            if (overlay.tween != null) {
                overlay.tween.advance(overlay.speed * (float)frameTime);
            }
            if (overlay.secondTween != null) {
                overlay.secondTween.advance(overlay.speed * (float)frameTime);
            }
            if (overlay.headingHandle != null) {
                ((SceneElement) overlay.headingHandle.element).rotate(Axis.Y, overlay.heading * -1.0f);
            }
            if (overlay.tiltHandle != null) {
                ((SceneElement) overlay.tiltHandle.element).rotate(Axis.X, overlay.tilt);
            }
            if (overlay.offsetLayer != null) {
                // The layer rises with tilt: tilt 10 lifts it by 0.142 above its stored origin.
                final float lift = (float)(overlay.tilt * 0.0142);
                final Vector3 origin = (Vector3)overlay.offsetLayer.origin.value;
                final PhysicsBody body = (SceneElement)overlay.offsetLayer.body;
                body.position.set(origin.x, origin.y + lift, origin.z);
                body.dirty = true;
            }
            if (overlay.tiltRotator != null) {
                final double angleY = (float)(overlay.tilt * -1.0);
                final PhysicsBody body = (SceneElement)overlay.tiltRotator.a;
                final Matrix42 rotation = body.rotation;
                // 57.29577951308232 is 180/π. The current X and Z angles are converted from
                // radians to degrees, so only Y changes when the angles are rewritten. The roll
                // and pitch blocks below keep the other two axes the same way.
                rotation.setAngles(rotation.getAngleX() * 57.29577951308232, angleY, body.rotation.getAngleZ() * 57.29577951308232);
                body.dirty = true;
            }
            if (overlay.rollRotator != null) {
                final double angleZ = overlay.roll;
                final PhysicsBody body = (SceneElement)overlay.rollRotator.a;
                final Matrix42 rotation = body.rotation;
                rotation.setAngles(rotation.getAngleX() * 57.29577951308232, body.rotation.getAngleY() * 57.29577951308232, angleZ);
                body.dirty = true;
            }
            if (overlay.pitchRotator != null) {
                final double angleX = overlay.pitch * -1.0f;
                final PhysicsBody body = (SceneElement)overlay.pitchRotator.a;
                final Matrix42 rotation = body.rotation;
                rotation.setAngles(angleX, rotation.getAngleY() * 57.29577951308232, body.rotation.getAngleZ() * 57.29577951308232);
                body.dirty = true;
            }
        }
        final CameraTracker tracker = this.tracker;
        if (tracker != null) {
            final Vector3 arrowPosition = ((ArrowModel)tracker.arrow).getPosition();
            final TrackedNode node = (TrackedNode)tracker.node;
            node.position.assign(arrowPosition);
            node.dirty = true;
            final Vector3 arrowRotation = ((ArrowModel)tracker.arrow).getRotation();
            // Angles are passed in the order y, z, x, not the order they are stored in the arrow
            // rotation.
            node.rotation.setAngles(arrowRotation.y, arrowRotation.z, arrowRotation.x);
            node.dirty = true;
        }
        final i_2 markers = this.markers;
        if (markers != null) {
            boolean hasActive = false;
            int index = 0;
            ArrayList tiles;
            while (true) {
                // The tile list is read again on every pass, so tiles added in this frame are
                // visited in the same loop.
                tiles = (ArrayList) markers.k;
                if (index >= tiles.size()) {
                    break;
                }
                final GridPlane grid = (GridPlane) tiles.get(index);
                if (grid.containsTarget()) {
                    // attach a neighbour on every open side the target has moved towards
                    for (final CompassDirection direction : CompassDirection.values()) {
                        final GridPlane[] neighbors = grid.neighbors;
                        if (neighbors[direction.ordinal()] == null) {
                            // A side counts as reached once the target is more than 10% of the
                            // half size from the centre. For a size of 200 that is 100 × 0.1 = 10
                            // units.
                            final boolean beyondPositiveX = grid.getTargetPosition().x - grid.getCenter().x > grid.getSize().x / 2.0 * 0.1;
                            final boolean beyondNegativeX = grid.getTargetPosition().x - grid.getCenter().x < grid.getSize().x / 2.0 * 0.1 * -1.0;
                            final boolean beyondPositiveY = grid.getTargetPosition().y - grid.getCenter().y > grid.getSize().y / 2.0 * 0.1;
                            final boolean beyondNegativeY = grid.getTargetPosition().y - grid.getCenter().y < grid.getSize().y / 2.0 * 0.1 * -1.0;
                            boolean expand;
                            // Ordinals 0 to 7 run from the negative X and Y corner to the positive
                            // X and Y corner, with 3 and 4 the pure X sides. Diagonals need both
                            // axes past the threshold.
                            switch (direction.ordinal()) {
                                case 0: {
                                    expand = (beyondNegativeY && beyondNegativeX);
                                    break;
                                }
                                case 1: {
                                    expand = beyondNegativeY;
                                    break;
                                }
                                case 2: {
                                    expand = (beyondNegativeY && beyondPositiveX);
                                    break;
                                }
                                case 3: {
                                    expand = beyondNegativeX;
                                    break;
                                }
                                case 4: {
                                    expand = beyondPositiveX;
                                    break;
                                }
                                case 5: {
                                    expand = (beyondPositiveY && beyondNegativeX);
                                    break;
                                }
                                case 6: {
                                    expand = beyondPositiveY;
                                    break;
                                }
                                case 7: {
                                    expand = (beyondPositiveY && beyondPositiveX);
                                    break;
                                }
                                default: {
                                    expand = false;
                                    break;
                                }
                            }
                            if (expand) {
                                final u_2 settings = grid.settings;
                                final i_2 owner = (i_2)settings.i;
                                GridPlane neighbor;
                                // Tile count is capped by settings.a. Beyond it, a tile is reused
                                // rather than created.
                                if (((ArrayList) owner.k).size() >= settings.a) {
                                    // at capacity: detach and reuse the farthest tile that does not hold the target
                                    double maxDistance = 0.0;
                                    int farthestIndex = 0;
                                    // The strict > against 0.0 skips tiles whose target is exactly
                                    // at their centre. If no tile qualifies, index 0 is reused.
                                    for (int candidateIndex = 0; candidateIndex < ((ArrayList) owner.k).size(); ++candidateIndex) {
                                        final GridPlane candidate = (GridPlane)((ArrayList) owner.k).get(candidateIndex);
                                        if (Math.sqrt(Math.pow(candidate.getTargetPosition().x - candidate.getCenter().x, 2.0) + Math.pow(candidate.getTargetPosition().y - candidate.getCenter().y, 2.0)) > maxDistance && !candidate.containsTarget()) {
                                            maxDistance = Math.sqrt(Math.pow(candidate.getTargetPosition().x - candidate.getCenter().x, 2.0) + Math.pow(candidate.getTargetPosition().y - candidate.getCenter().y, 2.0));
                                            farthestIndex = candidateIndex;
                                        }
                                    }
                                    neighbor = (GridPlane)((ArrayList) owner.k).get(farthestIndex);
                                    // Every link to the reused tile is cleared on both sides, so
                                    // no tile still points at it from its old place.
                                    for (final CompassDirection side : CompassDirection.values()) {
                                        final GridPlane[] sideNeighbors = neighbor.neighbors;
                                        if (sideNeighbors[side.ordinal()] != null) {
                                            final GridPlane attached = sideNeighbors[side.ordinal()];
                                            attached.neighbors[GridPlane.opposite(side).ordinal()] = null;
                                            sideNeighbors[side.ordinal()] = null;
                                        }
                                    }
                                }
                                else {
                                    neighbor = new GridPlane((RendererBase)owner.c, (Context)owner.i, (MarkerOverlay)owner.j, settings.c, (u_2)owner.p);
                                    final PhysicsBody mesh = neighbor.mesh;
                                    mesh.position.set(0.0, 0.0, 0.0);
                                    mesh.dirty = true;
                                    ((ArrayList) owner.k).add(neighbor);
                                }
                                ValueRange offset;
                                switch (direction.ordinal()) {
                                    case 0: {
                                        // The new tile is centred one full size away in the chosen
                                        // direction. With centre (0, 0) and size (200, 200),
                                        // direction 7 gives (200, 200).
                                        offset = new ValueRange(grid.getCenter().x - grid.getSize().x, grid.getCenter().y - grid.getSize().y);
                                        break;
                                    }
                                    case 1: {
                                        offset = new ValueRange(grid.getCenter().x, grid.getCenter().y - grid.getSize().y);
                                        break;
                                    }
                                    case 2: {
                                        offset = new ValueRange(grid.getCenter().x + grid.getSize().x, grid.getCenter().y - grid.getSize().y);
                                        break;
                                    }
                                    case 3: {
                                        offset = new ValueRange(grid.getCenter().x - grid.getSize().x, grid.getCenter().y);
                                        break;
                                    }
                                    case 4: {
                                        offset = new ValueRange(grid.getCenter().x + grid.getSize().x, grid.getCenter().y);
                                        break;
                                    }
                                    case 5: {
                                        offset = new ValueRange(grid.getCenter().x - grid.getSize().x, grid.getCenter().y + grid.getSize().y);
                                        break;
                                    }
                                    case 6: {
                                        offset = new ValueRange(grid.getCenter().x, grid.getCenter().y + grid.getSize().y);
                                        break;
                                    }
                                    case 7: {
                                        offset = new ValueRange(grid.getCenter().x + grid.getSize().x, grid.getCenter().y + grid.getSize().y);
                                        break;
                                    }
                                    default: {
                                        offset = null;
                                        break;
                                    }
                                }
                                final PhysicsBody mesh = neighbor.mesh;
                                // Grid Y is placed on world Z; tiles always lie at height 0.
                                mesh.position.set(offset.x, 0.0, offset.y);
                                mesh.dirty = true;
                                // Links are set both ways, so the new tile sees the current one on
                                // the opposite side and the current side is no longer open.
                                neighbor.neighbors[GridPlane.opposite(direction).ordinal()] = grid;
                                neighbors[direction.ordinal()] = neighbor;
                            }
                        }
                    }
                }
                if (grid.containsTarget()) {
                    hasActive = true;
                }
                ++index;
            }
            // No tile holds the target, so the grid is re-anchored under the overlay instead of
            // grown.
            if (!hasActive) {
                // no tile holds the target: place one under the overlay position
                if (tiles.isEmpty()) {
                    final MarkerOverlay markerOverlay = (MarkerOverlay)markers.j;
                    final Vector3 position = markerOverlay.position;
                    final double x = position.x;
                    final double z = position.z;
                    // The first tile is created with size 200. Returning here skips the reposition
                    // below, since the new tile already sits under the overlay.
                    final GridPlane first = new GridPlane((RendererBase)markers.c, (Context)markers.i, markerOverlay, 200, (u_2)markers.p);
                    first.mesh.position.set(x, 0.0, z);
                    first.mesh.dirty = true;
                    ((ArrayList) markers.k).add(first);
                    return;
                }
                // Only tile 0 is moved. Other tiles keep their place and their links until they
                // are reused.
                final GridPlane first = (GridPlane) tiles.get(0);
                final Vector3 position = ((MarkerOverlay)markers.j).position;
                first.mesh.position.set(position.x, 0.0, position.z);
                first.mesh.dirty = true;
            }
        }
    }
    
    /**
     * Releases this renderer: stops background work, leaves shared groups, disposes pipelines and
     * queues every tile mesh for release.
     */
    public final void destroy() {
        final ExecutorService executor = this.executor;
        if (executor != null) {
            // shutdownNow interrupts running tasks. The field is nulled so a second call skips
            // this step.
            executor.shutdownNow();
            this.executor = null;
        }
        synchronized (super.pipelines) {
            final MarkerGroup sharedGroup = super.sharedGroup;
            if (sharedGroup != null) {
                ((List) sharedGroup.c).remove(this);
                final MarkerGroup group = super.sharedGroup;
                if (((List) group.c).size() == 0) {
                    group.release();
                }
            }
            final MarkerGroup parentGroup = super.parentGroup;
            if (parentGroup != null) {
                if (((List) parentGroup.c).size() == 0) {
                    parentGroup.release();
                }
                ((List) super.parentGroup.c).remove(this);
            }
            // Pipelines are disposed while still holding the pipelines lock, so no other thread
            // changes the list during disposal.
            for (int i = 0, size = super.pipelines.size(); i < size; ++i) {
                ((RenderPipeline) super.pipelines.get(i)).dispose();
            }
        }
        final ArrayList tiles = (ArrayList) this.markers.k;
        for (final GridPlane grid : (ArrayList<GridPlane>) tiles) {
            final RenderPipeline pipeline = grid.scene.pipeline;
            final Mesh mesh = grid.mesh;
            // Each tile mesh is handed to its own pipeline as a task instead of being freed here.
            pipeline.enqueue(new RenderTask(pipeline, mesh, 0));
            // The shared grid material is dropped only when the last tile instance anywhere is
            // gone.
            if (--GridPlane.instanceCount <= 0) {
                GridPlane.gridMaterial = null;
            }
        }
        // Cleared after the loop, since removing during the for-each would break the iteration.
        tiles.clear();
    }
}
