/*
 * Holds one VersatileDelegate reference in a final field set by the constructor.
 */
package app.dialog;

import app.versioning.VersatileDelegate;

/**
 * ターゲットホルダー
 */
public final class TargetHolder {
    public final VersatileDelegate target;

    public TargetHolder(VersatileDelegate target) {
        this.target = target;
    }
}
