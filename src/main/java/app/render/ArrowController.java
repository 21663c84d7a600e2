package app.render;

import app.marker.MarkerOverlay;

import org.rajawali3d.math.Quaternion;
import org.rajawali3d.math.vector.Vector3;

/**
 * ArrowControllerクラス。
 *
 * 車両マーカーを基準に3D矢印の位置と回転を計算する。
 * タイプ0とそれ以外では、位置の基準となる方向ベクトルが異なる。
 */
public final class ArrowController implements ArrowModel {

    /** 表示中の車両マーカーオーバーレイ */
    public MarkerOverlay vehicle;

    /** 矢印のタイプ */
    public final int mode;

    public ArrowController(int mode) { this.mode = mode; }

    /**
     * 矢印の回転角度を返す。矢印が車両の方を向くようにY軸回りの角度を求める。
     */
    @Override
    public Vector3 getRotation() {
        // Both branches are identical; mode only changes getPosition.
        switch (this.mode) {
            case 0: {
                MarkerOverlay v = vehicle;
                double dx = v.position.x - getPosition().x;
                double dz = v.position.z - getPosition().z;
                // atan only spans -90 to 90, so base adds 180 when dz >= 0. For example, dx 1 and
                // dz 1 give 180 - 45 = 135, while dx 1 and dz -1 give 0 + 45 = 45. If dx and dz
                // are both 0 the result is NaN, and the offset falls back to 0.
                double angle = Math.toDegrees(Math.atan(dx / dz));
                double base = dz >= 0.0 ? 180 : 0;
                double offset = Double.isNaN(angle) ? 0.0 : angle;
                return new Vector3(0.0, base - offset, 0.0);
            }
            default: {
                MarkerOverlay v2 = vehicle;
                double dx = v2.position.x - getPosition().x;
                double dz = v2.position.z - getPosition().z;
                double angle = Math.toDegrees(Math.atan(dx / dz));
                double base = dz >= 0.0 ? 180 : 0;
                double offset = Double.isNaN(angle) ? 0.0 : angle;
                return new Vector3(0.0, base - offset, 0.0);
            }
        }
    }

    /**
     * 矢印の位置を車両の現在位置に基づいて返す。
     */
    @Override
    public Vector3 getPosition() {
        switch (this.mode) {
            case 0: {
                // 車両の向きで回転させた基準ベクトル方向にオフセット
                Quaternion rot = new Quaternion();
                MarkerOverlay v = vehicle;
                // The rotation takes the base's y (heading) and z (lean) with 0 pitch between them.
                rot.fromEuler(v.getBase().y, 0.0, v.getBase().z);
                Vector3 forward = rot.multiply(Vector3.NEG_X);
                Vector3 anchor = v.position;
                // The arrow is placed 2.4 units (float 2.4 widened to double) from the anchor
                // along the rotated vector. Its height is 0.75 plus that vector's y part, not the
                // anchor height.
                return new Vector3(anchor.x + forward.x * 2.4000000953674316, 0.75 + forward.y * 2.4000000953674316, anchor.z + forward.z * 2.4000000953674316);
            }
            default: {
                Quaternion rot2 = new Quaternion();
                MarkerOverlay v2 = vehicle;
                rot2.fromEuler(v2.getBase().y, 0.0, v2.getBase().z);
                // Non-zero modes rotate Vector3.NEG_Z instead of Vector3.NEG_X.
                Vector3 forward2 = rot2.multiply(Vector3.NEG_Z);
                Vector3 anchor2 = v2.position;
                return new Vector3(anchor2.x + forward2.x * 2.4000000953674316, 0.75 + forward2.y * 2.4000000953674316, anchor2.z + forward2.z * 2.4000000953674316);
            }
        }
    }
}
