package notices;

import android.os.Handler;

import jp.co.valtenor.mce.rideologytheappv2.fragments.home.HomeFragment;

/**
 * Posted by the engine home with whether an unconfirmed notice is stored (the EV home's
 * DelayedTask 1 lights its toolbar's notice mark with it). The engine toolbar, footer and home
 * layouts hold no notice mark, so the result is only kept here; the task runs once.
 */
public final class NoticeBadgeTask implements Runnable {
    public final HomeFragment fragment;
    public final boolean unconfirmedNoticeExists;
    public final Handler handler;

    public NoticeBadgeTask(HomeFragment fragment, boolean unconfirmedNoticeExists, Handler handler) {
        this.fragment = fragment;
        this.unconfirmedNoticeExists = unconfirmedNoticeExists;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.removeCallbacks(this);
    }
}
