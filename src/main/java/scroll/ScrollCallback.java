package scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInfoDetailsFragment;
import vehicleedit.EditStatus;
import vehicleedit.VehicleEditViewModel;

/**
 * The app's merged callback, one case per caller. Case 2: the vehicle details screen's scroll
 * view: the header's border shows once the rows are scrolled under it. Case 6: the vehicle edit
 * screen's image load (ImageLoader.load) is over, so the screen leaves its loading state.
 */
public final class ScrollCallback implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Case 2: the details' rows scrolled. */
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind != 2) {
            return;
        }
        VehicleInfoDetailsFragment fragment = (VehicleInfoDetailsFragment) target;
        if (fragment.borderView != null) {
            fragment.borderView.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
        }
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
