package app.renberia.cut;

import androidx.appcompat.app.i0_2;

/**
 * A log-cut request on its way to the server: the commit listener (androidx.appcompat.app.i0_2)
 * that sent it, whose j is the screen's LogCutState and c its activity. The request's callback
 * (profile.edit.StateCallback) holds this as its target; the result handlers reach the screen
 * through dialog.
 */
public final class DialogHolder {
    public final i0_2 dialog;

    public DialogHolder(i0_2 dialog) {
        this.dialog = dialog;
    }
}
