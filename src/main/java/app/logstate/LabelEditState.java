package app.logstate;

import android.widget.EditText;

/**
 * State of the riding-log rename dialog. The log row's menu (app.ui.popupactions.RenbeRiaMenuListener)
 * fills it with the context, the log's id, its current label and public flag, and the listener of
 * the row (a VersatileDelegate over the row's PopupMenuCallback). The dialog's rename button
 * (androidx.appcompat.app.c_2 kind 19) holds it, and the rename request's result
 * (app.dialog2.ActivityResponseCallback, SceneTask 12) reads it back.
 */
public final class LabelEditState {
    public Object context;
    public String logId;
    public String dataLabel;
    public Object listener;
    public Integer isPublic;
    /** The dialog's name input, kept by the dialog's view callback (app.session.SwitchableHandler 14). */
    public EditText nameInput;
}
