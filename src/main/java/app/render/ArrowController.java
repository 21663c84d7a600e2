package app.render;

import app.marker.MarkerOverlay;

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
    public ol.c_2 getRotation() {
        // Both branches are identical; mode only changes getPosition.
        switch (this.mode) {
            case 0: {
                MarkerOverlay v = vehicle;
                double dx = v.anchor.a - getPosition().a;
                double dz = v.anchor.i - getPosition().i;
                // atan only spans -90 to 90, so base adds 180 when dz >= 0. For example, dx 1 and
                // dz 1 give 180 - 45 = 135, while dx 1 and dz -1 give 0 + 45 = 45. If dx and dz
                // are both 0 the result is NaN, and the offset falls back to 0.
                double angle = Math.toDegrees(Math.atan(dx / dz));
                double base = dz >= 0.0 ? 180 : 0;
                double offset = Double.isNaN(angle) ? 0.0 : angle;
                return new ol.c_2(0.0, base - offset, 0.0);
            }
            default: {
                MarkerOverlay v2 = vehicle;
                double dx = v2.anchor.a - getPosition().a;
                double dz = v2.anchor.i - getPosition().i;
                double angle = Math.toDegrees(Math.atan(dx / dz));
                double base = dz >= 0.0 ? 180 : 0;
                double offset = Double.isNaN(angle) ? 0.0 : angle;
                return new ol.c_2(0.0, base - offset, 0.0);
            }
        }
    }

    /**
     * 矢印の位置を車両の現在位置に基づいて返す。
     */
    @Override
    public ol.c_2 getPosition() {
        switch (this.mode) {
            case 0: {
                // 車両の向きで回転させた基準ベクトル方向にオフセット
                nl.d_2 rot = new nl.d_2();
                MarkerOverlay v = vehicle;
                // The rotation takes the base's c and i with 0 between them.
                rot.b(v.getBase().c, 0.0, v.getBase().i);
                ol.c_2 forward = rot.h(ol.c_2.p);
                ol.c_2 anchor = v.anchor;
                // The arrow is placed 2.4 units (float 2.4 widened to double) from the anchor
                // along the rotated vector. Its height is 0.75 plus that vector's c part, not the
                // anchor height.
                return new ol.c_2(anchor.a + forward.a * 2.4000000953674316, 0.75 + forward.c * 2.4000000953674316, anchor.i + forward.i * 2.4000000953674316);
            }
            default: {
                nl.d_2 rot2 = new nl.d_2();
                MarkerOverlay v2 = vehicle;
                rot2.b(v2.getBase().c, 0.0, v2.getBase().i);
                // Non-zero modes rotate ol.c_2.r instead of ol.c_2.p.
                ol.c_2 forward2 = rot2.h(ol.c_2.r);
                ol.c_2 anchor2 = v2.anchor;
                return new ol.c_2(anchor2.a + forward2.a * 2.4000000953674316, 0.75 + forward2.c * 2.4000000953674316, anchor2.i + forward2.i * 2.4000000953674316);
            }
        }
    }
}
