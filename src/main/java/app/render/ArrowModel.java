package app.render;

import org.rajawali3d.math.vector.Vector3;

/**
 * ArrowModelクラス。
 *
 * 3D矢印モデルの回転と位置を提供するインターフェイス。
 */
public interface ArrowModel {
    /** 矢印の回転を返す。 */
    Vector3 getRotation();

    /** 矢印の位置を返す。 */
    Vector3 getPosition();
}
