/*
 * Wraps a j0_2 and returns it as the inner config. It declares two option keys named by string
 * ids, and getImageFormat reads x_2.imageFormatKey through retrieveOption and casts the result to
 * an Integer.
 */
package androidx.camera.core.impl;

import config.ConfigProvider;

public final class k0_2 implements z0_2, y_2, ConfigProvider {
    public static final b_2 captureProcessorKey = new b_2(o_2.class, null, "camerax.core.preview.captureProcessor");
    public static final b_2 imageInfoProcessorKey = new b_2(w_2.class, null, "camerax.core.preview.imageInfoProcessor");
    public final j0_2 inner;

    public k0_2(j0_2 inner) {
        this.inner = inner;
    }

    @Override
    public final q_2 getInnerConfig() {
        return this.inner;
    }

    @Override
    public final int getImageFormat() {
        return ((Integer) retrieveOption(x_2.imageFormatKey)).intValue();
    }
}
