// Stand-in for the decoder thread state of zxing-android-embedded (its DecoderThread keeps these
// private): the lock, whether the preview is being decoded, and the handler that gets the
// decode messages. The app's preview callback (DispatchingCallback.notifyPreviewFailed) reads them.
package scanner;

import android.os.Handler;

public final class CameraPreviewManager {
    public final Object lock = new Object();
    public boolean previewActive;
    public final Handler handler;

    public CameraPreviewManager(Handler handler) {
        this.handler = handler;
    }
}
