package app.model;

import org.rajawali3d.Object3D;
import org.rajawali3d.math.vector.Vector3;
import org.rajawali3d.renderer.Renderer;

/**
 * A wheel of the motorcycle model: advance turns it about its axle (the X axis).
 */
public final class RotatingPart extends FixedPart {

    public RotatingPart(Renderer renderer, ModelFormat format, int resourceId) {
        super(renderer, format, resourceId);
    }

    /** Turns the wheel on by the given angle in degrees. */
    public void advance(float degrees) {
        ((Object3D) this.node).rotate(Vector3.Axis.X, degrees);
    }
}
