/*
 * Holds the module loader together with the shared SDK options, as assembled by DetectorFactory
 * when kind is 1.
 */
package barcode;

import mlcore.SharedOptions;

public final class DetectorDependencies {

    public final ModuleLoadTask loader;

    public final SharedOptions options;

    public DetectorDependencies(ModuleLoadTask detectorLoader, SharedOptions options) {
        this.loader = detectorLoader;
        this.options = options;
    }
}
