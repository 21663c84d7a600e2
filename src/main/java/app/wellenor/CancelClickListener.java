/*
 * Cancels a running retrofit Call or TripLogDownloader when a dialog button is pressed, then
 * clears a busy flag on the owner. The holder array is shared with the code that starts the work,
 * and that code may fill it later. TripDetailHandler, for example, shows the dialog first and only
 * then stores the downloader in slot 0. Because of that, onClick reads the slot when the button is
 * tapped, not when the listener is built.
 */
package app.wellenor;

import android.content.DialogInterface;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaOpenSearchListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoEditFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.TripLogDownloader;

import retrofit2.Call;

/**
 * Dialog button handler that cancels whatever is in holders[0] and clears requestActive on the
 * owner. Mode 0 expects a Call and FennoniaOpenSearchListFragment, mode 1 a TripLogDownloader and
 * TripDetailHandler, and any other mode a Call and FennoniaVehicleInfoEditFragment. Other types throw
 * ClassCastException.
 */
public final class CancelClickListener
        implements DialogInterface.OnClickListener {
    public final Object owner;
    /**
     * The array's runtime type must be Call[] or TripLogDownloader[] itself, not an Object[]
     * holding one, or the casts below fail. A null slot 0 skips the cancel, but the owner's flag
     * is still cleared.
     */
    public final Object[] holders;
    /**
     * The mode is fixed at construction and picks both the holder type and the owner type for
     * every click.
     */
    public final int mode;

    public CancelClickListener(Object owner, Object[] holders, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holders = holders;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                Call call = ((Call[]) this.holders)[0];
                if (call != null) {
                    // Cancelling a retrofit Call stops the request; its callback is then normally
                    // told of the failure.
                    call.cancel();
                }

                ((FennoniaOpenSearchListFragment) this.owner).isSearchPending = false;
                break;
            }
            case 1: {
                TripLogDownloader tripLogDownloader = ((TripLogDownloader[]) this.holders)[0];
                if (tripLogDownloader != null) {
                    // The downloader is stopped by interrupting it, not by cancelling a Call.
                    tripLogDownloader.interrupt();
                }

                ((TripDetailHandler) this.owner).callback.fragment.isSearchPending = false;
                break;
            }
            default: {
                Call call = ((Call[]) this.holders)[0];
                if (call != null) {
                    call.cancel();
                }

                ((FennoniaVehicleInfoEditFragment) this.owner).saving = false;
                break;
            }
        }
    }
}
