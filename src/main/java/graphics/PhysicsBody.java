/*
 * Keeps a scene object's transform as a position, a per-axis scale and a quaternion rotation, and
 * builds a 4x4 matrix from them. updateMatrix rebuilds only while dirty is set, optionally
 * combines the result with a parent matrix, then clears the flag. rotateTowards and
 * rotateAxisAngle set dirty, but the vector fields are public, so code that writes position or
 * scale directly must set dirty too. rotateTowards uses offset and the rotation's forward, up and
 * right vectors as scratch space.
 */
package graphics;

import app.support3.MatrixMath;
import geometry.Axis;
import geometry.Vector3;
import math3d.Matrix4;
import math3d.Matrix42;
import math3d.Matrix4Defaults;

public abstract class PhysicsBody {
    public final Vector3 initialAxis;
    /**
     * When true, rotateTowards aims along the reversed offset, away from targetPos.
     */
    public boolean mirrored;
    public final Vector3 offset = new Vector3();
    public final Vector3 position = new Vector3();
    public final Matrix4 matrix = new Matrix4();
    public final Vector3 scale = new Vector3(1.0d, 1.0d, 1.0d);
    public final Matrix42 rotation = new Matrix42();
    public final Matrix42 rotationDelta = new Matrix42();
    public final Vector3 targetPos;
    public boolean dirty = true;

    public PhysicsBody() {
        Vector3 offset;
        // initialAxis gets its own copy of Axes.Y, so changing one leaves the other intact;
        // targetPos starts at the origin.
        Vector3 initialAxis2 = Axes.Y;

        offset = new Vector3(0);
        offset.x = 0;
        offset.y = 0;
        offset.z = 0;
        this.targetPos = offset;

        Vector3 axisCopy = new Vector3(0);
        axisCopy.x = initialAxis2.x;
        axisCopy.y = initialAxis2.y;
        axisCopy.z = initialAxis2.z;
        this.initialAxis = axisCopy;
    }

    /**
     * The comparison is exact, so a scale of (0, 0, 1e-9) gives false.
     */
    public final boolean isScaleZero() {
        return this.scale.x == 0.0d && this.scale.y == 0.0d && this.scale.z == 0.0d;
    }

    public boolean updateMatrix(Matrix4 parentMatrix) {
        // A clean body keeps its matrix even if parentMatrix has changed since the last build.
        if (!this.dirty) {
            return false;
        }
        Matrix4 result = this.matrix;
        Matrix42 rotation2 = this.rotation;

        double a2x = rotation2.x * rotation2.x;
        double a2y = rotation2.y * rotation2.y;
        double a2z = rotation2.z * rotation2.z;
        double axy = rotation2.x * rotation2.y;
        double axz = rotation2.x * rotation2.z;
        double ayz = rotation2.y * rotation2.z;
        double awx = rotation2.w * rotation2.x;
        double awy = rotation2.w * rotation2.y;
        double awz = rotation2.w * rotation2.z;

            double[] dArr2 = result.values;
            double d = this.scale.x;

            // Each group of three holds a row of the rotation matrix with entry j multiplied by
            // scale component j; the identity quaternion with scale (2, 2, 2) gives 2 at elements
            // 0, 5 and 10 and 0 elsewhere in the rotation part.
            dArr2[0] = (1.0d - ((a2y + a2z) * 2.0d)) * d;
            double RotMtx12ByScal2 = (this.scale.y * 2.0d) * (axy - awz);

            dArr2[1] = RotMtx12ByScal2;
            dArr2[2] = ((this.scale.z * 2.0d) * (axz + awy));
            dArr2[3] = 0.0d;
            dArr2[4] = (this.scale.x * 2.0d) * (axy + awz);

            dArr2[5] = (1.0d - ((a2z + a2x) * 2.0d)) * this.scale.y;
            dArr2[6] = (2.0d * this.scale.z) * (ayz - awx);

            dArr2[7] = 0.0d;
            dArr2[8] = (this.scale.x * 2.0d) * (axz - awy);


            double d1 = this.scale.y * 2.0d;
            double d2 = ayz + awx;

            dArr2[9] = (d1) * d2;
            dArr2[10] = ((1.0d - ((a2x + a2y) * 2.0d)) * this.scale.z);
            dArr2[11] = 0.0d;

            // Translation fills elements 12 to 14.
            dArr2[12] = this.position.x;

            dArr2[13] = this.position.y;
            dArr2[14] = this.position.z;
            dArr2[15] = 1.0d;



        if (parentMatrix != null) {
            // The local matrix is saved in temp so values can take the product with the parent
            // without losing an operand.
            System.arraycopy(result.values, 0, result.temp, 0, 16);
            MatrixMath.multiply(result.values, parentMatrix.values, result.temp);
        }
        this.dirty = false;
        return true;
    }

