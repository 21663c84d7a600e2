/*
 * Immutable holder for one SwitchableHandler, assigned once in the constructor.
 */
package app.dialog2;

import app.session.SwitchableHandler;

public final class CropDialogHolder {

    public final SwitchableHandler cropDialog;

    public CropDialogHolder(SwitchableHandler cropDialog) {
        this.cropDialog = cropDialog;
    }
}
