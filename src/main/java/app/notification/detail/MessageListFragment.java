package app.notification.detail;

import app.support3.UserPreferences;

import ea.NotificationType;

import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.UserRestAPI;

import vehicle.Bookmark;

/**
 * The message tab of the notification screen (second page of NotificationPagerAdapter): the user's
 * messages (MessageListCallback) stored as Bookmark rows (MultiViewAdapter mode 4).
 */
public final class MessageListFragment extends NotificationListFragment {
    public MessageListFragment() {
        super(4, Bookmark.class, NotificationType.MESSAGE, "messageID");
    }

    @Override
    protected void fetch() {
        new UserRestAPI().getUserMessagesList(context, UserPreferences.getUserId(context), null, new MessageListCallback(this, context));
    }
}
