/*
 * Builds barcode components from a registry lookup passed in as BleData, and the instance's kind
 * decides which one. LOADER_FACTORY (kind 0) creates a ModuleLoadTask from the SDK context.
 * DEPENDENCIES_FACTORY (kind 1) pairs an existing ModuleLoadTask with the shared options, so the
 * loader must be resolvable first.
 */
package barcode;

import components.ComponentFactory;

import mlcore.SdkContext;
import mlcore.SharedOptions;

import shared.BleData;

public final class DetectorFactory implements ComponentFactory {

    public static final DetectorFactory LOADER_FACTORY = new DetectorFactory(0);

    public static final DetectorFactory DEPENDENCIES_FACTORY = new DetectorFactory(1);

    // Selects which component create() builds.
    public final int kind;

    public DetectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(BleData bleData) {
        switch (this.kind) {
            case 0:
                return new ModuleLoadTask((SdkContext) bleData.get(SdkContext.class));
            // Any kind other than 0 falls through to this branch, not only 1.
            default:
                return new DetectorDependencies((ModuleLoadTask) bleData.get(ModuleLoadTask.class), (SharedOptions) bleData.get(SharedOptions.class));
        }
    }
}
