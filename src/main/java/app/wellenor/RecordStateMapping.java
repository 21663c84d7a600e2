/*
 * Maps AppMode constants to fixed case numbers (PAUSE 1, LOGGING 2, IDLE 3) by ordinal, for use by
 * switches over AppMode. Any other mode, or a constant missing at runtime, keeps 0.
 */
package app.wellenor;

import app.state.AppMode;

public abstract class RecordStateMapping {
    // Case numbers for switching over AppMode values
    public static final int[] $SwitchMap$app$state$AppMode = new int[AppMode.values().length];

    static {
        try {
            $SwitchMap$app$state$AppMode[AppMode.PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$state$AppMode[AppMode.LOGGING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$state$AppMode[AppMode.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
