package app.support;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.v0_2;

import app.database.RenbeRiaSource;
import app.map.route.RouteData;
import app.map.route.RouteMapController;
import app.map.route.RoutePoint;
import app.map.route.RouteRenderTask;
import app.maps.LatLngBoundsBuilder;
import app.ui.vehicle.LoadState;
import app.vehicle.data.PackedSettings;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;


/**
 * Out of the build (listed in excluded-sources.txt): Play Core's download-progress re-post (kind 0)
 * and its constructor, moved here with their lines unchanged. Only SplitInstallRegistry, the split
 * install listener registry carried as app source and itself out of the build, posts it.
 */
public final class VehicleInfoTaskLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class VehicleInfoTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int tabIndex;
    public int retries;
    public final Object target;

    /**
     * For kind 0, retries and tabIndex are used as two replacement values in the progress copy.
     */
    public VehicleInfoTask(SplitInstallRegistry registry, DownloadProgress progress, int retries, int tabIndex) {
        this.kind = 0;
        this.owner = registry;
        this.target = progress;
        this.retries = retries;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DownloadProgress original = (DownloadProgress) target;
                int sessionId = original.sessionId;
                long bytes = original.bytesDownloaded;
                ArrayList<String> modsNames = (ArrayList<String>) original.moduleList;
                int winNum = retries;
                int testSs = tabIndex;
                long bTtl = original.totalBytes;
                List<String> mList = original.moduleNames;
                List lLst = original.languages;
                PendingIntent pend = original.confirmationIntent;
                // Copies the progress with retries and tabIndex in the second and third places,
                // then sends the copy to all listeners.
                DownloadProgress updated =
                        new DownloadProgress(sessionId, winNum, testSs, bytes, bTtl, mList, lLst,
                                pend, modsNames);
                ((SplitInstallRegistry) owner).notifyStateUpdate(updated);
                break;
        }
    }
}
}
