package app.listeners;

import android.content.DialogInterface;

import app.scene.task.SceneTask;

/**
 * Cancel button of the progress dialog that SceneTask case 25 shows while a trip's detail is
 * downloaded (MyTripLogListFragment.downloadTripDetail): kind 11 interrupts the download thread
 * held in the task's one-element array. The slot is filled only after the post, so an early
 * click finds null and does nothing.
 */
public final class ModelFormatListener implements DialogInterface.OnClickListener {
    public final SceneTask task;
    public final int kind;

    public ModelFormatListener(SceneTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default:
                Thread thread = ((Thread[]) task.payload)[0];
                if (thread != null) {
                    thread.interrupt();
                }
        }
    }
}
