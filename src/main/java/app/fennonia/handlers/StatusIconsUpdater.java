/*
 * Sets the navigation and lock icons from the application's isSyncing flag, as a Kotlin
 * no-argument function that callers invoke to refresh both images.
 */
package app.fennonia.handlers;

import android.widget.ImageView;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;

import kotlin.jvm.functions.Function0;

/**
 * 根据 isSyncing 切换导航图标与锁图标（true → 导航 / 完成；false → 未导航 / 锁）。
 */
public final class StatusIconsUpdater implements Function0<Object> {
    public final MyApplication application;
    public final ImageView navigationIcon;
    public final ImageView lockIcon;

    public StatusIconsUpdater(MyApplication application, ImageView navigationIcon, ImageView lockIcon) {
        this.application = application;
        this.navigationIcon = navigationIcon;
        this.lockIcon = lockIcon;
    }

    @Override
    public Object invoke() {
        // The flag is read on each invoke, not at construction, so repeated calls follow its
        // current value.
        if (this.application.isSyncing) {
            this.navigationIcon.setImageResource(R.drawable.navigation_small_icon);
            this.lockIcon.setImageResource(R.drawable.completed_icon);
        } else {
            this.navigationIcon.setImageResource(R.drawable.un_navigation_icon);
            this.lockIcon.setImageResource(R.drawable.lock_icon);
        }
        // Returns null because the function has no result to give.
        return null;
    }
}
