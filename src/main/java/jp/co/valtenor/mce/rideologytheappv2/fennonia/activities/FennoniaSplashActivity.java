/*
 * Splash screen shown while the shared SplashStateManager drives start-up. onCreate picks an
 * animated or a static image according to free memory. It then points the manager's callback at an
 * EventHandler for this activity and reports that the splash was created. Activity results and
 * permission results are routed back: request 1001 runs the pending action, and request 1000
 * refreshes ApplicationAccessor when coarse location is granted. onError and handleNoConnection
 * move on to FennoniaMainActivity only when the saved app mode is "ev". updateAppMode passes the
 * stored user ID to UserRestAPI, with ModeSelectCallback receiving the reply.
 */
package jp.co.valtenor.mce.rideologytheappv2.fennonia.activities;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import app.login.LoginStatusManager;
import app.login2.StatusListener;
import app.security.ssl.PermissionRequester;
import app.splash.SplashStateManager;
import app.splash.callbacks.ModeSelectCallback;
import app.tracking.EventHandler;
import app.web.CalligraphyBaseActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Arrays;
import java.util.List;

import android.widget.Toast;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

@Instrumented
public class FennoniaSplashActivity extends CalligraphyBaseActivity implements StatusListener {
    /**
     * @param splashController
     * スプラッシュ画面の状態を管理するクラスへの参照を保持する変数
     */
    public SplashStateManager splashController;

    /**
     * @param permissionHelper
     * 実行時権限要求の参照を保持する変数
     */
    public PermissionRequester permissionHelper;

    /**
     * @param pendingAction
     * スプラッシュから次画面への遷移処理を保持する変数
     */
    public Runnable pendingAction;

    /**
     * @param splashImage
     * スプラッシュ画像を表示するViewへの参照を保持する変数
     */
    public ImageView splashImage;

    /**
     * @param INITIAL_STATE
     * 初期状態
     */
    public static final int INITIAL_STATE = 0;

    /**
     * @param userID
     * ユーザ識別文字列を保持する変数
     */
    public String userID;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pendingAction must be set before the 1001 result arrives. It runs once and is then
        // cleared, so a repeated result finds null.
        if (requestCode == 1001) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * Method called on creation of activity.
     *
     * @param bundle first parameter.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ev_hev_activity_splash);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        // Bytes are shown as whole MB by dividing by 1024 twice. For example, 3,221,225,472 bytes
        // logs 3072.
        LogInstrumentation.v("メモリ情報",  "memoryInfo.availMem[MB] = " + (int) (mi.availMem/1024/1024));
        LogInstrumentation.v("メモリ情報",  "memoryInfo.threshold[MB] = " + (int) (mi.threshold/1024/1024));
        LogInstrumentation.v("メモリ情報",  "memoryInfo.lowMemory = " + mi.lowMemory);

        LogInstrumentation.d("メモリ情報","availMem:" + mi.availMem);
        LogInstrumentation.d("メモリ情報","totalMem:" + mi.totalMem);

        // The threshold is 1500 MB, or 1,572,864,000 bytes, which fits in an int. With 1200 MB
        // free the static splash_040 image is used; with 2000 MB free the frame animation plays.
        if (mi.availMem < 1500 * 1024 * 1024) {
            splashImage = findViewById(R.id.splash_base);
            splashImage.setBackgroundResource(R.drawable.splash_040);
        } else {
            splashImage = findViewById(R.id.splash_base);
            splashImage.setBackgroundResource(R.drawable.animation_splash);
            AnimationDrawable frameAnimation = (AnimationDrawable) splashImage.getBackground();
            frameAnimation.start();
        }
        splashController = SplashStateManager.getInstance();
        // The callback is set before onCreateSplashActivity is called, so it is already in place
        // for that call.
        splashController.callback = new EventHandler(this, 7);
        splashController.onCreateSplashActivity();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Replaces the animation with the static image and drops the view reference. A second
        // onPause skips this block.
        if (splashImage != null) {
            splashImage.setBackgroundResource(R.drawable.splash_040);
            splashImage = null;
        }
        LogInstrumentation.d("FennoniaSplashActivity","onPause");
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request code reaches finishRequest, so permissionHelper must be set before any
        // permission result arrives.
        permissionHelper.finishRequest(permissions);

        if (requestCode == 1000) {
            final List<String> permissionsList = Arrays.asList(permissions);
            //許可された場合は、管理クラスのメソッドを呼び出す
            if (permissionsList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                final int accessFineLocationIndex = permissionsList.indexOf(Manifest.permission.ACCESS_COARSE_LOCATION);
                // The grant result is read at the same index as the permission. For example, with
                // permissions [FINE, COARSE] and results [DENIED, GRANTED], index 1 gives GRANTED,
                // so the accessor is refreshed.
                if (grantResults[accessFineLocationIndex] == PackageManager.PERMISSION_GRANTED) {
                    final app.access.ApplicationAccessor accessor = app.access.ApplicationAccessor.getInstance(getApplicationContext());
                    accessor.refresh();
                }
            }

        }

    }

    @Override
    public final void onError() {
        final SharedPreferences preferences = getSharedPreferences("ModeCheck", Context.MODE_PRIVATE);
        // A missing AppMode reads as "", so only a stored "ev" moves on; any other mode leaves
        // this screen as it is.
        if (preferences.getString("AppMode", "").equals("ev")) {
            splashController.onCompleteLogin();
            startActivity(new Intent(getApplication(), FennoniaMainActivity.class));
            finish();
            // Updates start only after the main activity has been launched and this one finished,
            // and only if a connection manager exists.
            final MyApplication myApplication = (MyApplication) getApplicationContext();
            LoginStatusManager manager = myApplication.connectionManager;
            if(null != manager) {
                manager.startUpdates();
            }
        }
    }

    /**
     * Signed in but offline: the user is told so, and the app goes on as after the login check
     * (onError), as SplashActivity does.
     */
    public final void handleNoConnection() {
        Toast.makeText(this, R.string.common_msg_network_disconnected, Toast.LENGTH_SHORT).show();
        onError();
    }

    /**
     * アプリモードを更新する
     */
    public final void updateAppMode() {
        final android.content.Context appContext = getApplicationContext();
        final SharedPreferences userInfoPref = appContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // When no user ID is stored, "" is sent.
        this.userID = userInfoPref.getString("userID", "");
        final UserRestAPI userRestAPI = new UserRestAPI();
        // The result is handled in ModeSelectCallback, which is given this activity and the
        // application context.
        userRestAPI.updateAppModeEngine(
                getApplicationContext(),
                this.userID,
                new ModeSelectCallback(this, getApplicationContext())
        );

    }

}
