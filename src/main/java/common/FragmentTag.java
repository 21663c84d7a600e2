package common;

/**
 * The kind tag a screen keeps of itself (4: meter notification settings).
 */
public final class FragmentTag {
    public final int kind;

    public FragmentTag(int kind) {
        this.kind = kind;
    }
}
