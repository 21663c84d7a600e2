package app.notification.detail;

import app.support3.UserPreferences;

import ea.NotificationType;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.CommonRestAPI;

import vehicle.Article;

/**
 * The notice tab of the notification screen (first page of NotificationPagerAdapter): the notice
 * list (NoticeListCallback) stored as Article rows (MultiViewAdapter's article mode 5).
 */
public final class NoticeListFragment extends NotificationListFragment {
    public NoticeListFragment() {
        super(5, Article.class, NotificationType.NOTICE, "noticeID");
    }

    @Override
    protected void fetch() {
        new CommonRestAPI().getNoticesList(context, UserPreferences.getUserId(context), null, new NoticeListCallback(this, context));
    }

    public void showError() {
        showError(R.string.notification_contents_failure);
    }
}
