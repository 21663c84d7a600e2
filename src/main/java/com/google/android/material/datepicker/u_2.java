package com.google.android.material.datepicker;

/**
 * The app's own settings of the ground grid of the riding-log animation, under the name its
 * callers use (camera impl i_2 kind 13 makes it; GridPlane keeps it; MapRenderer reads it when it
 * grows the grid): i is the grid's owner (the i_2 holding the tile list), c the size of a new
 * tile and a the most tiles kept, beyond which the farthest tile is reused.
 */
public final class u_2 {
    /** Most tiles kept at once: the 3 × 3 tiles around the model. */
    public final int a = 9;
    /** Side of a tile, as the first tile laid under the model. */
    public final int c = 200;
    public final Object i;

    public u_2(Object owner) {
        this.i = owner;
    }
}
