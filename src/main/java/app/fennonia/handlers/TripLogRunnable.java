/*
 * Carries one of three follow-up steps for a trip list load, reaching the home fragment through
 * its owner chain from TripsProcessingRunnable to TripsCallback to the fragment.
 */
package app.fennonia.handlers;

import android.content.Intent;
import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.dialog.ProgressDialogHelper;
import queries.RealmQueries;

/**
 * TripsProcessingRunnable 使用的任务容器，经 owner 访问 home fragment。
 *   0 = 缩略图处理完成后发广播刷新列表
 *   1 = 取得失败提示
 *   其他 = 更新画面并关闭 ProgressDialog
 */
public final class TripLogRunnable implements Runnable {
    public final int type;
    public final TripsProcessingRunnable owner;

    public TripLogRunnable(TripsProcessingRunnable owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                Intent intent = RealmQueries.createIntent(
                        "CONVERSATION_LOG_CONTROL", "type", "view_update");
                // owner.owner is the TripsCallback that started the load; its fragment supplies
                // the context for the local broadcast.
                LocalBroadcastManager.getInstance(owner.owner.fragment.context).sendBroadcast(intent);
                break;
            }
            // Posted to the main looper when the response failed or carried no record array.
            case 1:
                Toast.makeText(owner.owner.fragment.context,
                        R.string.favorite_log_search_failed_msg, Toast.LENGTH_SHORT).show();
                break;
            default: {
                // Same finishing steps as TripsCallback.onFailure: refresh the list, dismiss the
                // progress dialog, then report that loading finished.
                FennoniaHomeFragment frag = owner.owner.fragment;
                frag.updateTripList();
                ProgressDialogHelper.dismissCancelableDialog();
                frag.onTripLoadFinished();
                break;
            }
        }
    }
}
