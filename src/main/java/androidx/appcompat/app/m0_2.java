package androidx.appcompat.app;

import android.view.View;

import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The app's own merged runnable under this short name (GUIDE rule 2), one case a caller passes.
 * 9: the engine log edit screen's route is loaded: it is fitted into the map view.
 */
public final class m0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            MyTripLogEditFragment fragment = (MyTripLogEditFragment) target;
            View mapView = fragment.getChildFragmentManager().findFragmentById(jp.co.valtenor.mce.rideologytheappV2.R.id.riding_log_edit_map_fragment).getView();
            if (mapView != null && mapView.getWidth() != 0 && mapView.getHeight() != 0) {
                fragment.overlayLoader.postRangeTask(mapView.getWidth(), mapView.getHeight(), () -> { });
            }
        }
    }
}
