/*
 * Sends the user to the system notification-listener settings once when this app's package is not
 * among the enabled listener packages. The settingsOpened flag records that the settings screen
 * was launched, so the resume after returning takes the first branch and checks access again
 * without relaunching settings. onCreate only builds a ComponentName for
 * MyNotificationListenerService.
 */
package jp.co.valtenor.mce.rideologytheappv2.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import jp.co.valtenor.mce.rideologytheappv2.services.MyNotificationListenerService;

import androidx.core.app.NotificationManagerCompat;

import app.web.CalligraphyBaseActivity;

public class NotificationReceiveActivity extends CalligraphyBaseActivity {

    /**
     * Starts false on each new instance; it becomes true only after the settings screen is
     * launched in onResume.
     */
    public boolean settingsOpened = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, not in the constructor: the package name is read from the base context,
        // which is attached only after construction.
        new ComponentName(this, MyNotificationListenerService.class);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        //通知アクセス権が付与されているかどうかを判定する
        if(settingsOpened){
            if(NotificationManagerCompat.getEnabledListenerPackages(this).contains(getApplicationContext().getPackageName())){
                throw null;
            }
        }
        else{
            if(NotificationManagerCompat.getEnabledListenerPackages(this).contains(getApplicationContext().getPackageName())){
                throw null;
            }
            else{
                // This action string opens the system screen where notification-listener access is
                // granted.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivity(intent);
                settingsOpened = true;
            }
        }
    }
}
