package androidx.camera.core.impl;

/**
 * The app's merged holder (kept under the name its callers use). The favourite search list's row
 * delete action: j is the list's MultiViewAdapter, i the row's RenbeRiaViewHolder and favorite
 * whether the row was a favourite when it was bound. FavoriteClickListener reads j and i back.
 */
public final class u_2 {
    public Object j;
    public Object i;
    public boolean favorite;

    public u_2(Object j, Object i, boolean favorite) {
        this.j = j;
        this.i = i;
        this.favorite = favorite;
    }
}
