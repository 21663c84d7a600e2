// Stand-in for CameraX's package-private androidx.camera.core.AndroidImageProxy: an ImageProxy
// over an android.media.Image, as the app's ImageReader proxy (app.onboarding.DispatchingCallback)
// hands out from acquireLatestImage/acquireNextImage.
package imaging;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

/**
 * Wraps one android.media.Image as a CameraX ImageProxy: size, format, crop and close calls go
 * straight to the image, its planes are wrapped once in the constructor, and the image info holds
 * only the image's timestamp, with rotation 0.
 */
public final class AndroidImageFrame implements ImageProxy {
    private final Image image;
    private final PlaneProxy[] planes;
    private final ImageInfo imageInfo;

    public AndroidImageFrame(Image image) {
        this.image = image;
        Image.Plane[] source = image.getPlanes();
        if (source == null) {
            this.planes = new PlaneProxy[0];
        } else {
            this.planes = new PlaneProxy[source.length];
            for (int i = 0; i < source.length; i++) {
                final Image.Plane plane = source[i];
                this.planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
        }
        this.imageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getTimestamp(), 0, new Matrix(), 0);
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        image.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public Image getImage() {
        return image;
    }
}
