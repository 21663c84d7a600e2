package app.render;

/**
 * 進行モード（Backward=後退、Forward=前進、Direction=方向）。
 */
public enum MoveMode {Backward, Forward, Direction}
