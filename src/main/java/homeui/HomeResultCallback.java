package homeui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * The engine home's two callbacks: the answer to its permission request (the vehicle list is
 * read again, since connection state may now be known) and the end of the local notice download
 * (the newest unconfirmed notice is shown).
 */
public final class HomeResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (fragment.context != null) {
            fragment.refreshVehicleList();
        }
    }

    /** Run on the main thread by NoticeDownloadTask. */
    public void onNoticesLoaded() {
        if (fragment.context != null) {
            fragment.showLocalNotice();
        }
    }
}
