package app.dialog;

/**
 * The listener of the vehicle image choice dialog (VehicleChoiceDialog) opened from the image menu
 * (ImagePickClickListener 2): it keeps the menu dialog, whose own listener receives the chosen
 * default vehicle image.
 */
public final class ImageOwner {
    public final ImageChoiceMenuDialog callback;

    /**
     * Keeps the menu dialog. The field is final and is set only here.
     */
    public ImageOwner(ImageChoiceMenuDialog callback) {
        this.callback = callback;
    }
}
