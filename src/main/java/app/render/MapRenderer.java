/*
 * Poses a multi-part model, moves a camera and keeps a patch of ground tiles under a moving
 * target, all once per frame inside onRender. Other code fills the public fields; overlay, tracker
 * and markers are each optional, and a null one just skips its stage. The overlay's values
 * (position, speed, direction, offset, lean, acceleration) drive the parts' positions and
 * rotations. The camera then copies the pose of the tracker's controller. Last, the tiles that
 * hold the target attach neighbours on the sides it has moved toward, recycling far tiles once a
 * cap is reached, and a tile is placed under the overlay whenever none holds the target.
 */
package app.render;

import android.content.Context;
import android.view.MotionEvent;

import androidx.camera.core.impl.i_2;

import camera.CameraTracker;
import com.google.android.material.datepicker.u_2;
import app.login.ValueRange;
import app.marker.MarkerOverlay;
import app.renberia.ui.RenbeRiaAnimationFragment;
import app.session.SwitchableHandler;

import org.rajawali3d.Object3D;
import org.rajawali3d.cameras.Camera;
import org.rajawali3d.math.Quaternion;
import org.rajawali3d.math.vector.Vector3;
import org.rajawali3d.renderer.Renderer;

import java.util.ArrayList;

/**
 * Extends Rajawali's Renderer. The constructor sets no fields, so every stage stays idle until its
 * field is assigned.
 */
public final class MapRenderer extends Renderer
{
    public Context           context;
    public CameraTracker     tracker;
    public MarkerOverlay     overlay;
    /**
     * Holds the tile list in quaternary, and in primary, secondary, tertiary and quinary the
     * arguments used to build new tiles.
     */
    public i_2 markers;
    /**
     * Read only by initScene, to start loading a fragment's scene once the GL surface exists.
     */
    public SwitchableHandler target;
    /**
     * Latest frame delta passed to onRender, kept so other code can read the current frame time.
     */
    public double frameTime;
    public long   lastUpdate;
    
    public MapRenderer(final Context context) {
        super(context);
    }
    
