/*
 * Builds the list of usable camera ids and hands out camera sessions for them. The constructor
 * reads every id from the camera manager and, when a filter is given, drops the one id resolved
 * for the filter's lens facing before letting the filter pick from the rest. The kept ids go into
 * quaternary. getCameraInfo reads each camera's characteristics once and caches them in quinary,
 * and getCamera builds sessions only for listed ids. init then fills a registry with one session
 * per distinct id of another factory.
 */
package androidx.camera.core.impl;

// Out of the build (listed in excluded-sources.txt). The camera factory role of the merged class i_2
// (kind 14: CameraX's Camera2CameraFactory, and CameraRepository.init of kind 0), library code
// carried as app source. The served camera-camera2 1.5.3 keeps Camera2CameraImpl's constructor and
// CameraSelectionOptimizer package-private, so these lines can't compile outside the library; the
// served library's own Camera2CameraFactory does this work, and no app code calls these members.
// The imports of the moved lines and those of i_2 that only they used are kept here.

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import androidx.appcompat.app.c0_2;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import cameraid.CameraIdResolver;
import cameraimpl.CameraInfoImpl;
import cameraimpl.CameraSession;
import cameramanager.CameraProvider;
import cameramanager.CameraProviderConfig;
import selector.CameraFilter;

final class i_2CameraFactory {
    public final int kind = 14;
    /**
     * primary holds the thread config (executor and handler), secondary the registry, tertiary the
     * camera provider, quaternary the kept id list and quinary the per-id info cache.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    public i_2(Context context, a_2 threadConfig, CameraFilter cameraFilter) throws InitializationException {
        this.kind = 14;
        this.quinary = new HashMap();
        this.primary = threadConfig;
        this.secondary = new l_2();
        String skippedCameraId = null;
        CameraProvider cameraProvider = new CameraProvider(new CameraProviderConfig(context, null));
        this.tertiary = cameraProvider;
        ArrayList cameraIds;
        try {
            cameraIds = new ArrayList();
            c0_2 holder = cameraProvider.impl;
            String[] cameraIdList;
            try {
                cameraIdList = ((CameraManager) holder.cameraManager).getCameraIdList();
            } catch (CameraAccessException e) {
                throw new CameraAccessExceptionCompat(e);
            }
            List available = Arrays.asList(cameraIdList);
            // With no filter, every id is kept in the order the camera manager reports them.
            if (cameraFilter == null) {
                for (String cameraId : (List<String>) available) {
                    cameraIds.add(cameraId);
                }
            } else {
                try {
                    // If resolving throws IllegalStateException, skippedCameraId stays null and no
                    // id is skipped.
                    skippedCameraId = CameraIdResolver.resolve(cameraProvider, cameraFilter.getLensFacing(), available);
                } catch (IllegalStateException e) {
                    // no camera id is skipped
                }
                ArrayList infos = new ArrayList();
                for (String cameraId : (List<String>) available) {
                    if (cameraId.equals(skippedCameraId)) {
                        continue;
                    }
                    infos.add(getCameraInfo(cameraId));
                }
                try {
                    // The filter returns the infos to keep, and their ids are added in the
                    // filter's order; if the filter throws IllegalArgumentException, ids added
                    // before that point stay in the list.
                    Iterator iterator = cameraFilter.filter(infos).iterator();
                    while (iterator.hasNext()) {
                        cameraIds.add(((CameraInfoImpl) iterator.next()).cameraId);
                    }
                } catch (IllegalArgumentException e) {
                    // keep the ids added before the failure
                }
            }
        } catch (CameraAccessExceptionCompat e) {
            // An access failure while listing ids or reading characteristics becomes an
            // InitializationException, so construction fails rather than leaving a partial list.
            throw new InitializationException(new CameraUnavailableException(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
        this.quaternary = cameraIds;
    }

    public CameraSession getCamera(String cameraId) throws CameraUnavailableException {
        // Only ids kept by the constructor are accepted, so a filtered-out or skipped id fails
        // here before any session is built.
        if (!((ArrayList) this.quaternary).contains(cameraId)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        CameraInfoImpl info = getCameraInfo(cameraId);
        a_2 threadConfig = (a_2) this.primary;
        Executor executor = threadConfig.executor;
        CameraProvider cameraProvider = (CameraProvider) this.tertiary;
        l_2 registry = (l_2) this.secondary;
        Handler handler = threadConfig.handler;
        return new CameraSession(cameraProvider, cameraId, info, registry, executor, handler);
    }

    public CameraInfoImpl getCameraInfo(String cameraId) throws CameraUnavailableException {
        HashMap cache = (HashMap) this.quinary;
        try {
            CameraInfoImpl info = (CameraInfoImpl) cache.get(cameraId);
            // A cache miss reads the characteristics from the provider once, and later calls for
            // the same id return the same info object.
            if (info == null) {
                info = new CameraInfoImpl(cameraId, ((CameraProvider) this.tertiary).getCharacteristics(cameraId));
                cache.put(cameraId, info);
            }
            return info;
        } catch (CameraAccessExceptionCompat e) {
            throw new CameraUnavailableException(e);
        }
    }

    public void init(i_2 factory) throws InitializationException {
        // Holding primary's monitor keeps concurrent init calls from interleaving their writes to
        // the registry.
        synchronized (this.primary) {
            try {
                // The LinkedHashSet removes duplicate ids but keeps their first order, so a list
                // of "0", "1", "0" registers sessions for "0" and then "1".
                for (String cameraId : new LinkedHashSet<String>((ArrayList) factory.quaternary)) {
                    ((LinkedHashMap) this.secondary).put(cameraId, factory.getCamera(cameraId));
                }
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        }
    }

}
