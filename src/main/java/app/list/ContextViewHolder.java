/*
 * Vehicle-list row holder carrying a Context field, which stays null until assigned.
 */
package app.list;

import android.content.Context;
import android.view.View;

public final class ContextViewHolder extends AbstractVehicleViewHolder {
    public Context context;

    public ContextViewHolder(View view) {
        super(view);
    }
}
