package editlisteners;

import com.google.android.gms.maps.model.LatLng;

import app.database.RenbeRiaSource;
import app.renberia.ui.RenbeRiaListType;
import jp.co.valtenor.mce.rideologytheappv2.fragments.renberia.MyTripLogEditFragment;

/**
 * The engine log edit screen's deferred actions. 0: a log with no stored undisclosed area gets
 * the select area around its first point.
 */
public final class EditAction implements Runnable {
    public final MyTripLogEditFragment fragment;
    public final int kind;

    public EditAction(MyTripLogEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RenbeRiaSource source = new RenbeRiaSource(fragment.prisaRiaId, RenbeRiaListType.MY_TRIP);
            if (source.getDetailCount() == 0) {
                source.close();
                return;
            }
            LatLng start = new LatLng(source.getLatitude(0), source.getLongitude(0));
            source.close();
            fragment.showSelectArea(start, 11.0f, true);
        }
    }
}
