/*
 * Immutable holder for one ThumbnailSelectDialogFragment, assigned once in the constructor.
 */
package app.dialog2;

public final class ThumbnailDialogHolder {

    public final ThumbnailSelectDialogFragment thumbnailDialog;

    public ThumbnailDialogHolder(ThumbnailSelectDialogFragment thumbnailDialog) {
        this.thumbnailDialog = thumbnailDialog;
    }
}
