package app.render;

/**
 * ArrowModelクラス。
 *
 * 3D矢印モデルの回転と位置を提供するインターフェイス。
 */
public interface ArrowModel {
    /** 矢印の回転を返す。 */
    ol.c_2 getRotation();

    /** 矢印の位置を返す。 */
    ol.c_2 getPosition();
}
