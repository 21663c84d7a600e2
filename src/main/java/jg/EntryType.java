package jg;

/** The kind of a row of the engine vehicle list (VehicleInfoListFragment). */
public enum EntryType {
    /** The spacer row that always comes first. */
    BLANK,
    /** A vehicle. */
    HEADER,
    /** The "no vehicle yet" row shown when no vehicle is stored. */
    ZERO
}