    @Override
    protected void onRender(final long elapsedRealTime, final double frameTime) {
        // The base call draws the scene first, so the poses set below show up on the next drawn
        // frame.
        super.onRender(elapsedRealTime, frameTime);
        this.frameTime = frameTime;
        final MarkerOverlay overlay = this.overlay;
        if (overlay != null) {
            if (overlay.root != null) {
                // The root follows overlay.position every frame, so moving the model only needs
                // that vector updated.
                final Object3D anchor = overlay.root;
                final Vector3 position = overlay.position;
                anchor.setPosition(position);
            }
            if (overlay.frontWheelPart != null) {
                // Each wheel advances by speed times frame time: speed 2 at a 0.016 s frame gives
                // 0.032.
                overlay.frontWheelPart.advance(overlay.speed * (float)frameTime);
            }
            if (overlay.rearWheelPart != null) {
                overlay.rearWheelPart.advance(overlay.speed * (float)frameTime);
            }
            if (overlay.handlePart != null) {
                final Object3D handle = (Object3D) overlay.handlePart.node;
                // Only the handle's Y angle is driven, set to minus direction. X and Z are read
                // back as radians and multiplied by 180/π, since setRotation takes degrees, so
                // they keep their current values.
                handle.setRotation(handle.getOrientation().getRotationX() * 57.29577951308232, overlay.direction * -1.0f, handle.getOrientation().getRotationZ() * 57.29577951308232);
            }
            if (overlay.rearPart != null) {
                final Object3D rear = (Object3D) overlay.rearPart.node;
                // The rear part's X angle is the raw offset in degrees, and its Y and Z angles are
                // kept.
                rear.setRotation(overlay.offset, rear.getOrientation().getRotationY() * 57.29577951308232, rear.getOrientation().getRotationZ() * 57.29577951308232);
            }
            if (overlay.frontPart != null) {
                // The fork rises with the travel: offset 10 lifts it by 0.142 above its stored origin.
                final float lift = (float)(overlay.offset * 0.0142);
                final Vector3 origin = (Vector3)overlay.frontPart.spec.offset;
                final Object3D body = (Object3D)overlay.frontPart.node;
                body.setPosition(origin.x, origin.y + lift, origin.z);
            }
            if (overlay.tiltPivot != null) {
                // The tilt pivot turns about Y by minus offset, the opposite sign of the rear
                // part's X turn.
                final double angleY = (float)(overlay.offset * -1.0);
                final Object3D body = (Object3D)overlay.tiltPivot.inner;
                final Quaternion rotation = body.getOrientation();
                body.setRotation(rotation.getRotationX() * 57.29577951308232, angleY, body.getOrientation().getRotationZ() * 57.29577951308232);
            }
            if (overlay.rollPivot != null) {
                // leanAngle is used directly as the roll angle in degrees. No sign change or
                // scaling is applied.
                final double angleZ = overlay.leanAngle;
                final Object3D body = (Object3D)overlay.rollPivot.inner;
                final Quaternion rotation = body.getOrientation();
                body.setRotation(rotation.getRotationX() * 57.29577951308232, body.getOrientation().getRotationY() * 57.29577951308232, angleZ);
            }
            if (overlay.pitchPivot != null) {
                // Pitch is minus acceleration, so a positive acceleration tips the pivot back
                // about X.
                final double angleX = overlay.acceleration * -1.0f;
                final Object3D body = (Object3D)overlay.pitchPivot.inner;
                final Quaternion rotation = body.getOrientation();
                body.setRotation(angleX, rotation.getRotationY() * 57.29577951308232, body.getOrientation().getRotationZ() * 57.29577951308232);
            }
        }
        final CameraTracker tracker = this.tracker;
        if (tracker != null) {
            // Assumes the controller is an ArrowModel; any other type fails this cast every frame.
            final Vector3 arrowPosition = ((ArrowModel)tracker.controller).getPosition();
            final Camera node = tracker.camera;
            node.setPosition(arrowPosition);
            final Vector3 arrowRotation = ((ArrowModel)tracker.controller).getRotation();
            // The components are passed in the order y, z, x, so the arrow's y becomes the
            // camera's X angle.
            node.setRotation(arrowRotation.y, arrowRotation.z, arrowRotation.x);
        }
        final i_2 markers = this.markers;
        if (markers != null) {
            boolean hasActive = false;
            int index = 0;
            ArrayList tiles;
            while (true) {
                // The list and its size are read again on every pass, so tiles appended to this
                // list during the pass are visited in the same frame.
                tiles = (ArrayList) markers.quaternary;
                if (index >= tiles.size()) {
                    break;
                }
                final GridPlane grid = (GridPlane) tiles.get(index);
                if (grid.intersects()) {
                    // attach a neighbour on every open side the target has moved towards
                    for (final CompassDirection direction : CompassDirection.values()) {
                        final GridPlane[] neighbors = grid.children;
                        if (neighbors[direction.ordinal()] == null) {
                            // The dead zone is 10% of half the tile size on each axis. With
                            // size.min 100 the limit is 5, so a target 6 past the centre in min
                            // sets beyondPositiveX. ValueRange min is used as x and max as z here.
                            final boolean beyondPositiveX = grid.getVehiclePosition().min - grid.getCenter().min > grid.getSize().min / 2.0 * 0.1;
                            final boolean beyondNegativeX = grid.getVehiclePosition().min - grid.getCenter().min < grid.getSize().min / 2.0 * 0.1 * -1.0;
                            final boolean beyondPositiveY = grid.getVehiclePosition().max - grid.getCenter().max > grid.getSize().max / 2.0 * 0.1;
                            final boolean beyondNegativeY = grid.getVehiclePosition().max - grid.getCenter().max < grid.getSize().max / 2.0 * 0.1 * -1.0;
                            boolean expand;
                            // Ordinals 1, 3, 4 and 6 need one axis past its limit. The corner
                            // ordinals 0, 2, 5 and 7 need both axes, for example 0 needs negative
                            // Y and negative X together.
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
                                final u_2 settings = grid.callback;
                                final i_2 owner = (i_2)settings.i;
                                GridPlane neighbor;
                                // Once the owner's list holds settings.a tiles, no new tile is
                                // built and an existing one is moved instead.
                                if (((ArrayList) owner.quaternary).size() >= settings.a) {
                                    // at capacity: detach and reuse the farthest tile that does not hold the target
                                    double maxDistance = 0.0;
                                    // If no tile is both farther than 0 and free of the target,
                                    // the search keeps index 0, and that tile is reused.
                                    int farthestIndex = 0;
                                    for (int candidateIndex = 0; candidateIndex < ((ArrayList) owner.quaternary).size(); ++candidateIndex) {
                                        final GridPlane candidate = (GridPlane)((ArrayList) owner.quaternary).get(candidateIndex);
                                        if (Math.sqrt(Math.pow(candidate.getVehiclePosition().min - candidate.getCenter().min, 2.0) + Math.pow(candidate.getVehiclePosition().max - candidate.getCenter().max, 2.0)) > maxDistance && !candidate.intersects()) {
                                            maxDistance = Math.sqrt(Math.pow(candidate.getVehiclePosition().min - candidate.getCenter().min, 2.0) + Math.pow(candidate.getVehiclePosition().max - candidate.getCenter().max, 2.0));
                                            farthestIndex = candidateIndex;
                                        }
                                    }
                                    neighbor = (GridPlane)((ArrayList) owner.quaternary).get(farthestIndex);
                                    // Clears every link of the reused tile on both sides, so no
                                    // old neighbour still points at it after it moves.
                                    for (final CompassDirection side : CompassDirection.values()) {
                                        final GridPlane[] sideNeighbors = neighbor.children;
                                        if (sideNeighbors[side.ordinal()] != null) {
                                            final GridPlane attached = sideNeighbors[side.ordinal()];
                                            attached.children[GridPlane.opposite(side).ordinal()] = null;
                                            sideNeighbors[side.ordinal()] = null;
                                        }
                                    }
                                }
                                else {
                                    // A new tile takes the owner's construction arguments and
                                    // settings.c. It starts at the origin and is moved to its
                                    // final place below.
                                    neighbor = new GridPlane((Renderer)owner.primary, (Context)owner.secondary, (MarkerOverlay)owner.tertiary, settings.c, (u_2)owner.quinary);
                                    final Object3D mesh = neighbor.mesh;
                                    mesh.setPosition(0.0, 0.0, 0.0);
                                    ((ArrayList) owner.quaternary).add(neighbor);
                                }
                                ValueRange offset;
                                // Places the neighbour one full tile size away per axis. A centre
                                // at (0, 0) with size (100, 100) puts direction 7 at (100, 100)
                                // and direction 1 at (0, -100).
                                switch (direction.ordinal()) {
                                    case 0: {
                                        offset = new ValueRange(grid.getCenter().min - grid.getSize().min, grid.getCenter().max - grid.getSize().max);
                                        break;
                                    }
                                    case 1: {
                                        offset = new ValueRange(grid.getCenter().min, grid.getCenter().max - grid.getSize().max);
                                        break;
                                    }
                                    case 2: {
                                        offset = new ValueRange(grid.getCenter().min + grid.getSize().min, grid.getCenter().max - grid.getSize().max);
                                        break;
                                    }
                                    case 3: {
                                        offset = new ValueRange(grid.getCenter().min - grid.getSize().min, grid.getCenter().max);
                                        break;
                                    }
                                    case 4: {
                                        offset = new ValueRange(grid.getCenter().min + grid.getSize().min, grid.getCenter().max);
                                        break;
                                    }
                                    case 5: {
                                        offset = new ValueRange(grid.getCenter().min - grid.getSize().min, grid.getCenter().max + grid.getSize().max);
                                        break;
                                    }
                                    case 6: {
                                        offset = new ValueRange(grid.getCenter().min, grid.getCenter().max + grid.getSize().max);
                                        break;
                                    }
                                    case 7: {
                                        offset = new ValueRange(grid.getCenter().min + grid.getSize().min, grid.getCenter().max + grid.getSize().max);
                                        break;
                                    }
                                    default: {
                                        offset = null;
                                        break;
                                    }
                                }
                                final Object3D mesh = neighbor.mesh;
                                // The tiles lie flat, so min goes to x, max goes to z, and the
                                // height stays 0.
                                mesh.setPosition(offset.min, 0.0, offset.max);
                                // Links both ways: the neighbour's opposite slot points back, so a
                                // later pass over the neighbour will not grow back over this tile.
                                neighbor.children[GridPlane.opposite(direction).ordinal()] = grid;
                                neighbors[direction.ordinal()] = neighbor;
                            }
                        }
                    }
                }
                // Checked after growing, so a tile counts as long as it still holds the target at
                // this point.
                if (grid.intersects()) {
                    hasActive = true;
                }
                ++index;
            }
            if (!hasActive) {
                // no tile holds the target: place one under the overlay position
                if (tiles.isEmpty()) {
                    final MarkerOverlay markerOverlay = (MarkerOverlay)markers.tertiary;
                    final Vector3 position = markerOverlay.position;
                    final double x = position.x;
                    final double z = position.z;
                    // The first tile is built with a fixed size of 200 rather than settings.c,
                    // centred on the overlay's x and z.
                    final GridPlane first = new GridPlane((Renderer)markers.primary, (Context)markers.secondary, markerOverlay, 200, (u_2)markers.quinary);
                    first.mesh.setPosition(x, 0.0, z);
                    ((ArrayList) markers.quaternary).add(first);
                    // Ends the frame's work, since the new tile is only processed on the next
                    // frame.
                    return;
                }
                final GridPlane first = (GridPlane) tiles.get(0);
                final Vector3 position = ((MarkerOverlay)markers.tertiary).position;
                // Only tile 0 jumps under the target. Its links and the other tiles stay as they
                // were.
                first.mesh.setPosition(position.x, 0.0, position.z);
            }
        }
    }

    /**
     * The scene is filled by SceneTask case 21 once the model parts are loaded. Rajawali calls this
     * once, on the first surface change; a replay parked on target (SwitchableHandler 29, set while
     * the scene was not yet initialized) starts loading here, as render/gl/SceneRenderer did.
     */
    @Override
    protected void initScene() {
        // With no target set, initScene loads nothing and the scene stays empty until it is filled
        // elsewhere.
        SwitchableHandler activityCallback = this.target;
        if (activityCallback != null) {
            ((RenbeRiaAnimationFragment) activityCallback.target).startLoading(((RenbeRiaAnimationFragment) activityCallback.target).renderer);
        }
    }

    /**
     * Wallpaper offset changes have no effect on this scene.
     */
    @Override
    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
    }

    /** Touches reach the scene through the fragment's own listeners. */
    @Override
    public void onTouchEvent(MotionEvent event) {
    }
}
