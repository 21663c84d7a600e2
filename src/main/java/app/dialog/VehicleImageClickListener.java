/*
 * Click handler for the two buttons of VehicleChoiceDialog. It decodes a bundled default vehicle
 * drawable, passes the bitmap to the ImageReceiver reached through the dialog's listener, then
 * closes the dialog. The mode picks the first or second image, and the vehicle's power category
 * picks the hev or non-hev variant. That gives four possible drawables.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import vehicle.edit.ImageReceiver;
import app.vehicle2.VehicleInfoHolder;
import jp.co.valtenor.mce.rideologytheappV2.R;

/**
 * 車両のイメージクリック処理
 */
public final class VehicleImageClickListener implements View.OnClickListener {

    public final int mode;

    public final VehicleChoiceDialog fragment;

    public final VehicleInfoHolder vehicle;

    public VehicleImageClickListener(VehicleChoiceDialog fragment, VehicleInfoHolder vehicle, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 is the first button and every other mode the second. Example: mode 1 with
        // powerCategory hev decodes default_z_hev.
        switch (this.mode) {
            case 0: {
                // Only the exact string hev selects the hev image. Null or any other value falls
                // through to the ev drawable.
                if ("hev".equals(this.vehicle.powerCategory)) {
                    // fragment.listener must be an ImageOwner whose callback listener is an
                    // ImageReceiver, otherwise the cast throws.
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(fragment.getResources(), R.drawable.hev_default_vehicle);
                    ((ImageReceiver)((ImageOwner)fragment.listener).callback.listener).onImageReceived(bitmap);
                    // The bitmap is delivered before the dialog closes, so the receiver gets it
                    // even though the dialog is being torn down.
                    this.fragment.getDialog().dismiss();
                } else {
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(fragment.getResources(), R.drawable.default_ninja_ev);
                    ((ImageReceiver)((ImageOwner)fragment.listener).callback.listener).onImageReceived(bitmap);
                    this.fragment.getDialog().dismiss();
                }
            }
            break;
            default: {

                // Same order as the first button: decode, deliver, then dismiss. Only the drawable
                // ids differ.
                if ("hev".equals(this.vehicle.powerCategory)) {
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(fragment.getResources(), R.drawable.default_z_hev);
                    ((ImageReceiver)((ImageOwner)fragment.listener).callback.listener).onImageReceived(bitmap);
                    this.fragment.getDialog().dismiss();
                } else {
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(fragment.getResources(), R.drawable.default_z_ev);
                    ((ImageReceiver)((ImageOwner)fragment.listener).callback.listener).onImageReceived(bitmap);
                    this.fragment.getDialog().dismiss();
                }
            }
            break;
        }
    }
}
