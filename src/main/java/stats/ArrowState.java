package stats;

/**
 * Which page arrows of the statistics screen are enabled (NONE before the first update), and the
 * direction of an arrow or swipe page change.
 */
public enum ArrowState {
    NONE,
    LEFT,
    RIGHT,
    ALL
}
