/*
 * Loads a row's thumbnail for a url and hands it, together with this loader, to a task on the main
 * thread. The adapter supplies the context for MultiRoleHandler, and loadThumbnail runs on
 * whatever thread calls loadBitmap. Only delivering the result is posted to the main looper.
 * Nothing is posted when no bitmap comes back.
 */
package app.prisaria.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.scene.task.SceneTask;
import app.database.MultiRoleHandler;
import app.list.MultiViewAdapter;
import app.callback.TaskRunner;

/**
 * Reads a thumbnail by url through MultiRoleHandler and posts it to the main thread. kind picks
 * the adapter cast: 0 is RenbeRiaAdapter, 1 is ImageLoadOwner, anything else is
 * ImageLoadOwnerAlt.
 */
public final class BitmapLoader {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    public final String url;
    public final int kind;

    public BitmapLoader(RecyclerView.Adapter adapter, String url, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;

        this.adapter = adapter;
        this.url = url;
        this.holder = holder;
    }

    public void loadBitmap() {
        // kind fixes both the adapter cast and the posted task. 0 casts to this package's
        // RenbeRiaAdapter and posts a TaskRunner with 8. 1 casts to app.list.RenbeRiaAdapter and
        // posts a SceneTask with 9. Any other value casts to MultiViewAdapter and posts a
        // TaskRunner with 12. An adapter of another type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                RenbeRiaAdapter a = (RenbeRiaAdapter)this.adapter;
                Bitmap thumb = MultiRoleHandler.getInstance(a.context).loadThumbnail(this.url);
                if (thumb != null) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(this, thumb, 8, false));
                }
                return;
            }

            case 1: {
                app.list.RenbeRiaAdapter a = (app.list.RenbeRiaAdapter)this.adapter;
                Bitmap thumb = MultiRoleHandler.getInstance(a.context).loadThumbnail(this.url);
                if (thumb != null) {
                    new Handler(Looper.getMainLooper()).post(new SceneTask(this, thumb, 9, false));
                }
                return;
            }

            default: {
                MultiViewAdapter a = (MultiViewAdapter)this.adapter;
                Bitmap thumb = MultiRoleHandler.getInstance(a.context).loadThumbnail(this.url);
                if (thumb != null) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(this, thumb, 12, false));
                }
                return;
            }
        }
    }
}
