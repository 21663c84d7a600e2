package app.render;

/**
 * GridPlaneの隣接タイルの方位（8方向）
 *
 *      0 1 2
 *      3   4
 *      5 6 7
 */
public enum CompassDirection {LeftUp, Up, RightUp, Left, Right, LeftDown, Down, RightDown}
