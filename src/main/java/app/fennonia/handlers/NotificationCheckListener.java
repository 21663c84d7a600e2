/*
 * Forwards a switch's new checked state to the notification settings fragment, with kind choosing
 * the channel: 0 means CALL and any other value means MAIL. The change goes through the fragment's
 * static applyNotificationSetting, which receives this listener's fragment as its first argument.
 */
package app.fennonia.handlers;

import android.widget.CompoundButton;

import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.home.FennoniaNotificationSettingFragment;

public final class NotificationCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;
  public final FennoniaNotificationSettingFragment fragment;

  public NotificationCheckListener(FennoniaNotificationSettingFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (kind) {
      case 0:
        FennoniaNotificationSettingFragment.applyNotificationSetting(fragment,
            NotificationChannel.CALL, isChecked);
        break;
      default:
        FennoniaNotificationSettingFragment.applyNotificationSetting(fragment,
            NotificationChannel.MAIL, isChecked);
    }
  }
}