    public void rotateTowards(Vector3 unitDirection) {
        Vector3 offset = this.offset;
        Vector3 target = this.targetPos;
        Vector3 position = this.position;
        // offset is target minus position; for example, target (0, 0, 5) and position (0, 0, 1)
        // give (0, 0, 4).
        double dx = offset.x = target.x - position.x;
        double dy = offset.y = target.y - position.y;
        double dz = offset.z = target.z - position.z;
        if (this.mirrored) {
            offset.x = -dx;
            offset.y = -dy;
            offset.z = -dz;
        }
        Matrix42 rotation2 = this.rotation;
        Vector3 disp = rotation2.forwardVector;
        disp.set(offset);
        Vector3 move = rotation2.upVector;
        move.set(unitDirection);
        double dot = (offset.x * unitDirection.x) + (offset.y * unitDirection.y) + (offset.z * unitDirection.z);
        // The vectors count as collinear when |dot| equals the product of their lengths within
        // 1e-6; a zero offset also passes, since both sides are 0.
        boolean parallel = Math.abs(Math.abs(dot) - (offset.length() * unitDirection.length())) <= 1.0E-6d;
        Vector3 rotAxis = rotation2.rightVector;
        if (parallel) {
            move.normalize();
            // An offset pointing against the direction is flipped so the turn below aims along the
            // direction.
            if (dot < 0.0d) {
                disp.x = -disp.x;
                disp.y = -disp.y;
                disp.z = -disp.z;
            }
            // Rotation that turns the Z axis onto the offset direction
            Vector3 zAxis = Axes.Z;
            disp.normalize();
            double cosine = zAxis.dot(disp);
            double[] defaults = Matrix4Defaults.values;
            // The cosine is clamped only for this test: near 1 the offset already lies on +Z, and
            // near -1 it points the other way.
            if (1.0d - Math.abs(cosine < -1.0d ? -1.0d : cosine > 1.0d ? 1.0d : cosine) <= 1.0E-6d) {
                if (cosine < 0.0d) {
                    // In the opposite case a half turn is made about an axis perpendicular to Z,
                    // with Y×Z as the fallback if X×Z is too short.
                    rotAxis.cross(Axes.X, zAxis);
                    if (rotAxis.length() < 1.0E-6d) {
                        rotAxis.cross(Axes.Y, zAxis);
                    }
                    rotAxis.normalize();
                    rotation2.fromAxisAngle(rotAxis, 180.0d);
                } else {
                    rotation2.w = 1.0d;
                    rotation2.x = 0.0d;
                    rotation2.y = 0.0d;
                    rotation2.z = 0.0d;
                }
            } else {
                // The quaternion (1 + cos, Z×d), once normalized, turns Z onto d; for d = (1, 0,
                // 0) it gives w = y ≈ 0.707 after scaling, a 90° turn about Y.
                rotAxis.cross(zAxis, disp);
                double ax = rotAxis.x;
                rotation2.x = ax;
                double ay = rotAxis.y;
                rotation2.y = ay;
                double az = rotAxis.z;
                rotation2.z = az;
                double aw = cosine + 1.0d;
                rotation2.w = aw;
                double lengthSquared = az * az + (ay * ay + (ax * ax + aw * aw));
                // Normalization is skipped when the length is zero or already within 1e-6 of 1.
                if (lengthSquared != 0.0d && Math.abs(lengthSquared - 1.0d) > 1.0E-6d) {
                    double invLength = 1.0d / Math.sqrt(lengthSquared);
                    rotation2.w *= invLength;
                    rotation2.x *= invLength;
                    rotation2.y *= invLength;
                    rotation2.z *= invLength;
                }
            }
        } else {
            // Orthonormal basis from the offset and the direction, converted to a quaternion
            disp.normalize();
            // This Gram-Schmidt step removes from up its component along forward, so up becomes
            // perpendicular to forward.
            double projection = move.dot(disp);
            double fx = disp.x;
            double fy = disp.y;
            double fz = disp.z;
            Vector3 projected = disp.clone();
            projected.multiply(projection / (fz * fz + (fy * fy + fx * fx)));
            move.x -= projected.x;
            move.y -= projected.y;
            move.z -= projected.z;
            move.normalize();
            // right = up × forward completes the basis; right, up and forward are the matrix rows
            // read below.
            rotAxis.cross(move, disp);
            double RotMtx11 = rotAxis.x;
            double RotMtx12 = rotAxis.y;
            double RotMtx13 = rotAxis.z;
            double RotMtx21 = move.x;
            double RotMtx22 = move.y;
            double RotMtx23 = move.z;
            double RotMtx31 = disp.x;
            double RotMtx32 = disp.y;
            double RotMtx33 = disp.z;
            // Picking the largest of the trace and the diagonal entries keeps s away from zero
            // before dividing; forward (0, 0, 1) with up (0, 1, 0) gives trace 3, s 2, w 1 and x,
            // y, z 0.
            double trace = RotMtx11 + RotMtx22 + RotMtx33;
            double w;
            double x;
            double y;
            double z;
            if (trace >= 0.0d) {
                double s = Math.sqrt(trace + 1.0d);
                w = s * 0.5d;
                double f = 0.5d / s;
                x = (RotMtx32 - RotMtx23) * f;
                y = (RotMtx13 - RotMtx31) * f;
                z = (RotMtx21 - RotMtx12) * f;
            } else if (RotMtx11 > RotMtx22 && RotMtx11 > RotMtx33) {
                double s = Math.sqrt(RotMtx11 + 1.0d - RotMtx22 - RotMtx33);
                double f = 0.5d / s;
                x = s * 0.5d;
                w = (RotMtx32 - RotMtx23) * f;
                y = (RotMtx21 + RotMtx12) * f;
                z = (RotMtx13 + RotMtx31) * f;
            } else if (RotMtx22 > RotMtx33) {
                double s = Math.sqrt(RotMtx22 + 1.0d - RotMtx11 - RotMtx33);
                double f = 0.5d / s;
                x = (RotMtx21 + RotMtx12) * f;
                z = (RotMtx32 + RotMtx23) * f;
                y = s * 0.5d;
                w = (RotMtx13 - RotMtx31) * f;
            } else {
                double s = Math.sqrt(RotMtx33 + 1.0d - RotMtx11 - RotMtx22);
                double f = 0.5d / s;
                x = (RotMtx13 + RotMtx31) * f;
                y = (RotMtx32 + RotMtx23) * f;
                z = s * 0.5d;
                w = (RotMtx21 - RotMtx12) * f;
            }
            rotation2.w = w;
            rotation2.x = x;
            rotation2.y = y;
            rotation2.z = z;
        }
        // The matrix itself changes only at the next updateMatrix call.
        this.dirty = true;
    }

    /**
     * Replaces the rotation outright instead of composing with the current one.
     */
    public final void rotateAxisAngle(Axis axis, double angle) {
        Matrix42 matrix42 = this.rotation;
        matrix42.fromAxisAngle(Vector3.getAxisVector(axis), angle);
        this.dirty = true;
    }
}
