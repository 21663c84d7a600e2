package vehicleedit;

import android.graphics.Bitmap;

import vehicle.edit.ImageReceiver;

/**
 * Receives the image chosen in the engine vehicle edit screen's image dialog (the dialog chain
 * hands it to an ImageReceiver): it becomes the state's image, uploaded on save.
 */
public final class EditImageReceiver extends ImageReceiver {
    public final VehicleEditViewModel viewModel;

    public EditImageReceiver(VehicleEditViewModel viewModel) {
        super(null);
        this.viewModel = viewModel;
    }

    @Override
    public void onImageReceived(Bitmap bitmap) {
        if (viewModel.imageLoader != null) {
            viewModel.imageLoader.imageChanged = true;
        }
        viewModel.updateState(viewModel.state().withImage(bitmap));
    }
}
