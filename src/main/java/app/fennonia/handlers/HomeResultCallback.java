/*
 * Links the home fragment to two result channels: a multiple-permission request result, which runs
 * and clears the fragment's stored pending action, and a result listener that only records that a
 * result arrived.
 */
package app.fennonia.handlers;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaHomeFragment;

import app.wellenor.RenbeRiaResultListener;

/**
 * home 用合并实现：既是权限请求结果的 {@link ActivityResultCallback}，又是
 * {@link app.wellenor.RenbeRiaResultListener}。
 */
public final class HomeResultCallback implements ActivityResultCallback<Map<String, Boolean>>, RenbeRiaResultListener {
    public final FennoniaHomeFragment fragment;

    public HomeResultCallback(FennoniaHomeFragment fragment) {
        this.fragment = fragment;
    }

    // 权限请求结果返回后执行挂起的操作
    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // The result map is not read: the pending action runs whatever was granted, then is
        // cleared so a later result cannot run it again.
        Runnable r = fragment.pendingPermissionAction;
        if (r != null) {
            r.run();
            fragment.pendingPermissionAction = null;
        }
    }

    @Override
    public void onResult(boolean changed) {
        // The changed flag is ignored; any result sets the fragment flag to true.
        fragment.renbeRiaResultReceived = true;
    }
}
