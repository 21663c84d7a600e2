/*
 * Turns a crop view by a quarter turn on each click. The type code fixes the direction, so one
 * class serves the rotate buttons of several crop dialogs.
 */
package app.dialog;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

import com.isseiaoki.simplecropview.CropImageView.RotateDegrees;

public final class RotateClickListener implements View.OnClickListener {
    public final int type;
    public final CropImageView cropImageView;

    public RotateClickListener(CropImageView cropImageView, int type) {
        this.type = type;
        this.cropImageView = cropImageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0, 2, 4 and 6 use ROTATE_M90D. Types 1, 3 and 5, and any other value, use
        // ROTATE_90D. CropDialogFragment passes 0 and 1; VehicleCropDialogFragment passes 2 and 3.
        switch (this.type) {
            case 0:
                this.cropImageView.rotateImage(RotateDegrees.ROTATE_M90D);
                return;
            case 1:
            case 3:
            case 5:
                this.cropImageView.rotateImage(RotateDegrees.ROTATE_90D);
                return;
            case 2:
            case 4:
            case 6:
                this.cropImageView.rotateImage(RotateDegrees.ROTATE_M90D);
                return;
            default:
                this.cropImageView.rotateImage(RotateDegrees.ROTATE_90D);
                return;
        }
    }
}
