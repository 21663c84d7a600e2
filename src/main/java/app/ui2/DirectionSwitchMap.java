package app.ui2;

import app.render.MoveMode;

/**
 * Lookup table mapping {@link MoveMode} constants to switch case numbers.
 */
public abstract class DirectionSwitchMap {
    /**
     * The table is indexed by ordinal, so reordering MoveMode keeps lookups correct. Unmapped
     * constants read 0.
     */
    public static final int[] $SwitchMap$app$motion$MoveType = new int[MoveMode.values().length];

    static {
        // Each entry is guarded separately, so a constant that no longer exists skips only its own
        // line.
        try {
            $SwitchMap$app$motion$MoveType[MoveMode.Forward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$motion$MoveType[MoveMode.Backward.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$motion$MoveType[MoveMode.Direction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
