/*
 * Click handler for a MapDialog. Type 0 asks the dialog's mapCore for a snapshot, handing the
 * result to a VersatileDelegate built around this listener. Any other type dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.versioning.VersatileDelegate;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final MapDialog mapDialog;

    public DismissClickListener(MapDialog mapDialog, int type) {
        this.type = type;
        this.mapDialog = mapDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.mapDialog.mapCore.snapshot(new VersatileDelegate(this, 20));
                return;
            default:
                this.mapDialog.getDialog().dismiss();
                return;
        }
    }
}
