/*
 * Supplies apps, contacts, devices, music and radio stations for a query, preferring data from an
 * observer registered under the matching ContentType key. For apps, contacts and music an observer
 * result is used only when it is non-null and non-empty; otherwise the code falls back to
 * installed packages, the phone database or local music. Devices and radio stations have no such
 * fallback and give an empty list only when no observer is registered. Observers live in one map
 * filled by addObserver and emptied by deactivate.
 */
package calveria.ark.assistant.api.dynamic;

import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CancellationSignal;

import calveria.ark.assistant.api.IObserver;
import calveria.ark.assistant.common.Logger;
import calveria.ark.assistant.core.LocalMusicQuery;
import calveria.ark.assistant.core.phone.PhoneDatabase;
import calveria.ark.assistant.library.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultDynamicContentProvider implements IDynamicContentProvider {
    private static final String TAG = "DefaultDynamicContentProvider";
    protected final PhoneDatabase mPhoneDatabase = new PhoneDatabase();
    /**
     * One observer per content type: a later addObserver with the same type replaces the earlier
     * one.
     */
    protected Map<String, IObserver<?>> mObserverMap = new HashMap<>();

    @Override
    public void activate() {
    }

    public <T> void addObserver(IObserver<T> observer) {
        mObserverMap.put(observer.getContentType(), observer);
    }

    @Override
    public void deactivate() {
        mObserverMap.clear();
    }

    @Override
    public List<App> getApps(String query, CancellationSignal cancellationSignal) {
        IObserver appObserver = mObserverMap.get(ContentType.APP);
        // getData runs up to three times for one request; the list returned is the result of the
        // third call.
        if (appObserver != null && appObserver.getData(query) != null && !appObserver.getData(query).isEmpty()) {
            return appObserver.getData(query);
        }
        // Fallback: list installed packages and use each one's label as the app name; each failure
        // path yields an empty list rather than null.
        PackageManager packageManager = Utils.getContext().getPackageManager();
        List<App> appList = new ArrayList<>();
        if (packageManager == null) {
            Logger.error(TAG, "getApps: packageManager is null");
            return appList;
        }
        List<PackageInfo> installedPackages;
        // From Android 13 the flags are passed as PackageInfoFlags; older releases pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installedPackages = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0));
        } else {
            installedPackages = packageManager.getInstalledPackages(0);
        }
        if (installedPackages == null || installedPackages.isEmpty()) {
            Logger.error(TAG, "getApps: installedPackages is empty");
            return appList;
        }
        for (int i = 0; i < installedPackages.size(); i++) {
            // Cancellation stops the scan but keeps the apps collected so far, so a partial list
            // is returned.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                break;
            }
            PackageInfo packageInfo = installedPackages.get(i);
            if (packageInfo == null) {
                continue;
            }
            PackageItemInfo packageItemInfo = packageInfo.applicationInfo;
            if (packageItemInfo == null) {
                continue;
            }
            CharSequence appLabelCharSequence = packageItemInfo.loadLabel(packageManager);
            if (appLabelCharSequence == null) {
                continue;
            }
            App appInfo = new App();
            // The id is the package's index in the installed list, so skipped entries leave gaps;
            // for example, if entry 1 has no application info, ids run 0, 2, 3.
            appInfo.setId(i);
            appInfo.setName(appLabelCharSequence.toString());
            appList.add(appInfo);
        }
        return appList;
    }

    @Override
    public List<Contact> getContacts(String query, CancellationSignal cancellationSignal) {
        IObserver contactObserver = mObserverMap.get(ContentType.CONTACT);
        if (contactObserver != null && contactObserver.getData(query) != null && !contactObserver.getData(query).isEmpty()) {
            return contactObserver.getData(query);
        }
        return mPhoneDatabase.getContacts(Utils.getContext(), query, cancellationSignal);
    }

    @Override
    public List<Device> getDevices(String query, CancellationSignal cancellationSignal) {
        IObserver deviceObserver = mObserverMap.get(ContentType.DEVICE);
        // Unlike apps and contacts, a registered device observer's result is returned even when it
        // is null or empty.
        if (deviceObserver != null) {
            return deviceObserver.getData(query);
        }
        return new ArrayList<>();
    }

    @Override
    public List<String> getDynamicContent(String contentType, String query, CancellationSignal cancellationSignal) {
        // Returns a new empty list for every type and query.
        return new ArrayList<>();
    }

    @Override
    public List<Music> getMusic(String query, CancellationSignal cancellationSignal) {
        IObserver mediaObserver = mObserverMap.get(ContentType.MUSIC);
        if (mediaObserver != null && mediaObserver.getData(query) != null && !mediaObserver.getData(query).isEmpty()) {
            return mediaObserver.getData(query);
        }
        // The music fallback ignores the query and passes only the context and the cancellation
        // signal.
        return LocalMusicQuery.getMusic(Utils.getContext(), cancellationSignal);
    }

    @Override
    public List<RadioStation> getRadioStations(String query, CancellationSignal cancellationSignal) {
        IObserver radioObserver = mObserverMap.get(ContentType.RADIO_STATION);
        if (radioObserver != null) {
            return radioObserver.getData(query);
        }
        return new ArrayList<>();
    }
}
