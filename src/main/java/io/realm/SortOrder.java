package io.realm;

/**
 * Each constant carries a fixed boolean, true only for ASCENDING.
 */
public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * @return {@code true} for ascending order, {@code false} for descending order.
     */
    public boolean getValue() {
        return value;
    }

    private final boolean value;

    private SortOrder(boolean value) {
        this.value = value;
    }
}
