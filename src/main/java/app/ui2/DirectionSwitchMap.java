package app.ui2;

import app.motion.MoveType;

/**
 * Lookup table mapping {@link MoveType} constants to switch case numbers.
 */
public abstract class DirectionSwitchMap {
    /**
     * The table is indexed by ordinal, so reordering MoveType keeps lookups correct. Unmapped
     * constants read 0.
     */
    public static final int[] $SwitchMap$app$motion$MoveType = new int[MoveType.values().length];

    static {
        // Each entry is guarded separately, so a constant that no longer exists skips only its own
        // line.
        try {
            $SwitchMap$app$motion$MoveType[MoveType.Forward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$motion$MoveType[MoveType.Backward.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$motion$MoveType[MoveType.Direction.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
