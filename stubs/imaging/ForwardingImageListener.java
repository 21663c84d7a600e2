// Stand-in for the listener that CameraX's AndroidImageReaderProxy puts on its ImageReader: each
// new image is reported to the proxy's listener, on the given executor, with the proxy itself.
package imaging;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class ForwardingImageListener implements ImageReader.OnImageAvailableListener {
    private final ImageReaderProxy proxy;
    private final Executor executor;
    private final ImageReaderProxy.OnImageAvailableListener listener;

    public ForwardingImageListener(ImageReaderProxy proxy, Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        this.proxy = proxy;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        executor.execute(() -> listener.onImageAvailable(proxy));
    }
}
