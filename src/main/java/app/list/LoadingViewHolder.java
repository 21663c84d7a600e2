/*
 * Vehicle-list row holder with no fields; it only passes its view to the base class.
 */
package app.list;

import android.view.View;

public final class LoadingViewHolder extends AbstractVehicleViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
