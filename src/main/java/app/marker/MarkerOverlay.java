package app.marker;

import android.os.Handler;

import org.rajawali3d.Object3D;
import org.rajawali3d.math.vector.Vector3;

import app.map.GoogleMapWrapper;
import app.model.ModelPart;
import app.model.OffsetPart;
import app.model.RotatingPart;

/**
 * The 3D motorcycle of the riding-log animation screen (RenbeRiaAnimationFragment). SceneTask case
 * 21 builds it from its OBJ parts and hangs it in the scene under root; CurveUpdateTask writes the
 * ride values of the shown frame into it; MapRenderer applies them to the parts once per frame;
 * the ground grid (camera impl i_2 kind 13) and the follow arrow (ArrowController) read its
 * position.
 */
public final class MarkerOverlay {

    /** Where the model starts; the first ground tile is laid under it. */
    public Vector3 origin;

    /** Main-thread handler of the screen; resets the suspension after the ride stops (DispatchRunnable 15). */
    public Handler handler;

    /** Position of the motorcycle on the ground plane (x east, z south); root follows it. */
    public Vector3 position = new Vector3();

    /** Heading of the steering, in degrees; the handle part turns by it. */
    public float direction;

    /** Acceleration value; the pitch pivot tips the body by it. */
    public float acceleration;

    /** Lean angle in degrees; the roll pivot leans the body by it. */
    public float leanAngle;

    /** Suspension travel; lifts the front fork and turns the rear swing arm. */
    public float offset;

    /** Speed; the wheels turn by speed times the frame time. */
    public float speed;

    /** Top node of the model in the scene. */
    public Object3D root;

    public ModelPart mainPart;
    public ModelPart handlePart;
    public OffsetPart frontPart;
    public RotatingPart frontWheelPart;
    public ModelPart rearPart;
    public RotatingPart rearWheelPart;

    /** Pivots between root and the body: roll outside, pitch inside. */
    public GoogleMapWrapper rollPivot;
    public GoogleMapWrapper pitchPivot;

    /** A yaw pivot of the body; SceneTask builds none, so it stays null. */
    public GoogleMapWrapper tiltPivot;

    /**
     * The body's attitude as rotation angles in degrees: x pitch, y heading, z lean.
     */
    public Vector3 getBase() {
        return new Vector3(acceleration, direction, leanAngle);
    }
}
