/*
 * Holds one BestShotMenuDialog reference in a final field set by the constructor.
 */
package app.dialog;

/**
 * フラグメントホルダー
 */
public final class FragmentHolder {
    public final BestShotMenuDialog fragment;

    public FragmentHolder(BestShotMenuDialog fragment) {
        this.fragment = fragment;
    }
}
