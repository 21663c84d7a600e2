package h0;

/**
 * The engine home's location helper (case 1). HomeFragment only creates it once per view and
 * calls nothing on it.
 */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
