package scroll;

import vehicleedit.EditStatus;
import vehicleedit.VehicleEditViewModel;

/**
 * The app's merged callback, one case per caller. Case 6: the vehicle edit screen's image load
 * (ImageLoader.load) is over, so the screen leaves its loading state.
 */
public final class ScrollCallback {
    public final int kind;
    public final Object target;

    public ScrollCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Case 6: the load ended, with or without an image. */
    public void onLoadEnd() {
        if (kind != 6) {
            return;
        }
        VehicleEditViewModel viewModel = (VehicleEditViewModel) target;
        if (viewModel.status.getValue() == EditStatus.LOADING) {
            viewModel.status.setValue(EditStatus.IDLE);
        }
    }
}
