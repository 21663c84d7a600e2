/*
 * Read access to one detected barcode: its bounding box, display text, format and value type.
 */
package barcode;

import android.graphics.Rect;

public interface BarcodeResult {

    Rect getBoundingBox();

    String getDisplayValue();

    int getValueFormat();

    int getValueType();
}
