package splitinstall;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the binding of Play feature delivery's SplitInstallManagerFactory.create to the Play
 * Store's split install service (not here): a Robolectric shadow, registered in robolectric.properties
 * (the library's package instrumented there), that hands create on to SplitInstallStandIn.
 */
@Implements(SplitInstallManagerFactory.class)
public class ShadowSplitInstallManagerFactory {

    @Implementation
    protected static SplitInstallManager create(Context context) {
        return SplitInstallStandIn.create(context);
    }

    @Resetter
    public static void reset() {
        SplitInstallStandIn.installedHere.clear();
        SplitInstallStandIn.lastSessionId = 0;
    }
}
